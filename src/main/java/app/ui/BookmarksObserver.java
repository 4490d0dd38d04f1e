/*
 * Connects the bookmarks LiveData to BookmarksActivity, writing into its adapter and
 * mEmptyStateView fields on each change.
 */
package app.ui;

import android.view.View;

import app.model.Bookmark;

import androidx.lifecycle.Observer;

import com.calranex.android.unit2unitconverter.ui.BookmarksActivity;

import java.util.Collections;
import java.util.List;

/**
 * Submits changed bookmarks to the list and shows the empty state when there are none.
 */
public class BookmarksObserver implements Observer {

    public final BookmarksActivity activity;

    public BookmarksObserver(BookmarksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object bookmarks) {
        List<Bookmark> list = (List<Bookmark>) bookmarks;
        activity.adapter.submitList(list);

        // A null value counts as empty and shows the empty-state view; one or more bookmarks hide
        // it with GONE.
        activity.mEmptyStateView.setVisibility((bookmarks == null || ((List<Bookmark>)bookmarks).isEmpty()
                ? View.VISIBLE
                : View.GONE));
    }
}
