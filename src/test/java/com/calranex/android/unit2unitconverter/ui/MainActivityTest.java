/*
 * Robolectric tests of the start screen, which each begin from Screens.start. The first checks the
 * action bar title and that the grid's column count comes from a resource. It then binds every
 * category card and checks its name and icon. The second checks that the feedback menu item starts
 * a send intent only once the package manager can resolve one.
 */
package com.calranex.android.unit2unitconverter.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calranex.android.unit2unitconverter.R;
import com.calranex.android.unit2unitconverter.Screens;
import com.calranex.android.unit2unitconverter.adapter.CategoryAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startScreenShowsTheTitledGridOfCategoryCards() {
        MainActivity activity = Screens.start();

        assertEquals(activity.getString(R.string.title_main), activity.getSupportActionBar().getTitle());
        RecyclerView grid = activity.findViewById(R.id.recyclerview_categories);
        assertEquals(activity.getResources().getInteger(R.integer.grid_cols),
                ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        RecyclerView.Adapter adapter = grid.getAdapter();
        // The count is fixed at 21, and the loop compares each card against activity.categories,
        // so a change to the category list must also change this number.
        assertEquals(21, adapter.getItemCount());
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder is made for each position with view type 0, and bindViewHolder fills
            // it the way the grid would when it scrolls that card in.
            CategoryAdapter.CategoryViewHolder card =
                    (CategoryAdapter.CategoryViewHolder) adapter.createViewHolder(grid, 0);
            adapter.bindViewHolder(card, i);
            assertEquals(activity.categories.get(i), card.textViewCategory.getText().toString());
            // The category name is the assertion message, so a failure names the card that has no
            // icon.
            assertNotNull(activity.categories.get(i), card.imageViewCategory.getDrawable());
        }
    }

    @Test
    public void newFeatureSendsAMailOnlyWhereSomethingHandlesIt() {
        MainActivity activity = Screens.start();
        shadowOf(activity).clickMenuItem(R.id.action_new_feature);
        // With nothing registered to handle the intent, the click must start no activity at all.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "mail.app";
        mail.activityInfo.name = "mail.app.Compose";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("*/*"), mail);
        shadowOf(activity).clickMenuItem(R.id.action_new_feature);

        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The recipient goes in as a one-element string array under EXTRA_EMAIL, not as a plain
        // string.
        assertArrayEquals(new String[]{"feedback@converter.example"}, sent.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(activity.getString(R.string.label_new_feature), sent.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
