/*
 * Runs the attendance queries against a Room database by binding SQL parameters by position and
 * copying cursor rows into Attendance objects. The constructor builds three reusable writers once:
 * an insert adapter, an update adapter and a shared delete statement, all tied to the same
 * database. Each write checks the thread context, opens a transaction, runs its statement and
 * marks success only if nothing was thrown. Each read binds its arguments to a pooled query,
 * resolves every column index by name, fills one Attendance per row through its setters, and then
 * closes the cursor and releases the query in a finally block.
 */
package com.lanvevan.myproject.room.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvevan.myproject.room.entity.Attendance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DAO for the attendance table. Every method runs synchronously on the caller's thread, and
 * each write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AttendanceDao_Impl implements AttendanceDao {
  // The database every statement runs against and whose transactions wrap each write.
  private final RoomDatabase __db;

  // Holds the INSERT text and the binder for one entity; insert(...) runs both on each call.
  private final EntityInsertionAdapter<Attendance> __insertionAdapterOfAttendance;

  // Runs the UPDATE below for one entity, matched by its attendanceId.
  private final EntityDeletionOrUpdateAdapter<Attendance> __updateAdapterOfAttendance;

  // One DELETE statement shared by all deleteAll calls; each use must acquire it and release it
  // afterwards so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapters and the statement holder; no SQL runs here.
  public AttendanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttendance = new EntityInsertionAdapter<Attendance>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks a new rowid for a fresh
        // Attendance; any other id is stored as given. OR ABORT makes a clash, such as inserting
        // id 5 when row 5 exists, fail the statement with an exception instead of replacing the
        // row.
        return "INSERT OR ABORT INTO `attendance` (`attendanceId`,`attendanceStaffId`,`attendanceCompanyId`,`attendanceDate`,`attendanceDateDay`,`attendanceDateMonth`,`attendanceDateYear`,`attendanceDateTimestamp`,`attendanceWeekDay`,`attendanceType`,`attendanceWorkingHours`,`attendanceAmountToPay`,`attendanceAmountPerHour`,`attendanceOvertimeHours`,`attendanceOvertimeAmount`,`attendanceNote`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attendance value) {
        // Indexes 1 to 16 follow the column list above in order; if either side is reordered,
        // values are written into the wrong columns.
        stmt.bindLong(1, value.getAttendanceId());
        stmt.bindLong(2, value.getStaffId());
        stmt.bindLong(3, value.getCompanyId());
        // Only the three text columns (date, week day and note) may be null, and a null is bound
        // with bindNull rather than passed to bindString.
        if (value.getAttendanceDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAttendanceDate());
        }
        stmt.bindLong(5, value.getAttendanceDateDay());
        stmt.bindLong(6, value.getAttendanceDateMonth());
        stmt.bindLong(7, value.getAttendanceDateYear());
        // The day timestamp is bound as a full long, which the exact-match lookup in getAttendance
        // relies on.
        stmt.bindLong(8, value.getAttendanceDateTimestamp());
        if (value.getWeekDay() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWeekDay());
        }
        stmt.bindLong(10, value.getAttendanceType());
        // Hours and amounts are bound as doubles, so fractional values such as 7.5 hours are
        // written as they are.
        stmt.bindDouble(11, value.getWorkingHours());
        stmt.bindDouble(12, value.getAmountToPay());
        stmt.bindDouble(13, value.getAmountPerHour());
        stmt.bindDouble(14, value.getOvertimeHours());
        stmt.bindDouble(15, value.getOvertimeAmount());
        if (value.getNote() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNote());
        }
      }
    };
    // Same binding as the insert adapter, plus one extra parameter for the WHERE key.
    this.__updateAdapterOfAttendance = new EntityDeletionOrUpdateAdapter<Attendance>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, the id included, on the row whose attendanceId equals the entity's
        // own id. An id with no stored row changes nothing and raises no error.
        return "UPDATE OR ABORT `attendance` SET `attendanceId` = ?,`attendanceStaffId` = ?,`attendanceCompanyId` = ?,`attendanceDate` = ?,`attendanceDateDay` = ?,`attendanceDateMonth` = ?,`attendanceDateYear` = ?,`attendanceDateTimestamp` = ?,`attendanceWeekDay` = ?,`attendanceType` = ?,`attendanceWorkingHours` = ?,`attendanceAmountToPay` = ?,`attendanceAmountPerHour` = ?,`attendanceOvertimeHours` = ?,`attendanceOvertimeAmount` = ?,`attendanceNote` = ? WHERE `attendanceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attendance value) {
        // Parameters 1 to 16 are bound exactly as in the insert adapter, so the two binders must
        // change together.
        stmt.bindLong(1, value.getAttendanceId());
        stmt.bindLong(2, value.getStaffId());
        stmt.bindLong(3, value.getCompanyId());
        if (value.getAttendanceDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAttendanceDate());
        }
        stmt.bindLong(5, value.getAttendanceDateDay());
        stmt.bindLong(6, value.getAttendanceDateMonth());
        stmt.bindLong(7, value.getAttendanceDateYear());
        stmt.bindLong(8, value.getAttendanceDateTimestamp());
        if (value.getWeekDay() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWeekDay());
        }
        stmt.bindLong(10, value.getAttendanceType());
        stmt.bindDouble(11, value.getWorkingHours());
        stmt.bindDouble(12, value.getAmountToPay());
        stmt.bindDouble(13, value.getAmountPerHour());
        stmt.bindDouble(14, value.getOvertimeHours());
        stmt.bindDouble(15, value.getOvertimeAmount());
        if (value.getNote() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNote());
        }
        // Parameter 17 is the WHERE key; because the same id is bound at 1 and 17, the row keeps
        // its id.
        stmt.bindLong(17, value.getAttendanceId());
      }
    };
    // The statement object is created once here and reused by each deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // companyId comes first here, matching deleteAll(companyId, staffId), while the reads take
        // staffId first.
        final String _query = "DELETE FROM attendance WHERE attendanceCompanyId = ? AND attendanceStaffId = ?";
        return _query;
      }
    };
  }

  // Inserts one row. A fresh entity with id 0 gets a new id from SQLite, but nothing here writes
  // that id back into the entity object.
  @Override
  public void insert(final Attendance attendance) {
    // Room's guard that throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttendance.insert(attendance);
      // Reached only if the insert did not throw; without this mark, endTransaction rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing only when it was marked successful, so a failed
      // insert leaves no transaction open on this connection.
      __db.endTransaction();
    }
  }

  // Updates by attendanceId, so the entity must carry its stored id; an id of 0 matches no row and
  // nothing changes.
  @Override
  public void update(final Attendance attendance) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, which is dropped here, so callers cannot tell
      // whether a row was found.
      __updateAdapterOfAttendance.handle(attendance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every attendance row of one staff member in one company, across all dates.
  @Override
  public void deleteAll(final int companyId, final int staffId) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound to the shared statement before the transaction opens; the release in the
    // finally block hands it back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, companyId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, staffId);
    __db.beginTransaction();
    try {
      // The deleted-row count is ignored, so a delete that matches nothing is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction has ended, so the next caller gets the statement in a
      // settled state.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Finds the row of one staff member, company and day, or returns null when there is none.
  @Override
  public Attendance getAttendance(final int staffId, final int companyId,
      final long dateTimestamp) {
    final String _sql = "SELECT * FROM attendance WHERE attendanceStaffId = ? AND attendanceCompanyId = ? AND attendanceDateTimestamp = ?";
    // A pooled query object sized for three arguments; the finally block below releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, staffId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, companyId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, dateTimestamp);
    __db.assertNotSuspendingTransaction();
    // false returns the cursor without copying it first, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up by name before any row is read, so a column missing from the table
      // throws here, before any Attendance is built.
      final int _cursorIndexOfAttendanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceId");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceStaffId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceCompanyId");
      final int _cursorIndexOfAttendanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceDate");
      final int _cursorIndexOfAttendanceDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceDateDay");
      final int _cursorIndexOfAttendanceDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceDateMonth");
      final int _cursorIndexOfAttendanceDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceDateYear");
      final int _cursorIndexOfAttendanceDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceDateTimestamp");
      final int _cursorIndexOfWeekDay = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceWeekDay");
      final int _cursorIndexOfAttendanceType = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceType");
      final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceWorkingHours");
      final int _cursorIndexOfAmountToPay = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceAmountToPay");
      final int _cursorIndexOfAmountPerHour = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceAmountPerHour");
      final int _cursorIndexOfOvertimeHours = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceOvertimeHours");
      final int _cursorIndexOfOvertimeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceOvertimeAmount");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceNote");
      final Attendance _result;
      // Only the first matching row is read. No match yields null, and any further rows with the
      // same staff, company and timestamp are skipped.
      if(_cursor.moveToFirst()) {
        _result = new Attendance();
        final int _tmpAttendanceId;
        _tmpAttendanceId = _cursor.getInt(_cursorIndexOfAttendanceId);
        _result.setAttendanceId(_tmpAttendanceId);
        final int _tmpStaffId;
        _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
        _result.setStaffId(_tmpStaffId);
        final int _tmpCompanyId;
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _result.setCompanyId(_tmpCompanyId);
        final String _tmpAttendanceDate;
        // A NULL text column stays null in the entity rather than becoming an empty string.
        if (_cursor.isNull(_cursorIndexOfAttendanceDate)) {
          _tmpAttendanceDate = null;
        } else {
          _tmpAttendanceDate = _cursor.getString(_cursorIndexOfAttendanceDate);
        }
        _result.setAttendanceDate(_tmpAttendanceDate);
        final int _tmpAttendanceDateDay;
        _tmpAttendanceDateDay = _cursor.getInt(_cursorIndexOfAttendanceDateDay);
        _result.setAttendanceDateDay(_tmpAttendanceDateDay);
        final int _tmpAttendanceDateMonth;
        _tmpAttendanceDateMonth = _cursor.getInt(_cursorIndexOfAttendanceDateMonth);
        _result.setAttendanceDateMonth(_tmpAttendanceDateMonth);
        final int _tmpAttendanceDateYear;
        _tmpAttendanceDateYear = _cursor.getInt(_cursorIndexOfAttendanceDateYear);
        _result.setAttendanceDateYear(_tmpAttendanceDateYear);
        final long _tmpAttendanceDateTimestamp;
        // Read as a long so the millisecond timestamp is not cut to int range.
        _tmpAttendanceDateTimestamp = _cursor.getLong(_cursorIndexOfAttendanceDateTimestamp);
        _result.setAttendanceDateTimestamp(_tmpAttendanceDateTimestamp);
        final String _tmpWeekDay;
        if (_cursor.isNull(_cursorIndexOfWeekDay)) {
          _tmpWeekDay = null;
        } else {
          _tmpWeekDay = _cursor.getString(_cursorIndexOfWeekDay);
        }
        _result.setWeekDay(_tmpWeekDay);
        final int _tmpAttendanceType;
        _tmpAttendanceType = _cursor.getInt(_cursorIndexOfAttendanceType);
        _result.setAttendanceType(_tmpAttendanceType);
        final double _tmpWorkingHours;
        _tmpWorkingHours = _cursor.getDouble(_cursorIndexOfWorkingHours);
        _result.setWorkingHours(_tmpWorkingHours);
        final double _tmpAmountToPay;
        _tmpAmountToPay = _cursor.getDouble(_cursorIndexOfAmountToPay);
        _result.setAmountToPay(_tmpAmountToPay);
        final double _tmpAmountPerHour;
        _tmpAmountPerHour = _cursor.getDouble(_cursorIndexOfAmountPerHour);
        _result.setAmountPerHour(_tmpAmountPerHour);
        final double _tmpOvertimeHours;
        _tmpOvertimeHours = _cursor.getDouble(_cursorIndexOfOvertimeHours);
        _result.setOvertimeHours(_tmpOvertimeHours);
        final double _tmpOvertimeAmount;
        _tmpOvertimeAmount = _cursor.getDouble(_cursorIndexOfOvertimeAmount);
        _result.setOvertimeAmount(_tmpOvertimeAmount);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _result.setNote(_tmpNote);
      } else {
        // No row matched the three keys.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every exit, whether the method returns or throws, so the cursor is closed and the
      // pooled query goes back to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row of one staff member in one company. The SQL has no ORDER BY, so rows come
  // back in whatever order SQLite returns them.
  @Override
  public List<Attendance> list(final int staffId, final int companyId) {
    final String _sql = "SELECT * FROM attendance WHERE attendanceStaffId = ? AND attendanceCompanyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, staffId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, companyId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAttendanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceId");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceStaffId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceCompanyId");
      final int _cursorIndexOfAttendanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceDate");
      final int _cursorIndexOfAttendanceDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceDateDay");
      final int _cursorIndexOfAttendanceDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceDateMonth");
      final int _cursorIndexOfAttendanceDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceDateYear");
      final int _cursorIndexOfAttendanceDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceDateTimestamp");
      final int _cursorIndexOfWeekDay = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceWeekDay");
      final int _cursorIndexOfAttendanceType = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceType");
      final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceWorkingHours");
      final int _cursorIndexOfAmountToPay = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceAmountToPay");
      final int _cursorIndexOfAmountPerHour = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceAmountPerHour");
      final int _cursorIndexOfOvertimeHours = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceOvertimeHours");
      final int _cursorIndexOfOvertimeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceOvertimeAmount");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceNote");
      // Sized from the row count; with no matching rows the method returns an empty list, never
      // null.
      final List<Attendance> _result = new ArrayList<Attendance>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends after the last row.
      while(_cursor.moveToNext()) {
        final Attendance _item;
        _item = new Attendance();
        final int _tmpAttendanceId;
        _tmpAttendanceId = _cursor.getInt(_cursorIndexOfAttendanceId);
        _item.setAttendanceId(_tmpAttendanceId);
        final int _tmpStaffId;
        _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
        _item.setStaffId(_tmpStaffId);
        final int _tmpCompanyId;
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpAttendanceDate;
        if (_cursor.isNull(_cursorIndexOfAttendanceDate)) {
          _tmpAttendanceDate = null;
        } else {
          _tmpAttendanceDate = _cursor.getString(_cursorIndexOfAttendanceDate);
        }
        _item.setAttendanceDate(_tmpAttendanceDate);
        final int _tmpAttendanceDateDay;
        _tmpAttendanceDateDay = _cursor.getInt(_cursorIndexOfAttendanceDateDay);
        _item.setAttendanceDateDay(_tmpAttendanceDateDay);
        final int _tmpAttendanceDateMonth;
        _tmpAttendanceDateMonth = _cursor.getInt(_cursorIndexOfAttendanceDateMonth);
        _item.setAttendanceDateMonth(_tmpAttendanceDateMonth);
        final int _tmpAttendanceDateYear;
        _tmpAttendanceDateYear = _cursor.getInt(_cursorIndexOfAttendanceDateYear);
        _item.setAttendanceDateYear(_tmpAttendanceDateYear);
        final long _tmpAttendanceDateTimestamp;
        _tmpAttendanceDateTimestamp = _cursor.getLong(_cursorIndexOfAttendanceDateTimestamp);
        _item.setAttendanceDateTimestamp(_tmpAttendanceDateTimestamp);
        final String _tmpWeekDay;
        if (_cursor.isNull(_cursorIndexOfWeekDay)) {
          _tmpWeekDay = null;
        } else {
          _tmpWeekDay = _cursor.getString(_cursorIndexOfWeekDay);
        }
        _item.setWeekDay(_tmpWeekDay);
        final int _tmpAttendanceType;
        _tmpAttendanceType = _cursor.getInt(_cursorIndexOfAttendanceType);
        _item.setAttendanceType(_tmpAttendanceType);
        final double _tmpWorkingHours;
        _tmpWorkingHours = _cursor.getDouble(_cursorIndexOfWorkingHours);
        _item.setWorkingHours(_tmpWorkingHours);
        final double _tmpAmountToPay;
        _tmpAmountToPay = _cursor.getDouble(_cursorIndexOfAmountToPay);
        _item.setAmountToPay(_tmpAmountToPay);
        final double _tmpAmountPerHour;
        _tmpAmountPerHour = _cursor.getDouble(_cursorIndexOfAmountPerHour);
        _item.setAmountPerHour(_tmpAmountPerHour);
        final double _tmpOvertimeHours;
        _tmpOvertimeHours = _cursor.getDouble(_cursorIndexOfOvertimeHours);
        _item.setOvertimeHours(_tmpOvertimeHours);
        final double _tmpOvertimeAmount;
        _tmpOvertimeAmount = _cursor.getDouble(_cursorIndexOfOvertimeAmount);
        _item.setOvertimeAmount(_tmpOvertimeAmount);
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

  // Returns the rows of one staff member in one company whose day timestamp lies in [start, end],
  // with both ends included. With the midnights of day 1 and day 7 as bounds, all seven days' rows
  // are returned; a start greater than the end gives an empty list.
  @Override
  public List<Attendance> list(final int staffId, final int companyId, final long startTimestamp,
      final long endTimestamp) {
    final String _sql = "SELECT * FROM attendance WHERE attendanceStaffId = ? AND attendanceCompanyId = ? AND attendanceDateTimestamp BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, staffId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, companyId);
    _argIndex = 3;
    // The range bounds take positions 3 and 4, after the two keys, in the same order as in the SQL
    // text.
    _statement.bindLong(_argIndex, startTimestamp);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endTimestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAttendanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceId");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceStaffId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceCompanyId");
      final int _cursorIndexOfAttendanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceDate");
      final int _cursorIndexOfAttendanceDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceDateDay");
      final int _cursorIndexOfAttendanceDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceDateMonth");
      final int _cursorIndexOfAttendanceDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceDateYear");
      final int _cursorIndexOfAttendanceDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceDateTimestamp");
      final int _cursorIndexOfWeekDay = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceWeekDay");
      final int _cursorIndexOfAttendanceType = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceType");
      final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceWorkingHours");
      final int _cursorIndexOfAmountToPay = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceAmountToPay");
      final int _cursorIndexOfAmountPerHour = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceAmountPerHour");
      final int _cursorIndexOfOvertimeHours = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceOvertimeHours");
      final int _cursorIndexOfOvertimeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceOvertimeAmount");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceNote");
      // Empty when nothing falls in the range; callers never receive null.
      final List<Attendance> _result = new ArrayList<Attendance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Attendance _item;
        _item = new Attendance();
        final int _tmpAttendanceId;
        _tmpAttendanceId = _cursor.getInt(_cursorIndexOfAttendanceId);
        _item.setAttendanceId(_tmpAttendanceId);
        final int _tmpStaffId;
        _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
        _item.setStaffId(_tmpStaffId);
        final int _tmpCompanyId;
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpAttendanceDate;
        if (_cursor.isNull(_cursorIndexOfAttendanceDate)) {
          _tmpAttendanceDate = null;
        } else {
          _tmpAttendanceDate = _cursor.getString(_cursorIndexOfAttendanceDate);
        }
        _item.setAttendanceDate(_tmpAttendanceDate);
        final int _tmpAttendanceDateDay;
        _tmpAttendanceDateDay = _cursor.getInt(_cursorIndexOfAttendanceDateDay);
        _item.setAttendanceDateDay(_tmpAttendanceDateDay);
        final int _tmpAttendanceDateMonth;
        _tmpAttendanceDateMonth = _cursor.getInt(_cursorIndexOfAttendanceDateMonth);
        _item.setAttendanceDateMonth(_tmpAttendanceDateMonth);
        final int _tmpAttendanceDateYear;
        _tmpAttendanceDateYear = _cursor.getInt(_cursorIndexOfAttendanceDateYear);
        _item.setAttendanceDateYear(_tmpAttendanceDateYear);
        final long _tmpAttendanceDateTimestamp;
        _tmpAttendanceDateTimestamp = _cursor.getLong(_cursorIndexOfAttendanceDateTimestamp);
        _item.setAttendanceDateTimestamp(_tmpAttendanceDateTimestamp);
        final String _tmpWeekDay;
        if (_cursor.isNull(_cursorIndexOfWeekDay)) {
          _tmpWeekDay = null;
        } else {
          _tmpWeekDay = _cursor.getString(_cursorIndexOfWeekDay);
        }
        _item.setWeekDay(_tmpWeekDay);
        final int _tmpAttendanceType;
        _tmpAttendanceType = _cursor.getInt(_cursorIndexOfAttendanceType);
        _item.setAttendanceType(_tmpAttendanceType);
        final double _tmpWorkingHours;
        _tmpWorkingHours = _cursor.getDouble(_cursorIndexOfWorkingHours);
        _item.setWorkingHours(_tmpWorkingHours);
        final double _tmpAmountToPay;
        _tmpAmountToPay = _cursor.getDouble(_cursorIndexOfAmountToPay);
        _item.setAmountToPay(_tmpAmountToPay);
        final double _tmpAmountPerHour;
        _tmpAmountPerHour = _cursor.getDouble(_cursorIndexOfAmountPerHour);
        _item.setAmountPerHour(_tmpAmountPerHour);
        final double _tmpOvertimeHours;
        _tmpOvertimeHours = _cursor.getDouble(_cursorIndexOfOvertimeHours);
        _item.setOvertimeHours(_tmpOvertimeHours);
        final double _tmpOvertimeAmount;
        _tmpOvertimeAmount = _cursor.getDouble(_cursorIndexOfOvertimeAmount);
        _item.setOvertimeAmount(_tmpOvertimeAmount);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        // Each row becomes its own new Attendance, so no state is shared between items.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the query on every exit, as in the other reads.
      _cursor.close();
      _statement.release();
    }
  }

  // Tells Room this DAO needs no type converters; every column it reads or writes is a number or a
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
