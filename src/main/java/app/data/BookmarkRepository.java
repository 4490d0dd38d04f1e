package app.data;

import android.app.Application;

import com.calranex.android.unit2unitconverter.room.AppDatabase;

public class BookmarkRepository {
    public BookmarkDao dao;

    public BookmarkRepository(Application application) {
        AppDatabase database;
        // Locking on the class lets only one thread build the database; later callers reuse
        // AppDatabase.instance.
        synchronized (AppDatabase.class) {
            if (AppDatabase.instance == null) {
                b.q.h.a roomBuilder;
                try {
                    // Changing the file name would open a new, empty database and leave the
                    // existing bookmarks behind.
                    roomBuilder = b.h.b.f.t(application.getApplicationContext(),
                            AppDatabase.class, "converter.db");
                    roomBuilder.a(AppDatabase.MIGRATION_1_3,
                            AppDatabase.MIGRATION_2_3);
                    AppDatabase.instance = (AppDatabase) roomBuilder.b();

                } catch (IllegalStateException exception) {
                    // Build again without requiring the migrations
                    roomBuilder = b.h.b.f.t(application.getApplicationContext(),
                            AppDatabase.class, "converter.db");
                    roomBuilder.a(AppDatabase.MIGRATION_1_3,
                            AppDatabase.MIGRATION_2_3);
                    roomBuilder.g = false;
                    roomBuilder.h_2 = true;
                    AppDatabase.instance = (AppDatabase) roomBuilder.b();
                }
            }
            database = AppDatabase.instance;
        }

        dao = database.bookmarkDao();
    }

}
