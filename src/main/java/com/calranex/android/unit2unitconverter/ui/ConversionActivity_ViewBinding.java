/*
 * Wires a ConversionActivity to its layout and resources. The constructor looks up each required
 * view under the given root by id and type, then copies colors and strings into the activity's
 * fields. unbind clears the view fields again. The binding holds the activity until unbind, and a
 * second unbind throws IllegalStateException; the color and string fields stay set after
 * unbinding.
 */
package com.calranex.android.unit2unitconverter.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calranex.android.unit2unitconverter.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class ConversionActivity_ViewBinding implements Unbinder {
    private ConversionActivity target;

    /**
     * Utils.findRequiredViewAsType requires each id to exist under source with the stated type,
     * and the quoted field description names the field in its error when one does not.
     */
    public ConversionActivity_ViewBinding(ConversionActivity target, View source) {
        this.target = target;
        target.mBottomNav = Utils.findRequiredViewAsType(source, R.id.bottom_nav, "field 'mBottomNav'", BottomNavigationView.class);
        target.mAppbarConversion = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbarConversion'", AppBarLayout.class);
        target.mToolbarConversion = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbarConversion'", Toolbar.class);
        target.mRecyclerFromUnit = Utils.findRequiredViewAsType(source, R.id.list_from_unit, "field 'mRecyclerFromUnit'", RecyclerView.class);
        target.mRecyclerToUnit = Utils.findRequiredViewAsType(source, R.id.list_to_unit, "field 'mRecyclerToUnit'", RecyclerView.class);
        target.mEditTextInput = Utils.findRequiredViewAsType(source, R.id.edittext_input, "field 'mEditTextInput'", EditText.class);
        target.mTextViewOutput = Utils.findRequiredViewAsType(source, R.id.textview_output, "field 'mTextViewOutput'", CustomTextView.class);
        target.mTextViewFromUnit = Utils.findRequiredViewAsType(source, R.id.textview_from_unit, "field 'mTextViewFromUnit'", TextView.class);
        target.mTextViewToUnit = Utils.findRequiredViewAsType(source, R.id.textview_to_unit, "field 'mTextViewToUnit'", TextView.class);
        target.mImageButtonSwap = Utils.findRequiredViewAsType(source, R.id.imagebutton_swap, "field 'mImageButtonSwap'", ImageButton.class);
        // Resources come from the context of the bound view, which onCreate passes as the
        // activity's decor view.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mColorSuccess = ContextCompat.getColor(context, R.color.colorGreen);
        target.mColorError = ContextCompat.getColor(context, R.color.colorRed);
        ContextCompat.getColor(context, R.color.colorPrimaryDark);
        target.mInfoEmptyData = res.getString(R.string.info_empty_data);
        target.mInfoEmptyDataShare = res.getString(R.string.info_empty_data_share);
        target.mInfoBookmarkSaved = res.getString(R.string.info_save_bookmark);
        target.mLabelShare = res.getString(R.string.label_share);
        target.mSettingKeySeparator = res.getString(R.string.settings_separator_key);
        target.mSettingDefaultSeparator = res.getString(R.string.settings_separator_default);
        target.mSettingKeyMinPrecision = res.getString(R.string.settings_min_precision_key);
        target.mSettingKeyMaxPrecision = res.getString(R.string.settings_max_precision_key);
    }

    @Override
    public void unbind() {
        ConversionActivity target = this.target;
        // Clearing target before the fields makes any repeated unbind fail at the check above.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBottomNav = null;
        target.mAppbarConversion = null;
        target.mToolbarConversion = null;
        target.mRecyclerFromUnit = null;
        target.mRecyclerToUnit = null;
        target.mEditTextInput = null;
        target.mTextViewOutput = null;
        target.mTextViewFromUnit = null;
        target.mTextViewToUnit = null;
        target.mImageButtonSwap = null;
    }
}
