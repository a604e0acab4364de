/*
 * Shows a two-column grid of 44 short-hairstyle entries whose thumbnails and videos are given as
 * http URLs, with a full-width ad row after every six entries. onCreate passes the adView
 * container to AdManager.admobBannerCall and builds the grid and its span lookup around the videos
 * list. It then fills that list through loadImage and inputData, and loadNativeAds inserts ad
 * entries into the list before refreshing the adapter. The order of those two calls is required
 * because ad positions are computed from the list's size. onResume calls AdManager.setUpInterstial
 * on every return to the screen.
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

public class OnlineActivity extends AppCompatActivity {

    private MainAdapter mAdapter;
    /**
     * The single list behind the grid: video entries (view type 0) and ad entries (view type 1) in
     * display order, mutated only by inputData and loadNativeAds.
     */
    private List<MainCategory> videos = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online);
        // setNavigationBarColor exists only from API 21 (Lollipop), so older devices keep their
        // default navigation bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }

        // The completion callback is empty, so nothing waits for initialization to finish; the ad
        // container call below runs immediately.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        LinearLayout lnAd = findViewById(R.id.adView);
        AdManager.admobBannerCall(this, lnAd);

        RecyclerView recyclerView = findViewById(R.id.my_recycler_view);
        // Declares that adapter content changes do not alter the RecyclerView's own size, so it
        // can skip relaying itself out when items change.
        recyclerView.setHasFixedSize(true);

        // Two spans per row: a video tile takes one span so two share a row, and an ad entry fills
        // the whole row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter receives the list while it is still empty; loadNativeAds ends with
        // notifyDataSetChanged so the grid re-reads it once filled.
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
                // Reached only when the adapter reports a view type other than 0 or 1.
                return -1;
            }
        });

        // Videos must be added first: loadNativeAds spaces ads by list size, and on an empty list
        // it would insert and remove a single placeholder and leave no ads.
        loadImage();
        loadNativeAds();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, including the first one after onCreate, not just once at
        // creation.
        AdManager.setUpInterstial(this);
    }

    /**
     * Each call appends one entry, so the 44 entries appear in call order; thumbnails and videos
     * are remote http URLs rather than packaged assets.
     */
    private void loadImage() {
        inputData("http://media.example/newhairstyles/shorthair/image/short1.PNG", "Short Hairstyles 1", "http://media.example/newhairstyles/shorthair/video/short1.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short2.PNG", "Short Hairstyles 2", "http://media.example/newhairstyles/shorthair/video/short2.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short3.PNG", "Short Hairstyles 3", "http://media.example/newhairstyles/shorthair/video/short3.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short4.PNG", "Short Hairstyles 4", "http://media.example/newhairstyles/shorthair/video/short4.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short5.PNG", "Short Hairstyles 5", "http://media.example/newhairstyles/shorthair/video/short5.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short6.PNG", "Short Hairstyles 6", "http://media.example/newhairstyles/shorthair/video/short6.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short7.PNG", "Short Hairstyles 7", "http://media.example/newhairstyles/shorthair/video/short7.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short8.PNG", "Short Hairstyles 8", "http://media.example/newhairstyles/shorthair/video/short8.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short9.PNG", "Short Hairstyles 9", "http://media.example/newhairstyles/shorthair/video/short9.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short10.PNG", "Short Hairstyles 10", "http://media.example/newhairstyles/shorthair/video/short10.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short11.PNG", "Short Hairstyles 11", "http://media.example/newhairstyles/shorthair/video/short11.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short12.PNG", "Short Hairstyles 12", "http://media.example/newhairstyles/shorthair/video/short12.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short13.PNG", "Short Hairstyles 13", "http://media.example/newhairstyles/shorthair/video/short13.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short14.PNG", "Short Hairstyles 14", "http://media.example/newhairstyles/shorthair/video/short14.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short15.PNG", "Short Hairstyles 15", "http://media.example/newhairstyles/shorthair/video/short15.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short16.PNG", "Short Hairstyles 16", "http://media.example/newhairstyles/shorthair/video/short16.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short17.PNG", "Short Hairstyles 17", "http://media.example/newhairstyles/shorthair/video/short17.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short18.PNG", "Short Hairstyles 18", "http://media.example/newhairstyles/shorthair/video/short18.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short19.PNG", "Short Hairstyles 19", "http://media.example/newhairstyles/shorthair/video/short19.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short20.PNG", "Short Hairstyles 20", "http://media.example/newhairstyles/shorthair/video/short20.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short21.PNG", "Short Hairstyles 21", "http://media.example/newhairstyles/shorthair/video/short21.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short22.PNG", "Short Hairstyles 22", "http://media.example/newhairstyles/shorthair/video/short22.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short23.PNG", "Short Hairstyles 23", "http://media.example/newhairstyles/shorthair/video/short23.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short24.PNG", "Short Hairstyles 24", "http://media.example/newhairstyles/shorthair/video/short24.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short25.PNG", "Short Hairstyles 25", "http://media.example/newhairstyles/shorthair/video/short25.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short26.PNG", "Short Hairstyles 26", "http://media.example/newhairstyles/shorthair/video/short26.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short27.PNG", "Short Hairstyles 27", "http://media.example/newhairstyles/shorthair/video/short27.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short28.PNG", "Short Hairstyles 28", "http://media.example/newhairstyles/shorthair/video/short28.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short29.PNG", "Short Hairstyles 29", "http://media.example/newhairstyles/shorthair/video/short29.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short30.PNG", "Short Hairstyles 30", "http://media.example/newhairstyles/shorthair/video/short30.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short31.PNG", "Short Hairstyles 31", "http://media.example/newhairstyles/shorthair/video/short31.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short32.PNG", "Short Hairstyles 32", "http://media.example/newhairstyles/shorthair/video/short32.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short33.PNG", "Short Hairstyles 33", "http://media.example/newhairstyles/shorthair/video/short33.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short34.PNG", "Short Hairstyles 34", "http://media.example/newhairstyles/shorthair/video/short34.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short35.PNG", "Short Hairstyles 35", "http://media.example/newhairstyles/shorthair/video/short35.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short36.PNG", "Short Hairstyles 36", "http://media.example/newhairstyles/shorthair/video/short36.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short37.PNG", "Short Hairstyles 37", "http://media.example/newhairstyles/shorthair/video/short37.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short38.PNG", "Short Hairstyles 38", "http://media.example/newhairstyles/shorthair/video/short38.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short39.PNG", "Short Hairstyles 39", "http://media.example/newhairstyles/shorthair/video/short39.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short40.PNG", "Short Hairstyles 40", "http://media.example/newhairstyles/shorthair/video/short40.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short41.PNG", "Short Hairstyles 41", "http://media.example/newhairstyles/shorthair/video/short41.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short42.PNG", "Short Hairstyles 42", "http://media.example/newhairstyles/shorthair/video/short42.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short43.PNG", "Short Hairstyles 43", "http://media.example/newhairstyles/shorthair/video/short43.mp4");
        inputData("http://media.example/newhairstyles/shorthair/image/short44.PNG", "Short Hairstyles 44", "http://media.example/newhairstyles/shorthair/video/short44.mp4");
    }

    /**
     * With 44 videos, a temporary ad at index 0 makes 45 items. The bound size/7 is re-read on
     * each pass and grows as ads go in, so inserts land at 7, 14, 21, 28, 35, 42 and 49 (i=0 to 6,
     * sizes 45 to 51), and i=7 stops because 52/7=7. Removing the leading entry leaves 51 items:
     * 44 videos plus 7 ads at positions 6, 13, 20, 27, 34, 41 and 48, the last one followed by
     * videos 43 and 44.
     */
    private void loadNativeAds() {
        // One instance is reused for every ad slot, so all ad positions in the list hold the same
        // object.
        MainCategory item = new MainCategory();
        item.setViewType(1);
        videos.add(0, item);
        for (int i = 0; i < videos.size() / 7; i++) {
            int index = 7 * (i + 1);
            // Keeps an ad from being appended as the last item: with 12 videos only one ad goes
            // in, because the second index, 14, is not below size 14.
            if (index < videos.size()) {
                videos.add(index, item);
            }
        }
        // Removes the temporary leading entry, shifting each inserted ad left by one so it sits
        // after six videos instead of before them.
        videos.remove(0);
        // A full refresh, since ads were inserted at many positions at once.
        mAdapter.notifyDataSetChanged();
    }

    private void inputData(String imagePath, String title, String videoPath) {
        MainCategory video = new MainCategory();
        video.setmFileName(imagePath);
        video.setmTitle(title);
        video.setmFile(videoPath);
        // Marks the entry as a one-span video tile for the span lookup.
        video.setViewType(0);
        videos.add(video);
    }
}
