package app.ui;

import android.view.View;

import app.model.Bookmark;

import b.m.r;
import b.p.b.e;

import com.calranex.android.unit2unitconverter.ui.BookmarksActivity;

import java.util.Collections;
import java.util.List;

/**
 * Submits changed bookmarks to the list and shows the empty state when there are none.
 */
public class BookmarksObserver implements r {

    public final BookmarksActivity activity;

    public BookmarksObserver(BookmarksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object bookmarks) {
        List<Bookmark> list = (List<Bookmark>) bookmarks;
        e differ = activity.adapter.d_4;
        int generation = ++differ.g;
        List previous = differ.e;
        // When the same list instance arrives again, nothing is resubmitted, but the empty state
        // below is still refreshed.
        if (list != previous) {
            List previousReadOnly = differ.f;
            // Here previous cannot be null, because list is null and differs from it.
            if (list == null) {
                int size = previous.size();
                differ.e = null;
                differ.f = Collections.emptyList();
                differ.a.b(0, size);
                differ.a(previousReadOnly, null);
            } else if (previous != null) {
                // diff the old and new lists in the background
                differ.b.a.execute(new b.p.b.d_2(differ, previous, list, generation, null));
            } else {
                // This branch runs when there was no earlier list, so the new list is applied at
                // once without a background diff.
                differ.e = list;
                differ.f = Collections.unmodifiableList(list);
                differ.a.c(0, list.size());
                differ.a(previousReadOnly, null);
            }
        }

        // Both a null list and an empty list show the empty-state view.
        activity.mEmptyStateView.setVisibility((bookmarks == null || ((List<Bookmark>)bookmarks).isEmpty()
                ? View.VISIBLE
                : View.GONE));
    }
}
