package com.calranex.android.unit2unitconverter.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.a;

import com.calranex.android.unit2unitconverter.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class ConversionActivity_ViewBinding implements Unbinder {

    public ConversionActivity_ViewBinding(ConversionActivity target, View source) {
        target.mBottomNav = a.a(source, R.id.bottom_nav, "field 'mBottomNav'", BottomNavigationView.class);
        target.mAppbarConversion = a.a(source, R.id.appbar, "field 'mAppbarConversion'", AppBarLayout.class);
        target.mToolbarConversion = a.a(source, R.id.toolbar, "field 'mToolbarConversion'", Toolbar.class);
        target.mRecyclerFromUnit = a.a(source, R.id.list_from_unit, "field 'mRecyclerFromUnit'", RecyclerView.class);
        target.mRecyclerToUnit = a.a(source, R.id.list_to_unit, "field 'mRecyclerToUnit'", RecyclerView.class);
        target.mEditTextInput = a.a(source, R.id.edittext_input, "field 'mEditTextInput'", EditText.class);
        // The output view is bound as CustomTextView to match the field's declared type. The touch
        // listener in ConversionActivity calls hasSelection on it.
        target.mTextViewOutput = a.a(source, R.id.textview_output, "field 'mTextViewOutput'", CustomTextView.class);
        target.mTextViewFromUnit = a.a(source, R.id.textview_from_unit, "field 'mTextViewFromUnit'", TextView.class);
        target.mTextViewToUnit = a.a(source, R.id.textview_to_unit, "field 'mTextViewToUnit'", TextView.class);
        target.mImageButtonSwap = a.a(source, R.id.imagebutton_swap, "field 'mImageButtonSwap'", ImageButton.class);
        // Colors and strings resolve through the source view's context, so they follow its current
        // resource configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mColorSuccess = b.h.c.a.a(context, R.color.colorGreen);
        target.mColorError = b.h.c.a.a(context, R.color.colorRed);
        b.h.c.a.a(context, R.color.colorPrimaryDark);
        target.mInfoEmptyData = res.getString(R.string.info_empty_data);
        target.mInfoEmptyDataShare = res.getString(R.string.info_empty_data_share);
        target.mInfoBookmarkSaved = res.getString(R.string.info_save_bookmark);
        target.mLabelShare = res.getString(R.string.label_share);
        target.mSettingKeySeparator = res.getString(R.string.settings_separator_key);
        target.mSettingDefaultSeparator = res.getString(R.string.settings_separator_default);
        target.mSettingKeyMinPrecision = res.getString(R.string.settings_min_precision_key);
        target.mSettingKeyMaxPrecision = res.getString(R.string.settings_max_precision_key);
    }

}
