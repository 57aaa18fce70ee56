/*
 * Stores and reads Staff rows of the staff table through one RoomDatabase. The constructor
 * prepares four reusable statements: insert, delete by key, full-row update, and an update of the
 * current-date column alone. Each write method runs one of them inside a transaction on the shared
 * database. Each read method acquires a pooled RoomSQLiteQuery, binds its arguments, runs it
 * through DBUtil and copies every cursor row into a new Staff by column name. The two LiveData
 * methods hand that same mapping to the invalidation tracker, which re-runs it when the staff
 * table changes; the rest block the calling thread and must not be called inside a suspending
 * transaction.
 */
package com.lanvevan.myproject.room.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvevan.myproject.room.entity.Staff;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO for the staff table. The LiveData queries re-run when the staff table changes; the other
 * methods block the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StaffDao_Impl implements StaffDao {
  // The single database that every adapter, statement and query in this class uses. The write
  // methods begin and end their transactions on it, and the LiveData methods register with its
  // invalidation tracker, so all reads and writes here see the same connection state.
  private final RoomDatabase __db;

  // Prepared INSERT for whole Staff objects, used only by insert(). Its bind method must fill the
  // placeholders in exactly the order of the column list in its SQL; a shifted position would
  // store a value in the wrong column without any error.
  private final EntityInsertionAdapter<Staff> __insertionAdapterOfStaff;

  // Prepared DELETE keyed on staffId alone, used by delete(); every other field of the Staff
  // passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<Staff> __deletionAdapterOfStaff;

  // Prepared UPDATE that rewrites every column of the row whose staffId matches, used by update().
  private final EntityDeletionOrUpdateAdapter<Staff> __updateAdapterOfStaff;

  // Statement behind updateCurrentDate. Each call acquires it, binds three values, runs it and
  // releases it, so one compiled statement is reused across calls instead of being prepared every
  // time.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCurrentDate;

  // Only builds the adapters and the shared statement; no SQL runs here. Each adapter supplies its
  // query text through createQuery and its argument binding through bind, and the adapter calls
  // these hooks when a write method hands it a Staff.
  public StaffDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStaff = new EntityInsertionAdapter<Staff>(__db) {
      @Override
      public String createQuery() {
        // The 32 placeholders line up with the 32 listed columns. nullif(?, 0) turns a staffId of
        // 0 into NULL, so a Staff whose id is 0 is inserted with NULL in the key column and the
        // key choice is left to the table definition; an id of 7 is stored as 7. OR ABORT makes a
        // constraint conflict, such as a staffId that already exists, stop the statement with an
        // exception.
        return "INSERT OR ABORT INTO `staff` (`staffId`,`staffCompanyId`,`staffProfileImage`,`staffName`,`staffMobileNo`,`staffJobTitle`,`staffSalaryType`,`staffSalary`,`staffDaySalary`,`staffHourSalary`,`staffSalaryCalculationType`,`staffJoiningDate`,`staffJoiningDateDay`,`staffJoiningDateMonth`,`staffJoiningDateYear`,`staffJoiningDateTimestamp`,`staffWorkingHours`,`staffHoliday`,`staffAutoAttendance`,`staffFavorite`,`staffColorOne`,`staffColorTwo`,`staffColorType`,`staffBankHolderName`,`staffBankAccountNo`,`staffBankIFSCCode`,`staffUpiId`,`staffIsSendSMSAlert`,`staffCurrentDate`,`staffEmail`,`staffAddress`,`staffGovernmentId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called with the Staff being inserted. Positions are 1-based and follow the column list
      // above; position 1 is the value that nullif wraps in the SQL.
      @Override
      public void bind(SupportSQLiteStatement stmt, Staff value) {
        // The staffId feeds nullif, so 0 here becomes NULL in the row while every other id is
        // written unchanged.
        stmt.bindLong(1, value.getStaffId());
        stmt.bindLong(2, value.getCompanyId());
        // Nullable string fields take an explicit bindNull branch because the statement API does
        // not accept a null string; a stored NULL comes back as null, not as an empty string, in
        // the read methods below.
        if (value.getProfileImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProfileImage());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getMobileNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMobileNo());
        }
        if (value.getJobTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getJobTitle());
        }
        // Numeric fields are bound with no null branch, so these columns are always written as
        // numbers and never as NULL.
        stmt.bindLong(7, value.getSalaryType());
        // Positions 8 to 10 hold the three salary figures as doubles, in the order salary, per-day
        // salary, per-hour salary, matching the column list.
        stmt.bindDouble(8, value.getSalary());
        stmt.bindDouble(9, value.getDaySalary());
        stmt.bindDouble(10, value.getHourSalary());
        stmt.bindLong(11, value.getSalaryCalculationType());
        // The joining date is written twice: as a string at position 12 and as day, month, year
        // and timestamp at 13 to 16. Each comes from its own getter and nothing here derives one
        // from another, so the caller has to keep them consistent.
        if (value.getJoiningDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getJoiningDate());
        }
        stmt.bindLong(13, value.getJoiningDateDay());
        stmt.bindLong(14, value.getJoiningDateMonth());
        stmt.bindLong(15, value.getJoiningDateYear());
        // The timestamp is bound as a long and read back with getLong, so values beyond the int
        // range keep their full width.
        stmt.bindLong(16, value.getJoiningDateTimestamp());
        // Working hours is a double, so fractional values such as 7.5 are stored as given.
        stmt.bindDouble(17, value.getWorkingHours());
        if (value.getHoliday() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHoliday());
        }
        // Positions 19, 20 and 23 take integer codes or flags exactly as the Staff holds them; no
        // range is checked here.
        stmt.bindLong(19, value.getAutoAttendance());
        stmt.bindLong(20, value.getFavorite());
        if (value.getColorOne() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getColorOne());
        }
        if (value.getColorTwo() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getColorTwo());
        }
        stmt.bindLong(23, value.getColorType());
        if (value.getBankHolderName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getBankHolderName());
        }
        if (value.getBankAccountNo() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBankAccountNo());
        }
        if (value.getBankIFSCCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getBankIFSCCode());
        }
        if (value.getUpiId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getUpiId());
        }
        // Position 28 is another integer flag, written as given.
        stmt.bindLong(28, value.getIsSendSMSAlert());
        // This is the same column that updateCurrentDate rewrites by itself later, so an insert
        // only sets its starting value.
        if (value.getCurrentDate() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCurrentDate());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getEmail());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getAddress());
        }
        // Position 32 is the last column. A new column needs its name in the SQL, one more
        // placeholder, a bind at the next position here, the matching binding in the update
        // adapter, and a read in every mapping block below.
        if (value.getGovernmentId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getGovernmentId());
        }
      }
    };
    this.__deletionAdapterOfStaff = new EntityDeletionOrUpdateAdapter<Staff>(__db) {
      @Override
      public String createQuery() {
        // Only staffId appears in the WHERE clause. If no row has that id, the statement changes
        // nothing and raises no error.
        return "DELETE FROM `staff` WHERE `staffId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Staff value) {
        // The single placeholder is the Staff's key.
        stmt.bindLong(1, value.getStaffId());
      }
    };
    this.__updateAdapterOfStaff = new EntityDeletionOrUpdateAdapter<Staff>(__db) {
      @Override
      public String createQuery() {
        // 33 placeholders: 32 SET values in the insert's column order, then the WHERE key. Every
        // column is rewritten, so a string field that is null in the Staff passed in clears the
        // stored value. OR ABORT turns a constraint conflict into an exception instead of a
        // partial change.
        return "UPDATE OR ABORT `staff` SET `staffId` = ?,`staffCompanyId` = ?,`staffProfileImage` = ?,`staffName` = ?,`staffMobileNo` = ?,`staffJobTitle` = ?,`staffSalaryType` = ?,`staffSalary` = ?,`staffDaySalary` = ?,`staffHourSalary` = ?,`staffSalaryCalculationType` = ?,`staffJoiningDate` = ?,`staffJoiningDateDay` = ?,`staffJoiningDateMonth` = ?,`staffJoiningDateYear` = ?,`staffJoiningDateTimestamp` = ?,`staffWorkingHours` = ?,`staffHoliday` = ?,`staffAutoAttendance` = ?,`staffFavorite` = ?,`staffColorOne` = ?,`staffColorTwo` = ?,`staffColorType` = ?,`staffBankHolderName` = ?,`staffBankAccountNo` = ?,`staffBankIFSCCode` = ?,`staffUpiId` = ?,`staffIsSendSMSAlert` = ?,`staffCurrentDate` = ?,`staffEmail` = ?,`staffAddress` = ?,`staffGovernmentId` = ? WHERE `staffId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Staff value) {
        // Unlike the insert there is no nullif here, so an id of 0 is written as 0. Positions 1
        // and 33 read the same getter, so the key itself never changes through this method.
        stmt.bindLong(1, value.getStaffId());
        stmt.bindLong(2, value.getCompanyId());
        if (value.getProfileImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProfileImage());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getMobileNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMobileNo());
        }
        if (value.getJobTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getJobTitle());
        }
        stmt.bindLong(7, value.getSalaryType());
        stmt.bindDouble(8, value.getSalary());
        stmt.bindDouble(9, value.getDaySalary());
        stmt.bindDouble(10, value.getHourSalary());
        stmt.bindLong(11, value.getSalaryCalculationType());
        if (value.getJoiningDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getJoiningDate());
        }
        stmt.bindLong(13, value.getJoiningDateDay());
        stmt.bindLong(14, value.getJoiningDateMonth());
        stmt.bindLong(15, value.getJoiningDateYear());
        stmt.bindLong(16, value.getJoiningDateTimestamp());
        stmt.bindDouble(17, value.getWorkingHours());
        if (value.getHoliday() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHoliday());
        }
        stmt.bindLong(19, value.getAutoAttendance());
        stmt.bindLong(20, value.getFavorite());
        if (value.getColorOne() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getColorOne());
        }
        if (value.getColorTwo() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getColorTwo());
        }
        stmt.bindLong(23, value.getColorType());
        if (value.getBankHolderName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getBankHolderName());
        }
        if (value.getBankAccountNo() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBankAccountNo());
        }
        if (value.getBankIFSCCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getBankIFSCCode());
        }
        if (value.getUpiId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getUpiId());
        }
        stmt.bindLong(28, value.getIsSendSMSAlert());
        if (value.getCurrentDate() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCurrentDate());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getEmail());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getAddress());
        }
        if (value.getGovernmentId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getGovernmentId());
        }
        // Position 33 selects the row to overwrite; a Staff whose id matches no row updates
        // nothing.
        stmt.bindLong(33, value.getStaffId());
      }
    };
    this.__preparedStmtOfUpdateCurrentDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both staffId and companyId must match. For example staffId 4 with companyId 2 leaves a
        // staff 4 stored under company 3 untouched. No other column changes.
        final String _query = "UPDATE staff SET staffCurrentDate = ? WHERE staffId = ? AND staffCompanyId = ?";
        return _query;
      }
    };
  }

  // Inserts one Staff inside its own transaction. The row is committed only if
  // setTransactionSuccessful is reached; if the insert throws, for example on a key conflict,
  // endTransaction rolls the change back and the exception propagates to the caller. The new row's
  // key is not returned to the caller.
  @Override
  public void insert(final Staff staff) {
    // Throws if the calling thread is inside a coroutine-based transaction, which this blocking
    // call would conflict with; the same check opens every blocking method here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStaff.insert(staff);
      // Must stay after the write and inside the try, so a write that throws never marks the
      // transaction successful.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so the transaction is always closed; without a prior
      // success mark it rolls back.
      __db.endTransaction();
    }
  }

  // Deletes the row with the Staff's id in its own transaction. handle returns the number of rows
  // removed, but it is dropped here, so the caller cannot tell whether a row existed.
  @Override
  public void delete(final Staff staff) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds only the staffId and runs the DELETE.
      __deletionAdapterOfStaff.handle(staff);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the whole row with the Staff's id in its own transaction. The changed row count from
  // handle is dropped, so updating a Staff that is not stored is silent.
  @Override
  public void update(final Staff staff) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds all 33 positions and runs the UPDATE; a failure skips the success mark below.
      __updateAdapterOfStaff.handle(staff);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets only the current-date column of the row matching both staffId and companyId. It binds
  // three values, runs the statement inside a transaction, and always returns the statement to
  // reuse in the finally block.
  @Override
  public void updateCurrentDate(final String currentDate, final int staffId, final int companyId) {
    __db.assertNotSuspendingTransaction();
    // Hands out the shared compiled statement; it must be released exactly once, which the finally
    // block does even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCurrentDate.acquire();
    int _argIndex = 1;
    // A null date clears the column instead of failing.
    if (currentDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currentDate);
    }
    // Positions 2 and 3 are the two WHERE keys, in the order staffId then companyId.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, staffId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, companyId);
    // Only the execute runs inside the transaction; the bindings above touch the statement alone.
    __db.beginTransaction();
    try {
      // Returns the number of changed rows, which is ignored; no matching row means 0 changes and
      // no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction in the same finally, so the statement is back for reuse
      // even when executeUpdateDelete throws.
      __preparedStmtOfUpdateCurrentDate.release(_stmt);
    }
  }

  // Returns a LiveData of the staff in one company. The query is bound once when this is called;
  // the invalidation tracker then runs the callable off the calling thread while the LiveData is
  // observed, and again each time the staff table changes, pushing a fresh list each time.
  @Override
  public LiveData<List<Staff>> staffList(final int companyId) {
    final String _sql = "SELECT * FROM staff WHERE staffCompanyId = ?";
    // Pooled query sized for one argument; it stays acquired for the life of the LiveData rather
    // than for one run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound only here, so every later re-run of the callable filters by this same companyId.
    _statement.bindLong(_argIndex, companyId);
    // Observes only the staff table, so changes to other tables never re-run this query; false
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"staff"}, false, new Callable<List<Staff>>() {
      @Override
      public List<Staff> call() throws Exception {
        // false skips copying the cursor into memory first and null passes no cancellation signal,
        // so the loop reads straight from the live cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. getColumnIndexOrThrow throws if a
          // column is missing, so a renamed column fails here instead of reading the wrong value.
          final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffCompanyId");
          final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "staffProfileImage");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "staffName");
          final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "staffMobileNo");
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "staffJobTitle");
          final int _cursorIndexOfSalaryType = CursorUtil.getColumnIndexOrThrow(_cursor, "staffSalaryType");
          final int _cursorIndexOfSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "staffSalary");
          final int _cursorIndexOfDaySalary = CursorUtil.getColumnIndexOrThrow(_cursor, "staffDaySalary");
          final int _cursorIndexOfHourSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "staffHourSalary");
          final int _cursorIndexOfSalaryCalculationType = CursorUtil.getColumnIndexOrThrow(_cursor, "staffSalaryCalculationType");
          final int _cursorIndexOfJoiningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "staffJoiningDate");
          final int _cursorIndexOfJoiningDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "staffJoiningDateDay");
          final int _cursorIndexOfJoiningDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "staffJoiningDateMonth");
          final int _cursorIndexOfJoiningDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "staffJoiningDateYear");
          final int _cursorIndexOfJoiningDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "staffJoiningDateTimestamp");
          final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "staffWorkingHours");
          final int _cursorIndexOfHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "staffHoliday");
          final int _cursorIndexOfAutoAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "staffAutoAttendance");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "staffFavorite");
          final int _cursorIndexOfColorOne = CursorUtil.getColumnIndexOrThrow(_cursor, "staffColorOne");
          final int _cursorIndexOfColorTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "staffColorTwo");
          final int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "staffColorType");
          final int _cursorIndexOfBankHolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "staffBankHolderName");
          final int _cursorIndexOfBankAccountNo = CursorUtil.getColumnIndexOrThrow(_cursor, "staffBankAccountNo");
          final int _cursorIndexOfBankIFSCCode = CursorUtil.getColumnIndexOrThrow(_cursor, "staffBankIFSCCode");
          final int _cursorIndexOfUpiId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffUpiId");
          final int _cursorIndexOfIsSendSMSAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "staffIsSendSMSAlert");
          final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "staffCurrentDate");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "staffEmail");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "staffAddress");
          final int _cursorIndexOfGovernmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffGovernmentId");
          // Sized from the row count; a company with no staff yields an empty list, never null.
          final List<Staff> _result = new ArrayList<Staff>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Staff _item;
            // A fresh Staff per row, filled through setters, so Staff needs a no-argument
            // constructor and one setter per column.
            _item = new Staff();
            final int _tmpStaffId;
            // Integer columns are read with getInt and no null branch, matching the insert, which
            // never binds NULL for them.
            _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
            _item.setStaffId(_tmpStaffId);
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            _item.setCompanyId(_tmpCompanyId);
            final String _tmpProfileImage;
            // Each string column is null-checked first, keeping a stored NULL as null rather than
            // turning it into text.
            if (_cursor.isNull(_cursorIndexOfProfileImage)) {
              _tmpProfileImage = null;
            } else {
              _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
            }
            _item.setProfileImage(_tmpProfileImage);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpMobileNo;
            if (_cursor.isNull(_cursorIndexOfMobileNo)) {
              _tmpMobileNo = null;
            } else {
              _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
            }
            _item.setMobileNo(_tmpMobileNo);
            final String _tmpJobTitle;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmpJobTitle = null;
            } else {
              _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
            }
            _item.setJobTitle(_tmpJobTitle);
            final int _tmpSalaryType;
            _tmpSalaryType = _cursor.getInt(_cursorIndexOfSalaryType);
            _item.setSalaryType(_tmpSalaryType);
            final double _tmpSalary;
            // Salary figures come back as doubles, the type they were bound with.
            _tmpSalary = _cursor.getDouble(_cursorIndexOfSalary);
            _item.setSalary(_tmpSalary);
            final double _tmpDaySalary;
            _tmpDaySalary = _cursor.getDouble(_cursorIndexOfDaySalary);
            _item.setDaySalary(_tmpDaySalary);
            final double _tmpHourSalary;
            _tmpHourSalary = _cursor.getDouble(_cursorIndexOfHourSalary);
            _item.setHourSalary(_tmpHourSalary);
            final int _tmpSalaryCalculationType;
            _tmpSalaryCalculationType = _cursor.getInt(_cursorIndexOfSalaryCalculationType);
            _item.setSalaryCalculationType(_tmpSalaryCalculationType);
            final String _tmpJoiningDate;
            if (_cursor.isNull(_cursorIndexOfJoiningDate)) {
              _tmpJoiningDate = null;
            } else {
              _tmpJoiningDate = _cursor.getString(_cursorIndexOfJoiningDate);
            }
            _item.setJoiningDate(_tmpJoiningDate);
            final int _tmpJoiningDateDay;
            _tmpJoiningDateDay = _cursor.getInt(_cursorIndexOfJoiningDateDay);
            _item.setJoiningDateDay(_tmpJoiningDateDay);
            final int _tmpJoiningDateMonth;
            _tmpJoiningDateMonth = _cursor.getInt(_cursorIndexOfJoiningDateMonth);
            _item.setJoiningDateMonth(_tmpJoiningDateMonth);
            final int _tmpJoiningDateYear;
            _tmpJoiningDateYear = _cursor.getInt(_cursorIndexOfJoiningDateYear);
            _item.setJoiningDateYear(_tmpJoiningDateYear);
            final long _tmpJoiningDateTimestamp;
            // Read with getLong, matching the long bind on write.
            _tmpJoiningDateTimestamp = _cursor.getLong(_cursorIndexOfJoiningDateTimestamp);
            _item.setJoiningDateTimestamp(_tmpJoiningDateTimestamp);
            final double _tmpWorkingHours;
            _tmpWorkingHours = _cursor.getDouble(_cursorIndexOfWorkingHours);
            _item.setWorkingHours(_tmpWorkingHours);
            final String _tmpHoliday;
            if (_cursor.isNull(_cursorIndexOfHoliday)) {
              _tmpHoliday = null;
            } else {
              _tmpHoliday = _cursor.getString(_cursorIndexOfHoliday);
            }
            _item.setHoliday(_tmpHoliday);
            final int _tmpAutoAttendance;
            _tmpAutoAttendance = _cursor.getInt(_cursorIndexOfAutoAttendance);
            _item.setAutoAttendance(_tmpAutoAttendance);
            final int _tmpFavorite;
            _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            _item.setFavorite(_tmpFavorite);
            final String _tmpColorOne;
            if (_cursor.isNull(_cursorIndexOfColorOne)) {
              _tmpColorOne = null;
            } else {
              _tmpColorOne = _cursor.getString(_cursorIndexOfColorOne);
            }
            _item.setColorOne(_tmpColorOne);
            final String _tmpColorTwo;
            if (_cursor.isNull(_cursorIndexOfColorTwo)) {
              _tmpColorTwo = null;
            } else {
              _tmpColorTwo = _cursor.getString(_cursorIndexOfColorTwo);
            }
            _item.setColorTwo(_tmpColorTwo);
            final int _tmpColorType;
            _tmpColorType = _cursor.getInt(_cursorIndexOfColorType);
            _item.setColorType(_tmpColorType);
            final String _tmpBankHolderName;
            if (_cursor.isNull(_cursorIndexOfBankHolderName)) {
              _tmpBankHolderName = null;
            } else {
              _tmpBankHolderName = _cursor.getString(_cursorIndexOfBankHolderName);
            }
            _item.setBankHolderName(_tmpBankHolderName);
            final String _tmpBankAccountNo;
            if (_cursor.isNull(_cursorIndexOfBankAccountNo)) {
              _tmpBankAccountNo = null;
            } else {
              _tmpBankAccountNo = _cursor.getString(_cursorIndexOfBankAccountNo);
            }
            _item.setBankAccountNo(_tmpBankAccountNo);
            final String _tmpBankIFSCCode;
            if (_cursor.isNull(_cursorIndexOfBankIFSCCode)) {
              _tmpBankIFSCCode = null;
            } else {
              _tmpBankIFSCCode = _cursor.getString(_cursorIndexOfBankIFSCCode);
            }
            _item.setBankIFSCCode(_tmpBankIFSCCode);
            final String _tmpUpiId;
            if (_cursor.isNull(_cursorIndexOfUpiId)) {
              _tmpUpiId = null;
            } else {
              _tmpUpiId = _cursor.getString(_cursorIndexOfUpiId);
            }
            _item.setUpiId(_tmpUpiId);
            final int _tmpIsSendSMSAlert;
            _tmpIsSendSMSAlert = _cursor.getInt(_cursorIndexOfIsSendSMSAlert);
            _item.setIsSendSMSAlert(_tmpIsSendSMSAlert);
            final String _tmpCurrentDate;
            if (_cursor.isNull(_cursorIndexOfCurrentDate)) {
              _tmpCurrentDate = null;
            } else {
              _tmpCurrentDate = _cursor.getString(_cursorIndexOfCurrentDate);
            }
            _item.setCurrentDate(_tmpCurrentDate);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item.setAddress(_tmpAddress);
            final String _tmpGovernmentId;
            if (_cursor.isNull(_cursorIndexOfGovernmentId)) {
              _tmpGovernmentId = null;
            } else {
              _tmpGovernmentId = _cursor.getString(_cursorIndexOfGovernmentId);
            }
            _item.setGovernmentId(_tmpGovernmentId);
            _result.add(_item);
          }
          // A new list per run; observers receive it only after the whole cursor has been mapped.
          return _result;
        } finally {
          // The cursor is closed after each run, but the statement is kept, because the next table
          // change re-runs it with the same binding.
          _cursor.close();
        }
      }

      // Releases the pooled statement only when this callable is garbage-collected, which follows
      // the LiveData holding it becoming unreachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a LiveData of every staff row across all companies; apart from having no filter it
  // works exactly like the company version above.
  @Override
  public LiveData<List<Staff>> staffList() {
    final String _sql = "SELECT * FROM staff";
    // Sized for zero arguments, so nothing is bound before the LiveData is created.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs on any change to the staff table, whichever company the changed row belongs to.
    return __db.getInvalidationTracker().createLiveData(new String[]{"staff"}, false, new Callable<List<Staff>>() {
      @Override
      public List<Staff> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // This mapping repeats the one in staffList(companyId); a column change has to be made
          // in all five mapping blocks of this class.
          final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffCompanyId");
          final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "staffProfileImage");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "staffName");
          final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "staffMobileNo");
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "staffJobTitle");
          final int _cursorIndexOfSalaryType = CursorUtil.getColumnIndexOrThrow(_cursor, "staffSalaryType");
          final int _cursorIndexOfSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "staffSalary");
          final int _cursorIndexOfDaySalary = CursorUtil.getColumnIndexOrThrow(_cursor, "staffDaySalary");
          final int _cursorIndexOfHourSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "staffHourSalary");
          final int _cursorIndexOfSalaryCalculationType = CursorUtil.getColumnIndexOrThrow(_cursor, "staffSalaryCalculationType");
          final int _cursorIndexOfJoiningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "staffJoiningDate");
          final int _cursorIndexOfJoiningDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "staffJoiningDateDay");
          final int _cursorIndexOfJoiningDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "staffJoiningDateMonth");
          final int _cursorIndexOfJoiningDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "staffJoiningDateYear");
          final int _cursorIndexOfJoiningDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "staffJoiningDateTimestamp");
          final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "staffWorkingHours");
          final int _cursorIndexOfHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "staffHoliday");
          final int _cursorIndexOfAutoAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "staffAutoAttendance");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "staffFavorite");
          final int _cursorIndexOfColorOne = CursorUtil.getColumnIndexOrThrow(_cursor, "staffColorOne");
          final int _cursorIndexOfColorTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "staffColorTwo");
          final int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "staffColorType");
          final int _cursorIndexOfBankHolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "staffBankHolderName");
          final int _cursorIndexOfBankAccountNo = CursorUtil.getColumnIndexOrThrow(_cursor, "staffBankAccountNo");
          final int _cursorIndexOfBankIFSCCode = CursorUtil.getColumnIndexOrThrow(_cursor, "staffBankIFSCCode");
          final int _cursorIndexOfUpiId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffUpiId");
          final int _cursorIndexOfIsSendSMSAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "staffIsSendSMSAlert");
          final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "staffCurrentDate");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "staffEmail");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "staffAddress");
          final int _cursorIndexOfGovernmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffGovernmentId");
          // Empty table gives an empty list.
          final List<Staff> _result = new ArrayList<Staff>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Staff _item;
            _item = new Staff();
            final int _tmpStaffId;
            _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
            _item.setStaffId(_tmpStaffId);
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            _item.setCompanyId(_tmpCompanyId);
            final String _tmpProfileImage;
            if (_cursor.isNull(_cursorIndexOfProfileImage)) {
              _tmpProfileImage = null;
            } else {
              _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
            }
            _item.setProfileImage(_tmpProfileImage);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpMobileNo;
            if (_cursor.isNull(_cursorIndexOfMobileNo)) {
              _tmpMobileNo = null;
            } else {
              _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
            }
            _item.setMobileNo(_tmpMobileNo);
            final String _tmpJobTitle;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmpJobTitle = null;
            } else {
              _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
            }
            _item.setJobTitle(_tmpJobTitle);
            final int _tmpSalaryType;
            _tmpSalaryType = _cursor.getInt(_cursorIndexOfSalaryType);
            _item.setSalaryType(_tmpSalaryType);
            final double _tmpSalary;
            _tmpSalary = _cursor.getDouble(_cursorIndexOfSalary);
            _item.setSalary(_tmpSalary);
            final double _tmpDaySalary;
            _tmpDaySalary = _cursor.getDouble(_cursorIndexOfDaySalary);
            _item.setDaySalary(_tmpDaySalary);
            final double _tmpHourSalary;
            _tmpHourSalary = _cursor.getDouble(_cursorIndexOfHourSalary);
            _item.setHourSalary(_tmpHourSalary);
            final int _tmpSalaryCalculationType;
            _tmpSalaryCalculationType = _cursor.getInt(_cursorIndexOfSalaryCalculationType);
            _item.setSalaryCalculationType(_tmpSalaryCalculationType);
            final String _tmpJoiningDate;
            if (_cursor.isNull(_cursorIndexOfJoiningDate)) {
              _tmpJoiningDate = null;
            } else {
              _tmpJoiningDate = _cursor.getString(_cursorIndexOfJoiningDate);
            }
            _item.setJoiningDate(_tmpJoiningDate);
            final int _tmpJoiningDateDay;
            _tmpJoiningDateDay = _cursor.getInt(_cursorIndexOfJoiningDateDay);
            _item.setJoiningDateDay(_tmpJoiningDateDay);
            final int _tmpJoiningDateMonth;
            _tmpJoiningDateMonth = _cursor.getInt(_cursorIndexOfJoiningDateMonth);
            _item.setJoiningDateMonth(_tmpJoiningDateMonth);
            final int _tmpJoiningDateYear;
            _tmpJoiningDateYear = _cursor.getInt(_cursorIndexOfJoiningDateYear);
            _item.setJoiningDateYear(_tmpJoiningDateYear);
            final long _tmpJoiningDateTimestamp;
            _tmpJoiningDateTimestamp = _cursor.getLong(_cursorIndexOfJoiningDateTimestamp);
            _item.setJoiningDateTimestamp(_tmpJoiningDateTimestamp);
            final double _tmpWorkingHours;
            _tmpWorkingHours = _cursor.getDouble(_cursorIndexOfWorkingHours);
            _item.setWorkingHours(_tmpWorkingHours);
            final String _tmpHoliday;
            if (_cursor.isNull(_cursorIndexOfHoliday)) {
              _tmpHoliday = null;
            } else {
              _tmpHoliday = _cursor.getString(_cursorIndexOfHoliday);
            }
            _item.setHoliday(_tmpHoliday);
            final int _tmpAutoAttendance;
            _tmpAutoAttendance = _cursor.getInt(_cursorIndexOfAutoAttendance);
            _item.setAutoAttendance(_tmpAutoAttendance);
            final int _tmpFavorite;
            _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            _item.setFavorite(_tmpFavorite);
            final String _tmpColorOne;
            if (_cursor.isNull(_cursorIndexOfColorOne)) {
              _tmpColorOne = null;
            } else {
              _tmpColorOne = _cursor.getString(_cursorIndexOfColorOne);
            }
            _item.setColorOne(_tmpColorOne);
            final String _tmpColorTwo;
            if (_cursor.isNull(_cursorIndexOfColorTwo)) {
              _tmpColorTwo = null;
            } else {
              _tmpColorTwo = _cursor.getString(_cursorIndexOfColorTwo);
            }
            _item.setColorTwo(_tmpColorTwo);
            final int _tmpColorType;
            _tmpColorType = _cursor.getInt(_cursorIndexOfColorType);
            _item.setColorType(_tmpColorType);
            final String _tmpBankHolderName;
            if (_cursor.isNull(_cursorIndexOfBankHolderName)) {
              _tmpBankHolderName = null;
            } else {
              _tmpBankHolderName = _cursor.getString(_cursorIndexOfBankHolderName);
            }
            _item.setBankHolderName(_tmpBankHolderName);
            final String _tmpBankAccountNo;
            if (_cursor.isNull(_cursorIndexOfBankAccountNo)) {
              _tmpBankAccountNo = null;
            } else {
              _tmpBankAccountNo = _cursor.getString(_cursorIndexOfBankAccountNo);
            }
            _item.setBankAccountNo(_tmpBankAccountNo);
            final String _tmpBankIFSCCode;
            if (_cursor.isNull(_cursorIndexOfBankIFSCCode)) {
              _tmpBankIFSCCode = null;
            } else {
              _tmpBankIFSCCode = _cursor.getString(_cursorIndexOfBankIFSCCode);
            }
            _item.setBankIFSCCode(_tmpBankIFSCCode);
            final String _tmpUpiId;
            if (_cursor.isNull(_cursorIndexOfUpiId)) {
              _tmpUpiId = null;
            } else {
              _tmpUpiId = _cursor.getString(_cursorIndexOfUpiId);
            }
            _item.setUpiId(_tmpUpiId);
            final int _tmpIsSendSMSAlert;
            _tmpIsSendSMSAlert = _cursor.getInt(_cursorIndexOfIsSendSMSAlert);
            _item.setIsSendSMSAlert(_tmpIsSendSMSAlert);
            final String _tmpCurrentDate;
            if (_cursor.isNull(_cursorIndexOfCurrentDate)) {
              _tmpCurrentDate = null;
            } else {
              _tmpCurrentDate = _cursor.getString(_cursorIndexOfCurrentDate);
            }
            _item.setCurrentDate(_tmpCurrentDate);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item.setAddress(_tmpAddress);
            final String _tmpGovernmentId;
            if (_cursor.isNull(_cursorIndexOfGovernmentId)) {
              _tmpGovernmentId = null;
            } else {
              _tmpGovernmentId = _cursor.getString(_cursorIndexOfGovernmentId);
            }
            _item.setGovernmentId(_tmpGovernmentId);
            _result.add(_item);
          }
          // Each run returns a separate list, so an observer keeping an older list is not affected
          // by later runs.
          return _result;
        } finally {
          // The cursor closes per run while the statement stays bound for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same deferred release as the company version, tied to garbage collection of the
        // callable.
        _statement.release();
      }
    });
  }

  // Returns, on the calling thread, a snapshot of one company's staff. Later table changes do not
  // update the returned list; call again for fresh data.
  @Override
  public List<Staff> list(final int companyId) {
    final String _sql = "SELECT * FROM staff WHERE staffCompanyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The company filter is bound before the thread check, so a failed check still leaves an
    // acquired statement that is never released.
    _statement.bindLong(_argIndex, companyId);
    __db.assertNotSuspendingTransaction();
    // Runs the query at once and blocks until the cursor is available.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved even when the result is empty, so a missing column throws before any
      // row is read.
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffCompanyId");
      final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "staffProfileImage");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "staffName");
      final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "staffMobileNo");
      final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "staffJobTitle");
      final int _cursorIndexOfSalaryType = CursorUtil.getColumnIndexOrThrow(_cursor, "staffSalaryType");
      final int _cursorIndexOfSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "staffSalary");
      final int _cursorIndexOfDaySalary = CursorUtil.getColumnIndexOrThrow(_cursor, "staffDaySalary");
      final int _cursorIndexOfHourSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "staffHourSalary");
      final int _cursorIndexOfSalaryCalculationType = CursorUtil.getColumnIndexOrThrow(_cursor, "staffSalaryCalculationType");
      final int _cursorIndexOfJoiningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "staffJoiningDate");
      final int _cursorIndexOfJoiningDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "staffJoiningDateDay");
      final int _cursorIndexOfJoiningDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "staffJoiningDateMonth");
      final int _cursorIndexOfJoiningDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "staffJoiningDateYear");
      final int _cursorIndexOfJoiningDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "staffJoiningDateTimestamp");
      final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "staffWorkingHours");
      final int _cursorIndexOfHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "staffHoliday");
      final int _cursorIndexOfAutoAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "staffAutoAttendance");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "staffFavorite");
      final int _cursorIndexOfColorOne = CursorUtil.getColumnIndexOrThrow(_cursor, "staffColorOne");
      final int _cursorIndexOfColorTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "staffColorTwo");
      final int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "staffColorType");
      final int _cursorIndexOfBankHolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "staffBankHolderName");
      final int _cursorIndexOfBankAccountNo = CursorUtil.getColumnIndexOrThrow(_cursor, "staffBankAccountNo");
      final int _cursorIndexOfBankIFSCCode = CursorUtil.getColumnIndexOrThrow(_cursor, "staffBankIFSCCode");
      final int _cursorIndexOfUpiId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffUpiId");
      final int _cursorIndexOfIsSendSMSAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "staffIsSendSMSAlert");
      final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "staffCurrentDate");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "staffEmail");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "staffAddress");
      final int _cursorIndexOfGovernmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffGovernmentId");
      // An unknown companyId returns an empty list, not null.
      final List<Staff> _result = new ArrayList<Staff>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Staff _item;
        _item = new Staff();
        final int _tmpStaffId;
        _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
        _item.setStaffId(_tmpStaffId);
        final int _tmpCompanyId;
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpProfileImage;
        if (_cursor.isNull(_cursorIndexOfProfileImage)) {
          _tmpProfileImage = null;
        } else {
          _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
        }
        _item.setProfileImage(_tmpProfileImage);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpMobileNo;
        if (_cursor.isNull(_cursorIndexOfMobileNo)) {
          _tmpMobileNo = null;
        } else {
          _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
        }
        _item.setMobileNo(_tmpMobileNo);
        final String _tmpJobTitle;
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmpJobTitle = null;
        } else {
          _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        }
        _item.setJobTitle(_tmpJobTitle);
        final int _tmpSalaryType;
        _tmpSalaryType = _cursor.getInt(_cursorIndexOfSalaryType);
        _item.setSalaryType(_tmpSalaryType);
        final double _tmpSalary;
        _tmpSalary = _cursor.getDouble(_cursorIndexOfSalary);
        _item.setSalary(_tmpSalary);
        final double _tmpDaySalary;
        _tmpDaySalary = _cursor.getDouble(_cursorIndexOfDaySalary);
        _item.setDaySalary(_tmpDaySalary);
        final double _tmpHourSalary;
        _tmpHourSalary = _cursor.getDouble(_cursorIndexOfHourSalary);
        _item.setHourSalary(_tmpHourSalary);
        final int _tmpSalaryCalculationType;
        _tmpSalaryCalculationType = _cursor.getInt(_cursorIndexOfSalaryCalculationType);
        _item.setSalaryCalculationType(_tmpSalaryCalculationType);
        final String _tmpJoiningDate;
        if (_cursor.isNull(_cursorIndexOfJoiningDate)) {
          _tmpJoiningDate = null;
        } else {
          _tmpJoiningDate = _cursor.getString(_cursorIndexOfJoiningDate);
        }
        _item.setJoiningDate(_tmpJoiningDate);
        final int _tmpJoiningDateDay;
        _tmpJoiningDateDay = _cursor.getInt(_cursorIndexOfJoiningDateDay);
        _item.setJoiningDateDay(_tmpJoiningDateDay);
        final int _tmpJoiningDateMonth;
        _tmpJoiningDateMonth = _cursor.getInt(_cursorIndexOfJoiningDateMonth);
        _item.setJoiningDateMonth(_tmpJoiningDateMonth);
        final int _tmpJoiningDateYear;
        _tmpJoiningDateYear = _cursor.getInt(_cursorIndexOfJoiningDateYear);
        _item.setJoiningDateYear(_tmpJoiningDateYear);
        final long _tmpJoiningDateTimestamp;
        _tmpJoiningDateTimestamp = _cursor.getLong(_cursorIndexOfJoiningDateTimestamp);
        _item.setJoiningDateTimestamp(_tmpJoiningDateTimestamp);
        final double _tmpWorkingHours;
        _tmpWorkingHours = _cursor.getDouble(_cursorIndexOfWorkingHours);
        _item.setWorkingHours(_tmpWorkingHours);
        final String _tmpHoliday;
        if (_cursor.isNull(_cursorIndexOfHoliday)) {
          _tmpHoliday = null;
        } else {
          _tmpHoliday = _cursor.getString(_cursorIndexOfHoliday);
        }
        _item.setHoliday(_tmpHoliday);
        final int _tmpAutoAttendance;
        _tmpAutoAttendance = _cursor.getInt(_cursorIndexOfAutoAttendance);
        _item.setAutoAttendance(_tmpAutoAttendance);
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        _item.setFavorite(_tmpFavorite);
        final String _tmpColorOne;
        if (_cursor.isNull(_cursorIndexOfColorOne)) {
          _tmpColorOne = null;
        } else {
          _tmpColorOne = _cursor.getString(_cursorIndexOfColorOne);
        }
        _item.setColorOne(_tmpColorOne);
        final String _tmpColorTwo;
        if (_cursor.isNull(_cursorIndexOfColorTwo)) {
          _tmpColorTwo = null;
        } else {
          _tmpColorTwo = _cursor.getString(_cursorIndexOfColorTwo);
        }
        _item.setColorTwo(_tmpColorTwo);
        final int _tmpColorType;
        _tmpColorType = _cursor.getInt(_cursorIndexOfColorType);
        _item.setColorType(_tmpColorType);
        final String _tmpBankHolderName;
        if (_cursor.isNull(_cursorIndexOfBankHolderName)) {
          _tmpBankHolderName = null;
        } else {
          _tmpBankHolderName = _cursor.getString(_cursorIndexOfBankHolderName);
        }
        _item.setBankHolderName(_tmpBankHolderName);
        final String _tmpBankAccountNo;
        if (_cursor.isNull(_cursorIndexOfBankAccountNo)) {
          _tmpBankAccountNo = null;
        } else {
          _tmpBankAccountNo = _cursor.getString(_cursorIndexOfBankAccountNo);
        }
        _item.setBankAccountNo(_tmpBankAccountNo);
        final String _tmpBankIFSCCode;
        if (_cursor.isNull(_cursorIndexOfBankIFSCCode)) {
          _tmpBankIFSCCode = null;
        } else {
          _tmpBankIFSCCode = _cursor.getString(_cursorIndexOfBankIFSCCode);
        }
        _item.setBankIFSCCode(_tmpBankIFSCCode);
        final String _tmpUpiId;
        if (_cursor.isNull(_cursorIndexOfUpiId)) {
          _tmpUpiId = null;
        } else {
          _tmpUpiId = _cursor.getString(_cursorIndexOfUpiId);
        }
        _item.setUpiId(_tmpUpiId);
        final int _tmpIsSendSMSAlert;
        _tmpIsSendSMSAlert = _cursor.getInt(_cursorIndexOfIsSendSMSAlert);
        _item.setIsSendSMSAlert(_tmpIsSendSMSAlert);
        final String _tmpCurrentDate;
        if (_cursor.isNull(_cursorIndexOfCurrentDate)) {
          _tmpCurrentDate = null;
        } else {
          _tmpCurrentDate = _cursor.getString(_cursorIndexOfCurrentDate);
        }
        _item.setCurrentDate(_tmpCurrentDate);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpGovernmentId;
        if (_cursor.isNull(_cursorIndexOfGovernmentId)) {
          _tmpGovernmentId = null;
        } else {
          _tmpGovernmentId = _cursor.getString(_cursorIndexOfGovernmentId);
        }
        _item.setGovernmentId(_tmpGovernmentId);
        _result.add(_item);
      }
      // The returned list is a plain ArrayList owned by the caller.
      return _result;
    } finally {
      // The cursor is closed first, then the statement goes back to the pool; unlike the LiveData
      // queries, the statement serves only this one run.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every staff row of every company on the calling thread; with no ORDER BY, row order is
  // whatever the database returns.
  @Override
  public List<Staff> list() {
    final String _sql = "SELECT * FROM staff";
    // Zero-argument pooled query, released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffCompanyId");
      final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "staffProfileImage");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "staffName");
      final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "staffMobileNo");
      final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "staffJobTitle");
      final int _cursorIndexOfSalaryType = CursorUtil.getColumnIndexOrThrow(_cursor, "staffSalaryType");
      final int _cursorIndexOfSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "staffSalary");
      final int _cursorIndexOfDaySalary = CursorUtil.getColumnIndexOrThrow(_cursor, "staffDaySalary");
      final int _cursorIndexOfHourSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "staffHourSalary");
      final int _cursorIndexOfSalaryCalculationType = CursorUtil.getColumnIndexOrThrow(_cursor, "staffSalaryCalculationType");
      final int _cursorIndexOfJoiningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "staffJoiningDate");
      final int _cursorIndexOfJoiningDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "staffJoiningDateDay");
      final int _cursorIndexOfJoiningDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "staffJoiningDateMonth");
      final int _cursorIndexOfJoiningDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "staffJoiningDateYear");
      final int _cursorIndexOfJoiningDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "staffJoiningDateTimestamp");
      final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "staffWorkingHours");
      final int _cursorIndexOfHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "staffHoliday");
      final int _cursorIndexOfAutoAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "staffAutoAttendance");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "staffFavorite");
      final int _cursorIndexOfColorOne = CursorUtil.getColumnIndexOrThrow(_cursor, "staffColorOne");
      final int _cursorIndexOfColorTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "staffColorTwo");
      final int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "staffColorType");
      final int _cursorIndexOfBankHolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "staffBankHolderName");
      final int _cursorIndexOfBankAccountNo = CursorUtil.getColumnIndexOrThrow(_cursor, "staffBankAccountNo");
      final int _cursorIndexOfBankIFSCCode = CursorUtil.getColumnIndexOrThrow(_cursor, "staffBankIFSCCode");
      final int _cursorIndexOfUpiId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffUpiId");
      final int _cursorIndexOfIsSendSMSAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "staffIsSendSMSAlert");
      final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "staffCurrentDate");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "staffEmail");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "staffAddress");
      final int _cursorIndexOfGovernmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffGovernmentId");
      // An empty table yields an empty list.
      final List<Staff> _result = new ArrayList<Staff>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Staff _item;
        _item = new Staff();
        final int _tmpStaffId;
        _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
        _item.setStaffId(_tmpStaffId);
        final int _tmpCompanyId;
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpProfileImage;
        if (_cursor.isNull(_cursorIndexOfProfileImage)) {
          _tmpProfileImage = null;
        } else {
          _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
        }
        _item.setProfileImage(_tmpProfileImage);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpMobileNo;
        if (_cursor.isNull(_cursorIndexOfMobileNo)) {
          _tmpMobileNo = null;
        } else {
          _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
        }
        _item.setMobileNo(_tmpMobileNo);
        final String _tmpJobTitle;
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmpJobTitle = null;
        } else {
          _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        }
        _item.setJobTitle(_tmpJobTitle);
        final int _tmpSalaryType;
        _tmpSalaryType = _cursor.getInt(_cursorIndexOfSalaryType);
        _item.setSalaryType(_tmpSalaryType);
        final double _tmpSalary;
        _tmpSalary = _cursor.getDouble(_cursorIndexOfSalary);
        _item.setSalary(_tmpSalary);
        final double _tmpDaySalary;
        _tmpDaySalary = _cursor.getDouble(_cursorIndexOfDaySalary);
        _item.setDaySalary(_tmpDaySalary);
        final double _tmpHourSalary;
        _tmpHourSalary = _cursor.getDouble(_cursorIndexOfHourSalary);
        _item.setHourSalary(_tmpHourSalary);
        final int _tmpSalaryCalculationType;
        _tmpSalaryCalculationType = _cursor.getInt(_cursorIndexOfSalaryCalculationType);
        _item.setSalaryCalculationType(_tmpSalaryCalculationType);
        final String _tmpJoiningDate;
        if (_cursor.isNull(_cursorIndexOfJoiningDate)) {
          _tmpJoiningDate = null;
        } else {
          _tmpJoiningDate = _cursor.getString(_cursorIndexOfJoiningDate);
        }
        _item.setJoiningDate(_tmpJoiningDate);
        final int _tmpJoiningDateDay;
        _tmpJoiningDateDay = _cursor.getInt(_cursorIndexOfJoiningDateDay);
        _item.setJoiningDateDay(_tmpJoiningDateDay);
        final int _tmpJoiningDateMonth;
        _tmpJoiningDateMonth = _cursor.getInt(_cursorIndexOfJoiningDateMonth);
        _item.setJoiningDateMonth(_tmpJoiningDateMonth);
        final int _tmpJoiningDateYear;
        _tmpJoiningDateYear = _cursor.getInt(_cursorIndexOfJoiningDateYear);
        _item.setJoiningDateYear(_tmpJoiningDateYear);
        final long _tmpJoiningDateTimestamp;
        _tmpJoiningDateTimestamp = _cursor.getLong(_cursorIndexOfJoiningDateTimestamp);
        _item.setJoiningDateTimestamp(_tmpJoiningDateTimestamp);
        final double _tmpWorkingHours;
        _tmpWorkingHours = _cursor.getDouble(_cursorIndexOfWorkingHours);
        _item.setWorkingHours(_tmpWorkingHours);
        final String _tmpHoliday;
        if (_cursor.isNull(_cursorIndexOfHoliday)) {
          _tmpHoliday = null;
        } else {
          _tmpHoliday = _cursor.getString(_cursorIndexOfHoliday);
        }
        _item.setHoliday(_tmpHoliday);
        final int _tmpAutoAttendance;
        _tmpAutoAttendance = _cursor.getInt(_cursorIndexOfAutoAttendance);
        _item.setAutoAttendance(_tmpAutoAttendance);
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        _item.setFavorite(_tmpFavorite);
        final String _tmpColorOne;
        if (_cursor.isNull(_cursorIndexOfColorOne)) {
          _tmpColorOne = null;
        } else {
          _tmpColorOne = _cursor.getString(_cursorIndexOfColorOne);
        }
        _item.setColorOne(_tmpColorOne);
        final String _tmpColorTwo;
        if (_cursor.isNull(_cursorIndexOfColorTwo)) {
          _tmpColorTwo = null;
        } else {
          _tmpColorTwo = _cursor.getString(_cursorIndexOfColorTwo);
        }
        _item.setColorTwo(_tmpColorTwo);
        final int _tmpColorType;
        _tmpColorType = _cursor.getInt(_cursorIndexOfColorType);
        _item.setColorType(_tmpColorType);
        final String _tmpBankHolderName;
        if (_cursor.isNull(_cursorIndexOfBankHolderName)) {
          _tmpBankHolderName = null;
        } else {
          _tmpBankHolderName = _cursor.getString(_cursorIndexOfBankHolderName);
        }
        _item.setBankHolderName(_tmpBankHolderName);
        final String _tmpBankAccountNo;
        if (_cursor.isNull(_cursorIndexOfBankAccountNo)) {
          _tmpBankAccountNo = null;
        } else {
          _tmpBankAccountNo = _cursor.getString(_cursorIndexOfBankAccountNo);
        }
        _item.setBankAccountNo(_tmpBankAccountNo);
        final String _tmpBankIFSCCode;
        if (_cursor.isNull(_cursorIndexOfBankIFSCCode)) {
          _tmpBankIFSCCode = null;
        } else {
          _tmpBankIFSCCode = _cursor.getString(_cursorIndexOfBankIFSCCode);
        }
        _item.setBankIFSCCode(_tmpBankIFSCCode);
        final String _tmpUpiId;
        if (_cursor.isNull(_cursorIndexOfUpiId)) {
          _tmpUpiId = null;
        } else {
          _tmpUpiId = _cursor.getString(_cursorIndexOfUpiId);
        }
        _item.setUpiId(_tmpUpiId);
        final int _tmpIsSendSMSAlert;
        _tmpIsSendSMSAlert = _cursor.getInt(_cursorIndexOfIsSendSMSAlert);
        _item.setIsSendSMSAlert(_tmpIsSendSMSAlert);
        final String _tmpCurrentDate;
        if (_cursor.isNull(_cursorIndexOfCurrentDate)) {
          _tmpCurrentDate = null;
        } else {
          _tmpCurrentDate = _cursor.getString(_cursorIndexOfCurrentDate);
        }
        _item.setCurrentDate(_tmpCurrentDate);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpGovernmentId;
        if (_cursor.isNull(_cursorIndexOfGovernmentId)) {
          _tmpGovernmentId = null;
        } else {
          _tmpGovernmentId = _cursor.getString(_cursorIndexOfGovernmentId);
        }
        _item.setGovernmentId(_tmpGovernmentId);
        _result.add(_item);
      }
      // Caller owns the returned list; the statement is released right after.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one staff by key on the calling thread and returns null when no row has that id, so
  // callers must check for null.
  @Override
  public Staff getById(final int staffId) {
    final String _sql = "SELECT * FROM staff WHERE staffId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // staffId is the only filter, so the company is not checked here.
    _statement.bindLong(_argIndex, staffId);
    __db.assertNotSuspendingTransaction();
    // Blocks until the cursor is ready; with the key as filter at most one row is expected.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffCompanyId");
      final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "staffProfileImage");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "staffName");
      final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "staffMobileNo");
      final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "staffJobTitle");
      final int _cursorIndexOfSalaryType = CursorUtil.getColumnIndexOrThrow(_cursor, "staffSalaryType");
      final int _cursorIndexOfSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "staffSalary");
      final int _cursorIndexOfDaySalary = CursorUtil.getColumnIndexOrThrow(_cursor, "staffDaySalary");
      final int _cursorIndexOfHourSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "staffHourSalary");
      final int _cursorIndexOfSalaryCalculationType = CursorUtil.getColumnIndexOrThrow(_cursor, "staffSalaryCalculationType");
      final int _cursorIndexOfJoiningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "staffJoiningDate");
      final int _cursorIndexOfJoiningDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "staffJoiningDateDay");
      final int _cursorIndexOfJoiningDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "staffJoiningDateMonth");
      final int _cursorIndexOfJoiningDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "staffJoiningDateYear");
      final int _cursorIndexOfJoiningDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "staffJoiningDateTimestamp");
      final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "staffWorkingHours");
      final int _cursorIndexOfHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "staffHoliday");
      final int _cursorIndexOfAutoAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "staffAutoAttendance");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "staffFavorite");
      final int _cursorIndexOfColorOne = CursorUtil.getColumnIndexOrThrow(_cursor, "staffColorOne");
      final int _cursorIndexOfColorTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "staffColorTwo");
      final int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "staffColorType");
      final int _cursorIndexOfBankHolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "staffBankHolderName");
      final int _cursorIndexOfBankAccountNo = CursorUtil.getColumnIndexOrThrow(_cursor, "staffBankAccountNo");
      final int _cursorIndexOfBankIFSCCode = CursorUtil.getColumnIndexOrThrow(_cursor, "staffBankIFSCCode");
      final int _cursorIndexOfUpiId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffUpiId");
      final int _cursorIndexOfIsSendSMSAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "staffIsSendSMSAlert");
      final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "staffCurrentDate");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "staffEmail");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "staffAddress");
      final int _cursorIndexOfGovernmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffGovernmentId");
      // Declared final and assigned on both branches below, so exactly one of a filled Staff or
      // null is returned.
      final Staff _result;
      // Only the first row is mapped; if more rows matched, the rest would be ignored.
      if(_cursor.moveToFirst()) {
        // Same per-column mapping as the list methods, applied to a single row.
        _result = new Staff();
        final int _tmpStaffId;
        _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
        _result.setStaffId(_tmpStaffId);
        final int _tmpCompanyId;
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _result.setCompanyId(_tmpCompanyId);
        final String _tmpProfileImage;
        if (_cursor.isNull(_cursorIndexOfProfileImage)) {
          _tmpProfileImage = null;
        } else {
          _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
        }
        _result.setProfileImage(_tmpProfileImage);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpMobileNo;
        if (_cursor.isNull(_cursorIndexOfMobileNo)) {
          _tmpMobileNo = null;
        } else {
          _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
        }
        _result.setMobileNo(_tmpMobileNo);
        final String _tmpJobTitle;
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmpJobTitle = null;
        } else {
          _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        }
        _result.setJobTitle(_tmpJobTitle);
        final int _tmpSalaryType;
        _tmpSalaryType = _cursor.getInt(_cursorIndexOfSalaryType);
        _result.setSalaryType(_tmpSalaryType);
        final double _tmpSalary;
        _tmpSalary = _cursor.getDouble(_cursorIndexOfSalary);
        _result.setSalary(_tmpSalary);
        final double _tmpDaySalary;
        _tmpDaySalary = _cursor.getDouble(_cursorIndexOfDaySalary);
        _result.setDaySalary(_tmpDaySalary);
        final double _tmpHourSalary;
        _tmpHourSalary = _cursor.getDouble(_cursorIndexOfHourSalary);
        _result.setHourSalary(_tmpHourSalary);
        final int _tmpSalaryCalculationType;
        _tmpSalaryCalculationType = _cursor.getInt(_cursorIndexOfSalaryCalculationType);
        _result.setSalaryCalculationType(_tmpSalaryCalculationType);
        final String _tmpJoiningDate;
        if (_cursor.isNull(_cursorIndexOfJoiningDate)) {
          _tmpJoiningDate = null;
        } else {
          _tmpJoiningDate = _cursor.getString(_cursorIndexOfJoiningDate);
        }
        _result.setJoiningDate(_tmpJoiningDate);
        final int _tmpJoiningDateDay;
        _tmpJoiningDateDay = _cursor.getInt(_cursorIndexOfJoiningDateDay);
        _result.setJoiningDateDay(_tmpJoiningDateDay);
        final int _tmpJoiningDateMonth;
        _tmpJoiningDateMonth = _cursor.getInt(_cursorIndexOfJoiningDateMonth);
        _result.setJoiningDateMonth(_tmpJoiningDateMonth);
        final int _tmpJoiningDateYear;
        _tmpJoiningDateYear = _cursor.getInt(_cursorIndexOfJoiningDateYear);
        _result.setJoiningDateYear(_tmpJoiningDateYear);
        final long _tmpJoiningDateTimestamp;
        _tmpJoiningDateTimestamp = _cursor.getLong(_cursorIndexOfJoiningDateTimestamp);
        _result.setJoiningDateTimestamp(_tmpJoiningDateTimestamp);
        final double _tmpWorkingHours;
        _tmpWorkingHours = _cursor.getDouble(_cursorIndexOfWorkingHours);
        _result.setWorkingHours(_tmpWorkingHours);
        final String _tmpHoliday;
        if (_cursor.isNull(_cursorIndexOfHoliday)) {
          _tmpHoliday = null;
        } else {
          _tmpHoliday = _cursor.getString(_cursorIndexOfHoliday);
        }
        _result.setHoliday(_tmpHoliday);
        final int _tmpAutoAttendance;
        _tmpAutoAttendance = _cursor.getInt(_cursorIndexOfAutoAttendance);
        _result.setAutoAttendance(_tmpAutoAttendance);
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        _result.setFavorite(_tmpFavorite);
        final String _tmpColorOne;
        if (_cursor.isNull(_cursorIndexOfColorOne)) {
          _tmpColorOne = null;
        } else {
          _tmpColorOne = _cursor.getString(_cursorIndexOfColorOne);
        }
        _result.setColorOne(_tmpColorOne);
        final String _tmpColorTwo;
        if (_cursor.isNull(_cursorIndexOfColorTwo)) {
          _tmpColorTwo = null;
        } else {
          _tmpColorTwo = _cursor.getString(_cursorIndexOfColorTwo);
        }
        _result.setColorTwo(_tmpColorTwo);
        final int _tmpColorType;
        _tmpColorType = _cursor.getInt(_cursorIndexOfColorType);
        _result.setColorType(_tmpColorType);
        final String _tmpBankHolderName;
        if (_cursor.isNull(_cursorIndexOfBankHolderName)) {
          _tmpBankHolderName = null;
        } else {
          _tmpBankHolderName = _cursor.getString(_cursorIndexOfBankHolderName);
        }
        _result.setBankHolderName(_tmpBankHolderName);
        final String _tmpBankAccountNo;
        if (_cursor.isNull(_cursorIndexOfBankAccountNo)) {
          _tmpBankAccountNo = null;
        } else {
          _tmpBankAccountNo = _cursor.getString(_cursorIndexOfBankAccountNo);
        }
        _result.setBankAccountNo(_tmpBankAccountNo);
        final String _tmpBankIFSCCode;
        if (_cursor.isNull(_cursorIndexOfBankIFSCCode)) {
          _tmpBankIFSCCode = null;
        } else {
          _tmpBankIFSCCode = _cursor.getString(_cursorIndexOfBankIFSCCode);
        }
        _result.setBankIFSCCode(_tmpBankIFSCCode);
        final String _tmpUpiId;
        if (_cursor.isNull(_cursorIndexOfUpiId)) {
          _tmpUpiId = null;
        } else {
          _tmpUpiId = _cursor.getString(_cursorIndexOfUpiId);
        }
        _result.setUpiId(_tmpUpiId);
        final int _tmpIsSendSMSAlert;
        _tmpIsSendSMSAlert = _cursor.getInt(_cursorIndexOfIsSendSMSAlert);
        _result.setIsSendSMSAlert(_tmpIsSendSMSAlert);
        final String _tmpCurrentDate;
        if (_cursor.isNull(_cursorIndexOfCurrentDate)) {
          _tmpCurrentDate = null;
        } else {
          _tmpCurrentDate = _cursor.getString(_cursorIndexOfCurrentDate);
        }
        _result.setCurrentDate(_tmpCurrentDate);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _result.setAddress(_tmpAddress);
        final String _tmpGovernmentId;
        if (_cursor.isNull(_cursorIndexOfGovernmentId)) {
          _tmpGovernmentId = null;
        } else {
          _tmpGovernmentId = _cursor.getString(_cursorIndexOfGovernmentId);
        }
        _result.setGovernmentId(_tmpGovernmentId);
      } else {
        // No matching row gives null rather than an empty Staff.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and statement are freed whether a row was found or not.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts all staff rows of every company. COUNT(*) always returns one row, so the 0 branch only
  // guards an empty cursor.
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM staff";
    // No arguments to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The count is the only column, hence index 0.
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

  // Counts staff of one company; for example three rows with companyId 5 give 3, and a companyId
  // with no rows gives 0.
  @Override
  public int getCount(final int companyId) {
    final String _sql = "SELECT COUNT(*) FROM staff WHERE staffCompanyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The company filter is the only argument.
    _statement.bindLong(_argIndex, companyId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Single column, read by index since the count has no column name in the mapping.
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

  // Returns only the names of one company's staff, one entry per row, in the order the database
  // returns them. Duplicate names are kept, and a company with no staff gives an empty list.
  @Override
  public List<String> getStaffNameList(final int companyId) {
    final String _sql = "SELECT staffName FROM staff WHERE staffCompanyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, companyId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count; the list is never null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL name becomes a null entry rather than being skipped, so the list length always
        // equals the number of matching rows.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          // The only selected column is the name, at index 0.
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO needs no type converters, which matches the mapping above: every column
  // is read directly as int, long, double or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
