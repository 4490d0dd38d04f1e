package app.data;

import android.database.Cursor;

import app.model.Bookmark;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.Callable;

/**
 * Reads every row of the given statement into a Bookmark. The result may be empty but is never
 * null.
 */
public class BookmarkQuery implements Callable {

    public final BookmarkDaoImpl dao;
    public final b.q.j statement;

    public BookmarkQuery(BookmarkDaoImpl dao, b.q.j statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Object call() {
        final List<Bookmark> _result;
        final Cursor _cursor = dao.__db.h(statement, null);
        try {
            final int _cursorIndexOfRowid = b.h.b.f.A(_cursor, "_id");
            final int _cursorIndexOfConverter = b.h.b.f.A(_cursor, "converter");
            final int _cursorIndexOfFromUnit = b.h.b.f.A(_cursor, "from_unit");
            final int _cursorIndexOfToUnit = b.h.b.f.A(_cursor, "to_unit");
            final int _cursorIndexOfFromValue = b.h.b.f.A(_cursor, "from_value");
            final int _cursorIndexOfToValue = b.h.b.f.A(_cursor, "to_value");
            final int _cursorIndexOfLastUpdated = b.h.b.f.A(_cursor, "last_updated");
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
                Date _tmpLastUpdated = new Date();
                try {
                    // Uses the same pattern and locale as the insert binding; any mismatch makes
                    // every row fall back to the current time.
                    _tmpLastUpdated = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(_tmp);
                } catch (Exception e) {
                    // keep the current time when the stored value can't be parsed
                }
                _item = new Bookmark(_tmpConverter,_tmpFromUnit,_tmpToUnit,_tmpFromValue,_tmpToValue,_tmpLastUpdated);
                // Set after construction because the Bookmark constructor takes no id.
                final int _tmpRowid;
                _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
                _item.rowId = _tmpRowid;
                _result.add(_item);
            }
        } finally {
            // Closed in finally so the cursor is released even when reading a row throws.
            _cursor.close();
        }
        return _result;
    }

    @Override
    public void finalize() {
        // Return the statement to the shared pool and trim the pool when it grows too large
        TreeMap<Integer, b.q.j> queryPool = b.q.j.j;
        synchronized (queryPool) {
            // An entry already under the same key is replaced, so the size grows only for a new
            // key.
            queryPool.put(statement.h, statement);
            // Example: with 16 entries, 16 - 10 = 6 are removed, leaving 10.
            if (queryPool.size() > 15) {
                int toRemove = queryPool.size() - 10;
                // Descending order removes the highest keys first and keeps the lowest ten.
                Iterator<Integer> iterator = queryPool.descendingKeySet().iterator();
                // toRemove is tested before it is decremented, so exactly size - 10 entries are
                // removed.
                while (toRemove-- > 0) {
                    iterator.next();
                    iterator.remove();
                }
            }
        }
    }
}
