/*
 * Implements BookmarkDao over a Room database. The constructor prepares an insert adapter and a
 * delete-by-id adapter, which InsertBookmarkTask and DeleteBookmarkTask reach through the public
 * fields. getBookmarks returns LiveData backed by BookmarkQuery. Writes turn lastUpdated into a
 * "yyyy-MM-dd HH:mm:ss" string that BookmarkQuery parses back, so the two patterns must stay
 * identical.
 */
package app.data;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Bookmark;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BookmarkDaoImpl implements BookmarkDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Bookmark> __insertionAdapterOfBookmark;

  public final EntityDeletionOrUpdateAdapter<Bookmark> __deletionAdapterOfBookmark;

  public final DateConverter __dateConverter = new DateConverter();

  public BookmarkDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmark = new EntityInsertionAdapter<Bookmark>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a rowId of 0 into NULL so SQLite assigns a new _id; OR IGNORE skips,
        // with no error, a row that violates a constraint.
        return "INSERT OR IGNORE INTO `bookmarks` (`_id`,`converter`,`from_unit`,`to_unit`,`from_value`,`to_value`,`last_updated`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Bookmark value) {
        stmt.bindLong(1, value.rowId);
        if (value.converter == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.converter);
        }
        if (value.fromUnit == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.fromUnit);
        }
        if (value.toUnit == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.toUnit);
        }
        if (value.fromValue == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.fromValue);
        }
        if (value.toValue == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.toValue);
        }
        final String _tmp;
        // The pattern has no milliseconds, so a date read back loses them.
        _tmp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(value.lastUpdated);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
      }
    };
    this.__deletionAdapterOfBookmark = new EntityDeletionOrUpdateAdapter<Bookmark>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `bookmarks` WHERE `_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Bookmark value) {
        stmt.bindLong(1, value.rowId);
      }
    };
    new AtomicBoolean(false);
  }

  @Override
  public LiveData<List<Bookmark>> getBookmarks(final String sortOrder) {
    // ?1 appears in all four CASE terms, so one bound value picks the ordering. With "2" only the
    // second term is non-null and rows sort by _id descending, while the other terms are NULL for
    // every row and have no effect. Any value other than "1" to "4" leaves every term NULL, and no
    // order is imposed.
    final String _sql = "SELECT * FROM `bookmarks` ORDER BY"
        + " CASE WHEN ?1 = '1' THEN `_id` END ASC, CASE WHEN ?1 = '2' THEN `_id` END DESC,"
        + " CASE WHEN ?1 = '3' THEN `converter` END ASC, CASE WHEN ?1 = '4' THEN `converter` END DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, sortOrder);
    // The LiveData reruns BookmarkQuery whenever the bookmarks table is invalidated, such as after
    // an insert or delete commits.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bookmarks"}, false,
        new BookmarkQuery(this, _statement));
  }
}
