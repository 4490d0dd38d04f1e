/*
 * Opens the app's single Room database on first construction and exposes its bookmark DAO.
 * Building and storing AppDatabase.instance both happen inside a lock on AppDatabase.class, so
 * repositories created on different threads share one database.
 */
package app.data;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.calranex.android.unit2unitconverter.room.AppDatabase;

public class BookmarkRepository {
    public BookmarkDao dao;

    public BookmarkRepository(Application application) {
        AppDatabase database;
        synchronized (AppDatabase.class) {
            if (AppDatabase.instance == null) {
                RoomDatabase.Builder<AppDatabase> roomBuilder;
                try {
                    roomBuilder = Room.databaseBuilder(application.getApplicationContext(),
                            AppDatabase.class, "converter.db");
                    roomBuilder.addMigrations(AppDatabase.MIGRATION_1_3,
                            AppDatabase.MIGRATION_2_3);
                    AppDatabase.instance = roomBuilder.build();

                } catch (IllegalStateException exception) {
                    // Build again without requiring the migrations
                    roomBuilder = Room.databaseBuilder(application.getApplicationContext(),
                            AppDatabase.class, "converter.db");
                    roomBuilder.addMigrations(AppDatabase.MIGRATION_1_3,
                            AppDatabase.MIGRATION_2_3);
                    // With the destructive fallback, Room may drop and recreate the tables when no
                    // migration path fits, which discards stored bookmarks.
                    roomBuilder.fallbackToDestructiveMigration();
                    AppDatabase.instance = roomBuilder.build();
                }
            }
            database = AppDatabase.instance;
        }

        // The insert and delete tasks cast this DAO to BookmarkDaoImpl, so bookmarkDao must return
        // that class.
        dao = database.bookmarkDao();
    }

}
