/*
 * Shows a two-column grid of sixteen entries whose thumbnails and videos are packaged app assets,
 * with full-width ad rows mixed in. onCreate sets up the ad container and the grid around the
 * videos list, then loadImage fills that list through inputData and loadNativeAds inserts ad
 * entries into it. The order of those two calls matters because ad positions are computed from the
 * list's size.
 */
package com.quavolin.videostepbystep;

import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavolin.videostepbystep.Adapter.MainAdapter;
import com.quavolin.videostepbystep.Model.MainCategory;
import com.quavolin.videostepbystep.Util.AdManager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class OfflineActivity extends AppCompatActivity {

    private MainAdapter mAdapter;
    /**
     * Handed to MainAdapter and filled afterwards; holds video entries (view type 0) and ad
     * entries (view type 1) in display order.
     */
    private List<MainCategory> videos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        LinearLayout lnAd = findViewById(R.id.adView);
        AdManager.admobBannerCall(this, lnAd);

        RecyclerView recyclerView = findViewById(R.id.my_recycler_view);
        recyclerView.setHasFixedSize(true);

        // Two spans per row: a video tile takes one span, so two tiles share a row, while an ad
        // entry takes both spans.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);

        mAdapter = new MainAdapter(this, videos);

        recyclerView.setAdapter(mAdapter);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view type 0 is a video tile, view type 1 is a full-width ad row
                switch (mAdapter.getItemViewType(position)) {
                    case 0:
                        return 1;
                    case 1:
                        return 2;
                }
                return -1;
            }
        });

        // Videos must be added before ads because loadNativeAds places ads by list size; on an
        // empty list it would insert and then remove one placeholder, leaving no ads.
        loadImage();
        loadNativeAds();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager.setUpInterstial(this);
    }

    private void loadImage() {
        inputData("file:///android_asset/CATIMAGE/1.jpg", "Short Hairstyles 1", "file:///android_asset/1.mp4");
        inputData("file:///android_asset/CATIMAGE/2.jpg", "Short Hairstyles 2", "file:///android_asset/2.mp4");
        inputData("file:///android_asset/CATIMAGE/3.jpg", "Short Hairstyles 3", "file:///android_asset/3.mp4");
        inputData("file:///android_asset/CATIMAGE/4.jpg", "Short Hairstyles 4", "file:///android_asset/4.mp4");
        inputData("file:///android_asset/CATIMAGE/5.jpg", "Short Hairstyles 5", "file:///android_asset/5.mp4");
        inputData("file:///android_asset/CATIMAGE/6.jpg", "Short Hairstyles 6", "file:///android_asset/6.mp4");
        inputData("file:///android_asset/CATIMAGE/7.jpg", "Short Hairstyles 7", "file:///android_asset/7.mp4");
        inputData("file:///android_asset/CATIMAGE/8.jpg", "Short Hairstyles 8", "file:///android_asset/8.mp4");
        inputData("file:///android_asset/CATIMAGE/9.jpg", "Short Hairstyles 9", "file:///android_asset/9.mp4");
        inputData("file:///android_asset/CATIMAGE/10.jpg", "Short Hairstyles 10", "file:///android_asset/10.mp4");
        inputData("file:///android_asset/CATIMAGE/11.jpg", "Short Hairstyles 11", "file:///android_asset/11.mp4");
        inputData("file:///android_asset/CATIMAGE/12.jpg", "Short Hairstyles 12", "file:///android_asset/12.mp4");
        inputData("file:///android_asset/CATIMAGE/13.jpg", "Short Hairstyles 13", "file:///android_asset/13.mp4");
        inputData("file:///android_asset/CATIMAGE/14.jpg", "Short Hairstyles 14", "file:///android_asset/14.mp4");
        inputData("file:///android_asset/CATIMAGE/15.jpg", "Short Hairstyles 15", "file:///android_asset/15.mp4");
        inputData("file:///android_asset/CATIMAGE/16.jpg", "Short Hairstyles 16", "file:///android_asset/16.mp4");
    }

    /**
     * Trace with 16 videos: a temporary ad at index 0 makes 17 items, and the loop bound is
     * re-read on each pass, so i=0 (17/7=2) inserts at 7, i=1 (18/7=2) inserts at 14, and i=2
     * stops since 19/7=2. Removing index 0 leaves 18 items with ads at 6 and 13, which is one ad
     * row after every six videos.
     */
    private void loadNativeAds() {
        MainCategory item = new MainCategory();
        item.setViewType(1);
        videos.add(0, item);
        for (int i = 0; i < videos.size() / 7; i++) {
            int index = 7 * (i + 1);
            if (index < videos.size()) {
                videos.add(index, item);
            }
        }
        // Drops the temporary leading entry, which exists so that the insert positions 7, 14, ...
        // land after each group of six videos once everything shifts left by one.
        videos.remove(0);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Appends one video entry at the end, so entries appear in the order loadImage calls this.
     */
    private void inputData(String imagePath, String title, String videoPath) {
        MainCategory video = new MainCategory();
        video.setmFileName(imagePath);
        video.setmTitle(title);
        video.setmFile(videoPath);
        video.setViewType(0);
        videos.add(video);
    }
}
