/*
 * Runs the bookmarks SELECT prepared by BookmarkDaoImpl.getBookmarks and maps each cursor row to a
 * Bookmark; the list becomes the value of the LiveData built there. Each run queries through the
 * DAO's database and closes its cursor. The bound statement is kept for reruns and released only
 * when this object is finalized.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.model.Bookmark;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.Callable;

public class BookmarkQuery implements Callable {

    public final BookmarkDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public BookmarkQuery(BookmarkDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Object call() {
        final List<Bookmark> _result;
        final Cursor _cursor = dao.__db.query(statement, null);
        try {
            // Column indexes are resolved once, before the loop. A missing column throws here, and
            // the finally block still closes the cursor.
            final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfConverter = CursorUtil.getColumnIndexOrThrow(_cursor, "converter");
            final int _cursorIndexOfFromUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "from_unit");
            final int _cursorIndexOfToUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "to_unit");
            final int _cursorIndexOfFromValue = CursorUtil.getColumnIndexOrThrow(_cursor, "from_value");
            final int _cursorIndexOfToValue = CursorUtil.getColumnIndexOrThrow(_cursor, "to_value");
            final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
            // getCount sizes the list to the row count; an empty table gives an empty list, never
            // null.
            _result = new ArrayList<Bookmark>(_cursor.getCount());


            while (_cursor.moveToNext()) {
                final Bookmark _item;
                final String _tmpConverter;
                _tmpConverter = _cursor.getString(_cursorIndexOfConverter);
                final String _tmpFromUnit;
                _tmpFromUnit = _cursor.getString(_cursorIndexOfFromUnit);
                final String _tmpToUnit;
                _tmpToUnit = _cursor.getString(_cursorIndexOfToUnit);
                final String _tmpFromValue;
                _tmpFromValue = _cursor.getString(_cursorIndexOfFromValue);
                final String _tmpToValue;
                _tmpToValue = _cursor.getString(_cursorIndexOfToValue);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfLastUpdated);
                // The date starts as the current time, so a null or differently formatted
                // last_updated, which makes parse throw, still yields a Bookmark.
                Date _tmpLastUpdated = new Date();
                try {
                    _tmpLastUpdated = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(_tmp);
                } catch (Exception e) {
                    // keep the current time when the stored value can't be parsed
                }
                _item = new Bookmark(_tmpConverter,_tmpFromUnit,_tmpToUnit,_tmpFromValue,_tmpToValue,_tmpLastUpdated);
                // The constructor takes no id, so _id is set afterwards; this is what lets
                // DeleteBookmarkTask match the row.
                final int _tmpRowid;
                _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
                _item.rowId = _tmpRowid;
                _result.add(_item);
            }
        } finally {
            _cursor.close();
        }
        // Returned as a raw Object because the class implements the raw Callable.
        return _result;
    }

    @Override
    public void finalize() {
        // Return the statement to the shared pool and trim the pool when it grows too large
        statement.release();
    }
}
