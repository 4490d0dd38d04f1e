/*
 * Attaches a CategoryAdapter.CategoryViewHolder to its row. The constructor finds the category
 * image and text views by id and assigns them to the holder, and unbind sets both back to null.
 */
package com.calranex.android.unit2unitconverter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calranex.android.unit2unitconverter.R;

public class CategoryAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
    private CategoryAdapter.CategoryViewHolder target;

    @UiThread
    public CategoryAdapter$CategoryViewHolder_ViewBinding(
            CategoryAdapter.CategoryViewHolder target, View source) {
        this.target = target;

        // If either view is missing from the layout or has another type, construction fails.
        target.imageViewCategory = Utils.findRequiredViewAsType(source, R.id.imageview_category, "field 'imageViewCategory'", ImageView.class);
        target.textViewCategory = Utils.findRequiredViewAsType(source, R.id.textview_category, "field 'textViewCategory'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds the target already null and throws IllegalStateException.
        CategoryAdapter.CategoryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageViewCategory = null;
        target.textViewCategory = null;

    }
}
