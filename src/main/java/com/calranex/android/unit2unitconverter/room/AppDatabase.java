/*
 * Declares the Room database for bookmarks, with one abstract DAO accessor and two migrations that
 * both end at schema version 3. Each migration rebuilds the bookmarks table in four ordered steps:
 * rename the old table, create the new one, copy the rows across, then drop the renamed copy.
 */
package com.calranex.android.unit2unitconverter.room;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.data.BookmarkDao;

public abstract class AppDatabase extends RoomDatabase {
    public static AppDatabase instance = null;

    public abstract BookmarkDao bookmarkDao();


    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Renaming first frees the name bookmarks for the new definition while keeping the
            // existing rows readable under bookmarks_old.
            database.execSQL("ALTER TABLE bookmarks RENAME TO bookmarks_old");

            database.execSQL("CREATE TABLE bookmarks ("
                    + "_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, "
                    + "converter TEXT NOT NULL, "
                    + "from_unit TEXT NOT NULL, "
                    + "to_unit TEXT NOT NULL DEFAULT '', "
                    + "from_value TEXT NOT NULL, "
                    + "to_value TEXT NOT NULL, "
                    + "last_updated TEXT)");

            // The copy reads product_last_updated from the old table and writes it into
            // last_updated, so the old table must have that column or this statement fails and the
            // migration throws.
            database.execSQL("INSERT INTO bookmarks " + "(_id, converter, from_unit, to_unit, from_value, to_value, last_updated)"
                    + " SELECT _id, converter, from_unit, to_unit, from_value, to_value, product_last_updated"
                    + " FROM bookmarks_old");

            // Dropped only after the copy, so the rows stay in bookmarks_old until they exist in
            // the new table.
            database.execSQL("DROP TABLE bookmarks_old");
        }
    };


    /**
     * Runs the same statements as MIGRATION_2_3, registered for version 1 so such databases reach
     * version 3 in one step, with the same need for a product_last_updated column.
     */
    public static final Migration MIGRATION_1_3 = new Migration(1, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE bookmarks RENAME TO bookmarks_old");

            database.execSQL("CREATE TABLE bookmarks ("
                    + "_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, "
                    + "converter TEXT NOT NULL, "
                    + "from_unit TEXT NOT NULL, "
                    + "to_unit TEXT NOT NULL DEFAULT '', "
                    + "from_value TEXT NOT NULL, "
                    + "to_value TEXT NOT NULL, "
                    + "last_updated TEXT)");

            database.execSQL("INSERT INTO bookmarks " + "(_id, converter, from_unit, to_unit, from_value, to_value, last_updated)"
                    + " SELECT _id, converter, from_unit, to_unit, from_value, to_value, product_last_updated"
                    + " FROM bookmarks_old");

            database.execSQL("DROP TABLE bookmarks_old");
        }
    };

}
