/*
 * Robolectric tests for the two grid screens and the player. start and rows read a screen's grid
 * the way the adapter would show it, and expected builds the row list the screens should produce.
 * The tests check row order and count, span sizes, the picture load, banner placement and the tap
 * that opens the player.
 */
package com.quavolin.videostepbystep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static RecyclerView start(Class<? extends Activity> screen) {
        // setup() runs the full start-up, so the grid's adapter and layout manager are already set
        // when it is returned.
        return Robolectric.buildActivity(screen).setup().get().findViewById(R.id.my_recycler_view);
    }

    /** Each row as the adapter shows it: the tile's title, or "ad". */
    private static List<String> rows(RecyclerView grid) {
        RecyclerView.Adapter adapter = grid.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder for each position, created with the row's own view type, so
            // off-screen rows are read as well.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView title = holder.itemView.findViewById(R.id.title);
            rows.add(title == null ? "ad" : title.getText().toString());
        }
        return rows;
    }

    /** Tiles 1 to count with an ad row after every sixth. */
    private static List<String> expected(int count) {
        // For example, expected(16) gives tiles 1 to 16 with "ad" after tiles 6 and 12, which is
        // 18 rows.
        List<String> rows = new ArrayList<>();
        for (int n = 1; n <= count; n++) {
            rows.add("Short Hairstyles " + n);
            // The ad follows the tile, so the first ad sits at index 6 and the second at index 13.
            if (n % 6 == 0) {
                rows.add("ad");
            }
        }
        return rows;
    }

    @Test
    public void offlineScreenListsSixteenTilesWithFullWidthAdRowsAndTheirPictures() throws Exception {
        RecyclerView grid = start(OfflineActivity.class);
        // The strings on both sides must match row for row, so any change in the tile titles or
        // the ad spacing fails this test.
        assertEquals(expected(16), rows(grid));
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup();
        // Index 5 is tile 6 and takes one of the two spans; index 6 is the first ad row and takes
        // both, which makes it full width.
        assertEquals(1, spans.getSpanSize(5));
        assertEquals(2, spans.getSpanSize(6));

        ImageView picture = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image);
        // Up to 200 tries of 20 ms each, about 4 seconds; idling the main looper delivers Glide's
        // result posted there.
        for (int i = 0; i < 200 && picture.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(picture.getDrawable() != null);
    }

    @Test
    public void onlineScreenListsFortyFourTilesWithSevenAdRows() {
        List<String> rows = rows(start(OnlineActivity.class));
        // 44 tiles have ads after tiles 6, 12, 18, 24, 30, 36 and 42, so 7 ads make 51 rows.
        assertEquals(51, rows.size());
        assertEquals(expected(44), rows);
    }

    @Test
    public void bannerSitsUnderTheGridAndOnceInEachAdRow() {
        // The extra pause and resume checks that resuming again still leaves one banner under the
        // grid.
        Activity screen = Robolectric.buildActivity(OnlineActivity.class).setup().pause().resume().get();
        // Runs tasks posted to the main looper during start-up, so any views they add are counted.
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout adView = screen.findViewById(R.id.adView);
        assertEquals(1, adView.getChildCount());
        assertTrue(adView.getChildAt(0) instanceof AdView);

        RecyclerView grid = screen.findViewById(R.id.my_recycler_view);
        RecyclerView.ViewHolder adRow = grid.getAdapter().createViewHolder(grid, 1);
        // Indexes 6 and 13 are both ad rows; binding one holder twice and still finding a single
        // child shows that binding adds no banner.
        grid.getAdapter().bindViewHolder(adRow, 6);
        grid.getAdapter().bindViewHolder(adRow, 13);
        ViewGroup row = (ViewGroup) adRow.itemView;
        assertEquals(1, row.getChildCount());
        assertTrue(row.getChildAt(0) instanceof AdView);
    }

    @Test
    public void tappingTheThirdOfflineTilePlaysItsVideo() {
        Activity screen = Robolectric.buildActivity(OfflineActivity.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.my_recycler_view);
        // Index 2 is the third tile; setup() has laid it out, so its holder is found.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();

        // Robolectric records started intents instead of launching them; this one is then fed into
        // the player by hand.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, started).setup().get();
        WebView video = player.findViewById(R.id.webView);
        // The WebView shadow keeps the last URL given to loadUrl, so this checks the exact path
        // the tile sent.
        assertEquals("file:///android_asset/3.mp4", shadowOf(video).getLastLoadedUrl());
    }
}
