/*
 * Connects a UnitAdapter.UnitViewHolder to its row. The constructor finds the unit name and
 * short-form text views and reads the selected and default background colors. unbind clears only
 * the two view fields.
 */
package com.calranex.android.unit2unitconverter.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calranex.android.unit2unitconverter.R;

public class UnitAdapter$UnitViewHolder_ViewBinding implements Unbinder {
    private UnitAdapter.UnitViewHolder target;

    @UiThread
    public UnitAdapter$UnitViewHolder_ViewBinding(
            UnitAdapter.UnitViewHolder target, View source) {
        this.target = target;

        target.textViewUnit = Utils.findRequiredViewAsType(source, R.id.textview_unit, "field 'textViewUnit'", TextView.class);
        target.textViewUnitShort = Utils.findRequiredViewAsType(source, R.id.textview_unit_short, "field 'textViewUnitShort'", TextView.class);

        Context context = source.getContext();
        // Colors are read once per holder from the row's context. They are plain ints, so unbind
        // leaves them in place.
        target.mColorSelected = ContextCompat.getColor(context, R.color.colorBackGrey);
        target.mColorDefault = ContextCompat.getColor(context, R.color.colorBackGreyLight);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnitAdapter.UnitViewHolder target = this.target;
        // A repeat unbind finds the target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewUnit = null;
        target.textViewUnitShort = null;
    }
}
