/*
 * Runs the app's launcher activities under Robolectric from a plain main method. main hands this
 * class to JUnitCore, which runs launch through RobolectricTestRunner, then prints failure traces
 * and sets the exit code. launch asks the package manager for the app's MAIN/LAUNCHER activities,
 * starts each one, and walks its grid adapter row by row, printing a header and then a line for
 * each row.
 */
package com.quavolin.videostepbystep;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, its host here; not a test. Starts each launcher activity of
 * the manifest as Android would, and prints what its screen lists, a line a row.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        // The RunWith annotation makes JUnitCore run launch inside a Robolectric environment.
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Exit code 0 only if launch finished without failing; any thrown exception becomes code
        // 1.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo entry : pm.queryIntentActivities(main, 0)) {
            Intent intent = new Intent(main).setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
            // The manifest name is loaded by reflection; the cast is unchecked, so a class that is
            // not an Activity fails only when it is built.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(entry.activityInfo.name);
            // setup() takes the activity through create, start, resume and visible, so its grid
            // and adapter exist afterwards.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("== " + entry.loadLabel(pm) + " (" + type.getSimpleName() + ")");
            // Each launcher activity must have my_recycler_view with an adapter set; otherwise a
            // NullPointerException fails the run.
            RecyclerView grid = activity.findViewById(R.id.my_recycler_view);
            RecyclerView.Adapter adapter = grid.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                // Creating and binding a fresh holder for each position prints every row, even
                // rows that a real layout would leave off screen.
                RecyclerView.ViewHolder row = adapter.createViewHolder(grid, adapter.getItemViewType(i));
                adapter.bindViewHolder(row, i);
                TextView title = row.itemView.findViewById(R.id.title);
                // Only video tiles contain a title view, so a null title marks an ad row.
                System.out.println(i + "\t" + (title != null ? title.getText() : "[ad row]"));
            }
        }
    }
}
