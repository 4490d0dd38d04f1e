package com.calranex.android.unit2unitconverter.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.a;

import com.calranex.android.unit2unitconverter.R;
import com.google.android.material.appbar.AppBarLayout;

public class MainActivity_ViewBinding implements Unbinder {

    public MainActivity_ViewBinding(MainActivity target, View source) {
        target.mRecyclerCategories = a.a(source, R.id.recyclerview_categories, "field 'mRecyclerCategories'", RecyclerView.class);
        target.mAppbar = a.a(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
        target.mToolbar = a.a(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        b.h.c.a.a(context, R.color.colorPrimaryDark);
        target.mGridColumns = res.getInteger(R.integer.grid_cols);
    }

}
