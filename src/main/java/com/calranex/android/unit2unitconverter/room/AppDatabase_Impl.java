/*
 * Concrete Room database that builds the SQLite open helper, wipes data, watches the bookmarks
 * table for changes and hands out a single lazily built DAO. Room calls createOpenHelper and
 * createInvalidationTracker while setting up the database. On a new file the delegate's
 * createAllTables builds the schema. After creation or migration, onValidateSchema compares the
 * live bookmarks table with the expected columns. onOpen then stores the database and starts
 * invalidation tracking before any registered callbacks run.
 */
package com.calranex.android.unit2unitconverter.room;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.BookmarkDao;
import app.data.BookmarkDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that the unlocked null check in bookmarkDao() sees a DAO fully published by
     * another thread.
     */
    public volatile BookmarkDao bookmarkDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 3 is the schema version; RoomOpenHelper compares it with the version stored in the file
        // to choose between creating the schema and running migrations.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the bookmarks table is dropped here; room_master_table is left to the
                // helper.
                _db.execSQL("DROP TABLE IF EXISTS `bookmarks`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (Callback _callback : mCallbacks) {
                        _callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stored before tracking starts so that the tracker and later queries use this
                // connection.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (Callback _callback : mCallbacks) {
                        _callback.onOpen(_db);
                    }
                }
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarks` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `converter` TEXT NOT NULL, `from_unit` TEXT NOT NULL, `to_unit` TEXT NOT NULL, `from_value` TEXT NOT NULL, `to_value` TEXT NOT NULL, `last_updated` TEXT)");
                // room_master_table keeps the schema identity hash in a fixed row with id 42; on
                // later opens Room compares it with the hash passed to RoomOpenHelper to detect a
                // schema that changed without a version bump.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '01e856c0c975ac26d06de3f8a25431ce')");
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected schema: each Column gives its name, type, not-null flag, primary key
                // position (1 for _id, 0 otherwise), default value and a trailing flag;
                // last_updated is the only nullable column.
                HashMap<String, TableInfo.Column> _columnsBookmarks = new HashMap(7);
                _columnsBookmarks.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                _columnsBookmarks.put("converter", new TableInfo.Column("converter", "TEXT", true, 0, null, 1));
                _columnsBookmarks.put("from_unit", new TableInfo.Column("from_unit", "TEXT", true, 0, null, 1));
                _columnsBookmarks.put("to_unit", new TableInfo.Column("to_unit", "TEXT", true, 0, null, 1));
                _columnsBookmarks.put("from_value", new TableInfo.Column("from_value", "TEXT", true, 0, null, 1));
                _columnsBookmarks.put("to_value", new TableInfo.Column("to_value", "TEXT", true, 0, null, 1));
                _columnsBookmarks.put("last_updated", new TableInfo.Column("last_updated", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysBookmarks = new HashSet(0);
                HashSet<TableInfo.Index> _indicesBookmarks = new HashSet(0);
                TableInfo _infoBookmarks = new TableInfo("bookmarks", _columnsBookmarks, _foreignKeysBookmarks, _indicesBookmarks);

                TableInfo _existingBookmarks = TableInfo.read(_db, "bookmarks");
                if (!_infoBookmarks.equals(_existingBookmarks)) {
                    // A false result makes Room fail the open with this message showing both
                    // schemas, instead of running against a mismatched table.
                    return new RoomOpenHelper.ValidationResult(false, "bookmarks(com.calranex.android.unit2unitconverter.data.Bookmark).\n Expected:\n" + _infoBookmarks + "\n" + " Found:\n" + _existingBookmarks);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "01e856c0c975ac26d06de3f8a25431ce", "181f84a622d4f071491d560b9ab15845");
        // The SQLite configuration builder below needs a context, so a missing one is rejected
        // before building it.
        if (configuration.context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        // The configuration's factory builds the actual helper around _openCallback.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless main-thread queries were allowed, because
        // the delete can block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // If the delete throws before setTransactionSuccessful, endTransaction in the finally
            // block rolls it back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `bookmarks`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so both maps are empty and only bookmarks is
        // watched for changes that refresh observed queries.
        HashMap<String, String> _shadowTablesMap = new HashMap(0);
        HashMap<String, Set<String>> _viewTables = new HashMap(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bookmarks");
    }

    @Override
    public BookmarkDao bookmarkDao() {
        BookmarkDao _v;
        // Double-checked locking: the first read skips the lock once the DAO exists, and the
        // second check inside synchronized stops two threads from each building one.
        if (this.bookmarkDao != null) {
            return this.bookmarkDao;
        }
        synchronized (this) {
            if (this.bookmarkDao == null) {
                this.bookmarkDao = new BookmarkDaoImpl(this);
            }
            _v = this.bookmarkDao;
        }
        return _v;
    }
}
