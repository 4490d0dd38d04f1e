/*
 * Declares the read side of bookmark storage: one query whose row order is picked by a short code
 * string, returned as observable data.
 */
package app.data;

import androidx.lifecycle.LiveData;

import app.model.Bookmark;

import java.util.List;

public interface BookmarkDao {

    /**
     * Every bookmark, ordered by the sort key: "1" id ascending, "2" id descending, "3" converter
     * ascending, "4" converter descending. The list follows later changes to the table.
     */
    LiveData<List<Bookmark>> getBookmarks(String sortOrder);
}
