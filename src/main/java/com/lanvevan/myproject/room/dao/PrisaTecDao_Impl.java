/*
 * Saves, removes and reads the payment rows of the prisatec table that belong to one staff member
 * in one company, converting between a row and a PrisaTec object in both directions. The
 * constructor builds two statement adapters over the shared RoomDatabase. insert and delete each
 * pass one object to an adapter inside a transaction that the method opens and closes itself. The
 * two list methods run a one-shot query on the calling thread and return a fresh list, while
 * prisaTecList hands back LiveData that repeats its query. Fields are bound and read in one fixed
 * order that must match the column list in the SQL.
 */
package com.lanvevan.myproject.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvevan.myproject.room.entity.PrisaTec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access for the prisatec table. Each write runs in its own transaction, and every read
 * maps all eight columns back into a new PrisaTec.
 */
@SuppressWarnings("unchecked")
public final class PrisaTecDao_Impl implements PrisaTecDao {
  /**
   * Shared database handle; every statement and transaction in this class goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Compiles and runs the insert statement; its bind method fills all eight placeholders from one
   * PrisaTec.
   */
  private final EntityInsertionAdapter<PrisaTec> __insertionAdapterOfPrisaTec;

  /**
   * Runs the delete-by-id statement for one PrisaTec.
   */
  private final EntityDeletionOrUpdateAdapter<PrisaTec> __deletionAdapterOfPrisaTec;

  /**
   * Only stores the database and builds the adapters; no query runs until a method is called.
   */
  public PrisaTecDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrisaTec = new EntityInsertionAdapter<PrisaTec>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a new payment can leave its id at 0, and for
        // an integer primary key SQLite then assigns the next rowid; OR ABORT makes a constraint
        // conflict such as a duplicate id throw instead of replacing the row.
        return "INSERT OR ABORT INTO `prisatec` (`prisaTecId`,`prisaTecStaffId`,`prisaTecCompanyId`,`prisaTecType`,`prisaTecAmount`,`prisaTecDate`,`prisaTecDateTimestamp`,`prisaTecNote`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrisaTec value) {
        // Placeholder indexes start at 1 and follow the column list in the SQL above; reordering
        // either one without the other stores values in the wrong columns.
        stmt.bindLong(1, value.getPrisaTecId());
        stmt.bindLong(2, value.getStaffId());
        stmt.bindLong(3, value.getCompanyId());
        stmt.bindLong(4, value.getPaymentType());
        stmt.bindDouble(5, value.getPaymentAmount());
        // bindString does not accept null, so a missing date is stored as SQL NULL instead; the
        // note below is handled the same way.
        if (value.getPaymentDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPaymentDate());
        }
        // Numeric form of the payment date, the column the ranged list query filters on.
        stmt.bindLong(7, value.getPaymentDateTimeStamp());
        if (value.getNote() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNote());
        }
      }
    };
    this.__deletionAdapterOfPrisaTec = new EntityDeletionOrUpdateAdapter<PrisaTec>(__db) {
      @Override
      public String createQuery() {
        // Deletes by prisaTecId only. Other fields of the passed payment are ignored, and an
        // id that matches no row deletes nothing without error.
        return "DELETE FROM `prisatec` WHERE `prisaTecId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrisaTec value) {
        stmt.bindLong(1, value.getPrisaTecId());
      }
    };
  }

  /**
   * Empty because every column maps directly to an int, long, double or String, so no type
   * converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final PrisaTec prisaTec) {
    // Fails fast if the calling thread is inside a suspending-coroutine transaction, where this
    // blocking write is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPrisaTec.handle(prisaTec);
      // Reached only when handle did not throw; endTransaction then commits, and after an
      // exception it rolls the transaction back instead.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final PrisaTec prisaTec) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflicting row makes INSERT OR ABORT throw here, which skips setTransactionSuccessful
      // so the finally block rolls back; the new row id is not returned to the caller.
      __insertionAdapterOfPrisaTec.insert(prisaTec);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PrisaTec> list(final int staffId, final int companyId) {
    // A row is returned only when both ids match; no match gives an empty list, never null.
    final String _sql = "SELECT * FROM prisatec WHERE prisaTecStaffId = ? AND prisaTecCompanyId = ?";
    // acquire takes a pooled statement sized for two arguments, which must be released in the
    // finally block or its pool slot is never given back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, staffId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, companyId);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread, so this call blocks until the query has run.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, so SELECT * still maps correctly if
      // the table's column order differs; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfPrisaTecId = CursorUtil.getColumnIndexOrThrow(_cursor, "prisaTecId");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "prisaTecStaffId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "prisaTecCompanyId");
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "prisaTecType");
      final int _cursorIndexOfPaymentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "prisaTecAmount");
      final int _cursorIndexOfPaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prisaTecDate");
      final int _cursorIndexOfPaymentDateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "prisaTecDateTimestamp");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "prisaTecNote");
      // Presizes the list to the row count so adding rows never grows it.
      final List<PrisaTec> _result = new ArrayList<PrisaTec>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrisaTec _item;
        _item = new PrisaTec();
        final int _tmpPrisaTecId;
        _tmpPrisaTecId = _cursor.getInt(_cursorIndexOfPrisaTecId);
        _item.setPrisaTecId(_tmpPrisaTecId);
        final int _tmpStaffId;
        _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
        _item.setStaffId(_tmpStaffId);
        final int _tmpCompanyId;
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        final int _tmpPaymentType;
        _tmpPaymentType = _cursor.getInt(_cursorIndexOfPaymentType);
        _item.setPaymentType(_tmpPaymentType);
        final double _tmpPaymentAmount;
        _tmpPaymentAmount = _cursor.getDouble(_cursorIndexOfPaymentAmount);
        _item.setPaymentAmount(_tmpPaymentAmount);
        final String _tmpPaymentDate;
        if (_cursor.isNull(_cursorIndexOfPaymentDate)) {
          _tmpPaymentDate = null;
        } else {
          _tmpPaymentDate = _cursor.getString(_cursorIndexOfPaymentDate);
        }
        _item.setPaymentDate(_tmpPaymentDate);
        final long _tmpPaymentDateTimeStamp;
        _tmpPaymentDateTimeStamp = _cursor.getLong(_cursorIndexOfPaymentDateTimeStamp);
        _item.setPaymentDateTimeStamp(_tmpPaymentDateTimeStamp);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement both run even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PrisaTec> list(final int staffId, final int companyId, final long startTimestamp,
      final long endTimestamp) {
    // BETWEEN includes both ends: with start 100 and end 200, rows stamped 100, 150 and 200 are
    // returned but 99 and 201 are not, and a start above the end returns no rows.
    final String _sql = "SELECT * FROM prisatec WHERE prisaTecStaffId = ? AND prisaTecCompanyId = ? AND prisaTecDateTimestamp BETWEEN ? AND ?";
    // Four placeholders, bound below in the order they appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, staffId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, companyId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTimestamp);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endTimestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrisaTecId = CursorUtil.getColumnIndexOrThrow(_cursor, "prisaTecId");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "prisaTecStaffId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "prisaTecCompanyId");
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "prisaTecType");
      final int _cursorIndexOfPaymentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "prisaTecAmount");
      final int _cursorIndexOfPaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prisaTecDate");
      final int _cursorIndexOfPaymentDateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "prisaTecDateTimestamp");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "prisaTecNote");
      final List<PrisaTec> _result = new ArrayList<PrisaTec>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrisaTec _item;
        _item = new PrisaTec();
        final int _tmpPrisaTecId;
        _tmpPrisaTecId = _cursor.getInt(_cursorIndexOfPrisaTecId);
        _item.setPrisaTecId(_tmpPrisaTecId);
        final int _tmpStaffId;
        _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
        _item.setStaffId(_tmpStaffId);
        final int _tmpCompanyId;
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        final int _tmpPaymentType;
        _tmpPaymentType = _cursor.getInt(_cursorIndexOfPaymentType);
        _item.setPaymentType(_tmpPaymentType);
        final double _tmpPaymentAmount;
        _tmpPaymentAmount = _cursor.getDouble(_cursorIndexOfPaymentAmount);
        _item.setPaymentAmount(_tmpPaymentAmount);
        final String _tmpPaymentDate;
        if (_cursor.isNull(_cursorIndexOfPaymentDate)) {
          _tmpPaymentDate = null;
        } else {
          _tmpPaymentDate = _cursor.getString(_cursorIndexOfPaymentDate);
        }
        _item.setPaymentDate(_tmpPaymentDate);
        final long _tmpPaymentDateTimeStamp;
        _tmpPaymentDateTimeStamp = _cursor.getLong(_cursorIndexOfPaymentDateTimeStamp);
        _item.setPaymentDateTimeStamp(_tmpPaymentDateTimeStamp);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<PrisaTec>> prisaTecList(final int companyId, final int staffId) {
    // Takes companyId first, the reverse of list(staffId, companyId), and binds in that order, so
    // swapped arguments at a call site query the wrong rows without any error.
    final String _sql = "SELECT * FROM prisatec WHERE prisaTecCompanyId = ? AND prisaTecStaffId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, companyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, staffId);
    // The LiveData re-runs call() on a background thread whenever the prisatec table is
    // written, so observers see inserts and deletes without polling. Passing false means the query
    // is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"prisatec"}, false, new Callable<List<PrisaTec>>() {
      @Override
      public List<PrisaTec> call() throws Exception {
        // Every rerun reuses the statement bound above, so its arguments stay fixed for the life
        // of this LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrisaTecId = CursorUtil.getColumnIndexOrThrow(_cursor, "prisaTecId");
          final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "prisaTecStaffId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "prisaTecCompanyId");
          final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "prisaTecType");
          final int _cursorIndexOfPaymentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "prisaTecAmount");
          final int _cursorIndexOfPaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prisaTecDate");
          final int _cursorIndexOfPaymentDateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "prisaTecDateTimestamp");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "prisaTecNote");
          final List<PrisaTec> _result = new ArrayList<PrisaTec>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PrisaTec _item;
            _item = new PrisaTec();
            final int _tmpPrisaTecId;
            _tmpPrisaTecId = _cursor.getInt(_cursorIndexOfPrisaTecId);
            _item.setPrisaTecId(_tmpPrisaTecId);
            final int _tmpStaffId;
            _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
            _item.setStaffId(_tmpStaffId);
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            _item.setCompanyId(_tmpCompanyId);
            final int _tmpPaymentType;
            _tmpPaymentType = _cursor.getInt(_cursorIndexOfPaymentType);
            _item.setPaymentType(_tmpPaymentType);
            final double _tmpPaymentAmount;
            _tmpPaymentAmount = _cursor.getDouble(_cursorIndexOfPaymentAmount);
            _item.setPaymentAmount(_tmpPaymentAmount);
            final String _tmpPaymentDate;
            if (_cursor.isNull(_cursorIndexOfPaymentDate)) {
              _tmpPaymentDate = null;
            } else {
              _tmpPaymentDate = _cursor.getString(_cursorIndexOfPaymentDate);
            }
            _item.setPaymentDate(_tmpPaymentDate);
            final long _tmpPaymentDateTimeStamp;
            _tmpPaymentDateTimeStamp = _cursor.getLong(_cursorIndexOfPaymentDateTimeStamp);
            _item.setPaymentDateTimeStamp(_tmpPaymentDateTimeStamp);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _item.setNote(_tmpNote);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays acquired because later
          // reruns still need it.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Gives the statement back to the pool only when this callable is garbage collected,
        // because no single run can know it is the last one.
        _statement.release();
      }
    });
  }
}
