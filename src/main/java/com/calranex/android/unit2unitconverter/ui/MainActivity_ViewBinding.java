/*
 * Binds a MainActivity to its layout. The constructor finds the category RecyclerView, app bar and
 * toolbar under the given root and reads the grid column count from resources; unbind clears the
 * three view fields. A second unbind throws IllegalStateException, because the first sets target
 * to null.
 */
package com.calranex.android.unit2unitconverter.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calranex.android.unit2unitconverter.R;
import com.google.android.material.appbar.AppBarLayout;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;
        target.mRecyclerCategories = Utils.findRequiredViewAsType(source, R.id.recyclerview_categories, "field 'mRecyclerCategories'", RecyclerView.class);
        target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        ContextCompat.getColor(context, R.color.colorPrimaryDark);
        // The column count is set here, so MainActivity.onCreate must call ButterKnife.bind before
        // it builds its GridLayoutManager.
        target.mGridColumns = res.getInteger(R.integer.grid_cols);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerCategories = null;
        target.mAppbar = null;
        target.mToolbar = null;
    }
}
