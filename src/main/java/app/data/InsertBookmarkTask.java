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
        dao.__db.b();
        b.q.h db = dao.__db;
        db.a();
        b.s.a.b_2 database = db.d_4.b();
        db.e.h(database);
        ((b.s.a.f.a) database).b.beginTransaction();
        // setTransactionSuccessful below is reached only when the insert did not throw.
        try {
            b.q.c_2<Bookmark> adapter = dao.__insertionAdapterOfBookmark;
            b.s.a.f.f stmt = adapter.a();
            try {
                adapter.e(stmt, bookmark);
                // With OR IGNORE a conflicting row leaves the table unchanged and executeInsert
                // returns -1 instead of throwing; the result is not checked.
                stmt.c.executeInsert();
            } catch (Throwable e) {
                adapter.d(stmt);
                throw e;
            }
            if (stmt == adapter.c) {
                adapter.a.set(false);
            }
            ((b.s.a.f.a) dao.__db.d_4.b()).b.setTransactionSuccessful();
        } finally {
            dao.__db.e();
        }
    }
}
