package com.quavolin.videostepbystep;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays a tile's video, a file:///android_asset/ or http path as given, in a WebView, which
 * opens both forms.
 */
public class PlayerActivity extends AppCompatActivity {

    public static final String EXTRA_VIDEO = "video";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_VIDEO));
    }
}
