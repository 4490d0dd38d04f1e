/*
 * Writes one bookmark through the DAO's insert adapter when it runs on the disk executor.
 */
package app.data;

import app.model.Bookmark;

public class InsertBookmarkTask implements Runnable{

    public final BookmarkRepository repository;
    public final Bookmark bookmark;

    public InsertBookmarkTask(BookmarkRepository repository,
                              Bookmark bookmark) {
        this.repository = repository;
        this.bookmark = bookmark;
    }

    /** Inserts the bookmark inside a database transaction. */
    @Override
    public void run() {
        BookmarkDaoImpl dao = (BookmarkDaoImpl) repository.dao;
        dao.__db.assertNotSuspendingTransaction();
        dao.__db.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // write back. The new _id is not copied into bookmark.rowId.
            dao.__insertionAdapterOfBookmark.insert(bookmark);
            dao.__db.setTransactionSuccessful();
        } finally {
            dao.__db.endTransaction();
        }
    }
}
