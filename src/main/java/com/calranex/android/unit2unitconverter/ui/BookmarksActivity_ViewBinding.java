/*
 * Fills BookmarksActivity's bound views, colors and deleted-bookmark message from the activity's
 * view tree and resources, and clears the view references again on unbind. Each view lookup throws
 * if its id is missing or the view has the wrong type.
 */
package com.calranex.android.unit2unitconverter.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calranex.android.unit2unitconverter.R;
import com.google.android.material.appbar.AppBarLayout;

public class BookmarksActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private BookmarksActivity target;

    public BookmarksActivity_ViewBinding(BookmarksActivity binding, View source) {
        this.target = binding;
        binding.mRecyclerBookmarks = Utils.findRequiredViewAsType(source, R.id.recyclerview_bookmarks, "field 'mRecyclerBookmarks'", RecyclerView.class);
        binding.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
        binding.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        binding.mEmptyStateView = Utils.findRequiredViewAsType(source, R.id.rlayout_empty_state, "field 'mEmptyStateView'", RelativeLayout.class);

        // Colors and the string are resolved through the source view's context, so they follow its
        // theme and configuration.
        Context context = source.getContext();
        Resources resources = context.getResources();
        binding.mColorSuccess = ContextCompat.getColor(context, R.color.colorGreen);
        binding.mColorError = ContextCompat.getColor(context, R.color.colorRed);
        ContextCompat.getColor(context, R.color.colorPrimaryDark);
        binding.mInfoBookmarkDeleted = resources.getString(R.string.info_bookmark_deleted);
    }

    @Override
    public void unbind() {
        BookmarksActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are cleared; the color ints and the message string stay on the
        // activity.
        target.mRecyclerBookmarks = null;
        target.mAppbar = null;
        target.mToolbar = null;
        target.mEmptyStateView = null;
    }
}
