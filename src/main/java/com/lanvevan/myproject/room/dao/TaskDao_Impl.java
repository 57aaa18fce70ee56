/*
 * Maps Task objects to rows of the SQLite table task and back, as the Room implementation of
 * TaskDao. Single-entity insert, update and delete go through three adapters built once in the
 * constructor. Column-targeted deletes and updates reuse seven shared prepared statements. Reads
 * build a pooled RoomSQLiteQuery per call, bind its arguments and run it through DBUtil.query,
 * then turn each cursor row into a Task by column name. The team map and images map are stored as
 * strings through MapConverters in both directions, so a stored value has to survive that round
 * trip. Every write runs inside its own transaction on the shared RoomDatabase.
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
import com.lanvevan.myproject.room.entity.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one RoomDatabase and a fixed set of statement helpers that are built once and shared by
 * every call. The write methods bind, execute and release the helpers in a set order, and that
 * order has to be kept. The read methods hold no state between calls, except that each LiveData
 * query keeps its own bound statement alive until the query object is finalized.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDao_Impl implements TaskDao {
  // Database that every adapter, shared statement and query runs against, and whose transactions
  // wrap all the writes. It is passed to each adapter in the constructor, so all of them use this
  // same connection source.
  private final RoomDatabase __db;

  // Builds the thirty-column INSERT and binds one Task into it. It is used only by insert(Task),
  // which opens the surrounding transaction.
  private final EntityInsertionAdapter<Task> __insertionAdapterOfTask;

  // Deletes one row keyed only by taskId. Every other field of the Task passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<Task> __deletionAdapterOfTask;

  // Rewrites all thirty columns of the row whose taskId matches the Task passed in. The taskId is
  // bound twice: once as the new value and once as the key.
  private final EntityDeletionOrUpdateAdapter<Task> __updateAdapterOfTask;

  // Shared DELETE that filters on company, project and module together. Both delete(int,int,int)
  // and the three-argument deleteById acquire this same statement.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Shared DELETE that filters on company and project only, so it removes the tasks of every
  // module in that project.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Shared UPDATE of taskCurrentDateTime keyed by taskId alone.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCurrentDateTime;

  // Shared UPDATE of taskCurrentDateTime that also needs the company id to match. The suffix _1
  // only tells it apart from the taskId-only statement above.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCurrentDateTime_1;

  // Shared UPDATE of taskOpenClose. It changes a row only when the project, module and task ids
  // all match.
  private final SharedSQLiteStatement __preparedStmtOfUpdateOpenClose;

  // Shared UPDATE of the taskCloseDate text column, using the same three-id filter as the
  // open/close statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCloseDate;

  // Shared UPDATE of the numeric taskCloseDateTimestamp column. It is kept apart from the text
  // close date, so callers that want both columns to agree must call both update methods.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCloseDateTimestamp;

  // Creates every adapter and shared statement up front against the given database. Their SQL is
  // compiled lazily, the first time each one is acquired or used, so building them here costs no
  // database access.
  public TaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind below fills the placeholders strictly by position. Parameter n must be the n-th
    // column named in the INSERT, so adding, removing or reordering a column means changing the
    // query text and every index after it together.
    this.__insertionAdapterOfTask = new EntityInsertionAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint clash, such as a duplicate key, abort this statement
        // and raise an exception. insert() then ends its transaction without marking it
        // successful, so nothing is written. nullif(?, 0) turns a bound taskId of 0 into NULL, so
        // a Task whose id is still 0 stores NULL in that slot and the table's key rules decide the
        // value. Any non-zero id, say 7, is stored as 7.
        return "INSERT OR ABORT INTO `task` (`taskId`,`taskCompanyId`,`taskProjectId`,`taskModuleId`,`taskIsBugTask`,`taskLogo`,`taskName`,`taskDescription`,`taskStartDateDay`,`taskStartDateMonth`,`taskStartDateYear`,`taskStartDateTimestamp`,`taskStartDate`,`taskEndDateDay`,`taskEndDateMonth`,`taskEndDateYear`,`taskEndDateTimestamp`,`taskEndDate`,`taskTeamMap`,`taskBudget`,`taskImagesMap`,`taskSignaturePath`,`taskColorOne`,`taskColorType`,`taskOpenClose`,`taskInRecycleBin`,`taskCurrentDateTime`,`taskRemainingDays`,`taskCloseDateTimestamp`,`taskCloseDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        // Primitive int and long fields are bound with bindLong and never as NULL. A Task whose
        // fields were never set therefore writes 0 into these columns.
        stmt.bindLong(1, value.getTaskId());
        stmt.bindLong(2, value.getCompanyId());
        stmt.bindLong(3, value.getProjectId());
        stmt.bindLong(4, value.getModuleId());
        stmt.bindLong(5, value.getIsBugTask());
        // Reference fields need an explicit bindNull, because the string binder takes no null. The
        // same check-and-bind pair repeats for every nullable text column below.
        if (value.getTaskLogo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTaskLogo());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTaskName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        // The start date is stored three ways: separate day, month and year numbers, a long
        // timestamp, and a formatted string (13). They are bound as given and nothing checks that
        // they agree. The end date (14 to 18) and the close date use the same layout.
        stmt.bindLong(9, value.getStartDateDay());
        stmt.bindLong(10, value.getStartDateMonth());
        stmt.bindLong(11, value.getStartDateYear());
        stmt.bindLong(12, value.getStartDateTimestamp());
        if (value.getStartDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStartDate());
        }
        stmt.bindLong(14, value.getEndDateDay());
        stmt.bindLong(15, value.getEndDateMonth());
        stmt.bindLong(16, value.getEndDateYear());
        stmt.bindLong(17, value.getEndDateTimestamp());
        if (value.getEndDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEndDate());
        }
        // The team map is stored as a single string made by MapConverters.mapIntStringToString.
        // When that call yields null, the column is set to NULL, and reads hand the stored string
        // back through stringToMapIntString.
        final String _tmp = MapConverters.mapIntStringToString(value.getTaskTeamMap());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp);
        }
        // The budget is bound as a double, the only floating-point column, and it is read back
        // with getDouble.
        stmt.bindDouble(20, value.getTaskBudget());
        // The images map goes through the same converter as the team map, into column 21.
        final String _tmp_1 = MapConverters.mapIntStringToString(value.getImagesMap());
        if (_tmp_1 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_1);
        }
        if (value.getSignaturePath() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSignaturePath());
        }
        if (value.getColorOne() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getColorOne());
        }
        // Colour type, open/close state and recycle-bin flag are plain ints. Queries elsewhere in
        // this DAO filter on taskOpenClose, so its stored value decides which count methods see a
        // task.
        stmt.bindLong(24, value.getColorType());
        stmt.bindLong(25, value.getTaskOpenClose());
        stmt.bindLong(26, value.getInRecycleBin());
        if (value.getCurrentDateTime() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCurrentDateTime());
        }
        // Remaining days and the close timestamp are numeric. The close date text in slot 30 ends
        // the bound values.
        stmt.bindLong(28, value.getRemainingDays());
        stmt.bindLong(29, value.getCloseDateTimestamp());
        if (value.getCloseDate() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCloseDate());
        }
      }
    };
    // Keyed on taskId alone. Deleting a Task object removes whichever row carries that id, even if
    // the object's company or project fields differ from the stored row.
    this.__deletionAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `task` WHERE `taskId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        // Only the key is bound. If no row has this id, the DELETE changes nothing and raises no
        // error.
        stmt.bindLong(1, value.getTaskId());
      }
    };
    // Overwrites every column of an existing row. Fields left at default values in the Task passed
    // in overwrite stored data, so callers should load the row first when they mean to change only
    // a few columns.
    this.__updateAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT fails the statement on a constraint clash, and update() then rolls back.
        // If no row matches the WHERE taskId, nothing changes and no error is raised.
        return "UPDATE OR ABORT `task` SET `taskId` = ?,`taskCompanyId` = ?,`taskProjectId` = ?,`taskModuleId` = ?,`taskIsBugTask` = ?,`taskLogo` = ?,`taskName` = ?,`taskDescription` = ?,`taskStartDateDay` = ?,`taskStartDateMonth` = ?,`taskStartDateYear` = ?,`taskStartDateTimestamp` = ?,`taskStartDate` = ?,`taskEndDateDay` = ?,`taskEndDateMonth` = ?,`taskEndDateYear` = ?,`taskEndDateTimestamp` = ?,`taskEndDate` = ?,`taskTeamMap` = ?,`taskBudget` = ?,`taskImagesMap` = ?,`taskSignaturePath` = ?,`taskColorOne` = ?,`taskColorType` = ?,`taskOpenClose` = ?,`taskInRecycleBin` = ?,`taskCurrentDateTime` = ?,`taskRemainingDays` = ?,`taskCloseDateTimestamp` = ?,`taskCloseDate` = ? WHERE `taskId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        // Slots 1 to 30 repeat the insert binding exactly. Keep the two bind methods in step
        // whenever a column changes.
        stmt.bindLong(1, value.getTaskId());
        stmt.bindLong(2, value.getCompanyId());
        stmt.bindLong(3, value.getProjectId());
        stmt.bindLong(4, value.getModuleId());
        stmt.bindLong(5, value.getIsBugTask());
        if (value.getTaskLogo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTaskLogo());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTaskName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        stmt.bindLong(9, value.getStartDateDay());
        stmt.bindLong(10, value.getStartDateMonth());
        stmt.bindLong(11, value.getStartDateYear());
        stmt.bindLong(12, value.getStartDateTimestamp());
        if (value.getStartDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStartDate());
        }
        stmt.bindLong(14, value.getEndDateDay());
        stmt.bindLong(15, value.getEndDateMonth());
        stmt.bindLong(16, value.getEndDateYear());
        stmt.bindLong(17, value.getEndDateTimestamp());
        if (value.getEndDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEndDate());
        }
        // The maps are converted with the same MapConverters calls as on insert, so stored strings
        // stay in one format.
        final String _tmp = MapConverters.mapIntStringToString(value.getTaskTeamMap());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp);
        }
        stmt.bindDouble(20, value.getTaskBudget());
        final String _tmp_1 = MapConverters.mapIntStringToString(value.getImagesMap());
        if (_tmp_1 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_1);
        }
        if (value.getSignaturePath() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSignaturePath());
        }
        if (value.getColorOne() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getColorOne());
        }
        stmt.bindLong(24, value.getColorType());
        stmt.bindLong(25, value.getTaskOpenClose());
        stmt.bindLong(26, value.getInRecycleBin());
        if (value.getCurrentDateTime() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCurrentDateTime());
        }
        stmt.bindLong(28, value.getRemainingDays());
        stmt.bindLong(29, value.getCloseDateTimestamp());
        if (value.getCloseDate() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCloseDate());
        }
        // Slot 31 is the WHERE key. Because slot 1 sets taskId to the same value, this update
        // never moves a row to a new id. For a Task with id 7, the statement becomes SET taskId =
        // 7, ... WHERE taskId = 7.
        stmt.bindLong(31, value.getTaskId());
      }
    };
    // A SharedSQLiteStatement compiles its query once and reuses it. acquire() hands out the
    // cached statement when no other caller holds it, so every acquire must be paired with a
    // release in a finally block.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM task WHERE taskCompanyId = ? AND taskProjectId = ? AND taskModuleId = ?";
        return _query;
      }
    };
    // This filter has no module condition, so for company 1 and project 2 it deletes the tasks of
    // every module under that project.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM task WHERE taskCompanyId = ? AND taskProjectId = ?";
        return _query;
      }
    };
    // It updates any row with this taskId, whatever company, project or module the row belongs to.
    this.__preparedStmtOfUpdateCurrentDateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE task SET taskCurrentDateTime = ? WHERE taskId = ?";
        return _query;
      }
    };
    // Adding the company condition means a task id paired with the wrong company updates nothing.
    this.__preparedStmtOfUpdateCurrentDateTime_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE task SET taskCurrentDateTime = ? WHERE taskCompanyId = ? AND taskId = ?";
        return _query;
      }
    };
    // The new open/close value takes placeholder 1 and the three ids follow. The method below
    // binds them in that exact order.
    this.__preparedStmtOfUpdateOpenClose = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE task SET taskOpenClose = ? WHERE taskProjectId = ? AND taskModuleId = ? AND taskId = ?";
        return _query;
      }
    };
    // Same three-id filter as the open/close update. The close date string is bound first and may
    // be NULL.
    this.__preparedStmtOfUpdateCloseDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE task SET taskCloseDate = ? WHERE taskProjectId = ? AND taskModuleId = ? AND taskId = ?";
        return _query;
      }
    };
    // Numeric counterpart of the close-date update. It writes only the long timestamp column.
    this.__preparedStmtOfUpdateCloseDateTimestamp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE task SET taskCloseDateTimestamp = ? WHERE taskProjectId = ? AND taskModuleId = ? AND taskId = ?";
        return _query;
      }
    };
  }

  // Lists the type converters this DAO needs from outside. It returns an empty list, because the
  // map conversions here call MapConverters' static methods directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts one Task inside a transaction. A constraint failure from INSERT OR ABORT propagates as
  // an exception after the rollback.
  @Override
  public void insert(final Task task) {
    // Rejects a blocking call made from inside a suspending Room transaction, before any
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    // beginTransaction, then setTransactionSuccessful, then endTransaction in a finally block is
    // the only order that commits. If insert throws, the success flag is never set and
    // endTransaction rolls the work back.
    __db.beginTransaction();
    try {
      // The generated row id that the adapter's insert can produce is not returned, so callers
      // cannot learn the key the database assigned to a Task with id 0 from this call.
      __insertionAdapterOfTask.insert(task);
      // This must come after the statement succeeds and before endTransaction. If it were moved
      // earlier, a failure after it would still commit.
      __db.setTransactionSuccessful();
    } finally {
      // It runs whether or not the insert threw, so a transaction is never left open on this
      // thread.
      __db.endTransaction();
    }
  }

  // Deletes the row matching task.getTaskId() inside a transaction. A missing row is a silent
  // no-op.
  @Override
  public void delete(final Task task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() binds the key, runs the DELETE and returns the number of rows removed. That
      // number is discarded here, so callers cannot tell whether anything was deleted.
      __deletionAdapterOfTask.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Replaces all columns of the row with the same taskId, committing only if the UPDATE raises no
  // exception.
  @Override
  public void update(final Task task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle() is dropped as well. Updating a Task whose id has no
      // row leaves the table unchanged.
      __updateAdapterOfTask.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every task matching all three ids, which may be zero, one or many rows, in a single
  // transaction.
  @Override
  public void delete(final int companyId, final int projectId, final int moduleId) {
    __db.assertNotSuspendingTransaction();
    // Acquiring the shared statement before binding matters. Binding a statement another caller
    // still holds would mix arguments, so the statement is used only between acquire and release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // The arguments are bound by position in WHERE order: company at 1, project at 2, module at 3.
    // For delete(1, 2, 3), the rows removed have taskCompanyId 1, taskProjectId 2 and taskModuleId
    // 3.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, companyId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, projectId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, moduleId);
    // The transaction opens only after binding. If a bind threw, no transaction would have to be
    // unwound.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows affected, but this method ignores it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction in the same finally, so the shared statement goes
      // back for reuse even when the delete throws. Skipping it would leave the statement marked
      // in use and force later callers onto freshly compiled copies.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Deletes by company and project only. Every task in that project is removed, across all its
  // modules.
  @Override
  public void deleteById(final int companyId, final int projectId) {
    __db.assertNotSuspendingTransaction();
    // This uses the two-placeholder statement. Binding a third index here would fall outside its
    // two placeholders.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, companyId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, projectId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Acquires the same three-id statement as delete(int,int,int) and binds the same values, so the
  // two methods remove the same rows for the same arguments.
  @Override
  public void deleteById(final int companyId, final int projectId, final int moduleId) {
    __db.assertNotSuspendingTransaction();
    // Shares __preparedStmtOfDelete with delete(int,int,int). Both methods release it in their
    // finally blocks, so they can be called one after another.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, companyId);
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
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Sets taskOpenClose for a single task, changing it only when project, module and task ids all
  // match. If any of them differs, the call silently changes nothing.
  @Override
  public void updateOpenClose(final int projectId, final int moduleId, final int taskId,
      final int openClose) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOpenClose.acquire();
    int _argIndex = 1;
    // openClose is the last parameter but goes to placeholder 1, because the SET value comes
    // before the WHERE values in the SQL. Project, module and task follow at 2, 3 and 4.
    _stmt.bindLong(_argIndex, openClose);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, projectId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, moduleId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, taskId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOpenClose.release(_stmt);
    }
  }

  // Writes the text close date for one task under the three-id filter. A null closeDate clears the
  // column.
  @Override
  public void updateCloseDate(final int projectId, final int moduleId, final int taskId,
      final String closeDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCloseDate.acquire();
    int _argIndex = 1;
    // A null string must go through bindNull, because bindString does not take null. This is how a
    // caller can erase a stored close date.
    if (closeDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, closeDate);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, projectId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, moduleId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, taskId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCloseDate.release(_stmt);
    }
  }

  // Writes the long close timestamp for one task. The text close date is left as it was, so both
  // update methods have to be called to keep the pair consistent.
  @Override
  public void updateCloseDateTimestamp(final int projectId, final int moduleId, final int taskId,
      final long closeDateTimestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCloseDateTimestamp.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, closeDateTimestamp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, projectId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, moduleId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, taskId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCloseDateTimestamp.release(_stmt);
    }
  }

  // Sets taskCurrentDateTime on the row with this taskId, whatever company or project it is in. A
  // null value clears the column.
  @Override
  public void updateCurrentDateTime(final int taskId, final String currentDateTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCurrentDateTime.acquire();
    int _argIndex = 1;
    // Same null handling as the close date. The value takes slot 1 and the task id takes slot 2.
    if (currentDateTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currentDateTime);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, taskId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCurrentDateTime.release(_stmt);
    }
  }

  // Company-checked variant: it updates the row only when both company and task id match. For
  // example, updateCurrentDateTime(3, 9, x) leaves task 9 unchanged if its company is not 3.
  @Override
  public void updateCurrentDateTime(final int companyId, final int taskId,
      final String currentDateTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCurrentDateTime_1.acquire();
    int _argIndex = 1;
    if (currentDateTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currentDateTime);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, companyId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, taskId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCurrentDateTime_1.release(_stmt);
    }
  }

  // Loads one task by id and returns null when no row matches. Each call builds and releases its
  // own query object, so nothing is shared between calls.
  @Override
  public Task getById(final int taskId) {
    final String _sql = "SELECT * FROM task WHERE taskId = ?";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument. Release in the
    // finally below returns it to the pool, so the object must not be touched after this method
    // returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskId);
    // The suspending-transaction check runs before the query, just as it does in the write
    // methods.
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil for the cursor as returned, without a copy. The null argument
    // means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The columns are looked up by name, not position, so a change in SELECT * column order does
      // not break the mapping. A missing column makes getColumnIndexOrThrow throw instead of
      // reading the wrong data.
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCompanyId");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskProjectId");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskModuleId");
      final int _cursorIndexOfIsBugTask = CursorUtil.getColumnIndexOrThrow(_cursor, "taskIsBugTask");
      final int _cursorIndexOfTaskLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "taskLogo");
      final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "taskName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDescription");
      final int _cursorIndexOfStartDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDateDay");
      final int _cursorIndexOfStartDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDateMonth");
      final int _cursorIndexOfStartDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDateYear");
      final int _cursorIndexOfStartDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDateTimestamp");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDate");
      final int _cursorIndexOfEndDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDateDay");
      final int _cursorIndexOfEndDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDateMonth");
      final int _cursorIndexOfEndDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDateYear");
      final int _cursorIndexOfEndDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDateTimestamp");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDate");
      final int _cursorIndexOfTaskTeamMap = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTeamMap");
      final int _cursorIndexOfTaskBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "taskBudget");
      final int _cursorIndexOfImagesMap = CursorUtil.getColumnIndexOrThrow(_cursor, "taskImagesMap");
      final int _cursorIndexOfSignaturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSignaturePath");
      final int _cursorIndexOfColorOne = CursorUtil.getColumnIndexOrThrow(_cursor, "taskColorOne");
      final int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskColorType");
      final int _cursorIndexOfTaskOpenClose = CursorUtil.getColumnIndexOrThrow(_cursor, "taskOpenClose");
      final int _cursorIndexOfInRecycleBin = CursorUtil.getColumnIndexOrThrow(_cursor, "taskInRecycleBin");
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCurrentDateTime");
      final int _cursorIndexOfRemainingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRemainingDays");
      final int _cursorIndexOfCloseDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCloseDateTimestamp");
      final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCloseDate");
      final Task _result;
      // Only the first row is read. With a key lookup at most one row is expected; any further
      // rows would be ignored, and no row gives null.
      if(_cursor.moveToFirst()) {
        _result = new Task();
        // Integer and long columns read as 0 when the stored value is NULL, so nullability is kept
        // only for the string columns, which are checked with isNull.
        _result.setTaskId(_cursor.getInt(_cursorIndexOfTaskId));
        _result.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        _result.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
        _result.setModuleId(_cursor.getInt(_cursorIndexOfModuleId));
        _result.setIsBugTask(_cursor.getInt(_cursorIndexOfIsBugTask));
        _result.setTaskLogo(_cursor.isNull(_cursorIndexOfTaskLogo) ? null : _cursor.getString(_cursorIndexOfTaskLogo));
        _result.setTaskName(_cursor.isNull(_cursorIndexOfTaskName) ? null : _cursor.getString(_cursorIndexOfTaskName));
        _result.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
        _result.setStartDateDay(_cursor.getInt(_cursorIndexOfStartDateDay));
        _result.setStartDateMonth(_cursor.getInt(_cursorIndexOfStartDateMonth));
        _result.setStartDateYear(_cursor.getInt(_cursorIndexOfStartDateYear));
        _result.setStartDateTimestamp(_cursor.getLong(_cursorIndexOfStartDateTimestamp));
        _result.setStartDate(_cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getString(_cursorIndexOfStartDate));
        _result.setEndDateDay(_cursor.getInt(_cursorIndexOfEndDateDay));
        _result.setEndDateMonth(_cursor.getInt(_cursorIndexOfEndDateMonth));
        _result.setEndDateYear(_cursor.getInt(_cursorIndexOfEndDateYear));
        _result.setEndDateTimestamp(_cursor.getLong(_cursorIndexOfEndDateTimestamp));
        _result.setEndDate(_cursor.isNull(_cursorIndexOfEndDate) ? null : _cursor.getString(_cursorIndexOfEndDate));
        // The stored string, or null, is handed to stringToMapIntString. What a null column
        // becomes, an empty map or null, depends on that converter.
        final String _tmp;
        _tmp = _cursor.isNull(_cursorIndexOfTaskTeamMap) ? null : _cursor.getString(_cursorIndexOfTaskTeamMap);
        // Reading mirrors how insert and update wrote the map. A string made by some other format
        // may not convert back.
        _result.setTaskTeamMap(MapConverters.stringToMapIntString(_tmp));
        _result.setTaskBudget(_cursor.getDouble(_cursorIndexOfTaskBudget));
        final String _tmp_1;
        _tmp_1 = _cursor.isNull(_cursorIndexOfImagesMap) ? null : _cursor.getString(_cursorIndexOfImagesMap);
        _result.setImagesMap(MapConverters.stringToMapIntString(_tmp_1));
        _result.setSignaturePath(_cursor.isNull(_cursorIndexOfSignaturePath) ? null : _cursor.getString(_cursorIndexOfSignaturePath));
        _result.setColorOne(_cursor.isNull(_cursorIndexOfColorOne) ? null : _cursor.getString(_cursorIndexOfColorOne));
        _result.setColorType(_cursor.getInt(_cursorIndexOfColorType));
        _result.setTaskOpenClose(_cursor.getInt(_cursorIndexOfTaskOpenClose));
        _result.setInRecycleBin(_cursor.getInt(_cursorIndexOfInRecycleBin));
        _result.setCurrentDateTime(_cursor.isNull(_cursorIndexOfCurrentDateTime) ? null : _cursor.getString(_cursorIndexOfCurrentDateTime));
        _result.setRemainingDays(_cursor.getInt(_cursorIndexOfRemainingDays));
        _result.setCloseDateTimestamp(_cursor.getLong(_cursorIndexOfCloseDateTimestamp));
        _result.setCloseDate(_cursor.isNull(_cursorIndexOfCloseDate) ? null : _cursor.getString(_cursorIndexOfCloseDate));
      } else {
        // Callers must handle a null Task for an unknown id.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor closes before the pooled query is released. Both run even when the mapping
      // throws, so neither the cursor nor the query object leaks.
      _cursor.close();
      _statement.release();
    }
  }

  // Loads a task only if both its company and its id match. It returns null when either differs,
  // even if the id exists under another company.
  @Override
  public Task getById(final int companyId, final int taskId) {
    final String _sql = "SELECT * FROM task WHERE taskCompanyId = ? AND taskId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, companyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, taskId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCompanyId");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskProjectId");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskModuleId");
      final int _cursorIndexOfIsBugTask = CursorUtil.getColumnIndexOrThrow(_cursor, "taskIsBugTask");
      final int _cursorIndexOfTaskLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "taskLogo");
      final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "taskName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDescription");
      final int _cursorIndexOfStartDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDateDay");
      final int _cursorIndexOfStartDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDateMonth");
      final int _cursorIndexOfStartDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDateYear");
      final int _cursorIndexOfStartDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDateTimestamp");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDate");
      final int _cursorIndexOfEndDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDateDay");
      final int _cursorIndexOfEndDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDateMonth");
      final int _cursorIndexOfEndDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDateYear");
      final int _cursorIndexOfEndDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDateTimestamp");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDate");
      final int _cursorIndexOfTaskTeamMap = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTeamMap");
      final int _cursorIndexOfTaskBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "taskBudget");
      final int _cursorIndexOfImagesMap = CursorUtil.getColumnIndexOrThrow(_cursor, "taskImagesMap");
      final int _cursorIndexOfSignaturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSignaturePath");
      final int _cursorIndexOfColorOne = CursorUtil.getColumnIndexOrThrow(_cursor, "taskColorOne");
      final int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskColorType");
      final int _cursorIndexOfTaskOpenClose = CursorUtil.getColumnIndexOrThrow(_cursor, "taskOpenClose");
      final int _cursorIndexOfInRecycleBin = CursorUtil.getColumnIndexOrThrow(_cursor, "taskInRecycleBin");
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCurrentDateTime");
      final int _cursorIndexOfRemainingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRemainingDays");
      final int _cursorIndexOfCloseDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCloseDateTimestamp");
      final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCloseDate");
      final Task _result;
      if(_cursor.moveToFirst()) {
        _result = new Task();
        _result.setTaskId(_cursor.getInt(_cursorIndexOfTaskId));
        _result.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        _result.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
        _result.setModuleId(_cursor.getInt(_cursorIndexOfModuleId));
        _result.setIsBugTask(_cursor.getInt(_cursorIndexOfIsBugTask));
        _result.setTaskLogo(_cursor.isNull(_cursorIndexOfTaskLogo) ? null : _cursor.getString(_cursorIndexOfTaskLogo));
        _result.setTaskName(_cursor.isNull(_cursorIndexOfTaskName) ? null : _cursor.getString(_cursorIndexOfTaskName));
        _result.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
        _result.setStartDateDay(_cursor.getInt(_cursorIndexOfStartDateDay));
        _result.setStartDateMonth(_cursor.getInt(_cursorIndexOfStartDateMonth));
        _result.setStartDateYear(_cursor.getInt(_cursorIndexOfStartDateYear));
        _result.setStartDateTimestamp(_cursor.getLong(_cursorIndexOfStartDateTimestamp));
        _result.setStartDate(_cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getString(_cursorIndexOfStartDate));
        _result.setEndDateDay(_cursor.getInt(_cursorIndexOfEndDateDay));
        _result.setEndDateMonth(_cursor.getInt(_cursorIndexOfEndDateMonth));
        _result.setEndDateYear(_cursor.getInt(_cursorIndexOfEndDateYear));
        _result.setEndDateTimestamp(_cursor.getLong(_cursorIndexOfEndDateTimestamp));
        _result.setEndDate(_cursor.isNull(_cursorIndexOfEndDate) ? null : _cursor.getString(_cursorIndexOfEndDate));
        final String _tmp;
        _tmp = _cursor.isNull(_cursorIndexOfTaskTeamMap) ? null : _cursor.getString(_cursorIndexOfTaskTeamMap);
        _result.setTaskTeamMap(MapConverters.stringToMapIntString(_tmp));
        _result.setTaskBudget(_cursor.getDouble(_cursorIndexOfTaskBudget));
        final String _tmp_1;
        _tmp_1 = _cursor.isNull(_cursorIndexOfImagesMap) ? null : _cursor.getString(_cursorIndexOfImagesMap);
        _result.setImagesMap(MapConverters.stringToMapIntString(_tmp_1));
        _result.setSignaturePath(_cursor.isNull(_cursorIndexOfSignaturePath) ? null : _cursor.getString(_cursorIndexOfSignaturePath));
        _result.setColorOne(_cursor.isNull(_cursorIndexOfColorOne) ? null : _cursor.getString(_cursorIndexOfColorOne));
        _result.setColorType(_cursor.getInt(_cursorIndexOfColorType));
        _result.setTaskOpenClose(_cursor.getInt(_cursorIndexOfTaskOpenClose));
        _result.setInRecycleBin(_cursor.getInt(_cursorIndexOfInRecycleBin));
        _result.setCurrentDateTime(_cursor.isNull(_cursorIndexOfCurrentDateTime) ? null : _cursor.getString(_cursorIndexOfCurrentDateTime));
        _result.setRemainingDays(_cursor.getInt(_cursorIndexOfRemainingDays));
        _result.setCloseDateTimestamp(_cursor.getLong(_cursorIndexOfCloseDateTimestamp));
        _result.setCloseDate(_cursor.isNull(_cursorIndexOfCloseDate) ? null : _cursor.getString(_cursorIndexOfCloseDate));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts tasks in a project with the given bug-task flag, across every company and module and
  // including rows flagged as in the recycle bin.
  @Override
  public int getCount(final int projectId, final int isBugTask) {
    final String _sql = "SELECT COUNT(*) FROM task WHERE taskProjectId = ? AND taskIsBugTask = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isBugTask);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 branch only guards against an empty cursor. For
      // example, three matching rows return 3 and none return 0.
      if(_cursor.moveToFirst()) {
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

  // Same count narrowed to one module. For example, project 2, module 5, flag 1 counts only rows
  // holding all three values.
  @Override
  public int getCount(final int projectId, final int moduleId, final int isBugTask) {
    // The module condition is written as `taskModuleId =?` without a space. SQL treats it the same
    // as the other conditions.
    final String _sql = "SELECT COUNT(*) FROM task WHERE taskProjectId = ? AND taskModuleId =? AND taskIsBugTask = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, moduleId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, isBugTask);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  // Counts tasks for a company with the given bug flag and open/close value. The caller supplies
  // both flag values, so the same method can count open or closed tasks, bug or not.
  @Override
  public int getCountOpenBugTask(final int companyId, final int isBugTask, final int openClose) {
    final String _sql = "SELECT COUNT(*) FROM task WHERE taskCompanyId = ? AND taskIsBugTask = ? AND taskOpenClose = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, companyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isBugTask);
    _argIndex = 3;
    _statement.bindLong(_argIndex, openClose);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  // Adds a project filter to the company-wide count. The bind order of company, project, flag and
  // state follows the WHERE clause.
  @Override
  public int getCountOpenBugTask(final int companyId, final int projectId, final int isBugTask,
      final int openClose) {
    final String _sql = "SELECT COUNT(*) FROM task WHERE taskCompanyId = ? AND taskProjectId = ? AND taskIsBugTask = ? AND taskOpenClose = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, companyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, isBugTask);
    _argIndex = 4;
    _statement.bindLong(_argIndex, openClose);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  // The narrowest count, by company, project, module, bug flag and open/close state together. Each
  // argument is bound to the placeholder in the same position, 1 to 5.
  @Override
  public int getCountOpenBugTask(final int companyId, final int projectId, final int moduleId,
      final int isBugTask, final int openClose) {
    final String _sql = "SELECT COUNT(*) FROM task WHERE taskCompanyId = ? AND taskProjectId = ? AND taskModuleId = ? AND taskIsBugTask = ? AND taskOpenClose = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, companyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, moduleId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, isBugTask);
    _argIndex = 5;
    _statement.bindLong(_argIndex, openClose);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  // Counts every row in the table with no filter at all, including all companies and rows marked
  // as in the recycle bin.
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM task";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  // Returns observable data holding all tasks for a project and module, across every company. The
  // list is reloaded whenever the task table changes while the LiveData is active.
  @Override
  public LiveData<List<Task>> taskListLiveData(final int projectId, final int moduleId) {
    final String _sql = "SELECT * FROM task WHERE taskProjectId = ? AND taskModuleId = ?";
    // This query object lives as long as the LiveData, not for a single call. It is bound once
    // here and reused on every reload, which is why call() below never releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, moduleId);
    // Watching "task" means any write to the table through Room's tracking, even one that does not
    // touch these rows, triggers a new query. The false argument means the reload does not run
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"task"}, false, new Callable<List<Task>>() {
      @Override
      public List<Task> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCompanyId");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskProjectId");
          final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskModuleId");
          final int _cursorIndexOfIsBugTask = CursorUtil.getColumnIndexOrThrow(_cursor, "taskIsBugTask");
          final int _cursorIndexOfTaskLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "taskLogo");
          final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "taskName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDescription");
          final int _cursorIndexOfStartDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDateDay");
          final int _cursorIndexOfStartDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDateMonth");
          final int _cursorIndexOfStartDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDateYear");
          final int _cursorIndexOfStartDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDateTimestamp");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDate");
          final int _cursorIndexOfEndDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDateDay");
          final int _cursorIndexOfEndDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDateMonth");
          final int _cursorIndexOfEndDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDateYear");
          final int _cursorIndexOfEndDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDateTimestamp");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDate");
          final int _cursorIndexOfTaskTeamMap = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTeamMap");
          final int _cursorIndexOfTaskBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "taskBudget");
          final int _cursorIndexOfTaskImagesMap = CursorUtil.getColumnIndexOrThrow(_cursor, "taskImagesMap");
          final int _cursorIndexOfTaskSignaturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSignaturePath");
          final int _cursorIndexOfTaskColorOne = CursorUtil.getColumnIndexOrThrow(_cursor, "taskColorOne");
          final int _cursorIndexOfTaskColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskColorType");
          final int _cursorIndexOfTaskOpenClose = CursorUtil.getColumnIndexOrThrow(_cursor, "taskOpenClose");
          final int _cursorIndexOfTaskInRecycleBin = CursorUtil.getColumnIndexOrThrow(_cursor, "taskInRecycleBin");
          final int _cursorIndexOfTaskCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCurrentDateTime");
          final int _cursorIndexOfTaskRemainingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRemainingDays");
          final int _cursorIndexOfTaskCloseDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCloseDateTimestamp");
          final int _cursorIndexOfTaskCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCloseDate");
          // The list is pre-sized from the cursor's row count. An empty result gives an empty
          // list, not null.
          final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
          // A new cursor sits before its first row, so moveToNext visits every row exactly once,
          // in the order the database returns them. No ORDER BY is applied.
          while(_cursor.moveToNext()) {
            final Task _item;
            _item = new Task();
            _item.setTaskId(_cursor.getInt(_cursorIndexOfTaskId));
            _item.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
            _item.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
            _item.setModuleId(_cursor.getInt(_cursorIndexOfModuleId));
            _item.setIsBugTask(_cursor.getInt(_cursorIndexOfIsBugTask));
            _item.setTaskLogo(_cursor.isNull(_cursorIndexOfTaskLogo) ? null : _cursor.getString(_cursorIndexOfTaskLogo));
            _item.setTaskName(_cursor.isNull(_cursorIndexOfTaskName) ? null : _cursor.getString(_cursorIndexOfTaskName));
            _item.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
            _item.setStartDateDay(_cursor.getInt(_cursorIndexOfStartDateDay));
            _item.setStartDateMonth(_cursor.getInt(_cursorIndexOfStartDateMonth));
            _item.setStartDateYear(_cursor.getInt(_cursorIndexOfStartDateYear));
            _item.setStartDateTimestamp(_cursor.getLong(_cursorIndexOfStartDateTimestamp));
            _item.setStartDate(_cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getString(_cursorIndexOfStartDate));
            _item.setEndDateDay(_cursor.getInt(_cursorIndexOfEndDateDay));
            _item.setEndDateMonth(_cursor.getInt(_cursorIndexOfEndDateMonth));
            _item.setEndDateYear(_cursor.getInt(_cursorIndexOfEndDateYear));
            _item.setEndDateTimestamp(_cursor.getLong(_cursorIndexOfEndDateTimestamp));
            _item.setEndDate(_cursor.isNull(_cursorIndexOfEndDate) ? null : _cursor.getString(_cursorIndexOfEndDate));
            final String _tmp;
            _tmp = _cursor.isNull(_cursorIndexOfTaskTeamMap) ? null : _cursor.getString(_cursorIndexOfTaskTeamMap);
            _item.setTaskTeamMap(MapConverters.stringToMapIntString(_tmp));
            _item.setTaskBudget(_cursor.getDouble(_cursorIndexOfTaskBudget));
            final String _tmp_1;
            _tmp_1 = _cursor.isNull(_cursorIndexOfTaskImagesMap) ? null : _cursor.getString(_cursorIndexOfTaskImagesMap);
            _item.setImagesMap(MapConverters.stringToMapIntString(_tmp_1));
            _item.setSignaturePath(_cursor.isNull(_cursorIndexOfTaskSignaturePath) ? null : _cursor.getString(_cursorIndexOfTaskSignaturePath));
            _item.setColorOne(_cursor.isNull(_cursorIndexOfTaskColorOne) ? null : _cursor.getString(_cursorIndexOfTaskColorOne));
            _item.setColorType(_cursor.getInt(_cursorIndexOfTaskColorType));
            _item.setTaskOpenClose(_cursor.getInt(_cursorIndexOfTaskOpenClose));
            _item.setInRecycleBin(_cursor.getInt(_cursorIndexOfTaskInRecycleBin));
            _item.setCurrentDateTime(_cursor.isNull(_cursorIndexOfTaskCurrentDateTime) ? null : _cursor.getString(_cursorIndexOfTaskCurrentDateTime));
            _item.setRemainingDays(_cursor.getInt(_cursorIndexOfTaskRemainingDays));
            _item.setCloseDateTimestamp(_cursor.getLong(_cursorIndexOfTaskCloseDateTimestamp));
            _item.setCloseDate(_cursor.isNull(_cursorIndexOfTaskCloseDate) ? null : _cursor.getString(_cursorIndexOfTaskCloseDate));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each reload. The statement stays bound for the next
          // invalidation.
          _cursor.close();
        }
      }

      // Runs when the callable is garbage-collected, and only then returns the bound query to its
      // pool. The release is tied to the callable's lifetime, not to any single call.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Same observable list with a company filter added. For example, (1, 2, 3) tracks the tasks with
  // company 1, project 2 and module 3.
  @Override
  public LiveData<List<Task>> taskListLiveData(final int companyId, final int projectId,
      final int moduleId) {
    final String _sql = "SELECT * FROM task WHERE taskCompanyId = ? AND taskProjectId = ? AND taskModuleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // As in the other LiveData query, the values are bound once here and stay fixed for every
    // reload.
    _statement.bindLong(_argIndex, companyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, moduleId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"task"}, false, new Callable<List<Task>>() {
      @Override
      public List<Task> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCompanyId");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskProjectId");
          final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskModuleId");
          final int _cursorIndexOfIsBugTask = CursorUtil.getColumnIndexOrThrow(_cursor, "taskIsBugTask");
          final int _cursorIndexOfTaskLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "taskLogo");
          final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "taskName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDescription");
          final int _cursorIndexOfStartDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDateDay");
          final int _cursorIndexOfStartDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDateMonth");
          final int _cursorIndexOfStartDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDateYear");
          final int _cursorIndexOfStartDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDateTimestamp");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDate");
          final int _cursorIndexOfEndDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDateDay");
          final int _cursorIndexOfEndDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDateMonth");
          final int _cursorIndexOfEndDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDateYear");
          final int _cursorIndexOfEndDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDateTimestamp");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDate");
          final int _cursorIndexOfTaskTeamMap = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTeamMap");
          final int _cursorIndexOfTaskBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "taskBudget");
          final int _cursorIndexOfTaskImagesMap = CursorUtil.getColumnIndexOrThrow(_cursor, "taskImagesMap");
          final int _cursorIndexOfTaskSignaturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSignaturePath");
          final int _cursorIndexOfTaskColorOne = CursorUtil.getColumnIndexOrThrow(_cursor, "taskColorOne");
          final int _cursorIndexOfTaskColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskColorType");
          final int _cursorIndexOfTaskOpenClose = CursorUtil.getColumnIndexOrThrow(_cursor, "taskOpenClose");
          final int _cursorIndexOfTaskInRecycleBin = CursorUtil.getColumnIndexOrThrow(_cursor, "taskInRecycleBin");
          final int _cursorIndexOfTaskCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCurrentDateTime");
          final int _cursorIndexOfTaskRemainingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRemainingDays");
          final int _cursorIndexOfTaskCloseDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCloseDateTimestamp");
          final int _cursorIndexOfTaskCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCloseDate");
          final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Task _item;
            _item = new Task();
            _item.setTaskId(_cursor.getInt(_cursorIndexOfTaskId));
            _item.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
            _item.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
            _item.setModuleId(_cursor.getInt(_cursorIndexOfModuleId));
            _item.setIsBugTask(_cursor.getInt(_cursorIndexOfIsBugTask));
            _item.setTaskLogo(_cursor.isNull(_cursorIndexOfTaskLogo) ? null : _cursor.getString(_cursorIndexOfTaskLogo));
            _item.setTaskName(_cursor.isNull(_cursorIndexOfTaskName) ? null : _cursor.getString(_cursorIndexOfTaskName));
            _item.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
            _item.setStartDateDay(_cursor.getInt(_cursorIndexOfStartDateDay));
            _item.setStartDateMonth(_cursor.getInt(_cursorIndexOfStartDateMonth));
            _item.setStartDateYear(_cursor.getInt(_cursorIndexOfStartDateYear));
            _item.setStartDateTimestamp(_cursor.getLong(_cursorIndexOfStartDateTimestamp));
            _item.setStartDate(_cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getString(_cursorIndexOfStartDate));
            _item.setEndDateDay(_cursor.getInt(_cursorIndexOfEndDateDay));
            _item.setEndDateMonth(_cursor.getInt(_cursorIndexOfEndDateMonth));
            _item.setEndDateYear(_cursor.getInt(_cursorIndexOfEndDateYear));
            _item.setEndDateTimestamp(_cursor.getLong(_cursorIndexOfEndDateTimestamp));
            _item.setEndDate(_cursor.isNull(_cursorIndexOfEndDate) ? null : _cursor.getString(_cursorIndexOfEndDate));
            final String _tmp;
            _tmp = _cursor.isNull(_cursorIndexOfTaskTeamMap) ? null : _cursor.getString(_cursorIndexOfTaskTeamMap);
            _item.setTaskTeamMap(MapConverters.stringToMapIntString(_tmp));
            _item.setTaskBudget(_cursor.getDouble(_cursorIndexOfTaskBudget));
            final String _tmp_1;
            _tmp_1 = _cursor.isNull(_cursorIndexOfTaskImagesMap) ? null : _cursor.getString(_cursorIndexOfTaskImagesMap);
            _item.setImagesMap(MapConverters.stringToMapIntString(_tmp_1));
            _item.setSignaturePath(_cursor.isNull(_cursorIndexOfTaskSignaturePath) ? null : _cursor.getString(_cursorIndexOfTaskSignaturePath));
            _item.setColorOne(_cursor.isNull(_cursorIndexOfTaskColorOne) ? null : _cursor.getString(_cursorIndexOfTaskColorOne));
            _item.setColorType(_cursor.getInt(_cursorIndexOfTaskColorType));
            _item.setTaskOpenClose(_cursor.getInt(_cursorIndexOfTaskOpenClose));
            _item.setInRecycleBin(_cursor.getInt(_cursorIndexOfTaskInRecycleBin));
            _item.setCurrentDateTime(_cursor.isNull(_cursorIndexOfTaskCurrentDateTime) ? null : _cursor.getString(_cursorIndexOfTaskCurrentDateTime));
            _item.setRemainingDays(_cursor.getInt(_cursorIndexOfTaskRemainingDays));
            _item.setCloseDateTimestamp(_cursor.getLong(_cursorIndexOfTaskCloseDateTimestamp));
            _item.setCloseDate(_cursor.isNull(_cursorIndexOfTaskCloseDate) ? null : _cursor.getString(_cursorIndexOfTaskCloseDate));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Observes one task picked by project, module and id. The value becomes null whenever no such
  // row exists, for example after the task is deleted.
  @Override
  public LiveData<Task> getByIdLiveData(final int projectId, final int moduleId, final int taskId) {
    final String _sql = "SELECT * FROM task WHERE taskProjectId = ? AND taskModuleId = ? AND taskId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, moduleId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, taskId);
    // The whole table is watched, so this single-task LiveData also refreshes after changes to
    // other tasks. It emits a newly built Task object each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"task"}, false, new Callable<Task>() {
      @Override
      public Task call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCompanyId");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskProjectId");
          final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskModuleId");
          final int _cursorIndexOfIsBugTask = CursorUtil.getColumnIndexOrThrow(_cursor, "taskIsBugTask");
          final int _cursorIndexOfTaskLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "taskLogo");
          final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "taskName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDescription");
          final int _cursorIndexOfStartDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDateDay");
          final int _cursorIndexOfStartDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDateMonth");
          final int _cursorIndexOfStartDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDateYear");
          final int _cursorIndexOfStartDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDateTimestamp");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDate");
          final int _cursorIndexOfEndDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDateDay");
          final int _cursorIndexOfEndDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDateMonth");
          final int _cursorIndexOfEndDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDateYear");
          final int _cursorIndexOfEndDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDateTimestamp");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDate");
          final int _cursorIndexOfTaskTeamMap = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTeamMap");
          final int _cursorIndexOfTaskBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "taskBudget");
          final int _cursorIndexOfTaskImagesMap = CursorUtil.getColumnIndexOrThrow(_cursor, "taskImagesMap");
          final int _cursorIndexOfTaskSignaturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSignaturePath");
          final int _cursorIndexOfTaskColorOne = CursorUtil.getColumnIndexOrThrow(_cursor, "taskColorOne");
          final int _cursorIndexOfTaskColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskColorType");
          final int _cursorIndexOfTaskOpenClose = CursorUtil.getColumnIndexOrThrow(_cursor, "taskOpenClose");
          final int _cursorIndexOfTaskInRecycleBin = CursorUtil.getColumnIndexOrThrow(_cursor, "taskInRecycleBin");
          final int _cursorIndexOfTaskCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCurrentDateTime");
          final int _cursorIndexOfTaskRemainingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRemainingDays");
          final int _cursorIndexOfTaskCloseDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCloseDateTimestamp");
          final int _cursorIndexOfTaskCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCloseDate");
          final Task _result;
          // As in getById, at most the first matching row becomes the value.
          if(_cursor.moveToFirst()) {
            _result = new Task();
            _result.setTaskId(_cursor.getInt(_cursorIndexOfTaskId));
            _result.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
            _result.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
            _result.setModuleId(_cursor.getInt(_cursorIndexOfModuleId));
            _result.setIsBugTask(_cursor.getInt(_cursorIndexOfIsBugTask));
            _result.setTaskLogo(_cursor.isNull(_cursorIndexOfTaskLogo) ? null : _cursor.getString(_cursorIndexOfTaskLogo));
            _result.setTaskName(_cursor.isNull(_cursorIndexOfTaskName) ? null : _cursor.getString(_cursorIndexOfTaskName));
            _result.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
            _result.setStartDateDay(_cursor.getInt(_cursorIndexOfStartDateDay));
            _result.setStartDateMonth(_cursor.getInt(_cursorIndexOfStartDateMonth));
            _result.setStartDateYear(_cursor.getInt(_cursorIndexOfStartDateYear));
            _result.setStartDateTimestamp(_cursor.getLong(_cursorIndexOfStartDateTimestamp));
            _result.setStartDate(_cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getString(_cursorIndexOfStartDate));
            _result.setEndDateDay(_cursor.getInt(_cursorIndexOfEndDateDay));
            _result.setEndDateMonth(_cursor.getInt(_cursorIndexOfEndDateMonth));
            _result.setEndDateYear(_cursor.getInt(_cursorIndexOfEndDateYear));
            _result.setEndDateTimestamp(_cursor.getLong(_cursorIndexOfEndDateTimestamp));
            _result.setEndDate(_cursor.isNull(_cursorIndexOfEndDate) ? null : _cursor.getString(_cursorIndexOfEndDate));
            final String _tmp;
            _tmp = _cursor.isNull(_cursorIndexOfTaskTeamMap) ? null : _cursor.getString(_cursorIndexOfTaskTeamMap);
            _result.setTaskTeamMap(MapConverters.stringToMapIntString(_tmp));
            _result.setTaskBudget(_cursor.getDouble(_cursorIndexOfTaskBudget));
            final String _tmp_1;
            _tmp_1 = _cursor.isNull(_cursorIndexOfTaskImagesMap) ? null : _cursor.getString(_cursorIndexOfTaskImagesMap);
            _result.setImagesMap(MapConverters.stringToMapIntString(_tmp_1));
            _result.setSignaturePath(_cursor.isNull(_cursorIndexOfTaskSignaturePath) ? null : _cursor.getString(_cursorIndexOfTaskSignaturePath));
            _result.setColorOne(_cursor.isNull(_cursorIndexOfTaskColorOne) ? null : _cursor.getString(_cursorIndexOfTaskColorOne));
            _result.setColorType(_cursor.getInt(_cursorIndexOfTaskColorType));
            _result.setTaskOpenClose(_cursor.getInt(_cursorIndexOfTaskOpenClose));
            _result.setInRecycleBin(_cursor.getInt(_cursorIndexOfTaskInRecycleBin));
            _result.setCurrentDateTime(_cursor.isNull(_cursorIndexOfTaskCurrentDateTime) ? null : _cursor.getString(_cursorIndexOfTaskCurrentDateTime));
            _result.setRemainingDays(_cursor.getInt(_cursorIndexOfTaskRemainingDays));
            _result.setCloseDateTimestamp(_cursor.getLong(_cursorIndexOfTaskCloseDateTimestamp));
            _result.setCloseDate(_cursor.isNull(_cursorIndexOfTaskCloseDate) ? null : _cursor.getString(_cursorIndexOfTaskCloseDate));
          } else {
            // A null value is emitted rather than skipped, so observers must handle it, for
            // instance after a delete or when given an id that has no row.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the query object held by this LiveData once its callable is collected, as in
        // the list queries.
        _statement.release();
      }
    });
  }

  // Returns all tasks of one company and project, across modules, as a snapshot list. The list
  // does not update when the table changes afterwards.
  @Override
  public List<Task> list(final int companyId, final int projectId) {
    final String _sql = "SELECT * FROM task WHERE taskCompanyId = ? AND taskProjectId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, companyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCompanyId");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskProjectId");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskModuleId");
      final int _cursorIndexOfIsBugTask = CursorUtil.getColumnIndexOrThrow(_cursor, "taskIsBugTask");
      final int _cursorIndexOfTaskLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "taskLogo");
      final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "taskName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDescription");
      final int _cursorIndexOfStartDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDateDay");
      final int _cursorIndexOfStartDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDateMonth");
      final int _cursorIndexOfStartDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDateYear");
      final int _cursorIndexOfStartDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDateTimestamp");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDate");
      final int _cursorIndexOfEndDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDateDay");
      final int _cursorIndexOfEndDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDateMonth");
      final int _cursorIndexOfEndDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDateYear");
      final int _cursorIndexOfEndDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDateTimestamp");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDate");
      final int _cursorIndexOfTaskTeamMap = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTeamMap");
      final int _cursorIndexOfTaskBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "taskBudget");
      final int _cursorIndexOfTaskImagesMap = CursorUtil.getColumnIndexOrThrow(_cursor, "taskImagesMap");
      final int _cursorIndexOfTaskSignaturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSignaturePath");
      final int _cursorIndexOfTaskColorOne = CursorUtil.getColumnIndexOrThrow(_cursor, "taskColorOne");
      final int _cursorIndexOfTaskColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskColorType");
      final int _cursorIndexOfTaskOpenClose = CursorUtil.getColumnIndexOrThrow(_cursor, "taskOpenClose");
      final int _cursorIndexOfTaskInRecycleBin = CursorUtil.getColumnIndexOrThrow(_cursor, "taskInRecycleBin");
      final int _cursorIndexOfTaskCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCurrentDateTime");
      final int _cursorIndexOfTaskRemainingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRemainingDays");
      final int _cursorIndexOfTaskCloseDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCloseDateTimestamp");
      final int _cursorIndexOfTaskCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCloseDate");
      // Rows are mapped one by one into new Task objects. No matches give an empty list, never
      // null.
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Task _item;
        _item = new Task();
        _item.setTaskId(_cursor.getInt(_cursorIndexOfTaskId));
        _item.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        _item.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
        _item.setModuleId(_cursor.getInt(_cursorIndexOfModuleId));
        _item.setIsBugTask(_cursor.getInt(_cursorIndexOfIsBugTask));
        _item.setTaskLogo(_cursor.isNull(_cursorIndexOfTaskLogo) ? null : _cursor.getString(_cursorIndexOfTaskLogo));
        _item.setTaskName(_cursor.isNull(_cursorIndexOfTaskName) ? null : _cursor.getString(_cursorIndexOfTaskName));
        _item.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
        _item.setStartDateDay(_cursor.getInt(_cursorIndexOfStartDateDay));
        _item.setStartDateMonth(_cursor.getInt(_cursorIndexOfStartDateMonth));
        _item.setStartDateYear(_cursor.getInt(_cursorIndexOfStartDateYear));
        _item.setStartDateTimestamp(_cursor.getLong(_cursorIndexOfStartDateTimestamp));
        _item.setStartDate(_cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getString(_cursorIndexOfStartDate));
        _item.setEndDateDay(_cursor.getInt(_cursorIndexOfEndDateDay));
        _item.setEndDateMonth(_cursor.getInt(_cursorIndexOfEndDateMonth));
        _item.setEndDateYear(_cursor.getInt(_cursorIndexOfEndDateYear));
        _item.setEndDateTimestamp(_cursor.getLong(_cursorIndexOfEndDateTimestamp));
        _item.setEndDate(_cursor.isNull(_cursorIndexOfEndDate) ? null : _cursor.getString(_cursorIndexOfEndDate));
        final String _tmp;
        _tmp = _cursor.isNull(_cursorIndexOfTaskTeamMap) ? null : _cursor.getString(_cursorIndexOfTaskTeamMap);
        _item.setTaskTeamMap(MapConverters.stringToMapIntString(_tmp));
        _item.setTaskBudget(_cursor.getDouble(_cursorIndexOfTaskBudget));
        final String _tmp_1;
        _tmp_1 = _cursor.isNull(_cursorIndexOfTaskImagesMap) ? null : _cursor.getString(_cursorIndexOfTaskImagesMap);
        _item.setImagesMap(MapConverters.stringToMapIntString(_tmp_1));
        _item.setSignaturePath(_cursor.isNull(_cursorIndexOfTaskSignaturePath) ? null : _cursor.getString(_cursorIndexOfTaskSignaturePath));
        _item.setColorOne(_cursor.isNull(_cursorIndexOfTaskColorOne) ? null : _cursor.getString(_cursorIndexOfTaskColorOne));
        _item.setColorType(_cursor.getInt(_cursorIndexOfTaskColorType));
        _item.setTaskOpenClose(_cursor.getInt(_cursorIndexOfTaskOpenClose));
        _item.setInRecycleBin(_cursor.getInt(_cursorIndexOfTaskInRecycleBin));
        _item.setCurrentDateTime(_cursor.isNull(_cursorIndexOfTaskCurrentDateTime) ? null : _cursor.getString(_cursorIndexOfTaskCurrentDateTime));
        _item.setRemainingDays(_cursor.getInt(_cursorIndexOfTaskRemainingDays));
        _item.setCloseDateTimestamp(_cursor.getLong(_cursorIndexOfTaskCloseDateTimestamp));
        _item.setCloseDate(_cursor.isNull(_cursorIndexOfTaskCloseDate) ? null : _cursor.getString(_cursorIndexOfTaskCloseDate));
        _result.add(_item);
      }
      // The cursor and pooled query are freed in the finally below even if mapping a row throws,
      // so a failed read leaks neither.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the tasks in one company, project and module whose end timestamp falls in a closed
  // range.
  @Override
  public List<Task> list(final int companyId, final int projectId, final int moduleId,
      final long dateTimestamp1, final long dateTimestamp2) {
    // BETWEEN includes both ends and needs the lower bound first. With 100 and 200, rows ending at
    // 100, 150 or 200 match. Passing 200 then 100 matches nothing, because the order is not
    // swapped.
    final String _sql = "SELECT * FROM task WHERE taskCompanyId = ? AND taskProjectId = ? AND taskModuleId = ? AND taskEndDateTimestamp BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, companyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, moduleId);
    _argIndex = 4;
    // The two bounds are bound as longs into placeholders 4 and 5, in the order they are given.
    // They are compared directly with taskEndDateTimestamp, so they must use the same unit the
    // stored timestamps use.
    _statement.bindLong(_argIndex, dateTimestamp1);
    _argIndex = 5;
    _statement.bindLong(_argIndex, dateTimestamp2);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCompanyId");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskProjectId");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskModuleId");
      final int _cursorIndexOfIsBugTask = CursorUtil.getColumnIndexOrThrow(_cursor, "taskIsBugTask");
      final int _cursorIndexOfTaskLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "taskLogo");
      final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "taskName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDescription");
      final int _cursorIndexOfStartDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDateDay");
      final int _cursorIndexOfStartDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDateMonth");
      final int _cursorIndexOfStartDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDateYear");
      final int _cursorIndexOfStartDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDateTimestamp");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDate");
      final int _cursorIndexOfEndDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDateDay");
      final int _cursorIndexOfEndDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDateMonth");
      final int _cursorIndexOfEndDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDateYear");
      final int _cursorIndexOfEndDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDateTimestamp");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDate");
      final int _cursorIndexOfTaskTeamMap = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTeamMap");
      final int _cursorIndexOfTaskBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "taskBudget");
      final int _cursorIndexOfTaskImagesMap = CursorUtil.getColumnIndexOrThrow(_cursor, "taskImagesMap");
      final int _cursorIndexOfTaskSignaturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSignaturePath");
      final int _cursorIndexOfTaskColorOne = CursorUtil.getColumnIndexOrThrow(_cursor, "taskColorOne");
      final int _cursorIndexOfTaskColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskColorType");
      final int _cursorIndexOfTaskOpenClose = CursorUtil.getColumnIndexOrThrow(_cursor, "taskOpenClose");
      final int _cursorIndexOfTaskInRecycleBin = CursorUtil.getColumnIndexOrThrow(_cursor, "taskInRecycleBin");
      final int _cursorIndexOfTaskCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCurrentDateTime");
      final int _cursorIndexOfTaskRemainingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRemainingDays");
      final int _cursorIndexOfTaskCloseDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCloseDateTimestamp");
      final int _cursorIndexOfTaskCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCloseDate");
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Task _item;
        _item = new Task();
        _item.setTaskId(_cursor.getInt(_cursorIndexOfTaskId));
        _item.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        _item.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
        _item.setModuleId(_cursor.getInt(_cursorIndexOfModuleId));
        _item.setIsBugTask(_cursor.getInt(_cursorIndexOfIsBugTask));
        _item.setTaskLogo(_cursor.isNull(_cursorIndexOfTaskLogo) ? null : _cursor.getString(_cursorIndexOfTaskLogo));
        _item.setTaskName(_cursor.isNull(_cursorIndexOfTaskName) ? null : _cursor.getString(_cursorIndexOfTaskName));
        _item.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
        _item.setStartDateDay(_cursor.getInt(_cursorIndexOfStartDateDay));
        _item.setStartDateMonth(_cursor.getInt(_cursorIndexOfStartDateMonth));
        _item.setStartDateYear(_cursor.getInt(_cursorIndexOfStartDateYear));
        _item.setStartDateTimestamp(_cursor.getLong(_cursorIndexOfStartDateTimestamp));
        _item.setStartDate(_cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getString(_cursorIndexOfStartDate));
        _item.setEndDateDay(_cursor.getInt(_cursorIndexOfEndDateDay));
        _item.setEndDateMonth(_cursor.getInt(_cursorIndexOfEndDateMonth));
        _item.setEndDateYear(_cursor.getInt(_cursorIndexOfEndDateYear));
        _item.setEndDateTimestamp(_cursor.getLong(_cursorIndexOfEndDateTimestamp));
        _item.setEndDate(_cursor.isNull(_cursorIndexOfEndDate) ? null : _cursor.getString(_cursorIndexOfEndDate));
        final String _tmp;
        _tmp = _cursor.isNull(_cursorIndexOfTaskTeamMap) ? null : _cursor.getString(_cursorIndexOfTaskTeamMap);
        _item.setTaskTeamMap(MapConverters.stringToMapIntString(_tmp));
        _item.setTaskBudget(_cursor.getDouble(_cursorIndexOfTaskBudget));
        final String _tmp_1;
        _tmp_1 = _cursor.isNull(_cursorIndexOfTaskImagesMap) ? null : _cursor.getString(_cursorIndexOfTaskImagesMap);
        _item.setImagesMap(MapConverters.stringToMapIntString(_tmp_1));
        _item.setSignaturePath(_cursor.isNull(_cursorIndexOfTaskSignaturePath) ? null : _cursor.getString(_cursorIndexOfTaskSignaturePath));
        _item.setColorOne(_cursor.isNull(_cursorIndexOfTaskColorOne) ? null : _cursor.getString(_cursorIndexOfTaskColorOne));
        _item.setColorType(_cursor.getInt(_cursorIndexOfTaskColorType));
        _item.setTaskOpenClose(_cursor.getInt(_cursorIndexOfTaskOpenClose));
        _item.setInRecycleBin(_cursor.getInt(_cursorIndexOfTaskInRecycleBin));
        _item.setCurrentDateTime(_cursor.isNull(_cursorIndexOfTaskCurrentDateTime) ? null : _cursor.getString(_cursorIndexOfTaskCurrentDateTime));
        _item.setRemainingDays(_cursor.getInt(_cursorIndexOfTaskRemainingDays));
        _item.setCloseDateTimestamp(_cursor.getLong(_cursorIndexOfTaskCloseDateTimestamp));
        _item.setCloseDate(_cursor.isNull(_cursorIndexOfTaskCloseDate) ? null : _cursor.getString(_cursorIndexOfTaskCloseDate));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Snapshot of the tasks for one company, project and module, with no date filter. It matches the
  // same rows as the three-id LiveData query but is read once.
  @Override
  public List<Task> list(final int companyId, final int projectId, final int moduleId) {
    // The filter is the same as in the three-id delete, so calling this just before
    // delete(companyId, projectId, moduleId) shows which rows that delete would remove, unless the
    // table changes in between.
    final String _sql = "SELECT * FROM task WHERE taskCompanyId = ? AND taskProjectId = ? AND taskModuleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, companyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, moduleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCompanyId");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskProjectId");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskModuleId");
      final int _cursorIndexOfIsBugTask = CursorUtil.getColumnIndexOrThrow(_cursor, "taskIsBugTask");
      final int _cursorIndexOfTaskLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "taskLogo");
      final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "taskName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDescription");
      final int _cursorIndexOfStartDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDateDay");
      final int _cursorIndexOfStartDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDateMonth");
      final int _cursorIndexOfStartDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDateYear");
      final int _cursorIndexOfStartDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDateTimestamp");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartDate");
      final int _cursorIndexOfEndDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDateDay");
      final int _cursorIndexOfEndDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDateMonth");
      final int _cursorIndexOfEndDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDateYear");
      final int _cursorIndexOfEndDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDateTimestamp");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDate");
      final int _cursorIndexOfTaskTeamMap = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTeamMap");
      final int _cursorIndexOfTaskBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "taskBudget");
      final int _cursorIndexOfTaskImagesMap = CursorUtil.getColumnIndexOrThrow(_cursor, "taskImagesMap");
      final int _cursorIndexOfTaskSignaturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSignaturePath");
      final int _cursorIndexOfTaskColorOne = CursorUtil.getColumnIndexOrThrow(_cursor, "taskColorOne");
      final int _cursorIndexOfTaskColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskColorType");
      final int _cursorIndexOfTaskOpenClose = CursorUtil.getColumnIndexOrThrow(_cursor, "taskOpenClose");
      final int _cursorIndexOfTaskInRecycleBin = CursorUtil.getColumnIndexOrThrow(_cursor, "taskInRecycleBin");
      final int _cursorIndexOfTaskCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCurrentDateTime");
      final int _cursorIndexOfTaskRemainingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRemainingDays");
      final int _cursorIndexOfTaskCloseDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCloseDateTimestamp");
      final int _cursorIndexOfTaskCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCloseDate");
      // The same row-to-Task mapping as the other list readers. A column change has to be made in
      // every one of these mapping blocks and in both bind methods together.
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Task _item;
        _item = new Task();
        _item.setTaskId(_cursor.getInt(_cursorIndexOfTaskId));
        _item.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        _item.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
        _item.setModuleId(_cursor.getInt(_cursorIndexOfModuleId));
        _item.setIsBugTask(_cursor.getInt(_cursorIndexOfIsBugTask));
        _item.setTaskLogo(_cursor.isNull(_cursorIndexOfTaskLogo) ? null : _cursor.getString(_cursorIndexOfTaskLogo));
        _item.setTaskName(_cursor.isNull(_cursorIndexOfTaskName) ? null : _cursor.getString(_cursorIndexOfTaskName));
        _item.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
        _item.setStartDateDay(_cursor.getInt(_cursorIndexOfStartDateDay));
        _item.setStartDateMonth(_cursor.getInt(_cursorIndexOfStartDateMonth));
        _item.setStartDateYear(_cursor.getInt(_cursorIndexOfStartDateYear));
        _item.setStartDateTimestamp(_cursor.getLong(_cursorIndexOfStartDateTimestamp));
        _item.setStartDate(_cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getString(_cursorIndexOfStartDate));
        _item.setEndDateDay(_cursor.getInt(_cursorIndexOfEndDateDay));
        _item.setEndDateMonth(_cursor.getInt(_cursorIndexOfEndDateMonth));
        _item.setEndDateYear(_cursor.getInt(_cursorIndexOfEndDateYear));
        _item.setEndDateTimestamp(_cursor.getLong(_cursorIndexOfEndDateTimestamp));
        _item.setEndDate(_cursor.isNull(_cursorIndexOfEndDate) ? null : _cursor.getString(_cursorIndexOfEndDate));
        final String _tmp;
        _tmp = _cursor.isNull(_cursorIndexOfTaskTeamMap) ? null : _cursor.getString(_cursorIndexOfTaskTeamMap);
        _item.setTaskTeamMap(MapConverters.stringToMapIntString(_tmp));
        _item.setTaskBudget(_cursor.getDouble(_cursorIndexOfTaskBudget));
        final String _tmp_1;
        _tmp_1 = _cursor.isNull(_cursorIndexOfTaskImagesMap) ? null : _cursor.getString(_cursorIndexOfTaskImagesMap);
        _item.setImagesMap(MapConverters.stringToMapIntString(_tmp_1));
        _item.setSignaturePath(_cursor.isNull(_cursorIndexOfTaskSignaturePath) ? null : _cursor.getString(_cursorIndexOfTaskSignaturePath));
        _item.setColorOne(_cursor.isNull(_cursorIndexOfTaskColorOne) ? null : _cursor.getString(_cursorIndexOfTaskColorOne));
        _item.setColorType(_cursor.getInt(_cursorIndexOfTaskColorType));
        _item.setTaskOpenClose(_cursor.getInt(_cursorIndexOfTaskOpenClose));
        _item.setInRecycleBin(_cursor.getInt(_cursorIndexOfTaskInRecycleBin));
        _item.setCurrentDateTime(_cursor.isNull(_cursorIndexOfTaskCurrentDateTime) ? null : _cursor.getString(_cursorIndexOfTaskCurrentDateTime));
        _item.setRemainingDays(_cursor.getInt(_cursorIndexOfTaskRemainingDays));
        _item.setCloseDateTimestamp(_cursor.getLong(_cursorIndexOfTaskCloseDateTimestamp));
        _item.setCloseDate(_cursor.isNull(_cursorIndexOfTaskCloseDate) ? null : _cursor.getString(_cursorIndexOfTaskCloseDate));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
