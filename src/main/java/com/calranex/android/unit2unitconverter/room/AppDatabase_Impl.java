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

/**
 * Creates the version 3 schema, checks an existing database against the expected bookmarks layout,
 * and builds the DAO lazily.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile so a thread taking the unsynchronized fast path in bookmarkDao() sees a fully built
     * DAO.
     */
    public volatile BookmarkDao bookmarkDao;

    @Override
    public SupportSQLiteOpenHelper d(DatabaseConfiguration configuration) {
        // The version given here must match the end version of the registered migrations,
        // otherwise Room cannot reach it.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void a(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarks` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `converter` TEXT NOT NULL, `from_unit` TEXT NOT NULL, `to_unit` TEXT NOT NULL, `from_value` TEXT NOT NULL, `to_value` TEXT NOT NULL, `last_updated` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash. It must stay equal to the first hash passed to
                // RoomOpenHelper below, or opening the database fails the identity check.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '01e856c0c975ac26d06de3f8a25431ce')");
            }

            @Override
            public RoomOpenHelper.ValidationResult b(SupportSQLiteDatabase _db) {
                // Expected layout. _id is primary key position 1, every other column 0.
                // last_updated is the only nullable column. The last argument 1 marks a column
                // defined by the entity.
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

                // Read the columns of the bookmarks table as it exists in the database
                Cursor columnsCursor = _db.query(new SimpleSQLiteQuery("PRAGMA table_info(`bookmarks`)"));
                HashMap<String, TableInfo.Column> existingColumns = new HashMap<>();
                try {
                    // A missing table yields no columns, so existingColumns stays empty and
                    // validation fails.
                    if (columnsCursor.getColumnCount() > 0) {
                        int nameIndex = columnsCursor.getColumnIndex("name");
                        int typeIndex = columnsCursor.getColumnIndex("type");
                        int notNullIndex = columnsCursor.getColumnIndex("notnull");
                        int pkIndex = columnsCursor.getColumnIndex("pk");
                        int defaultValueIndex = columnsCursor.getColumnIndex("dflt_value");
                        while (columnsCursor.moveToNext()) {
                            String name = columnsCursor.getString(nameIndex);
                            String type = columnsCursor.getString(typeIndex);
                            boolean notNull = columnsCursor.getInt(notNullIndex) != 0;
                            int primaryKeyPosition = columnsCursor.getInt(pkIndex);
                            String defaultValue = columnsCursor.getString(defaultValueIndex);
                            // 2 marks a column read from the database rather than from the entity.
                            existingColumns.put(name, new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                        }
                    }
                } finally {
                    columnsCursor.close();
                }

                // Read the existing foreign keys
                HashSet<TableInfo.ForeignKey> existingForeignKeys = new HashSet<>();
                Cursor foreignKeyCursor = _db.query(new SimpleSQLiteQuery("PRAGMA foreign_key_list(`bookmarks`)"));
                try {
                    int idIndex = foreignKeyCursor.getColumnIndex("id");
                    int seqIndex = foreignKeyCursor.getColumnIndex("seq");
                    int tableIndex = foreignKeyCursor.getColumnIndex("table");
                    int onDeleteIndex = foreignKeyCursor.getColumnIndex("on_delete");
                    int onUpdateIndex = foreignKeyCursor.getColumnIndex("on_update");
                    List<TableInfo.ForeignKeyWithSequence> orderedKeys = TableInfo.readForeignKeyFieldMappings(foreignKeyCursor);
                    int count = foreignKeyCursor.getCount();
                    for (int position = 0; position < count; position++) {
                        foreignKeyCursor.moveToPosition(position);
                        // Only the first row of each key carries its reference data
                        if (foreignKeyCursor.getInt(seqIndex) != 0) {
                            continue;
                        }
                        int id = foreignKeyCursor.getInt(idIndex);
                        ArrayList<String> columnNames = new ArrayList<>();
                        ArrayList<String> referenceColumnNames = new ArrayList<>();
                        // A composite key has one row per column. Gathering every mapping with the
                        // same id keeps its columns together in sequence order.
                        for (TableInfo.ForeignKeyWithSequence key : orderedKeys) {
                            if (key.b == id) {
                                columnNames.add(key.d);
                                referenceColumnNames.add(key.e);
                            }
                        }
                        existingForeignKeys.add(new TableInfo.ForeignKey(foreignKeyCursor.getString(tableIndex),
                                foreignKeyCursor.getString(onDeleteIndex), foreignKeyCursor.getString(onUpdateIndex),
                                columnNames, referenceColumnNames));
                    }
                } finally {
                    foreignKeyCursor.close();
                }

                // Read the existing indices; null when they cannot be read
                Cursor indexCursor = _db.query(new SimpleSQLiteQuery("PRAGMA index_list(`bookmarks`)"));
                HashSet<TableInfo.Index> existingIndices;
                try {
                    int nameIndex = indexCursor.getColumnIndex("name");
                    int originIndex = indexCursor.getColumnIndex("origin");
                    int uniqueIndex = indexCursor.getColumnIndex("unique");
                    // Without all three columns the indices stay null, and Room then skips the
                    // index comparison instead of failing.
                    if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                        existingIndices = null;
                    } else {
                        existingIndices = new HashSet<>();
                        while (indexCursor.moveToNext()) {
                            // Only indices made by CREATE INDEX (origin c) are compared. Indices
                            // SQLite creates for UNIQUE or PRIMARY KEY are skipped.
                            if (!"c".equals(indexCursor.getString(originIndex))) {
                                continue;
                            }
                            TableInfo.Index index = TableInfo.readIndex(_db, indexCursor.getString(nameIndex),
                                    indexCursor.getInt(uniqueIndex) == 1);
                            // One unreadable index discards the whole set, so a partial set cannot
                            // cause a false mismatch.
                            if (index == null) {
                                existingIndices = null;
                                break;
                            }
                            existingIndices.add(index);
                        }
                    }
                } finally {
                    indexCursor.close();
                }

                TableInfo _existingBookmarks = new TableInfo("bookmarks", existingColumns, existingForeignKeys, existingIndices);
                // Any difference in columns, keys or indices returns an invalid result whose
                // message shows both layouts.
                if (!_infoBookmarks.equals(_existingBookmarks)) {
                    return new RoomOpenHelper.ValidationResult(false, "bookmarks(com.calranex.android.unit2unitconverter.data.Bookmark).\n Expected:\n" + _infoBookmarks + "\n" + " Found:\n" + _existingBookmarks);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "01e856c0c975ac26d06de3f8a25431ce", "181f84a622d4f071491d560b9ab15845");
        if (configuration.b == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(configuration.b, configuration.c, _openCallback);
        return configuration.a.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker c() {
        // No shadow tables or views, so only changes to bookmarks reach observers.
        HashMap<String, String> _shadowTablesMap = new HashMap(0);
        HashMap<String, Set<String>> _viewTables = new HashMap(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bookmarks");
    }

    /**
     * Double-checked locking: at most one BookmarkDaoImpl per database instance, and no lock once
     * it exists.
     */
    @Override
    public BookmarkDao bookmarkDao() {
        BookmarkDao _v;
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
