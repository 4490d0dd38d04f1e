/*
 * Wires a BookmarkAdapter.BookmarkHolder to its row layout. The constructor looks up six child
 * views by id and stores them in the holder's public fields, and unbind sets those fields back to
 * null. A binding can be unbound only once, and only after the constructor has filled it.
 */
package com.calranex.android.unit2unitconverter.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calranex.android.unit2unitconverter.R;

public class BookmarkAdapter$BookmarkHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. unbind sets this to null to mark the binding as cleared.
     */
    private BookmarkAdapter.BookmarkHolder target;

    @UiThread
    public BookmarkAdapter$BookmarkHolder_ViewBinding(BookmarkAdapter.BookmarkHolder target,
            View source) {
        this.target = target;

        // Each lookup requires the view to exist and to have the given type. If a view is missing
        // or has another type, construction fails here, and the quoted field name shows which
        // field was affected.
        target.imageViewConverter = Utils.findRequiredViewAsType(source, R.id.imageview_converter, "field 'imageViewConverter'", ImageView.class);
        target.textViewConverter = Utils.findRequiredViewAsType(source, R.id.textview_converter, "field 'textViewConverter'", TextView.class);
        target.textViewFrom = Utils.findRequiredViewAsType(source, R.id.textview_from, "field 'textViewFrom'", TextView.class);
        target.textViewTo = Utils.findRequiredViewAsType(source, R.id.textview_to, "field 'textViewTo'", TextView.class);
        target.textViewFromUnit = Utils.findRequiredViewAsType(source, R.id.textview_from_unit, "field 'textViewFromUnit'", TextView.class);
        target.textViewToUnit = Utils.findRequiredViewAsType(source, R.id.textview_to_unit, "field 'textViewToUnit'", TextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        res.getString(R.string.display_bookmark_value);

    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the null check also
        // guards against a second call: a repeat unbind sees null and throws
        // IllegalStateException.
        BookmarkAdapter.BookmarkHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbinding, the holder no longer points at its row's views, and any later read of
        // these fields gives null.
        target.imageViewConverter = null;
        target.textViewConverter = null;
        target.textViewFrom = null;
        target.textViewTo = null;
        target.textViewFromUnit = null;
        target.textViewToUnit = null;

    }
}
