package app.data;

import app.model.Bookmark;

import b.q.m;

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
        dao.__db.b();
        b.q.h db = dao.__db;
        db.a();
        b.s.a.b_2 database = db.d_4.b();
        db.e.h(database);
        ((b.s.a.f.a) database).b.beginTransaction();
        // setTransactionSuccessful below is reached only when the delete did not throw.
        try {
            m statement = dao.__deletionAdapterOfBookmark;
            b.s.a.f.f stmt = statement.a();
            try {
                // The insert never stores 0, so a bookmark whose rowId was never filled in from a
                // query matches no row.
                stmt.b.bindLong(1, bookmark.rowId);
                // A missing row is not an error; the count of deleted rows is ignored.
                stmt.c.executeUpdateDelete();
            } catch (Throwable e) {
                statement.d(stmt);
                throw e;
            }
            if (stmt == statement.c) {
                statement.a.set(false);
            }
            ((b.s.a.f.a) dao.__db.d_4.b()).b.setTransactionSuccessful();
        } finally {
            dao.__db.e();
        }
    }
}
