/*
 * Implements ModuleDao on top of a RoomDatabase, turning Module objects into rows of the module
 * table and back. Writes use three entity adapters (insert, delete by moduleId, full-row update)
 * and six reusable shared statements for bulk deletes and single-column updates. Each write opens
 * its own transaction and marks it successful only after the statement returns, so a thrown
 * exception rolls it back. Reads bind their arguments into a pooled RoomSQLiteQuery, run it
 * through DBUtil.query, look up every column index by name and copy each column into a new Module,
 * with the two map columns passed through MapConverters. The LiveData readers keep their bound
 * query and re-run it whenever the module table changes, while the database handle, adapters and
 * statements built in the constructor are the only state shared between calls.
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

import com.lanvevan.myproject.room.MapConverters;
import com.lanvevan.myproject.room.entity.Module;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Silences unchecked and deprecation warnings for the whole class and has no effect at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ModuleDao_Impl implements ModuleDao {
  // The database that every statement, query and transaction in this class uses; each adapter and
  // shared statement below is built from it.
  private final RoomDatabase __db;

  // Holds the INSERT used by insert(Module). Its bind method must fill the 28 placeholders in the
  // same order as the column list in its SQL.
  private final EntityInsertionAdapter<Module> __insertionAdapterOfModule;

  // Removes the single row whose moduleId equals the given module's id; only delete(Module) uses
  // it.
  private final EntityDeletionOrUpdateAdapter<Module> __deletionAdapterOfModule;

  // Rewrites all 28 columns of the row whose moduleId equals the module's id; only update(Module)
  // uses it.
  private final EntityDeletionOrUpdateAdapter<Module> __updateAdapterOfModule;

  // Used by both delete(int, int) and deleteById, which bind the same two values, company id then
  // project id, so both remove every matching row.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Sets moduleCurrentDateTime on rows matched by moduleId alone; used by the two-argument
  // updateCurrentDateTime.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCurrentDateTime;

  // Same column as the previous statement, but the row must also match moduleCompanyId; used by
  // the three-argument updateCurrentDateTime.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCurrentDateTime_1;

  // Sets moduleOpenClose only where both moduleProjectId and moduleId match, so a module id paired
  // with the wrong project changes nothing.
  private final SharedSQLiteStatement __preparedStmtOfUpdateOpenClose;

  // Sets the text column moduleCloseDate, matched on project id and module id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCloseDate;

  // Sets the integer column moduleCloseDateTimestamp, matched on project id and module id like the
  // close-date statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCloseDateTimestamp;

  // Only wires up the statement holders. No SQL runs here: each holder supplies its SQL text
  // through createQuery and is compiled when a method first acquires it.
  public ModuleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModule = new EntityInsertionAdapter<Module>(__db) {
      @Override
      public String createQuery() {
        // The nullif(?, 0) turns a moduleId of 0 into NULL. For an integer primary key, SQLite
        // then assigns the key itself, so new modules can leave the id at 0. OR ABORT makes a
        // constraint violation, such as an id that already exists, throw and undo the statement.
        // For example, id 0 is stored under a fresh key, while id 5 when row 5 exists makes insert
        // throw.
        return "INSERT OR ABORT INTO `module` (`moduleId`,`moduleCompanyId`,`moduleProjectId`,`moduleLogo`,`moduleName`,`moduleDescription`,`moduleStartDateDay`,`moduleStartDateMonth`,`moduleStartDateYear`,`moduleStartDateTimestamp`,`moduleStartDate`,`moduleEndDateDay`,`moduleEndDateMonth`,`moduleEndDateYear`,`moduleEndDateTimestamp`,`moduleEndDate`,`moduleTeamMap`,`moduleBudget`,`moduleImagesMap`,`moduleSignaturePath`,`moduleColorOne`,`moduleColorType`,`moduleOpenClose`,`moduleInRecycleBin`,`moduleCurrentDateTime`,`moduleRemainingDays`,`moduleCloseDateTimestamp`,`moduleCloseDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module value) {
        // Bound as a plain long. The nullif in the SQL, not this line, decides whether 0 becomes
        // NULL.
        stmt.bindLong(1, value.getModuleId());
        // Getter names drop the module prefix: getCompanyId feeds moduleCompanyId and getProjectId
        // feeds moduleProjectId.
        stmt.bindLong(2, value.getCompanyId());
        stmt.bindLong(3, value.getProjectId());
        // Reference-typed fields are checked first so that a null field is stored as SQL NULL
        // through bindNull instead of being handed to bindString.
        if (value.getModuleLogo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModuleLogo());
        }
        if (value.getModuleName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModuleName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        // Day, month, year and timestamp are four separate integer columns. Nothing here checks
        // that they describe the same date; each is stored as given.
        stmt.bindLong(7, value.getStartDateDay());
        stmt.bindLong(8, value.getStartDateMonth());
        stmt.bindLong(9, value.getStartDateYear());
        stmt.bindLong(10, value.getStartDateTimestamp());
        // The start date is also kept as a separate text column next to its numeric parts.
        if (value.getStartDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStartDate());
        }
        stmt.bindLong(12, value.getEndDateDay());
        stmt.bindLong(13, value.getEndDateMonth());
        stmt.bindLong(14, value.getEndDateYear());
        stmt.bindLong(15, value.getEndDateTimestamp());
        if (value.getEndDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEndDate());
        }
        // The team map is stored as a single text column. MapConverters turns it into a string,
        // and a null string from the converter is stored as NULL.
        final String _tmp;
        _tmp = MapConverters.mapIntStringToString(value.getModuleTeamMap());
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp);
        }
        // The budget is the only floating-point column and is bound with bindDouble.
        stmt.bindDouble(18, value.getModuleBudget());
        final String _tmp_1;
        // The images map goes through the same map-to-string converter as the team map and fills
        // placeholder 19.
        _tmp_1 = MapConverters.mapIntStringToString(value.getImagesMap());
        if (_tmp_1 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_1);
        }
        // Signature path and colour are optional text columns, stored as NULL when the field is
        // null.
        if (value.getSignaturePath() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSignaturePath());
        }
        if (value.getColorOne() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getColorOne());
        }
        // Colour type, open/close state and recycle-bin flag are stored as plain integers; no
        // range is checked here.
        stmt.bindLong(22, value.getColorType());
        stmt.bindLong(23, value.getModuleOpenClose());
        stmt.bindLong(24, value.getInRecycleBin());
        // moduleCurrentDateTime is text and can be NULL. The updateCurrentDateTime methods below
        // rewrite it alone.
        if (value.getCurrentDateTime() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCurrentDateTime());
        }
        // remainingDays is stored exactly as held by the object; nothing in this class computes
        // it.
        stmt.bindLong(26, value.getRemainingDays());
        // The close timestamp and close date are stored here on insert and can later be changed
        // one at a time through updateCloseDateTimestamp and updateCloseDate.
        stmt.bindLong(27, value.getCloseDateTimestamp());
        if (value.getCloseDate() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCloseDate());
        }
      }
    };
    // The delete adapter; its handle method binds one module, runs the DELETE and reports how many
    // rows went.
    this.__deletionAdapterOfModule = new EntityDeletionOrUpdateAdapter<Module>(__db) {
      @Override
      public String createQuery() {
        // Matches on moduleId only, so no other column of the passed module affects which row is
        // removed.
        return "DELETE FROM `module` WHERE `moduleId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module value) {
        stmt.bindLong(1, value.getModuleId());
      }
    };
    // The full-row update adapter used by update(Module).
    this.__updateAdapterOfModule = new EntityDeletionOrUpdateAdapter<Module>(__db) {
      @Override
      public String createQuery() {
        // Twenty-eight SET placeholders followed by the WHERE placeholder, 29 in all. moduleId is
        // also in the SET list, but it is bound to the same id as the WHERE, so the key does not
        // change. If no row has that id, nothing is written and no error is raised.
        return "UPDATE OR ABORT `module` SET `moduleId` = ?,`moduleCompanyId` = ?,`moduleProjectId` = ?,`moduleLogo` = ?,`moduleName` = ?,`moduleDescription` = ?,`moduleStartDateDay` = ?,`moduleStartDateMonth` = ?,`moduleStartDateYear` = ?,`moduleStartDateTimestamp` = ?,`moduleStartDate` = ?,`moduleEndDateDay` = ?,`moduleEndDateMonth` = ?,`moduleEndDateYear` = ?,`moduleEndDateTimestamp` = ?,`moduleEndDate` = ?,`moduleTeamMap` = ?,`moduleBudget` = ?,`moduleImagesMap` = ?,`moduleSignaturePath` = ?,`moduleColorOne` = ?,`moduleColorType` = ?,`moduleOpenClose` = ?,`moduleInRecycleBin` = ?,`moduleCurrentDateTime` = ?,`moduleRemainingDays` = ?,`moduleCloseDateTimestamp` = ?,`moduleCloseDate` = ? WHERE `moduleId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module value) {
        stmt.bindLong(1, value.getModuleId());
        stmt.bindLong(2, value.getCompanyId());
        stmt.bindLong(3, value.getProjectId());
        if (value.getModuleLogo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModuleLogo());
        }
        if (value.getModuleName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModuleName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        stmt.bindLong(7, value.getStartDateDay());
        stmt.bindLong(8, value.getStartDateMonth());
        stmt.bindLong(9, value.getStartDateYear());
        stmt.bindLong(10, value.getStartDateTimestamp());
        if (value.getStartDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStartDate());
        }
        stmt.bindLong(12, value.getEndDateDay());
        stmt.bindLong(13, value.getEndDateMonth());
        stmt.bindLong(14, value.getEndDateYear());
        stmt.bindLong(15, value.getEndDateTimestamp());
        if (value.getEndDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEndDate());
        }
        // Same map serialization as on insert, so a stored team map reads back through the same
        // MapConverters pair.
        final String _tmp;
        _tmp = MapConverters.mapIntStringToString(value.getModuleTeamMap());
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp);
        }
        stmt.bindDouble(18, value.getModuleBudget());
        final String _tmp_1;
        _tmp_1 = MapConverters.mapIntStringToString(value.getImagesMap());
        if (_tmp_1 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_1);
        }
        if (value.getSignaturePath() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSignaturePath());
        }
        if (value.getColorOne() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getColorOne());
        }
        stmt.bindLong(22, value.getColorType());
        stmt.bindLong(23, value.getModuleOpenClose());
        stmt.bindLong(24, value.getInRecycleBin());
        if (value.getCurrentDateTime() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCurrentDateTime());
        }
        stmt.bindLong(26, value.getRemainingDays());
        stmt.bindLong(27, value.getCloseDateTimestamp());
        if (value.getCloseDate() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCloseDate());
        }
        // Placeholder 29 is the WHERE argument. For a module with id 12, the statement becomes SET
        // moduleId = 12, ... WHERE moduleId = 12.
        stmt.bindLong(29, value.getModuleId());
      }
    };
    // Statement holders from here on have hand-written SQL. Their methods bind arguments, run them
    // with executeUpdateDelete and release them after use.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every module of one company and project. There is no module id in the filter, so
        // zero, one or many rows can go.
        final String _query = "DELETE FROM module WHERE moduleCompanyId = ? AND moduleProjectId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCurrentDateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new value and placeholder 2 the module id, which is the reverse of
        // the order of the method's parameters.
        final String _query = "UPDATE module SET moduleCurrentDateTime = ? WHERE moduleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCurrentDateTime_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three placeholders: the new value, then company id, then module id.
        final String _query = "UPDATE module SET moduleCurrentDateTime = ? WHERE moduleCompanyId = ? AND moduleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOpenClose = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is value, project id, module id, which differs from the method's
        // parameter order (projectId, moduleId, openClose).
        final String _query = "UPDATE module SET moduleOpenClose = ? WHERE moduleProjectId = ? AND moduleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCloseDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same matching rule as the open/close update, writing the text column moduleCloseDate.
        final String _query = "UPDATE module SET moduleCloseDate = ? WHERE moduleProjectId = ? AND moduleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCloseDateTimestamp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same matching rule again, writing the integer column moduleCloseDateTimestamp.
        final String _query = "UPDATE module SET moduleCloseDateTimestamp = ? WHERE moduleProjectId = ? AND moduleId = ?";
        return _query;
      }
    };
  }

  // Returns an empty list, so the database builder does not need converter instances for this DAO.
  // The map conversions here are static calls on MapConverters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final Module module) {
    // Throws if the current thread is inside a coroutine-based Room transaction, where blocking
    // calls like this one are not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its statement, binds the module, runs the insert and releases the
      // statement. The new row id it produces is not returned to the caller.
      __insertionAdapterOfModule.insert(module);
      // Reached only if the insert did not throw. Without this call, endTransaction would roll the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction is always closed, whether it commits or rolls back, even
      // when an exception propagates.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int companyId, final int projectId) {
    __db.assertNotSuspendingTransaction();
    // Acquiring returns the cached compiled statement when it is free. It must be released in the
    // finally block below, or later callers cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // Arguments are bound before the transaction starts, in placeholder order: company id at 1,
    // project id at 2.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, companyId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, projectId);
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction has ended, so the statement is free for reuse whether
      // the delete succeeded or threw.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteById(final int companyId, final int projectId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, companyId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, projectId);
    __db.beginTransaction();
    try {
      // The deleted-row count is discarded here as well.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void delete(final Module module) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle acquires the shared DELETE, binds the id, runs it and releases it before returning.
      __deletionAdapterOfModule.handle(module);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Module module) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An OR ABORT conflict during the update throws out of handle, which skips the success mark
      // and rolls back.
      __updateAdapterOfModule.handle(module);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCurrentDateTime(final int moduleId, final String currentDateTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCurrentDateTime.acquire();
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, which clears the column.
    if (currentDateTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currentDateTime);
    }
    _argIndex = 2;
    // The module id goes to placeholder 2, after the value, to follow the SQL and not the
    // parameter list.
    _stmt.bindLong(_argIndex, moduleId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCurrentDateTime.release(_stmt);
    }
  }

  @Override
  public void updateCurrentDateTime(final int companyId, final int moduleId,
      final String currentDateTime) {
    __db.assertNotSuspendingTransaction();
    // Uses the second shared statement. Its release below must go to the same holder it was
    // acquired from.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCurrentDateTime_1.acquire();
    int _argIndex = 1;
    if (currentDateTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currentDateTime);
    }
    _argIndex = 2;
    // Company id at placeholder 2 and module id at placeholder 3, matching the WHERE clause order.
    _stmt.bindLong(_argIndex, companyId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, moduleId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCurrentDateTime_1.release(_stmt);
    }
  }

  @Override
  public void updateOpenClose(final int projectId, final int moduleId, final int openClose) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOpenClose.acquire();
    int _argIndex = 1;
    // openClose is bound first even though it is the last parameter, because it fills the SET
    // placeholder.
    _stmt.bindLong(_argIndex, openClose);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, projectId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, moduleId);
    __db.beginTransaction();
    try {
      // Zero matching rows is not an error; the transaction still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOpenClose.release(_stmt);
    }
  }

  @Override
  public void updateCloseDate(final int projectId, final int moduleId, final String closeDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCloseDate.acquire();
    int _argIndex = 1;
    // A null closeDate stores NULL in moduleCloseDate.
    if (closeDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, closeDate);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, projectId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, moduleId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCloseDate.release(_stmt);
    }
  }

  @Override
  public void updateCloseDateTimestamp(final int projectId, final int moduleId,
      final long closeDateTimestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCloseDateTimestamp.acquire();
    int _argIndex = 1;
    // The timestamp is a long and is bound directly, so there is no null case here.
    _stmt.bindLong(_argIndex, closeDateTimestamp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, projectId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, moduleId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCloseDateTimestamp.release(_stmt);
    }
  }

  @Override
  public Module getById(final int moduleId) {
    final String _sql = "SELECT * FROM module WHERE moduleId = ?";
    // The pooled query holds room for one bound argument, which is the module id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moduleId);
    // Checked after binding and before the query runs, so a blocking read never starts inside a
    // coroutine transaction.
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor and null means no cancellation signal. The live
    // cursor is read directly and must be closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All indices are looked up by name once, before any row is read. A missing column makes
      // getColumnIndexOrThrow throw instead of reading the wrong data.
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleCompanyId");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleProjectId");
      final int _cursorIndexOfModuleLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleLogo");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleDescription");
      final int _cursorIndexOfStartDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleStartDateDay");
      final int _cursorIndexOfStartDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleStartDateMonth");
      final int _cursorIndexOfStartDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleStartDateYear");
      final int _cursorIndexOfStartDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleStartDateTimestamp");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleStartDate");
      final int _cursorIndexOfEndDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleEndDateDay");
      final int _cursorIndexOfEndDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleEndDateMonth");
      final int _cursorIndexOfEndDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleEndDateYear");
      final int _cursorIndexOfEndDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleEndDateTimestamp");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleEndDate");
      final int _cursorIndexOfModuleTeamMap = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleTeamMap");
      final int _cursorIndexOfModuleBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleBudget");
      final int _cursorIndexOfImagesMap = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleImagesMap");
      final int _cursorIndexOfSignaturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleSignaturePath");
      final int _cursorIndexOfColorOne = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleColorOne");
      final int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleColorType");
      final int _cursorIndexOfModuleOpenClose = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleOpenClose");
      final int _cursorIndexOfInRecycleBin = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleInRecycleBin");
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleCurrentDateTime");
      final int _cursorIndexOfRemainingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleRemainingDays");
      final int _cursorIndexOfCloseDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleCloseDateTimestamp");
      final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleCloseDate");
      // Declared final and assigned on both branches below, so every path sets it exactly once.
      final Module _result;
      // Only the first row is read. If more than one row matched, the rest would be ignored.
      if (_cursor.moveToFirst()) {
        _result = new Module();
        // Integer columns use getInt, the three timestamps use getLong and the budget uses
        // getDouble, matching how the adapters bound them.
        _result.setModuleId(_cursor.getInt(_cursorIndexOfModuleId));
        _result.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        _result.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
        // Each nullable text column is checked with isNull so that SQL NULL comes back as a null
        // field.
        if (_cursor.isNull(_cursorIndexOfModuleLogo)) {
          _result.setModuleLogo(null);
        } else {
          _result.setModuleLogo(_cursor.getString(_cursorIndexOfModuleLogo));
        }
        if (_cursor.isNull(_cursorIndexOfModuleName)) {
          _result.setModuleName(null);
        } else {
          _result.setModuleName(_cursor.getString(_cursorIndexOfModuleName));
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _result.setDescription(null);
        } else {
          _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        }
        _result.setStartDateDay(_cursor.getInt(_cursorIndexOfStartDateDay));
        _result.setStartDateMonth(_cursor.getInt(_cursorIndexOfStartDateMonth));
        _result.setStartDateYear(_cursor.getInt(_cursorIndexOfStartDateYear));
        _result.setStartDateTimestamp(_cursor.getLong(_cursorIndexOfStartDateTimestamp));
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _result.setStartDate(null);
        } else {
          _result.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
        }
        _result.setEndDateDay(_cursor.getInt(_cursorIndexOfEndDateDay));
        _result.setEndDateMonth(_cursor.getInt(_cursorIndexOfEndDateMonth));
        _result.setEndDateYear(_cursor.getInt(_cursorIndexOfEndDateYear));
        _result.setEndDateTimestamp(_cursor.getLong(_cursorIndexOfEndDateTimestamp));
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _result.setEndDate(null);
        } else {
          _result.setEndDate(_cursor.getString(_cursorIndexOfEndDate));
        }
        // The team map text, or null for a NULL column, goes to
        // MapConverters.stringToMapIntString. What that converter returns for null is up to it.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfModuleTeamMap)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfModuleTeamMap);
        }
        _result.setModuleTeamMap(MapConverters.stringToMapIntString(_tmp));
        _result.setModuleBudget(_cursor.getDouble(_cursorIndexOfModuleBudget));
        // The images map is read back through the same converter pair used for writing.
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfImagesMap)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfImagesMap);
        }
        _result.setImagesMap(MapConverters.stringToMapIntString(_tmp_1));
        if (_cursor.isNull(_cursorIndexOfSignaturePath)) {
          _result.setSignaturePath(null);
        } else {
          _result.setSignaturePath(_cursor.getString(_cursorIndexOfSignaturePath));
        }
        if (_cursor.isNull(_cursorIndexOfColorOne)) {
          _result.setColorOne(null);
        } else {
          _result.setColorOne(_cursor.getString(_cursorIndexOfColorOne));
        }
        _result.setColorType(_cursor.getInt(_cursorIndexOfColorType));
        _result.setModuleOpenClose(_cursor.getInt(_cursorIndexOfModuleOpenClose));
        _result.setInRecycleBin(_cursor.getInt(_cursorIndexOfInRecycleBin));
        if (_cursor.isNull(_cursorIndexOfCurrentDateTime)) {
          _result.setCurrentDateTime(null);
        } else {
          _result.setCurrentDateTime(_cursor.getString(_cursorIndexOfCurrentDateTime));
        }
        _result.setRemainingDays(_cursor.getInt(_cursorIndexOfRemainingDays));
        _result.setCloseDateTimestamp(_cursor.getLong(_cursorIndexOfCloseDateTimestamp));
        if (_cursor.isNull(_cursorIndexOfCloseDate)) {
          _result.setCloseDate(null);
        } else {
          _result.setCloseDate(_cursor.getString(_cursorIndexOfCloseDate));
        }
      } else {
        // An empty result gives null, not an empty Module, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released to the pool, on both the return path and
      // when an exception is thrown.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Module getById(final int companyId, final int moduleId) {
    final String _sql = "SELECT * FROM module WHERE moduleCompanyId = ? AND moduleId = ?";
    // Pooled query with two argument slots: company id at 1 and module id at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, companyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, moduleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleCompanyId");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleProjectId");
      final int _cursorIndexOfModuleLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleLogo");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleDescription");
      final int _cursorIndexOfStartDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleStartDateDay");
      final int _cursorIndexOfStartDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleStartDateMonth");
      final int _cursorIndexOfStartDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleStartDateYear");
      final int _cursorIndexOfStartDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleStartDateTimestamp");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleStartDate");
      final int _cursorIndexOfEndDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleEndDateDay");
      final int _cursorIndexOfEndDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleEndDateMonth");
      final int _cursorIndexOfEndDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleEndDateYear");
      final int _cursorIndexOfEndDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleEndDateTimestamp");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleEndDate");
      final int _cursorIndexOfModuleTeamMap = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleTeamMap");
      final int _cursorIndexOfModuleBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleBudget");
      final int _cursorIndexOfImagesMap = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleImagesMap");
      final int _cursorIndexOfSignaturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleSignaturePath");
      final int _cursorIndexOfColorOne = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleColorOne");
      final int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleColorType");
      final int _cursorIndexOfModuleOpenClose = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleOpenClose");
      final int _cursorIndexOfInRecycleBin = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleInRecycleBin");
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleCurrentDateTime");
      final int _cursorIndexOfRemainingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleRemainingDays");
      final int _cursorIndexOfCloseDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleCloseDateTimestamp");
      final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleCloseDate");
      final Module _result;
      // At most one row is mapped. No matching row gives null.
      if (_cursor.moveToFirst()) {
        _result = new Module();
        _result.setModuleId(_cursor.getInt(_cursorIndexOfModuleId));
        _result.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        _result.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
        if (_cursor.isNull(_cursorIndexOfModuleLogo)) {
          _result.setModuleLogo(null);
        } else {
          _result.setModuleLogo(_cursor.getString(_cursorIndexOfModuleLogo));
        }
        if (_cursor.isNull(_cursorIndexOfModuleName)) {
          _result.setModuleName(null);
        } else {
          _result.setModuleName(_cursor.getString(_cursorIndexOfModuleName));
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _result.setDescription(null);
        } else {
          _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        }
        _result.setStartDateDay(_cursor.getInt(_cursorIndexOfStartDateDay));
        _result.setStartDateMonth(_cursor.getInt(_cursorIndexOfStartDateMonth));
        _result.setStartDateYear(_cursor.getInt(_cursorIndexOfStartDateYear));
        _result.setStartDateTimestamp(_cursor.getLong(_cursorIndexOfStartDateTimestamp));
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _result.setStartDate(null);
        } else {
          _result.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
        }
        _result.setEndDateDay(_cursor.getInt(_cursorIndexOfEndDateDay));
        _result.setEndDateMonth(_cursor.getInt(_cursorIndexOfEndDateMonth));
        _result.setEndDateYear(_cursor.getInt(_cursorIndexOfEndDateYear));
        _result.setEndDateTimestamp(_cursor.getLong(_cursorIndexOfEndDateTimestamp));
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _result.setEndDate(null);
        } else {
          _result.setEndDate(_cursor.getString(_cursorIndexOfEndDate));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfModuleTeamMap)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfModuleTeamMap);
        }
        // Same team-map decoding as the single-key lookup.
        _result.setModuleTeamMap(MapConverters.stringToMapIntString(_tmp));
        _result.setModuleBudget(_cursor.getDouble(_cursorIndexOfModuleBudget));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfImagesMap)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfImagesMap);
        }
        _result.setImagesMap(MapConverters.stringToMapIntString(_tmp_1));
        if (_cursor.isNull(_cursorIndexOfSignaturePath)) {
          _result.setSignaturePath(null);
        } else {
          _result.setSignaturePath(_cursor.getString(_cursorIndexOfSignaturePath));
        }
        if (_cursor.isNull(_cursorIndexOfColorOne)) {
          _result.setColorOne(null);
        } else {
          _result.setColorOne(_cursor.getString(_cursorIndexOfColorOne));
        }
        _result.setColorType(_cursor.getInt(_cursorIndexOfColorType));
        _result.setModuleOpenClose(_cursor.getInt(_cursorIndexOfModuleOpenClose));
        _result.setInRecycleBin(_cursor.getInt(_cursorIndexOfInRecycleBin));
        if (_cursor.isNull(_cursorIndexOfCurrentDateTime)) {
          _result.setCurrentDateTime(null);
        } else {
          _result.setCurrentDateTime(_cursor.getString(_cursorIndexOfCurrentDateTime));
        }
        _result.setRemainingDays(_cursor.getInt(_cursorIndexOfRemainingDays));
        _result.setCloseDateTimestamp(_cursor.getLong(_cursorIndexOfCloseDateTimestamp));
        if (_cursor.isNull(_cursorIndexOfCloseDate)) {
          _result.setCloseDate(null);
        } else {
          _result.setCloseDate(_cursor.getString(_cursorIndexOfCloseDate));
        }
      } else {
        _result = null;
      }
      // Returns null or one fully populated Module. The finally block below runs after this value
      // is computed.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Module> getByIdLiveData(final int projectId, final int moduleId) {
    final String _sql = "SELECT * FROM module WHERE moduleProjectId = ? AND moduleId = ?";
    // This pooled query is not released at the end of the method, because the callable keeps
    // running it for as long as the LiveData exists.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, moduleId);
    // The table array tells the invalidation tracker which table to watch. false means the
    // callable is not wrapped in a transaction. The callable produces each new value.
    return __db.getInvalidationTracker().createLiveData(new String[]{"module"}, false, new Callable<Module>() {
      @Override
      public Module call() {
        // The same bound statement is queried each time the callable runs. There is no
        // assertNotSuspendingTransaction call here, unlike the direct reads.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleCompanyId");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleProjectId");
          final int _cursorIndexOfModuleLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleLogo");
          final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleDescription");
          final int _cursorIndexOfStartDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleStartDateDay");
          final int _cursorIndexOfStartDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleStartDateMonth");
          final int _cursorIndexOfStartDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleStartDateYear");
          final int _cursorIndexOfStartDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleStartDateTimestamp");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleStartDate");
          final int _cursorIndexOfEndDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleEndDateDay");
          final int _cursorIndexOfEndDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleEndDateMonth");
          final int _cursorIndexOfEndDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleEndDateYear");
          final int _cursorIndexOfEndDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleEndDateTimestamp");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleEndDate");
          final int _cursorIndexOfModuleTeamMap = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleTeamMap");
          final int _cursorIndexOfModuleBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleBudget");
          final int _cursorIndexOfImagesMap = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleImagesMap");
          final int _cursorIndexOfSignaturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleSignaturePath");
          final int _cursorIndexOfColorOne = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleColorOne");
          final int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleColorType");
          final int _cursorIndexOfModuleOpenClose = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleOpenClose");
          final int _cursorIndexOfInRecycleBin = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleInRecycleBin");
          final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleCurrentDateTime");
          final int _cursorIndexOfRemainingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleRemainingDays");
          final int _cursorIndexOfCloseDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleCloseDateTimestamp");
          final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleCloseDate");
          final Module _result;
          // Each run maps only the first matching row, as the direct lookups do.
          if (_cursor.moveToFirst()) {
            _result = new Module();
            _result.setModuleId(_cursor.getInt(_cursorIndexOfModuleId));
            _result.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
            _result.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
            if (_cursor.isNull(_cursorIndexOfModuleLogo)) {
              _result.setModuleLogo(null);
            } else {
              _result.setModuleLogo(_cursor.getString(_cursorIndexOfModuleLogo));
            }
            if (_cursor.isNull(_cursorIndexOfModuleName)) {
              _result.setModuleName(null);
            } else {
              _result.setModuleName(_cursor.getString(_cursorIndexOfModuleName));
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _result.setDescription(null);
            } else {
              _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
            }
            _result.setStartDateDay(_cursor.getInt(_cursorIndexOfStartDateDay));
            _result.setStartDateMonth(_cursor.getInt(_cursorIndexOfStartDateMonth));
            _result.setStartDateYear(_cursor.getInt(_cursorIndexOfStartDateYear));
            _result.setStartDateTimestamp(_cursor.getLong(_cursorIndexOfStartDateTimestamp));
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _result.setStartDate(null);
            } else {
              _result.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
            }
            _result.setEndDateDay(_cursor.getInt(_cursorIndexOfEndDateDay));
            _result.setEndDateMonth(_cursor.getInt(_cursorIndexOfEndDateMonth));
            _result.setEndDateYear(_cursor.getInt(_cursorIndexOfEndDateYear));
            _result.setEndDateTimestamp(_cursor.getLong(_cursorIndexOfEndDateTimestamp));
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _result.setEndDate(null);
            } else {
              _result.setEndDate(_cursor.getString(_cursorIndexOfEndDate));
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfModuleTeamMap)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfModuleTeamMap);
            }
            _result.setModuleTeamMap(MapConverters.stringToMapIntString(_tmp));
            _result.setModuleBudget(_cursor.getDouble(_cursorIndexOfModuleBudget));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImagesMap)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImagesMap);
            }
            _result.setImagesMap(MapConverters.stringToMapIntString(_tmp_1));
            if (_cursor.isNull(_cursorIndexOfSignaturePath)) {
              _result.setSignaturePath(null);
            } else {
              _result.setSignaturePath(_cursor.getString(_cursorIndexOfSignaturePath));
            }
            if (_cursor.isNull(_cursorIndexOfColorOne)) {
              _result.setColorOne(null);
            } else {
              _result.setColorOne(_cursor.getString(_cursorIndexOfColorOne));
            }
            _result.setColorType(_cursor.getInt(_cursorIndexOfColorType));
            _result.setModuleOpenClose(_cursor.getInt(_cursorIndexOfModuleOpenClose));
            _result.setInRecycleBin(_cursor.getInt(_cursorIndexOfInRecycleBin));
            if (_cursor.isNull(_cursorIndexOfCurrentDateTime)) {
              _result.setCurrentDateTime(null);
            } else {
              _result.setCurrentDateTime(_cursor.getString(_cursorIndexOfCurrentDateTime));
            }
            _result.setRemainingDays(_cursor.getInt(_cursorIndexOfRemainingDays));
            _result.setCloseDateTimestamp(_cursor.getLong(_cursorIndexOfCloseDateTimestamp));
            if (_cursor.isNull(_cursorIndexOfCloseDate)) {
              _result.setCloseDate(null);
            } else {
              _result.setCloseDate(_cursor.getString(_cursorIndexOfCloseDate));
            }
          } else {
            // With no matching row, the LiveData receives null. This includes the case where the
            // module is deleted while being observed.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement has to stay usable for the next
          // invalidation.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM module";
    // Zero argument slots, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row even on an empty table, so this branch normally reads 0 or more.
      // The else branch only covers a cursor with no rows.
      if (_cursor.moveToFirst()) {
        // Column 0 is the only column in the result.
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

  @Override
  public int getCount(final int projectId) {
    final String _sql = "SELECT COUNT(*) FROM module WHERE moduleProjectId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // One placeholder, the project id.
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  @Override
  public List<Module> list(final int projectId) {
    final String _sql = "SELECT * FROM module WHERE moduleProjectId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly and closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleCompanyId");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleProjectId");
      final int _cursorIndexOfModuleLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleLogo");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleDescription");
      final int _cursorIndexOfStartDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleStartDateDay");
      final int _cursorIndexOfStartDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleStartDateMonth");
      final int _cursorIndexOfStartDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleStartDateYear");
      final int _cursorIndexOfStartDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleStartDateTimestamp");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleStartDate");
      final int _cursorIndexOfEndDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleEndDateDay");
      final int _cursorIndexOfEndDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleEndDateMonth");
      final int _cursorIndexOfEndDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleEndDateYear");
      final int _cursorIndexOfEndDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleEndDateTimestamp");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleEndDate");
      final int _cursorIndexOfModuleTeamMap = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleTeamMap");
      final int _cursorIndexOfModuleBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleBudget");
      final int _cursorIndexOfImagesMap = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleImagesMap");
      final int _cursorIndexOfSignaturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleSignaturePath");
      final int _cursorIndexOfColorOne = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleColorOne");
      final int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleColorType");
      final int _cursorIndexOfModuleOpenClose = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleOpenClose");
      final int _cursorIndexOfInRecycleBin = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleInRecycleBin");
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleCurrentDateTime");
      final int _cursorIndexOfRemainingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleRemainingDays");
      final int _cursorIndexOfCloseDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleCloseDateTimestamp");
      final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleCloseDate");
      // Capacity is set to the cursor's row count so the list does not grow while rows are added.
      final List<Module> _result = new ArrayList<Module>(_cursor.getCount());
      // moveToNext starts from before the first row, so the loop visits every row and skips the
      // body when there are none.
      while(_cursor.moveToNext()) {
        final Module _item;
        // A new Module is created for each row, so the list never holds the same object twice.
        _item = new Module();
        _item.setModuleId(_cursor.getInt(_cursorIndexOfModuleId));
        _item.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        _item.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
        if (_cursor.isNull(_cursorIndexOfModuleLogo)) {
          _item.setModuleLogo(null);
        } else {
          _item.setModuleLogo(_cursor.getString(_cursorIndexOfModuleLogo));
        }
        if (_cursor.isNull(_cursorIndexOfModuleName)) {
          _item.setModuleName(null);
        } else {
          _item.setModuleName(_cursor.getString(_cursorIndexOfModuleName));
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.setDescription(null);
        } else {
          _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        }
        _item.setStartDateDay(_cursor.getInt(_cursorIndexOfStartDateDay));
        _item.setStartDateMonth(_cursor.getInt(_cursorIndexOfStartDateMonth));
        _item.setStartDateYear(_cursor.getInt(_cursorIndexOfStartDateYear));
        _item.setStartDateTimestamp(_cursor.getLong(_cursorIndexOfStartDateTimestamp));
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _item.setStartDate(null);
        } else {
          _item.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
        }
        _item.setEndDateDay(_cursor.getInt(_cursorIndexOfEndDateDay));
        _item.setEndDateMonth(_cursor.getInt(_cursorIndexOfEndDateMonth));
        _item.setEndDateYear(_cursor.getInt(_cursorIndexOfEndDateYear));
        _item.setEndDateTimestamp(_cursor.getLong(_cursorIndexOfEndDateTimestamp));
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _item.setEndDate(null);
        } else {
          _item.setEndDate(_cursor.getString(_cursorIndexOfEndDate));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfModuleTeamMap)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfModuleTeamMap);
        }
        // Each row's team map is decoded separately, so one row's map is never shared with
        // another.
        _item.setModuleTeamMap(MapConverters.stringToMapIntString(_tmp));
        _item.setModuleBudget(_cursor.getDouble(_cursorIndexOfModuleBudget));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfImagesMap)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfImagesMap);
        }
        _item.setImagesMap(MapConverters.stringToMapIntString(_tmp_1));
        if (_cursor.isNull(_cursorIndexOfSignaturePath)) {
          _item.setSignaturePath(null);
        } else {
          _item.setSignaturePath(_cursor.getString(_cursorIndexOfSignaturePath));
        }
        if (_cursor.isNull(_cursorIndexOfColorOne)) {
          _item.setColorOne(null);
        } else {
          _item.setColorOne(_cursor.getString(_cursorIndexOfColorOne));
        }
        _item.setColorType(_cursor.getInt(_cursorIndexOfColorType));
        _item.setModuleOpenClose(_cursor.getInt(_cursorIndexOfModuleOpenClose));
        _item.setInRecycleBin(_cursor.getInt(_cursorIndexOfInRecycleBin));
        if (_cursor.isNull(_cursorIndexOfCurrentDateTime)) {
          _item.setCurrentDateTime(null);
        } else {
          _item.setCurrentDateTime(_cursor.getString(_cursorIndexOfCurrentDateTime));
        }
        _item.setRemainingDays(_cursor.getInt(_cursorIndexOfRemainingDays));
        _item.setCloseDateTimestamp(_cursor.getLong(_cursorIndexOfCloseDateTimestamp));
        if (_cursor.isNull(_cursorIndexOfCloseDate)) {
          _item.setCloseDate(null);
        } else {
          _item.setCloseDate(_cursor.getString(_cursorIndexOfCloseDate));
        }
        // Rows are added in cursor order. The query has no ORDER BY, so that order is whatever
        // SQLite produces.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released after the cursor is closed, even if mapping a row threw.
      _statement.release();
    }
  }

  @Override
  public List<Module> list(final int companyId, final int projectId) {
    final String _sql = "SELECT * FROM module WHERE moduleCompanyId = ? AND moduleProjectId = ?";
    // Two argument slots, company id then project id, in the order of the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, companyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleCompanyId");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleProjectId");
      final int _cursorIndexOfModuleLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleLogo");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleDescription");
      final int _cursorIndexOfStartDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleStartDateDay");
      final int _cursorIndexOfStartDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleStartDateMonth");
      final int _cursorIndexOfStartDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleStartDateYear");
      final int _cursorIndexOfStartDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleStartDateTimestamp");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleStartDate");
      final int _cursorIndexOfEndDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleEndDateDay");
      final int _cursorIndexOfEndDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleEndDateMonth");
      final int _cursorIndexOfEndDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleEndDateYear");
      final int _cursorIndexOfEndDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleEndDateTimestamp");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleEndDate");
      final int _cursorIndexOfModuleTeamMap = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleTeamMap");
      final int _cursorIndexOfModuleBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleBudget");
      final int _cursorIndexOfImagesMap = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleImagesMap");
      final int _cursorIndexOfSignaturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleSignaturePath");
      final int _cursorIndexOfColorOne = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleColorOne");
      final int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleColorType");
      final int _cursorIndexOfModuleOpenClose = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleOpenClose");
      final int _cursorIndexOfInRecycleBin = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleInRecycleBin");
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleCurrentDateTime");
      final int _cursorIndexOfRemainingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleRemainingDays");
      final int _cursorIndexOfCloseDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleCloseDateTimestamp");
      final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleCloseDate");
      // Pre-sized from the cursor count; the list holds one entry per matching row.
      final List<Module> _result = new ArrayList<Module>(_cursor.getCount());
      // Each matching row becomes one Module, mapped with the same column rules as list(int).
      while(_cursor.moveToNext()) {
        final Module _item;
        _item = new Module();
        _item.setModuleId(_cursor.getInt(_cursorIndexOfModuleId));
        _item.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        _item.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
        if (_cursor.isNull(_cursorIndexOfModuleLogo)) {
          _item.setModuleLogo(null);
        } else {
          _item.setModuleLogo(_cursor.getString(_cursorIndexOfModuleLogo));
        }
        if (_cursor.isNull(_cursorIndexOfModuleName)) {
          _item.setModuleName(null);
        } else {
          _item.setModuleName(_cursor.getString(_cursorIndexOfModuleName));
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.setDescription(null);
        } else {
          _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        }
        _item.setStartDateDay(_cursor.getInt(_cursorIndexOfStartDateDay));
        _item.setStartDateMonth(_cursor.getInt(_cursorIndexOfStartDateMonth));
        _item.setStartDateYear(_cursor.getInt(_cursorIndexOfStartDateYear));
        _item.setStartDateTimestamp(_cursor.getLong(_cursorIndexOfStartDateTimestamp));
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _item.setStartDate(null);
        } else {
          _item.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
        }
        _item.setEndDateDay(_cursor.getInt(_cursorIndexOfEndDateDay));
        _item.setEndDateMonth(_cursor.getInt(_cursorIndexOfEndDateMonth));
        _item.setEndDateYear(_cursor.getInt(_cursorIndexOfEndDateYear));
        _item.setEndDateTimestamp(_cursor.getLong(_cursorIndexOfEndDateTimestamp));
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _item.setEndDate(null);
        } else {
          _item.setEndDate(_cursor.getString(_cursorIndexOfEndDate));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfModuleTeamMap)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfModuleTeamMap);
        }
        _item.setModuleTeamMap(MapConverters.stringToMapIntString(_tmp));
        _item.setModuleBudget(_cursor.getDouble(_cursorIndexOfModuleBudget));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfImagesMap)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfImagesMap);
        }
        _item.setImagesMap(MapConverters.stringToMapIntString(_tmp_1));
        if (_cursor.isNull(_cursorIndexOfSignaturePath)) {
          _item.setSignaturePath(null);
        } else {
          _item.setSignaturePath(_cursor.getString(_cursorIndexOfSignaturePath));
        }
        if (_cursor.isNull(_cursorIndexOfColorOne)) {
          _item.setColorOne(null);
        } else {
          _item.setColorOne(_cursor.getString(_cursorIndexOfColorOne));
        }
        _item.setColorType(_cursor.getInt(_cursorIndexOfColorType));
        _item.setModuleOpenClose(_cursor.getInt(_cursorIndexOfModuleOpenClose));
        _item.setInRecycleBin(_cursor.getInt(_cursorIndexOfInRecycleBin));
        if (_cursor.isNull(_cursorIndexOfCurrentDateTime)) {
          _item.setCurrentDateTime(null);
        } else {
          _item.setCurrentDateTime(_cursor.getString(_cursorIndexOfCurrentDateTime));
        }
        _item.setRemainingDays(_cursor.getInt(_cursorIndexOfRemainingDays));
        _item.setCloseDateTimestamp(_cursor.getLong(_cursorIndexOfCloseDateTimestamp));
        if (_cursor.isNull(_cursorIndexOfCloseDate)) {
          _item.setCloseDate(null);
        } else {
          _item.setCloseDate(_cursor.getString(_cursorIndexOfCloseDate));
        }
        _result.add(_item);
      }
      // An empty cursor gives an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Module>> moduleListLiveData(final int projectId) {
    final String _sql = "SELECT * FROM module WHERE moduleProjectId = ?";
    // Kept alive by the callable for reuse on every refresh, not released here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    // Watches only the module table. Changes to other tables do not refresh this list, even if
    // related to the project.
    return __db.getInvalidationTracker().createLiveData(new String[]{"module"}, false, new Callable<List<Module>>() {
      @Override
      public List<Module> call() {
        // Each refresh runs the bound statement again and builds a new list from scratch.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleCompanyId");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleProjectId");
          final int _cursorIndexOfModuleLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleLogo");
          final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleDescription");
          final int _cursorIndexOfStartDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleStartDateDay");
          final int _cursorIndexOfStartDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleStartDateMonth");
          final int _cursorIndexOfStartDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleStartDateYear");
          final int _cursorIndexOfStartDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleStartDateTimestamp");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleStartDate");
          final int _cursorIndexOfEndDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleEndDateDay");
          final int _cursorIndexOfEndDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleEndDateMonth");
          final int _cursorIndexOfEndDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleEndDateYear");
          final int _cursorIndexOfEndDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleEndDateTimestamp");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleEndDate");
          final int _cursorIndexOfModuleTeamMap = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleTeamMap");
          final int _cursorIndexOfModuleBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleBudget");
          final int _cursorIndexOfImagesMap = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleImagesMap");
          final int _cursorIndexOfSignaturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleSignaturePath");
          final int _cursorIndexOfColorOne = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleColorOne");
          final int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleColorType");
          final int _cursorIndexOfModuleOpenClose = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleOpenClose");
          final int _cursorIndexOfInRecycleBin = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleInRecycleBin");
          final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleCurrentDateTime");
          final int _cursorIndexOfRemainingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleRemainingDays");
          final int _cursorIndexOfCloseDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleCloseDateTimestamp");
          final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleCloseDate");
          // A new list is built per refresh, so an earlier emitted list is not changed by later
          // runs.
          final List<Module> _result = new ArrayList<Module>(_cursor.getCount());
          // With no matching rows, an empty list is emitted.
          while(_cursor.moveToNext()) {
            final Module _item;
            _item = new Module();
            _item.setModuleId(_cursor.getInt(_cursorIndexOfModuleId));
            _item.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
            _item.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
            if (_cursor.isNull(_cursorIndexOfModuleLogo)) {
              _item.setModuleLogo(null);
            } else {
              _item.setModuleLogo(_cursor.getString(_cursorIndexOfModuleLogo));
            }
            if (_cursor.isNull(_cursorIndexOfModuleName)) {
              _item.setModuleName(null);
            } else {
              _item.setModuleName(_cursor.getString(_cursorIndexOfModuleName));
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.setDescription(null);
            } else {
              _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            }
            _item.setStartDateDay(_cursor.getInt(_cursorIndexOfStartDateDay));
            _item.setStartDateMonth(_cursor.getInt(_cursorIndexOfStartDateMonth));
            _item.setStartDateYear(_cursor.getInt(_cursorIndexOfStartDateYear));
            _item.setStartDateTimestamp(_cursor.getLong(_cursorIndexOfStartDateTimestamp));
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _item.setStartDate(null);
            } else {
              _item.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
            }
            _item.setEndDateDay(_cursor.getInt(_cursorIndexOfEndDateDay));
            _item.setEndDateMonth(_cursor.getInt(_cursorIndexOfEndDateMonth));
            _item.setEndDateYear(_cursor.getInt(_cursorIndexOfEndDateYear));
            _item.setEndDateTimestamp(_cursor.getLong(_cursorIndexOfEndDateTimestamp));
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _item.setEndDate(null);
            } else {
              _item.setEndDate(_cursor.getString(_cursorIndexOfEndDate));
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfModuleTeamMap)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfModuleTeamMap);
            }
            _item.setModuleTeamMap(MapConverters.stringToMapIntString(_tmp));
            _item.setModuleBudget(_cursor.getDouble(_cursorIndexOfModuleBudget));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImagesMap)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImagesMap);
            }
            _item.setImagesMap(MapConverters.stringToMapIntString(_tmp_1));
            if (_cursor.isNull(_cursorIndexOfSignaturePath)) {
              _item.setSignaturePath(null);
            } else {
              _item.setSignaturePath(_cursor.getString(_cursorIndexOfSignaturePath));
            }
            if (_cursor.isNull(_cursorIndexOfColorOne)) {
              _item.setColorOne(null);
            } else {
              _item.setColorOne(_cursor.getString(_cursorIndexOfColorOne));
            }
            _item.setColorType(_cursor.getInt(_cursorIndexOfColorType));
            _item.setModuleOpenClose(_cursor.getInt(_cursorIndexOfModuleOpenClose));
            _item.setInRecycleBin(_cursor.getInt(_cursorIndexOfInRecycleBin));
            if (_cursor.isNull(_cursorIndexOfCurrentDateTime)) {
              _item.setCurrentDateTime(null);
            } else {
              _item.setCurrentDateTime(_cursor.getString(_cursorIndexOfCurrentDateTime));
            }
            _item.setRemainingDays(_cursor.getInt(_cursorIndexOfRemainingDays));
            _item.setCloseDateTimestamp(_cursor.getLong(_cursorIndexOfCloseDateTimestamp));
            if (_cursor.isNull(_cursorIndexOfCloseDate)) {
              _item.setCloseDate(null);
            } else {
              _item.setCloseDate(_cursor.getString(_cursorIndexOfCloseDate));
            }
            // Rows are appended in cursor order. There is no ORDER BY, so the order is not
            // guaranteed to stay the same between refreshes.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the per-run cursor is closed here; the statement stays bound for later refreshes.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Module>> moduleListLiveData(final int companyId, final int projectId) {
    final String _sql = "SELECT * FROM module WHERE moduleCompanyId = ? AND moduleProjectId = ?";
    // Pooled query with two slots, company id at 1 and project id at 2, held by the callable until
    // it is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, companyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    // Refreshes on any change to the module table, including changes to rows of other companies or
    // projects. Each refresh re-runs the filtered query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"module"}, false, new Callable<List<Module>>() {
      @Override
      public List<Module> call() {
        // Runs the same bound statement each time; the filter values never change after creation.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleCompanyId");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleProjectId");
          final int _cursorIndexOfModuleLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleLogo");
          final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleDescription");
          final int _cursorIndexOfStartDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleStartDateDay");
          final int _cursorIndexOfStartDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleStartDateMonth");
          final int _cursorIndexOfStartDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleStartDateYear");
          final int _cursorIndexOfStartDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleStartDateTimestamp");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleStartDate");
          final int _cursorIndexOfEndDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleEndDateDay");
          final int _cursorIndexOfEndDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleEndDateMonth");
          final int _cursorIndexOfEndDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleEndDateYear");
          final int _cursorIndexOfEndDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleEndDateTimestamp");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleEndDate");
          final int _cursorIndexOfModuleTeamMap = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleTeamMap");
          final int _cursorIndexOfModuleBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleBudget");
          final int _cursorIndexOfImagesMap = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleImagesMap");
          final int _cursorIndexOfSignaturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleSignaturePath");
          final int _cursorIndexOfColorOne = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleColorOne");
          final int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleColorType");
          final int _cursorIndexOfModuleOpenClose = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleOpenClose");
          final int _cursorIndexOfInRecycleBin = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleInRecycleBin");
          final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleCurrentDateTime");
          final int _cursorIndexOfRemainingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleRemainingDays");
          final int _cursorIndexOfCloseDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleCloseDateTimestamp");
          final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleCloseDate");
          // Sized to this run's row count; each refresh gets its own list.
          final List<Module> _result = new ArrayList<Module>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Module _item;
            _item = new Module();
            _item.setModuleId(_cursor.getInt(_cursorIndexOfModuleId));
            _item.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
            _item.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
            if (_cursor.isNull(_cursorIndexOfModuleLogo)) {
              _item.setModuleLogo(null);
            } else {
              _item.setModuleLogo(_cursor.getString(_cursorIndexOfModuleLogo));
            }
            if (_cursor.isNull(_cursorIndexOfModuleName)) {
              _item.setModuleName(null);
            } else {
              _item.setModuleName(_cursor.getString(_cursorIndexOfModuleName));
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.setDescription(null);
            } else {
              _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            }
            _item.setStartDateDay(_cursor.getInt(_cursorIndexOfStartDateDay));
            _item.setStartDateMonth(_cursor.getInt(_cursorIndexOfStartDateMonth));
            _item.setStartDateYear(_cursor.getInt(_cursorIndexOfStartDateYear));
            _item.setStartDateTimestamp(_cursor.getLong(_cursorIndexOfStartDateTimestamp));
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _item.setStartDate(null);
            } else {
              _item.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
            }
            _item.setEndDateDay(_cursor.getInt(_cursorIndexOfEndDateDay));
            _item.setEndDateMonth(_cursor.getInt(_cursorIndexOfEndDateMonth));
            _item.setEndDateYear(_cursor.getInt(_cursorIndexOfEndDateYear));
            _item.setEndDateTimestamp(_cursor.getLong(_cursorIndexOfEndDateTimestamp));
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _item.setEndDate(null);
            } else {
              _item.setEndDate(_cursor.getString(_cursorIndexOfEndDate));
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfModuleTeamMap)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfModuleTeamMap);
            }
            _item.setModuleTeamMap(MapConverters.stringToMapIntString(_tmp));
            _item.setModuleBudget(_cursor.getDouble(_cursorIndexOfModuleBudget));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImagesMap)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImagesMap);
            }
            _item.setImagesMap(MapConverters.stringToMapIntString(_tmp_1));
            if (_cursor.isNull(_cursorIndexOfSignaturePath)) {
              _item.setSignaturePath(null);
            } else {
              _item.setSignaturePath(_cursor.getString(_cursorIndexOfSignaturePath));
            }
            if (_cursor.isNull(_cursorIndexOfColorOne)) {
              _item.setColorOne(null);
            } else {
              _item.setColorOne(_cursor.getString(_cursorIndexOfColorOne));
            }
            _item.setColorType(_cursor.getInt(_cursorIndexOfColorType));
            _item.setModuleOpenClose(_cursor.getInt(_cursorIndexOfModuleOpenClose));
            _item.setInRecycleBin(_cursor.getInt(_cursorIndexOfInRecycleBin));
            if (_cursor.isNull(_cursorIndexOfCurrentDateTime)) {
              _item.setCurrentDateTime(null);
            } else {
              _item.setCurrentDateTime(_cursor.getString(_cursorIndexOfCurrentDateTime));
            }
            _item.setRemainingDays(_cursor.getInt(_cursorIndexOfRemainingDays));
            _item.setCloseDateTimestamp(_cursor.getLong(_cursorIndexOfCloseDateTimestamp));
            if (_cursor.isNull(_cursorIndexOfCloseDate)) {
              _item.setCloseDate(null);
            } else {
              _item.setCloseDate(_cursor.getString(_cursorIndexOfCloseDate));
            }
            // Each mapped row is appended; an empty result emits an empty list rather than null.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including when mapping throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
