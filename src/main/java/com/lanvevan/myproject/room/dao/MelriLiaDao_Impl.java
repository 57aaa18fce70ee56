/*
 * Stores and reads melrilia rows through Room. The constructor prepares an insert and an update
 * statement whose bind methods map MelriLia getters onto numbered placeholders. The three queries
 * each acquire a pooled RoomSQLiteQuery, run it through DBUtil.query and map each cursor row back
 * with setters. Writes share the begin, mark-successful, end pattern. Reads close the cursor and
 * release the statement in finally, whether the mapping succeeds or throws.
 */
package com.lanvevan.myproject.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvevan.myproject.room.entity.MelriLia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DAO for the melrilia table. Every method runs synchronously on the caller's thread, and
 * each write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MelriLiaDao_Impl implements MelriLiaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MelriLia> __insertionAdapterOfMelriLia;

  private final EntityDeletionOrUpdateAdapter<MelriLia> __updateAdapterOfMelriLia;

  public MelriLiaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMelriLia = new EntityInsertionAdapter<MelriLia>(__db) {
      @Override
      public String createQuery() {
        // nullif binds an id of 0 as NULL so the database picks the key: a new MelriLia with id 0
        // gets the next free id. Any nonzero id is inserted as given, and a clash aborts with an
        // exception.
        return "INSERT OR ABORT INTO `melrilia` (`melriLiaId`,`melriLiaFieldId`,`melriLiaFrom`,`melriLiaChecked`,`melriLiaFieldName`,`melriLiaShowInPdf`,`melriLiaIsDateField`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MelriLia value) {
        // Placeholder numbers follow the column list in createQuery. Changing one without the
        // other stores values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFieldId());
        stmt.bindLong(3, value.getFrom());
        stmt.bindLong(4, value.getChecked());
        // A null field name is stored as SQL NULL. getById and getMelriLia read it back as
        // null, not as an empty string.
        if (value.getFieldName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFieldName());
        }
        stmt.bindLong(6, value.getShowInPdf());
        stmt.bindLong(7, value.getIsDateField());
      }
    };
    this.__updateAdapterOfMelriLia = new EntityDeletionOrUpdateAdapter<MelriLia>(__db) {
      @Override
      public String createQuery() {
        // The SET list also rewrites melriLiaId, but with the same value it is matched on,
        // so the row keeps its key.
        return "UPDATE OR ABORT `melrilia` SET `melriLiaId` = ?,`melriLiaFieldId` = ?,`melriLiaFrom` = ?,`melriLiaChecked` = ?,`melriLiaFieldName` = ?,`melriLiaShowInPdf` = ?,`melriLiaIsDateField` = ? WHERE `melriLiaId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MelriLia value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFieldId());
        stmt.bindLong(3, value.getFrom());
        stmt.bindLong(4, value.getChecked());
        if (value.getFieldName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFieldName());
        }
        stmt.bindLong(6, value.getShowInPdf());
        stmt.bindLong(7, value.getIsDateField());
        // The eighth placeholder is the WHERE key. A MelriLia whose id matches no row updates
        // nothing and throws no error.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public void insert(final MelriLia melriLia) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because of OR ABORT, a duplicate key throws here. That skips setTransactionSuccessful, so
      // endTransaction rolls the insert back.
      __insertionAdapterOfMelriLia.insert(melriLia);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MelriLia melriLia) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMelriLia.handle(melriLia);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public MelriLia getById(final int id) {
    final String _sql = "SELECT * FROM melrilia WHERE melriLiaId = ?";
    // acquire takes a statement from Room's pool, sized for one argument. It must be released
    // after use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before any row is read, so the column order of
      // SELECT * does not matter. A renamed or missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "melriLiaId");
      final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "melriLiaFieldId");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "melriLiaFrom");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "melriLiaChecked");
      final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "melriLiaFieldName");
      final int _cursorIndexOfShowInPdf = CursorUtil.getColumnIndexOrThrow(_cursor, "melriLiaShowInPdf");
      final int _cursorIndexOfIsDateField = CursorUtil.getColumnIndexOrThrow(_cursor, "melriLiaIsDateField");
      final MelriLia _result;
      // Only the first row is read. With no match the method returns null rather than an empty
      // MelriLia.
      if (_cursor.moveToFirst()) {
        _result = new MelriLia();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setFieldId(_cursor.getInt(_cursorIndexOfFieldId));
        _result.setFrom(_cursor.getInt(_cursorIndexOfFrom));
        _result.setChecked(_cursor.getInt(_cursorIndexOfChecked));
        final String _tmpFieldName;
        if (_cursor.isNull(_cursorIndexOfFieldName)) {
          _tmpFieldName = null;
        } else {
          _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
        }
        _result.setFieldName(_tmpFieldName);
        _result.setShowInPdf(_cursor.getInt(_cursorIndexOfShowInPdf));
        _result.setIsDateField(_cursor.getInt(_cursorIndexOfIsDateField));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, on both the return path
      // and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MelriLia> getMelriLia(final int from) {
    // Filters on melriLiaFrom, so several rows may match. With no ORDER BY, they come back in
    // whatever order SQLite returns them.
    final String _sql = "SELECT * FROM melrilia WHERE melriLiaFrom = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, from);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "melriLiaId");
      final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "melriLiaFieldId");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "melriLiaFrom");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "melriLiaChecked");
      final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "melriLiaFieldName");
      final int _cursorIndexOfShowInPdf = CursorUtil.getColumnIndexOrThrow(_cursor, "melriLiaShowInPdf");
      final int _cursorIndexOfIsDateField = CursorUtil.getColumnIndexOrThrow(_cursor, "melriLiaIsDateField");
      // The list is sized from getCount so it does not grow while filling. With no matching rows
      // the method returns an empty list, never null.
      final List<MelriLia> _result = new ArrayList<MelriLia>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MelriLia _item;
        _item = new MelriLia();
        // Each row gets a fresh MelriLia, so the returned items are separate objects.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setFieldId(_cursor.getInt(_cursorIndexOfFieldId));
        _item.setFrom(_cursor.getInt(_cursorIndexOfFrom));
        _item.setChecked(_cursor.getInt(_cursorIndexOfChecked));
        final String _tmpFieldName;
        if (_cursor.isNull(_cursorIndexOfFieldName)) {
          _tmpFieldName = null;
        } else {
          _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
        }
        _item.setFieldName(_tmpFieldName);
        _item.setShowInPdf(_cursor.getInt(_cursorIndexOfShowInPdf));
        _item.setIsDateField(_cursor.getInt(_cursorIndexOfIsDateField));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getRowCount() {
    // COUNT(*) counts every row of the table, regardless of melriLiaFrom.
    final String _sql = "SELECT COUNT(*) FROM `melrilia`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row, so the 0 fallback only covers a cursor with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because every column maps to int or String without converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
