/*
 * Test helpers that drive the app through its own UI. They start the main activity, tap a category
 * card and build the activity from the intent it records, and tap list rows after forcing a
 * layout. They also wait out background database work by idling the main looper until a condition
 * holds.
 */
package com.calranex.android.unit2unitconverter;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calranex.android.unit2unitconverter.ui.ConversionActivity;
import com.calranex.android.unit2unitconverter.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/** Test helper: reaches the app's screens through its own taps, as a user does. */
public final class Screens {

    private Screens() {
    }

    public static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the category's card on the start screen and opens the activity it starts. */
    public static ActivityController<ConversionActivity> openCategory(String category) {
        MainActivity main = start();
        RecyclerView grid = main.findViewById(R.id.recyclerview_categories);
        // The card position is the category's index in the activity's own category list; a name
        // not in the list gives -1, no view holder is found, and the click throws.
        tapRow(grid, main.categories.indexOf(category));
        // Robolectric records a started intent instead of launching it, so the conversion activity
        // is built here from that intent, with whatever it carries.
        Intent next = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ConversionActivity.class, next).setup();
    }

    /** Brings the row on screen and taps it. */
    public static void tapRow(RecyclerView list, int position) {
        // Robolectric runs no layout pass on its own, so the list is measured and laid out at 1080
        // by 1920 pixels; without this the scrolled-to row has no view holder.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs the work the click posted, such as the adapter's rebind and the conversion it
        // triggers.
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Room and the disk executor run on real threads: idles the main looper until the condition holds. */
    public static void await(BooleanSupplier condition) {
        // Allows ten seconds of wall time; the 20 ms sleep between checks gives the background
        // threads time to finish.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final idle delivers anything posted to the main looper while the condition was turning
        // true.
        idle();
    }
}
