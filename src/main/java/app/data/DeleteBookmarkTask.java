package app.data;

import app.model.Bookmark;

public class DeleteBookmarkTask implements Runnable{
    public final BookmarkRepository repository;
    public final Bookmark bookmark;

    public DeleteBookmarkTask(BookmarkRepository repository,
                              Bookmark bookmark) {
        this.repository = repository;
        this.bookmark = bookmark;
    }

    /** Deletes the bookmark by its row id inside a database transaction. */
    @Override
    public void run() {
        BookmarkDaoImpl dao = (BookmarkDaoImpl) repository.dao;
        dao.__db.assertNotSuspendingTransaction();
        dao.__db.beginTransaction();
        // setTransactionSuccessful below is reached only when the delete did not throw.
        try {
            // The insert never stores 0, so a bookmark whose rowId was never filled in from a
            // query matches no row.
            // A missing row is not an error; the count of deleted rows is ignored.
            dao.__deletionAdapterOfBookmark.handle(bookmark);
            dao.__db.setTransactionSuccessful();
        } finally {
            dao.__db.endTransaction();
        }
    }
}
