/*
 * Implements the company DAO on top of a RoomDatabase with three entity adapters and one shared
 * statement, all built once in the constructor and reused. Writes bind a Company's fields to
 * numbered placeholders and run inside a begin, mark-successful, end sequence, so a thrown error
 * rolls the change back. Reads acquire a pooled query, open a cursor, look up each column by name,
 * and copy values into new Company objects. Every path closes its cursor and returns its statement
 * to the pool in a finally block, so neither leaks when mapping fails.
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

import com.lanvevan.myproject.room.entity.Company;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DAO for the company table. Every method runs synchronously on the caller's thread, and each
 * write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CompanyDao_Impl implements CompanyDao {
  // The database every statement and cursor here is opened against; each public method uses it to
  // check the calling context and to manage its transaction.
  private final RoomDatabase __db;

  // Holds the prepared INSERT and binds all 19 columns of a Company to it.
  private final EntityInsertionAdapter<Company> __insertionAdapterOfCompany;

  // Holds the prepared DELETE, which matches on companyId alone.
  private final EntityDeletionOrUpdateAdapter<Company> __deletionAdapterOfCompany;

  // Holds the prepared full-row UPDATE, which rewrites every column of the row whose companyId
  // matches the object's.
  private final EntityDeletionOrUpdateAdapter<Company> __updateAdapterOfCompany;

  // Reusable statement for updateCurrentCompany, so repeated calls do not prepare the SQL again.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCurrentCompany;

  // Only builds the adapters and the shared statement here; their SQL is supplied through
  // createQuery and prepared by the Room base classes when a statement is first needed.
  public CompanyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompany = new EntityInsertionAdapter<Company>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order must match the bind calls below exactly, since binding is by position
        // and not by name. nullif turns a companyId of 0 into SQL NULL instead of inserting key 0.
        // OR ABORT makes a constraint conflict throw and cancel this statement, and the
        // surrounding transaction in insert then ends without success.
        return "INSERT OR ABORT INTO `company` (`companyId`,`companyLogo`,`companyName`,`companyOwnerName`,`companyMobileNumber`,`companyFullAddress`,`companyCategory`,`companyType`,`companyGstNumber`,`companyAccountHolderName`,`companyAccountIfscCode`,`companyAccountNumber`,`companyFavorite`,`companyColorOne`,`companyColorTwo`,`companyColorType`,`currentCompany`,`companyOwnerSignature`,`companyCurrentDateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Company value) {
        // Position 1 is companyId, which the SQL wraps in nullif. A Company whose id is still 0 is
        // therefore written with a NULL id, while any other id is stored as given.
        stmt.bindLong(1, value.getCompanyId());
        // Each String field goes through the same check, because a null value must be bound with
        // bindNull rather than passed to bindString. For example, a Company with no logo and name
        // "A" binds NULL at 2 and "A" at 3.
        if (value.getCompanyLogo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCompanyLogo());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompanyName());
        }
        if (value.getOwnerName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOwnerName());
        }
        if (value.getMobileNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMobileNumber());
        }
        if (value.getFullAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFullAddress());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategory());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        if (value.getGstNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGstNumber());
        }
        if (value.getAccountHolderName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAccountHolderName());
        }
        if (value.getIfscCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIfscCode());
        }
        if (value.getAccountNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAccountNumber());
        }
        // The favorite, colorType and currentCompany values are ints, so they are bound with
        // bindLong and need no null branch.
        stmt.bindLong(13, value.getFavorite());
        if (value.getColorOne() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getColorOne());
        }
        if (value.getColorTwo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getColorTwo());
        }
        stmt.bindLong(16, value.getColorType());
        // Position 17 feeds the currentCompany column that getCurrentCompany filters on, so the
        // value written here decides which lookups will find this row.
        stmt.bindLong(17, value.getCurrentCompany());
        if (value.getOwnerSignature() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getOwnerSignature());
        }
        // Position 19 is the last placeholder; adding a column means extending the SQL and these
        // binds together, or the positions shift.
        if (value.getCurrentDateTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCurrentDateTime());
        }
      }
    };
    this.__deletionAdapterOfCompany = new EntityDeletionOrUpdateAdapter<Company>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key matters for deletion, so the other fields of the passed Company are
        // ignored.
        return "DELETE FROM `company` WHERE `companyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Company value) {
        // An id that matches no row makes the statement remove nothing, and no error is raised.
        stmt.bindLong(1, value.getCompanyId());
      }
    };
    this.__updateAdapterOfCompany = new EntityDeletionOrUpdateAdapter<Company>(__db) {
      @Override
      public String createQuery() {
        // SET repeats companyId from the object and WHERE uses the same value, so this update
        // cannot change a row's key. An object whose id matches no row leaves the table unchanged.
        // OR ABORT makes a constraint conflict throw and roll back.
        return "UPDATE OR ABORT `company` SET `companyId` = ?,`companyLogo` = ?,`companyName` = ?,`companyOwnerName` = ?,`companyMobileNumber` = ?,`companyFullAddress` = ?,`companyCategory` = ?,`companyType` = ?,`companyGstNumber` = ?,`companyAccountHolderName` = ?,`companyAccountIfscCode` = ?,`companyAccountNumber` = ?,`companyFavorite` = ?,`companyColorOne` = ?,`companyColorTwo` = ?,`companyColorType` = ?,`currentCompany` = ?,`companyOwnerSignature` = ?,`companyCurrentDateTime` = ? WHERE `companyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Company value) {
        // The id is bound twice: here for the SET clause and again at position 20 for WHERE.
        stmt.bindLong(1, value.getCompanyId());
        if (value.getCompanyLogo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCompanyLogo());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompanyName());
        }
        if (value.getOwnerName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOwnerName());
        }
        if (value.getMobileNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMobileNumber());
        }
        if (value.getFullAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFullAddress());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategory());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        if (value.getGstNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGstNumber());
        }
        if (value.getAccountHolderName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAccountHolderName());
        }
        if (value.getIfscCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIfscCode());
        }
        if (value.getAccountNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAccountNumber());
        }
        stmt.bindLong(13, value.getFavorite());
        if (value.getColorOne() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getColorOne());
        }
        if (value.getColorTwo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getColorTwo());
        }
        stmt.bindLong(16, value.getColorType());
        stmt.bindLong(17, value.getCurrentCompany());
        if (value.getOwnerSignature() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getOwnerSignature());
        }
        if (value.getCurrentDateTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCurrentDateTime());
        }
        // This binding selects the row to update. For a Company with id 5, both position 1 and
        // position 20 get 5, so row 5 is rewritten in place.
        stmt.bindLong(20, value.getCompanyId());
      }
    };
    this.__preparedStmtOfUpdateCurrentCompany = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new currentCompany value and the second is the row id; the
        // binding order in updateCurrentCompany follows this order.
        final String _query = "UPDATE company SET currentCompany = ? WHERE companyId = ?";
        return _query;
      }
    };
  }

  // Runs synchronously on the calling thread, so it blocks that thread until SQLite finishes.
  @Override
  public void insert(final Company company) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // throws if it is.
    __db.assertNotSuspendingTransaction();
    // Wraps the single insert so a failure inside the adapter leaves no partial change behind.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompany.insert(company);
      // Marks the work for commit only after the insert returns. If insert throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Always closes the transaction, whether the insert succeeded or threw, so the database is
      // not left holding it.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Company company) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the company's id and runs the DELETE; its returned row count is discarded, so
      // callers cannot tell whether anything was removed.
      __deletionAdapterOfCompany.handle(company);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Company company) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Its returned row count is discarded too, so updating a Company whose id is not stored
      // silently does nothing.
      __updateAdapterOfCompany.handle(company);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCurrentCompany(final int companyId, final int currentCompany) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared prepared statement, which is reused across calls and must be handed back
    // through release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCurrentCompany.acquire();
    int _argIndex = 1;
    // currentCompany goes to index 1 and companyId to index 2 to match the SQL's SET-then-WHERE
    // order. Swapping them would write the id into the flag and select the wrong row, for example
    // updateCurrentCompany(7, 1) sets row 7's column to 1.
    _stmt.bindLong(_argIndex, currentCompany);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, companyId);
    // Binding happens before the transaction opens; only the execution runs inside it.
    __db.beginTransaction();
    try {
      // Runs the UPDATE; the number of affected rows is not used, so an unknown companyId is not
      // reported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement after the transaction ends, including when execution threw, so the
      // next call can acquire it again.
      __preparedStmtOfUpdateCurrentCompany.release(_stmt);
    }
  }

  @Override
  public int getCompanyCount() {
    final String _sql = "SELECT COUNT(*) FROM company";
    // Acquires a pooled query with zero arguments, because this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument leaves the cursor uncopied and null passes no cancellation signal; the
    // cursor is read directly below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so this branch reads the count, including 0 for an empty
      // table.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Fallback if the cursor somehow has no row; the method reports 0 instead of throwing.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Company getCurrentCompany(final int currentCompany) {
    final String _sql = "SELECT * FROM company WHERE currentCompany = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder receives the requested value, so calling with 1 selects rows whose
    // currentCompany is 1.
    _statement.bindLong(_argIndex, currentCompany);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the order of SELECT * does not matter. A missing column
      // makes this throw before any row is read, and the finally still closes the cursor.
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogo");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyOwnerName");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "companyMobileNumber");
      final int _cursorIndexOfFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "companyFullAddress");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "companyCategory");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "companyType");
      final int _cursorIndexOfGstNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "companyGstNumber");
      final int _cursorIndexOfAccountHolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyAccountHolderName");
      final int _cursorIndexOfIfscCode = CursorUtil.getColumnIndexOrThrow(_cursor, "companyAccountIfscCode");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "companyAccountNumber");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "companyFavorite");
      final int _cursorIndexOfColorOne = CursorUtil.getColumnIndexOrThrow(_cursor, "companyColorOne");
      final int _cursorIndexOfColorTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "companyColorTwo");
      final int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "companyColorType");
      final int _cursorIndexOfCurrentCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "currentCompany");
      final int _cursorIndexOfOwnerSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "companyOwnerSignature");
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "companyCurrentDateTime");
      final Company _result;
      // Only the first row the cursor yields is mapped; any further matching rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Company();
        final int _tmpCompanyId;
        // The int columns are read with getInt and no null check, because they fill int fields of
        // Company.
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _result.setCompanyId(_tmpCompanyId);
        final String _tmpCompanyLogo;
        // Each String column is checked with isNull first, so SQL NULL becomes Java null and not
        // an empty or converted string.
        if (_cursor.isNull(_cursorIndexOfCompanyLogo)) {
          _tmpCompanyLogo = null;
        } else {
          _tmpCompanyLogo = _cursor.getString(_cursorIndexOfCompanyLogo);
        }
        _result.setCompanyLogo(_tmpCompanyLogo);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        _result.setCompanyName(_tmpCompanyName);
        final String _tmpOwnerName;
        if (_cursor.isNull(_cursorIndexOfOwnerName)) {
          _tmpOwnerName = null;
        } else {
          _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
        }
        _result.setOwnerName(_tmpOwnerName);
        final String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        _result.setMobileNumber(_tmpMobileNumber);
        final String _tmpFullAddress;
        if (_cursor.isNull(_cursorIndexOfFullAddress)) {
          _tmpFullAddress = null;
        } else {
          _tmpFullAddress = _cursor.getString(_cursorIndexOfFullAddress);
        }
        _result.setFullAddress(_tmpFullAddress);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _result.setCategory(_tmpCategory);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpGstNumber;
        if (_cursor.isNull(_cursorIndexOfGstNumber)) {
          _tmpGstNumber = null;
        } else {
          _tmpGstNumber = _cursor.getString(_cursorIndexOfGstNumber);
        }
        _result.setGstNumber(_tmpGstNumber);
        final String _tmpAccountHolderName;
        if (_cursor.isNull(_cursorIndexOfAccountHolderName)) {
          _tmpAccountHolderName = null;
        } else {
          _tmpAccountHolderName = _cursor.getString(_cursorIndexOfAccountHolderName);
        }
        _result.setAccountHolderName(_tmpAccountHolderName);
        final String _tmpIfscCode;
        if (_cursor.isNull(_cursorIndexOfIfscCode)) {
          _tmpIfscCode = null;
        } else {
          _tmpIfscCode = _cursor.getString(_cursorIndexOfIfscCode);
        }
        _result.setIfscCode(_tmpIfscCode);
        final String _tmpAccountNumber;
        if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
          _tmpAccountNumber = null;
        } else {
          _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        }
        _result.setAccountNumber(_tmpAccountNumber);
        final int _tmpFavorite;
        // The favorite, colorType and currentCompany columns are copied the same way as the id, as
        // plain ints.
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
        final int _tmpCurrentCompany;
        _tmpCurrentCompany = _cursor.getInt(_cursorIndexOfCurrentCompany);
        _result.setCurrentCompany(_tmpCurrentCompany);
        final String _tmpOwnerSignature;
        if (_cursor.isNull(_cursorIndexOfOwnerSignature)) {
          _tmpOwnerSignature = null;
        } else {
          _tmpOwnerSignature = _cursor.getString(_cursorIndexOfOwnerSignature);
        }
        _result.setOwnerSignature(_tmpOwnerSignature);
        final String _tmpCurrentDateTime;
        if (_cursor.isNull(_cursorIndexOfCurrentDateTime)) {
          _tmpCurrentDateTime = null;
        } else {
          _tmpCurrentDateTime = _cursor.getString(_cursorIndexOfCurrentDateTime);
        }
        _result.setCurrentDateTime(_tmpCurrentDateTime);
      } else {
        // No matching row gives null, so callers must check for it before use.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query to Room whether mapping finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Company getFirstRow() {
    // LIMIT 1 without ORDER BY means the row returned is whichever SQLite yields first, not
    // necessarily the lowest id or the current company.
    final String _sql = "SELECT * FROM company LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogo");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyOwnerName");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "companyMobileNumber");
      final int _cursorIndexOfFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "companyFullAddress");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "companyCategory");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "companyType");
      final int _cursorIndexOfGstNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "companyGstNumber");
      final int _cursorIndexOfAccountHolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyAccountHolderName");
      final int _cursorIndexOfIfscCode = CursorUtil.getColumnIndexOrThrow(_cursor, "companyAccountIfscCode");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "companyAccountNumber");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "companyFavorite");
      final int _cursorIndexOfColorOne = CursorUtil.getColumnIndexOrThrow(_cursor, "companyColorOne");
      final int _cursorIndexOfColorTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "companyColorTwo");
      final int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "companyColorType");
      final int _cursorIndexOfCurrentCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "currentCompany");
      final int _cursorIndexOfOwnerSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "companyOwnerSignature");
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "companyCurrentDateTime");
      final Company _result;
      // An empty table leaves the cursor with no first row, and the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new Company();
        final int _tmpCompanyId;
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _result.setCompanyId(_tmpCompanyId);
        final String _tmpCompanyLogo;
        if (_cursor.isNull(_cursorIndexOfCompanyLogo)) {
          _tmpCompanyLogo = null;
        } else {
          _tmpCompanyLogo = _cursor.getString(_cursorIndexOfCompanyLogo);
        }
        _result.setCompanyLogo(_tmpCompanyLogo);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        _result.setCompanyName(_tmpCompanyName);
        final String _tmpOwnerName;
        if (_cursor.isNull(_cursorIndexOfOwnerName)) {
          _tmpOwnerName = null;
        } else {
          _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
        }
        _result.setOwnerName(_tmpOwnerName);
        final String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        _result.setMobileNumber(_tmpMobileNumber);
        final String _tmpFullAddress;
        if (_cursor.isNull(_cursorIndexOfFullAddress)) {
          _tmpFullAddress = null;
        } else {
          _tmpFullAddress = _cursor.getString(_cursorIndexOfFullAddress);
        }
        _result.setFullAddress(_tmpFullAddress);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _result.setCategory(_tmpCategory);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpGstNumber;
        if (_cursor.isNull(_cursorIndexOfGstNumber)) {
          _tmpGstNumber = null;
        } else {
          _tmpGstNumber = _cursor.getString(_cursorIndexOfGstNumber);
        }
        _result.setGstNumber(_tmpGstNumber);
        final String _tmpAccountHolderName;
        if (_cursor.isNull(_cursorIndexOfAccountHolderName)) {
          _tmpAccountHolderName = null;
        } else {
          _tmpAccountHolderName = _cursor.getString(_cursorIndexOfAccountHolderName);
        }
        _result.setAccountHolderName(_tmpAccountHolderName);
        final String _tmpIfscCode;
        if (_cursor.isNull(_cursorIndexOfIfscCode)) {
          _tmpIfscCode = null;
        } else {
          _tmpIfscCode = _cursor.getString(_cursorIndexOfIfscCode);
        }
        _result.setIfscCode(_tmpIfscCode);
        final String _tmpAccountNumber;
        if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
          _tmpAccountNumber = null;
        } else {
          _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        }
        _result.setAccountNumber(_tmpAccountNumber);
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
        final int _tmpCurrentCompany;
        _tmpCurrentCompany = _cursor.getInt(_cursorIndexOfCurrentCompany);
        _result.setCurrentCompany(_tmpCurrentCompany);
        final String _tmpOwnerSignature;
        if (_cursor.isNull(_cursorIndexOfOwnerSignature)) {
          _tmpOwnerSignature = null;
        } else {
          _tmpOwnerSignature = _cursor.getString(_cursorIndexOfOwnerSignature);
        }
        _result.setOwnerSignature(_tmpOwnerSignature);
        final String _tmpCurrentDateTime;
        if (_cursor.isNull(_cursorIndexOfCurrentDateTime)) {
          _tmpCurrentDateTime = null;
        } else {
          _tmpCurrentDateTime = _cursor.getString(_cursorIndexOfCurrentDateTime);
        }
        _result.setCurrentDateTime(_tmpCurrentDateTime);
      } else {
        // Same null result as in getCurrentCompany, reached here when the table is empty.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Company> getList() {
    final String _sql = "SELECT * FROM company";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogo");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyOwnerName");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "companyMobileNumber");
      final int _cursorIndexOfFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "companyFullAddress");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "companyCategory");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "companyType");
      final int _cursorIndexOfGstNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "companyGstNumber");
      final int _cursorIndexOfAccountHolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyAccountHolderName");
      final int _cursorIndexOfIfscCode = CursorUtil.getColumnIndexOrThrow(_cursor, "companyAccountIfscCode");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "companyAccountNumber");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "companyFavorite");
      final int _cursorIndexOfColorOne = CursorUtil.getColumnIndexOrThrow(_cursor, "companyColorOne");
      final int _cursorIndexOfColorTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "companyColorTwo");
      final int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "companyColorType");
      final int _cursorIndexOfCurrentCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "currentCompany");
      final int _cursorIndexOfOwnerSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "companyOwnerSignature");
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "companyCurrentDateTime");
      // Sizes the list to the cursor's row count, avoiding growth while filling; an empty table
      // gives an empty list, never null.
      final List<Company> _result = new ArrayList<Company>(_cursor.getCount());
      // moveToNext starts before the first row, so each row, including the first, is visited
      // exactly once.
      while(_cursor.moveToNext()) {
        final Company _item;
        _item = new Company();
        final int _tmpCompanyId;
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpCompanyLogo;
        if (_cursor.isNull(_cursorIndexOfCompanyLogo)) {
          _tmpCompanyLogo = null;
        } else {
          _tmpCompanyLogo = _cursor.getString(_cursorIndexOfCompanyLogo);
        }
        _item.setCompanyLogo(_tmpCompanyLogo);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpOwnerName;
        if (_cursor.isNull(_cursorIndexOfOwnerName)) {
          _tmpOwnerName = null;
        } else {
          _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
        }
        _item.setOwnerName(_tmpOwnerName);
        final String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        _item.setMobileNumber(_tmpMobileNumber);
        final String _tmpFullAddress;
        if (_cursor.isNull(_cursorIndexOfFullAddress)) {
          _tmpFullAddress = null;
        } else {
          _tmpFullAddress = _cursor.getString(_cursorIndexOfFullAddress);
        }
        _item.setFullAddress(_tmpFullAddress);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpGstNumber;
        if (_cursor.isNull(_cursorIndexOfGstNumber)) {
          _tmpGstNumber = null;
        } else {
          _tmpGstNumber = _cursor.getString(_cursorIndexOfGstNumber);
        }
        _item.setGstNumber(_tmpGstNumber);
        final String _tmpAccountHolderName;
        if (_cursor.isNull(_cursorIndexOfAccountHolderName)) {
          _tmpAccountHolderName = null;
        } else {
          _tmpAccountHolderName = _cursor.getString(_cursorIndexOfAccountHolderName);
        }
        _item.setAccountHolderName(_tmpAccountHolderName);
        final String _tmpIfscCode;
        if (_cursor.isNull(_cursorIndexOfIfscCode)) {
          _tmpIfscCode = null;
        } else {
          _tmpIfscCode = _cursor.getString(_cursorIndexOfIfscCode);
        }
        _item.setIfscCode(_tmpIfscCode);
        final String _tmpAccountNumber;
        if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
          _tmpAccountNumber = null;
        } else {
          _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        }
        _item.setAccountNumber(_tmpAccountNumber);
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
        final int _tmpCurrentCompany;
        _tmpCurrentCompany = _cursor.getInt(_cursorIndexOfCurrentCompany);
        _item.setCurrentCompany(_tmpCurrentCompany);
        final String _tmpOwnerSignature;
        if (_cursor.isNull(_cursorIndexOfOwnerSignature)) {
          _tmpOwnerSignature = null;
        } else {
          _tmpOwnerSignature = _cursor.getString(_cursorIndexOfOwnerSignature);
        }
        _item.setOwnerSignature(_tmpOwnerSignature);
        final String _tmpCurrentDateTime;
        if (_cursor.isNull(_cursorIndexOfCurrentDateTime)) {
          _tmpCurrentDateTime = null;
        } else {
          _tmpCurrentDateTime = _cursor.getString(_cursorIndexOfCurrentDateTime);
        }
        _item.setCurrentDateTime(_tmpCurrentDateTime);
        // Each row becomes its own Company object, so changing one item in the list does not
        // affect the others.
        _result.add(_item);
      }
      // The list is a fresh ArrayList owned by the caller.
      return _result;
    } finally {
      // Runs after the loop or on an exception, so the cursor never stays open.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column maps directly to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
