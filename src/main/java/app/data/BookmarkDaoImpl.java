package app.data;

import app.model.Bookmark;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BookmarkDaoImpl implements BookmarkDao {
  public final b.q.h __db;

  public final b.q.c_2<Bookmark> __insertionAdapterOfBookmark;

  public final b.q.b_2<Bookmark> __deletionAdapterOfBookmark;

  public final DateConverter __dateConverter = new DateConverter();

  public BookmarkDaoImpl(final b.q.h __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmark = new b.q.c_2<Bookmark>(__db) {
      @Override
      public String c() {
        // OR IGNORE skips a row that would break a constraint instead of failing. nullif turns a
        // rowId of 0 into NULL so SQLite picks the id.
        return "INSERT OR IGNORE INTO `bookmarks` (`_id`,`converter`,`from_unit`,`to_unit`,`from_value`,`to_value`,`last_updated`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void e(final b.s.a.f.f stmt, final Bookmark value) {
        // Binding positions start at 1 and must follow the column order in the INSERT text above.
        stmt.b.bindLong(1, value.rowId);
        if (value.converter == null) {
          stmt.b.bindNull(2);
        } else {
          stmt.b.bindString(2, value.converter);
        }
        if (value.fromUnit == null) {
          stmt.b.bindNull(3);
        } else {
          stmt.b.bindString(3, value.fromUnit);
        }
        if (value.toUnit == null) {
          stmt.b.bindNull(4);
        } else {
          stmt.b.bindString(4, value.toUnit);
        }
        if (value.fromValue == null) {
          stmt.b.bindNull(5);
        } else {
          stmt.b.bindString(5, value.fromValue);
        }
        if (value.toValue == null) {
          stmt.b.bindNull(6);
        } else {
          stmt.b.bindString(6, value.toValue);
        }
        final String _tmp;
        // The pattern must match the one BookmarkQuery parses. Locale.ENGLISH keeps the digits
        // ASCII whatever the device locale. lastUpdated must not be null.
        _tmp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(value.lastUpdated);
        if (_tmp == null) {
          stmt.b.bindNull(7);
        } else {
          stmt.b.bindString(7, _tmp);
        }
      }
    };
    this.__deletionAdapterOfBookmark = new b.q.b_2<Bookmark>(__db) {
      @Override
      public String c() {
        // Matches by primary key only; the other fields of the bookmark play no part.
        return "DELETE FROM `bookmarks` WHERE `_id` = ?";
      }
    };
    new AtomicBoolean(false);
  }
}
