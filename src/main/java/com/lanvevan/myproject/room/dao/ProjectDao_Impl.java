/*
 * Stores and loads Project rows in the project table through a RoomDatabase. The constructor
 * builds reusable write statements once: a full-row insert adapter, a full-row update adapter, a
 * delete-by-key adapter and seven single-purpose SQL statements. Every write method binds its
 * arguments and runs inside its own transaction, which commits only if the statement finishes
 * without throwing. Reads take a pooled RoomSQLiteQuery for each call, copy each Cursor row column
 * by column into a new Project, and close or release both in finally blocks. The LiveData variants
 * keep their query for reuse and run it again whenever the project table is reported changed, and
 * two map-valued fields travel through MapConverters as text in both directions.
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
import com.lanvevan.myproject.room.entity.Project;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ProjectDao on one RoomDatabase. The adapters and shared statements held below belong
 * to this instance and are reused across calls, so each method hands its statement back when done.
 * Without that hand-back, later calls would have to compile a fresh copy every time.
 */
@SuppressWarnings("unchecked")
public final class ProjectDao_Impl implements ProjectDao {
  /**
   * Database that every statement, query and transaction in this class runs against. It also
   * supplies the invalidation tracker that reruns the LiveData queries after project rows change.
   */
  private final RoomDatabase __db;

  /**
   * Full-row insert. It binds 31 values in the same order as the column list of its INSERT text,
   * so a column added to the table must go into both the list and bind() at the matching position,
   * or values shift into the wrong columns.
   */
  private final EntityInsertionAdapter<Project> __insertionAdapterOfProject;

  /**
   * Deletes one row matched by projectId alone. Every other field of the Project passed in is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Project> __deletionAdapterOfProject;

  /**
   * Rewrites all 31 columns of the row whose projectId matches. It binds 32 values, and the last
   * of them is the key used by the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<Project> __updateAdapterOfProject;

  /**
   * Deletes by company id rather than by project id, so one execution can remove any number of
   * rows, including none.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Sets projectCurrentDateTime on the row chosen by projectId only, whatever company that row
   * belongs to.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCurrentDateTime;

  /**
   * Same column as the statement above, but a row changes only when both its company id and its
   * project id match.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCurrentDateTimeForCompany;

  /**
   * Sets only projectOpenClose on the row chosen by projectId and leaves every other column
   * untouched.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOpenClose;

  /**
   * Sets only the text form of the close date, keyed by projectId. The timestamp form has its own
   * statement below, so the two are written by separate calls and can differ.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCloseDate;

  /**
   * Sets only the numeric close timestamp, keyed by projectId and kept apart from the text close
   * date above.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCloseDateTimestamp;

  /**
   * Sets only projectRemainingDays, keyed by projectId. The count is stored exactly as passed in
   * and is not computed here.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRemainingDays;

  /**
   * Builds each adapter and shared statement around the given database. The SQL text is compiled
   * only when a statement is first acquired, so nothing runs against the database here.
   */
  public ProjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProject = new EntityInsertionAdapter<Project>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict, such as an existing key, throw and undo
        // this statement. nullif(?, 0) stores NULL instead of an id of 0, so a Project whose id is
        // still 0 is not written with a literal 0 key. For example, id 0 becomes NULL and id 12
        // stays 12.
        return "INSERT OR ABORT INTO `project` (`projectId`,`projectCompanyId`,`projectLogo`,`projectName`,`projectDescription`,`projectStartDateDay`,`projectStartDateMonth`,`projectStartDateYear`,`projectStartDateTimestamp`,`projectStartDate`,`projectEndDateDay`,`projectEndDateMonth`,`projectEndDateYear`,`projectEndDateTimestamp`,`projectEndDate`,`projectTeamMap`,`projectBudget`,`projectCategoryId`,`projectCategory`,`projectClientId`,`projectClient`,`projectImagesMap`,`projectSignaturePath`,`projectColorOne`,`projectColorType`,`projectOpenClose`,`projectInRecycleBin`,`projectCurrentDateTime`,`projectRemainingDays`,`projectCloseDateTimestamp`,`projectCloseDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Project value) {
        // Placeholder numbers follow the column list above one to one. projectId fills placeholder
        // 1 and passes through nullif, while companyId and the other primitive getters are bound
        // directly as integers.
        stmt.bindLong(1, value.getProjectId());
        stmt.bindLong(2, value.getCompanyId());
        // Nullable text fields are bound as SQL NULL when the getter returns null, rather than
        // handing null to bindString. The same pattern repeats for each String column below.
        if (value.getProjectLogo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProjectLogo());
        }
        if (value.getProjectName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProjectName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        // Day, month, year and timestamp parts are primitives, bound directly as integers, so this
        // adapter never writes NULL into those eight columns.
        stmt.bindLong(6, value.getStartDateDay());
        stmt.bindLong(7, value.getStartDateMonth());
        stmt.bindLong(8, value.getStartDateYear());
        stmt.bindLong(9, value.getStartDateTimestamp());
        if (value.getStartDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStartDate());
        }
        stmt.bindLong(11, value.getEndDateDay());
        stmt.bindLong(12, value.getEndDateMonth());
        stmt.bindLong(13, value.getEndDateYear());
        stmt.bindLong(14, value.getEndDateTimestamp());
        if (value.getEndDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEndDate());
        }
        // The team map is stored in one text column. The converter's string result is bound, and a
        // null result becomes SQL NULL.
        final String _tmp = MapConverters.mapIntStringToString(value.getProjectTeamMap());
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp);
        }
        // The budget is bound as a floating-point value through bindDouble. Reads bring it back
        // with getDouble.
        stmt.bindDouble(17, value.getProjectBudget());
        stmt.bindLong(18, value.getCategoryId());
        if (value.getCategory() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCategory());
        }
        stmt.bindLong(20, value.getClientId());
        if (value.getClient() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getClient());
        }
        // The images map uses the same map-to-text converter as the team map and goes into
        // placeholder 22.
        final String _tmp_1 = MapConverters.mapIntStringToString(value.getImagesMap());
        if (_tmp_1 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_1);
        }
        if (value.getSignaturePath() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSignaturePath());
        }
        if (value.getColorOne() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getColorOne());
        }
        // Color type, open/close flag and recycle-bin flag are plain ints bound as integers. Their
        // meanings are not checked here, so any int value is stored as given.
        stmt.bindLong(25, value.getColorType());
        stmt.bindLong(26, value.getProjectOpenClose());
        stmt.bindLong(27, value.getInRecycleBin());
        if (value.getCurrentDateTime() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCurrentDateTime());
        }
        // Remaining days is an int, while the close timestamp on the next line is a long. Each is
        // bound with bindLong, so neither value is narrowed.
        stmt.bindLong(29, value.getRemainingDays());
        stmt.bindLong(30, value.getCloseDateTimestamp());
        // The text close date is the last column, placeholder 31, which closes the list of 31
        // values.
        if (value.getCloseDate() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCloseDate());
        }
      }
    };
    // Key-only delete adapter. handle() binds the key and runs the DELETE, and a key that matches
    // no row simply removes nothing.
    this.__deletionAdapterOfProject = new EntityDeletionOrUpdateAdapter<Project>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `project` WHERE `projectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Project value) {
        // Only the key is bound, so a Project with just its projectId set is enough to delete the
        // matching row.
        stmt.bindLong(1, value.getProjectId());
      }
    };
    // UPDATE OR ABORT throws on a constraint conflict and undoes this statement. No row matching
    // the key is not an error, and the update then changes zero rows.
    this.__updateAdapterOfProject = new EntityDeletionOrUpdateAdapter<Project>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `project` SET `projectId` = ?,`projectCompanyId` = ?,`projectLogo` = ?,`projectName` = ?,`projectDescription` = ?,`projectStartDateDay` = ?,`projectStartDateMonth` = ?,`projectStartDateYear` = ?,`projectStartDateTimestamp` = ?,`projectStartDate` = ?,`projectEndDateDay` = ?,`projectEndDateMonth` = ?,`projectEndDateYear` = ?,`projectEndDateTimestamp` = ?,`projectEndDate` = ?,`projectTeamMap` = ?,`projectBudget` = ?,`projectCategoryId` = ?,`projectCategory` = ?,`projectClientId` = ?,`projectClient` = ?,`projectImagesMap` = ?,`projectSignaturePath` = ?,`projectColorOne` = ?,`projectColorType` = ?,`projectOpenClose` = ?,`projectInRecycleBin` = ?,`projectCurrentDateTime` = ?,`projectRemainingDays` = ?,`projectCloseDateTimestamp` = ?,`projectCloseDate` = ? WHERE `projectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Project value) {
        // Placeholders 1 to 31 bind exactly as in the insert adapter. Here the SET clause has no
        // nullif, so an id of 0 is written as 0.
        stmt.bindLong(1, value.getProjectId());
        stmt.bindLong(2, value.getCompanyId());
        if (value.getProjectLogo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProjectLogo());
        }
        if (value.getProjectName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProjectName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        stmt.bindLong(6, value.getStartDateDay());
        stmt.bindLong(7, value.getStartDateMonth());
        stmt.bindLong(8, value.getStartDateYear());
        stmt.bindLong(9, value.getStartDateTimestamp());
        if (value.getStartDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStartDate());
        }
        stmt.bindLong(11, value.getEndDateDay());
        stmt.bindLong(12, value.getEndDateMonth());
        stmt.bindLong(13, value.getEndDateYear());
        stmt.bindLong(14, value.getEndDateTimestamp());
        if (value.getEndDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEndDate());
        }
        // Same map-to-text conversion as in the insert adapter, with a null result again becoming
        // SQL NULL.
        final String _tmp = MapConverters.mapIntStringToString(value.getProjectTeamMap());
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp);
        }
        stmt.bindDouble(17, value.getProjectBudget());
        stmt.bindLong(18, value.getCategoryId());
        if (value.getCategory() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCategory());
        }
        stmt.bindLong(20, value.getClientId());
        if (value.getClient() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getClient());
        }
        final String _tmp_1 = MapConverters.mapIntStringToString(value.getImagesMap());
        if (_tmp_1 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_1);
        }
        if (value.getSignaturePath() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSignaturePath());
        }
        if (value.getColorOne() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getColorOne());
        }
        stmt.bindLong(25, value.getColorType());
        stmt.bindLong(26, value.getProjectOpenClose());
        stmt.bindLong(27, value.getInRecycleBin());
        if (value.getCurrentDateTime() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCurrentDateTime());
        }
        stmt.bindLong(29, value.getRemainingDays());
        stmt.bindLong(30, value.getCloseDateTimestamp());
        if (value.getCloseDate() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCloseDate());
        }
        // Placeholder 32 feeds WHERE projectId = ?. Placeholder 1 gets the same value, so this
        // update keeps the row's id and cannot move a row to a new id. For example, a Project with
        // id 7 rewrites row 7 and leaves its id at 7.
        stmt.bindLong(32, value.getProjectId());
      }
    };
    // Shared statement for delete(int). Its one placeholder takes a company id.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM project WHERE projectCompanyId = ?";
        return _query;
      }
    };
    // Shared statement for the two-argument updateCurrentDateTime. Placeholder 1 is the new text
    // and placeholder 2 the project id.
    this.__preparedStmtOfUpdateCurrentDateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE project SET projectCurrentDateTime = ? WHERE projectId = ?";
        return _query;
      }
    };
    // Shared statement for the three-argument updateCurrentDateTime. Placeholder 1 is the text,
    // then the company id, then the project id.
    this.__preparedStmtOfUpdateCurrentDateTimeForCompany = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE project SET projectCurrentDateTime = ? WHERE projectCompanyId = ? AND projectId = ?";
        return _query;
      }
    };
    // Placeholder 1 is the new open/close value and placeholder 2 the project id.
    this.__preparedStmtOfUpdateOpenClose = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE project SET projectOpenClose = ? WHERE projectId = ?";
        return _query;
      }
    };
    // Placeholder 1 is the close-date text, which may be bound as NULL, and placeholder 2 the
    // project id.
    this.__preparedStmtOfUpdateCloseDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE project SET projectCloseDate = ? WHERE projectId = ?";
        return _query;
      }
    };
    // Placeholder 1 is the timestamp as a long and placeholder 2 the project id.
    this.__preparedStmtOfUpdateCloseDateTimestamp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE project SET projectCloseDateTimestamp = ? WHERE projectId = ?";
        return _query;
      }
    };
    // Placeholder 1 is the remaining-day count and placeholder 2 the project id.
    this.__preparedStmtOfUpdateRemainingDays = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE project SET projectRemainingDays = ? WHERE projectId = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list, so this DAO names no converter classes whose instances must be supplied
   * to the database. MapConverters is reached through static calls instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts one Project with the insert adapter inside its own transaction.
   */
  @Override
  public void insert(final Project project) {
    // Fails fast if called from inside a suspending transaction. This blocking call is meant to
    // run inside a normal transaction, which it opens on the next line.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProject.insert(project);
      // Marking success is what lets endTransaction commit. If the insert throws, for example on
      // an ABORT conflict, this line is skipped and the finally block ends the transaction without
      // committing, so nothing is written.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the single row whose projectId equals the given Project's id.
   */
  @Override
  public void delete(final Project project) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() binds the key and runs the DELETE. A missing row removes nothing and raises no
      // error.
      __deletionAdapterOfProject.handle(project);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites every column of the matching row from the given Project, inside its own transaction.
   */
  @Override
  public void update(final Project project) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A Project whose id matches no row changes nothing and throws nothing. This method does not
      // insert a row in that case.
      __updateAdapterOfProject.handle(project);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every project belonging to one company. For example, delete(3) clears all rows whose
   * projectCompanyId is 3 and leaves the rows of other companies in place.
   */
  @Override
  public void delete(final int companyId) {
    __db.assertNotSuspendingTransaction();
    // acquire() hands out the cached compiled statement when it is free, otherwise a new one. The
    // argument is bound before the transaction starts, since binding touches only the statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, companyId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs in finally, after endTransaction, so the shared statement goes back even when
      // the DELETE throws. Without it, the cached statement would stay marked as in use and each
      // later call would compile a new one.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Sets projectCurrentDateTime only when the row matches both ids. This lets a caller avoid
   * touching a project id that belongs to another company.
   */
  @Override
  public void updateCurrentDateTime(final int companyId, final int projectId,
      final String currentDateTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCurrentDateTimeForCompany.acquire();
    int _argIndex = 1;
    // A null date-time is stored as SQL NULL, so the column can be cleared through this method.
    if (currentDateTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currentDateTime);
    }
    // Binding order follows the placeholder order in the SQL text: text, company id, project id.
    // Swapping the two ids here would match the wrong rows.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, companyId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, projectId);
    __db.beginTransaction();
    try {
      // If no row matches both ids, zero rows change and the method returns normally. The
      // affected-row count is discarded, so callers get no sign of a miss.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCurrentDateTimeForCompany.release(_stmt);
    }
  }

  /**
   * Sets projectCurrentDateTime by project id alone, using its own shared statement separate from
   * the company-checked overload.
   */
  @Override
  public void updateCurrentDateTime(final int projectId, final String currentDateTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCurrentDateTime.acquire();
    int _argIndex = 1;
    // Null clears the column, as in the company-checked overload.
    if (currentDateTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currentDateTime);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, projectId);
    __db.beginTransaction();
    try {
      // Runs inside the transaction opened just above, so the change commits only if this line
      // completes.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCurrentDateTime.release(_stmt);
    }
  }

  /**
   * Stores the given open/close value on the row with this project id. No check is made on what
   * the int may be.
   */
  @Override
  public void updateOpenClose(final int projectId, final int openClose) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOpenClose.acquire();
    int _argIndex = 1;
    // The value comes first and the id second, matching the placeholder order in the SQL.
    _stmt.bindLong(_argIndex, openClose);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, projectId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOpenClose.release(_stmt);
    }
  }

  /**
   * Stores the text close date for one project. The numeric timestamp is separate, so callers that
   * want both must also call updateCloseDateTimestamp.
   */
  @Override
  public void updateCloseDate(final int projectId, final String closeDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCloseDate.acquire();
    int _argIndex = 1;
    // Null is stored as SQL NULL, which clears the text close date.
    if (closeDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, closeDate);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, projectId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCloseDate.release(_stmt);
    }
  }

  /**
   * Stores the numeric close timestamp for one project, leaving the text close date as it is.
   */
  @Override
  public void updateCloseDateTimestamp(final int projectId, final long closeDateTimestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCloseDateTimestamp.acquire();
    int _argIndex = 1;
    // Bound as a long with no narrowing, so the full timestamp range fits.
    _stmt.bindLong(_argIndex, closeDateTimestamp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, projectId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCloseDateTimestamp.release(_stmt);
    }
  }

  /**
   * Stores a remaining-day count for one project exactly as given.
   */
  @Override
  public void updateRemainingDays(final int projectId, final int remainingDays) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemainingDays.acquire();
    int _argIndex = 1;
    // The count is placeholder 1 and the project id placeholder 2, in SQL order.
    _stmt.bindLong(_argIndex, remainingDays);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, projectId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRemainingDays.release(_stmt);
    }
  }

  /**
   * Counts every row in the table, across all companies.
   */
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM project";
    // Takes a query from Room's pool sized for zero arguments. It must be released after use,
    // which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the caller's thread. The false and null arguments ask for no copied cursor
    // and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row even for an empty table, so that case reads 0 from it. The else
      // branch is only a fallback if the cursor is somehow empty.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, and both happen even if
      // reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the projects of one company. For example, a company with rows 4, 9 and 11 yields 3.
   */
  @Override
  public int getCount(final int companyId) {
    final String _sql = "SELECT COUNT(*) FROM project WHERE projectCompanyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The company id fills the single placeholder before the query runs.
    _statement.bindLong(_argIndex, companyId);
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

  /**
   * Counts projects that match both a company and a client. A client id used under another company
   * does not count here.
   */
  @Override
  public int getCountClient(final int companyId, final int clientId) {
    final String _sql = "SELECT COUNT(*) FROM project WHERE projectCompanyId = ? AND projectClientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Company id first and client id second, in the placeholder order of the SQL.
    _statement.bindLong(_argIndex, companyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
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

  /**
   * Returns a LiveData of every project. Its list is recomputed from the database whenever the
   * project table is reported changed.
   */
  @Override
  public LiveData<List<Project>> projectListLiveData() {
    final String _sql = "SELECT * FROM project";
    // The query is acquired once here and reused by every rerun of the callable below, so it is
    // not released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only the project table. The false flag means each run is not wrapped in a
    // transaction, and writes to the table trigger a new run through the invalidation tracker.
    return __db.getInvalidationTracker().createLiveData(new String[] {"project"}, false, new Callable<List<Project>>() {
      @Override
      public List<Project> call() throws Exception {
        // Runs on an executor Room chooses, both when the LiveData becomes active and after each
        // invalidation, not on the thread that called projectListLiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so their order in the SELECT * result does not matter. A
          // missing column throws instead of reading the wrong one.
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCompanyId");
          final int _cursorIndexOfProjectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "projectLogo");
          final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "projectDescription");
          final int _cursorIndexOfStartDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "projectStartDateDay");
          final int _cursorIndexOfStartDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "projectStartDateMonth");
          final int _cursorIndexOfStartDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "projectStartDateYear");
          final int _cursorIndexOfStartDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "projectStartDateTimestamp");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectStartDate");
          final int _cursorIndexOfEndDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEndDateDay");
          final int _cursorIndexOfEndDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEndDateMonth");
          final int _cursorIndexOfEndDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEndDateYear");
          final int _cursorIndexOfEndDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEndDateTimestamp");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEndDate");
          final int _cursorIndexOfProjectTeamMap = CursorUtil.getColumnIndexOrThrow(_cursor, "projectTeamMap");
          final int _cursorIndexOfProjectBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "projectBudget");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCategoryId");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCategory");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectClientId");
          final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "projectClient");
          final int _cursorIndexOfImagesMap = CursorUtil.getColumnIndexOrThrow(_cursor, "projectImagesMap");
          final int _cursorIndexOfSignaturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "projectSignaturePath");
          final int _cursorIndexOfColorOne = CursorUtil.getColumnIndexOrThrow(_cursor, "projectColorOne");
          final int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectColorType");
          final int _cursorIndexOfProjectOpenClose = CursorUtil.getColumnIndexOrThrow(_cursor, "projectOpenClose");
          final int _cursorIndexOfInRecycleBin = CursorUtil.getColumnIndexOrThrow(_cursor, "projectInRecycleBin");
          final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCurrentDateTime");
          final int _cursorIndexOfRemainingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "projectRemainingDays");
          final int _cursorIndexOfCloseDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCloseDateTimestamp");
          final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCloseDate");
          // The list is sized to the cursor's row count, so it rarely has to grow while filling.
          final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once. An empty
          // table yields an empty list, never null.
          while(_cursor.moveToNext()) {
            final Project _item;
            _item = new Project();
            _item.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
            _item.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
            // Text columns are checked with isNull and come back as null. Numeric columns below
            // are read without such checks, matching the non-null bindings the adapters write.
            _item.setProjectLogo(_cursor.isNull(_cursorIndexOfProjectLogo) ? null : _cursor.getString(_cursorIndexOfProjectLogo));
            _item.setProjectName(_cursor.isNull(_cursorIndexOfProjectName) ? null : _cursor.getString(_cursorIndexOfProjectName));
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
            // The stored map text, or null for a NULL column, is handed to the converter, which
            // builds the map set on the item.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfProjectTeamMap)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfProjectTeamMap);
            }
            _item.setProjectTeamMap(MapConverters.stringToMapIntString(_tmp));
            // Read as a double, mirroring the bindDouble used when the budget is written.
            _item.setProjectBudget(_cursor.getDouble(_cursorIndexOfProjectBudget));
            _item.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
            _item.setCategory(_cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory));
            _item.setClientId(_cursor.getInt(_cursorIndexOfClientId));
            _item.setClient(_cursor.isNull(_cursorIndexOfClient) ? null : _cursor.getString(_cursorIndexOfClient));
            // The images map is read the same way as the team map and passes through the same
            // converter.
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImagesMap)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImagesMap);
            }
            _item.setImagesMap(MapConverters.stringToMapIntString(_tmp_1));
            _item.setSignaturePath(_cursor.isNull(_cursorIndexOfSignaturePath) ? null : _cursor.getString(_cursorIndexOfSignaturePath));
            _item.setColorOne(_cursor.isNull(_cursorIndexOfColorOne) ? null : _cursor.getString(_cursorIndexOfColorOne));
            _item.setColorType(_cursor.getInt(_cursorIndexOfColorType));
            _item.setProjectOpenClose(_cursor.getInt(_cursorIndexOfProjectOpenClose));
            _item.setInRecycleBin(_cursor.getInt(_cursorIndexOfInRecycleBin));
            _item.setCurrentDateTime(_cursor.isNull(_cursorIndexOfCurrentDateTime) ? null : _cursor.getString(_cursorIndexOfCurrentDateTime));
            _item.setRemainingDays(_cursor.getInt(_cursorIndexOfRemainingDays));
            // The close timestamp is read as a long, so values beyond the int range come back
            // intact.
            _item.setCloseDateTimestamp(_cursor.getLong(_cursorIndexOfCloseDateTimestamp));
            _item.setCloseDate(_cursor.isNull(_cursorIndexOfCloseDate) ? null : _cursor.getString(_cursorIndexOfCloseDate));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query stays held for the next rerun triggered by a
          // table change.
          _cursor.close();
        }
      }

      // Releases the held query back to the pool when this callable is finalized, since no per-run
      // step does so.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same as the no-argument version but filtered by company. The id is bound once at creation, so
   * observing a different company needs a new LiveData.
   */
  @Override
  public LiveData<List<Project>> projectListLiveData(final int companyId) {
    final String _sql = "SELECT * FROM project WHERE projectCompanyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once. Every rerun of the callable reuses this binding because the statement is kept,
    // not re-acquired.
    _statement.bindLong(_argIndex, companyId);
    // Invalidation covers the whole table, so a change to another company's rows also reruns this
    // query, and the resulting list may come out unchanged.
    return __db.getInvalidationTracker().createLiveData(new String[] {"project"}, false, new Callable<List<Project>>() {
      @Override
      public List<Project> call() throws Exception {
        // The cursor is opened against the kept statement, which still holds the company id bound
        // at creation.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCompanyId");
          final int _cursorIndexOfProjectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "projectLogo");
          final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "projectDescription");
          final int _cursorIndexOfStartDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "projectStartDateDay");
          final int _cursorIndexOfStartDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "projectStartDateMonth");
          final int _cursorIndexOfStartDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "projectStartDateYear");
          final int _cursorIndexOfStartDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "projectStartDateTimestamp");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectStartDate");
          final int _cursorIndexOfEndDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEndDateDay");
          final int _cursorIndexOfEndDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEndDateMonth");
          final int _cursorIndexOfEndDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEndDateYear");
          final int _cursorIndexOfEndDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEndDateTimestamp");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEndDate");
          final int _cursorIndexOfProjectTeamMap = CursorUtil.getColumnIndexOrThrow(_cursor, "projectTeamMap");
          final int _cursorIndexOfProjectBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "projectBudget");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCategoryId");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCategory");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectClientId");
          final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "projectClient");
          final int _cursorIndexOfImagesMap = CursorUtil.getColumnIndexOrThrow(_cursor, "projectImagesMap");
          final int _cursorIndexOfSignaturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "projectSignaturePath");
          final int _cursorIndexOfColorOne = CursorUtil.getColumnIndexOrThrow(_cursor, "projectColorOne");
          final int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectColorType");
          final int _cursorIndexOfProjectOpenClose = CursorUtil.getColumnIndexOrThrow(_cursor, "projectOpenClose");
          final int _cursorIndexOfInRecycleBin = CursorUtil.getColumnIndexOrThrow(_cursor, "projectInRecycleBin");
          final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCurrentDateTime");
          final int _cursorIndexOfRemainingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "projectRemainingDays");
          final int _cursorIndexOfCloseDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCloseDateTimestamp");
          final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCloseDate");
          // Presized from the cursor count. A company with no projects gives an empty list.
          final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Project _item;
            _item = new Project();
            _item.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
            _item.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
            _item.setProjectLogo(_cursor.isNull(_cursorIndexOfProjectLogo) ? null : _cursor.getString(_cursorIndexOfProjectLogo));
            _item.setProjectName(_cursor.isNull(_cursorIndexOfProjectName) ? null : _cursor.getString(_cursorIndexOfProjectName));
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
            if (_cursor.isNull(_cursorIndexOfProjectTeamMap)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfProjectTeamMap);
            }
            _item.setProjectTeamMap(MapConverters.stringToMapIntString(_tmp));
            _item.setProjectBudget(_cursor.getDouble(_cursorIndexOfProjectBudget));
            _item.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
            _item.setCategory(_cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory));
            _item.setClientId(_cursor.getInt(_cursorIndexOfClientId));
            _item.setClient(_cursor.isNull(_cursorIndexOfClient) ? null : _cursor.getString(_cursorIndexOfClient));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImagesMap)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImagesMap);
            }
            _item.setImagesMap(MapConverters.stringToMapIntString(_tmp_1));
            _item.setSignaturePath(_cursor.isNull(_cursorIndexOfSignaturePath) ? null : _cursor.getString(_cursorIndexOfSignaturePath));
            _item.setColorOne(_cursor.isNull(_cursorIndexOfColorOne) ? null : _cursor.getString(_cursorIndexOfColorOne));
            _item.setColorType(_cursor.getInt(_cursorIndexOfColorType));
            _item.setProjectOpenClose(_cursor.getInt(_cursorIndexOfProjectOpenClose));
            _item.setInRecycleBin(_cursor.getInt(_cursorIndexOfInRecycleBin));
            _item.setCurrentDateTime(_cursor.isNull(_cursorIndexOfCurrentDateTime) ? null : _cursor.getString(_cursorIndexOfCurrentDateTime));
            _item.setRemainingDays(_cursor.getInt(_cursorIndexOfRemainingDays));
            _item.setCloseDateTimestamp(_cursor.getLong(_cursorIndexOfCloseDateTimestamp));
            _item.setCloseDate(_cursor.isNull(_cursorIndexOfCloseDate) ? null : _cursor.getString(_cursorIndexOfCloseDate));
            // Each row becomes a new Project, so observers receive fresh objects on every
            // emission.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The query lives until finalize below.
          _cursor.close();
        }
      }

      // Releases the held query back to the pool when this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of one company's projects. It returns an empty list when none exist and runs on
   * the caller's thread.
   */
  @Override
  public List<Project> list(final int companyId) {
    final String _sql = "SELECT * FROM project WHERE projectCompanyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The company id fills the single placeholder before the query runs.
    _statement.bindLong(_argIndex, companyId);
    // Refuses to run inside a suspending transaction, as the write methods do.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCompanyId");
      final int _cursorIndexOfProjectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "projectLogo");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "projectDescription");
      final int _cursorIndexOfStartDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "projectStartDateDay");
      final int _cursorIndexOfStartDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "projectStartDateMonth");
      final int _cursorIndexOfStartDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "projectStartDateYear");
      final int _cursorIndexOfStartDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "projectStartDateTimestamp");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectStartDate");
      final int _cursorIndexOfEndDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEndDateDay");
      final int _cursorIndexOfEndDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEndDateMonth");
      final int _cursorIndexOfEndDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEndDateYear");
      final int _cursorIndexOfEndDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEndDateTimestamp");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEndDate");
      final int _cursorIndexOfProjectTeamMap = CursorUtil.getColumnIndexOrThrow(_cursor, "projectTeamMap");
      final int _cursorIndexOfProjectBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "projectBudget");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCategoryId");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCategory");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectClientId");
      final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "projectClient");
      final int _cursorIndexOfImagesMap = CursorUtil.getColumnIndexOrThrow(_cursor, "projectImagesMap");
      final int _cursorIndexOfSignaturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "projectSignaturePath");
      final int _cursorIndexOfColorOne = CursorUtil.getColumnIndexOrThrow(_cursor, "projectColorOne");
      final int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectColorType");
      final int _cursorIndexOfProjectOpenClose = CursorUtil.getColumnIndexOrThrow(_cursor, "projectOpenClose");
      final int _cursorIndexOfInRecycleBin = CursorUtil.getColumnIndexOrThrow(_cursor, "projectInRecycleBin");
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCurrentDateTime");
      final int _cursorIndexOfRemainingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "projectRemainingDays");
      final int _cursorIndexOfCloseDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCloseDateTimestamp");
      final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCloseDate");
      // Sized to the number of matching rows.
      final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Project _item;
        _item = new Project();
        _item.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
        _item.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        _item.setProjectLogo(_cursor.isNull(_cursorIndexOfProjectLogo) ? null : _cursor.getString(_cursorIndexOfProjectLogo));
        _item.setProjectName(_cursor.isNull(_cursorIndexOfProjectName) ? null : _cursor.getString(_cursorIndexOfProjectName));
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
        if (_cursor.isNull(_cursorIndexOfProjectTeamMap)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfProjectTeamMap);
        }
        _item.setProjectTeamMap(MapConverters.stringToMapIntString(_tmp));
        _item.setProjectBudget(_cursor.getDouble(_cursorIndexOfProjectBudget));
        _item.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
        _item.setCategory(_cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory));
        _item.setClientId(_cursor.getInt(_cursorIndexOfClientId));
        _item.setClient(_cursor.isNull(_cursorIndexOfClient) ? null : _cursor.getString(_cursorIndexOfClient));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfImagesMap)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfImagesMap);
        }
        _item.setImagesMap(MapConverters.stringToMapIntString(_tmp_1));
        _item.setSignaturePath(_cursor.isNull(_cursorIndexOfSignaturePath) ? null : _cursor.getString(_cursorIndexOfSignaturePath));
        _item.setColorOne(_cursor.isNull(_cursorIndexOfColorOne) ? null : _cursor.getString(_cursorIndexOfColorOne));
        _item.setColorType(_cursor.getInt(_cursorIndexOfColorType));
        _item.setProjectOpenClose(_cursor.getInt(_cursorIndexOfProjectOpenClose));
        _item.setInRecycleBin(_cursor.getInt(_cursorIndexOfInRecycleBin));
        _item.setCurrentDateTime(_cursor.isNull(_cursorIndexOfCurrentDateTime) ? null : _cursor.getString(_cursorIndexOfCurrentDateTime));
        _item.setRemainingDays(_cursor.getInt(_cursorIndexOfRemainingDays));
        _item.setCloseDateTimestamp(_cursor.getLong(_cursorIndexOfCloseDateTimestamp));
        _item.setCloseDate(_cursor.isNull(_cursorIndexOfCloseDate) ? null : _cursor.getString(_cursorIndexOfCloseDate));
        _result.add(_item);
      }
      // The cursor and query are freed in finally even though the list is returned here, so the
      // caller receives a fully built list with no open cursor.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of the projects that match one company and one client. For example, (2, 5)
   * returns only rows with company id 2 and client id 5.
   */
  @Override
  public List<Project> list(final int companyId, final int clientId) {
    final String _sql = "SELECT * FROM project WHERE projectCompanyId = ? AND projectClientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Company id first and client id second, matching the placeholder order.
    _statement.bindLong(_argIndex, companyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCompanyId");
      final int _cursorIndexOfProjectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "projectLogo");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "projectDescription");
      final int _cursorIndexOfStartDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "projectStartDateDay");
      final int _cursorIndexOfStartDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "projectStartDateMonth");
      final int _cursorIndexOfStartDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "projectStartDateYear");
      final int _cursorIndexOfStartDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "projectStartDateTimestamp");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectStartDate");
      final int _cursorIndexOfEndDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEndDateDay");
      final int _cursorIndexOfEndDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEndDateMonth");
      final int _cursorIndexOfEndDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEndDateYear");
      final int _cursorIndexOfEndDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEndDateTimestamp");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEndDate");
      final int _cursorIndexOfProjectTeamMap = CursorUtil.getColumnIndexOrThrow(_cursor, "projectTeamMap");
      final int _cursorIndexOfProjectBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "projectBudget");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCategoryId");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCategory");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectClientId");
      final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "projectClient");
      final int _cursorIndexOfImagesMap = CursorUtil.getColumnIndexOrThrow(_cursor, "projectImagesMap");
      final int _cursorIndexOfSignaturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "projectSignaturePath");
      final int _cursorIndexOfColorOne = CursorUtil.getColumnIndexOrThrow(_cursor, "projectColorOne");
      final int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectColorType");
      final int _cursorIndexOfProjectOpenClose = CursorUtil.getColumnIndexOrThrow(_cursor, "projectOpenClose");
      final int _cursorIndexOfInRecycleBin = CursorUtil.getColumnIndexOrThrow(_cursor, "projectInRecycleBin");
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCurrentDateTime");
      final int _cursorIndexOfRemainingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "projectRemainingDays");
      final int _cursorIndexOfCloseDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCloseDateTimestamp");
      final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCloseDate");
      // An empty result gives an empty list, not null.
      final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Project _item;
        _item = new Project();
        _item.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
        _item.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        _item.setProjectLogo(_cursor.isNull(_cursorIndexOfProjectLogo) ? null : _cursor.getString(_cursorIndexOfProjectLogo));
        _item.setProjectName(_cursor.isNull(_cursorIndexOfProjectName) ? null : _cursor.getString(_cursorIndexOfProjectName));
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
        if (_cursor.isNull(_cursorIndexOfProjectTeamMap)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfProjectTeamMap);
        }
        _item.setProjectTeamMap(MapConverters.stringToMapIntString(_tmp));
        _item.setProjectBudget(_cursor.getDouble(_cursorIndexOfProjectBudget));
        _item.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
        _item.setCategory(_cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory));
        _item.setClientId(_cursor.getInt(_cursorIndexOfClientId));
        _item.setClient(_cursor.isNull(_cursorIndexOfClient) ? null : _cursor.getString(_cursorIndexOfClient));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfImagesMap)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfImagesMap);
        }
        _item.setImagesMap(MapConverters.stringToMapIntString(_tmp_1));
        _item.setSignaturePath(_cursor.isNull(_cursorIndexOfSignaturePath) ? null : _cursor.getString(_cursorIndexOfSignaturePath));
        _item.setColorOne(_cursor.isNull(_cursorIndexOfColorOne) ? null : _cursor.getString(_cursorIndexOfColorOne));
        _item.setColorType(_cursor.getInt(_cursorIndexOfColorType));
        _item.setProjectOpenClose(_cursor.getInt(_cursorIndexOfProjectOpenClose));
        _item.setInRecycleBin(_cursor.getInt(_cursorIndexOfInRecycleBin));
        _item.setCurrentDateTime(_cursor.isNull(_cursorIndexOfCurrentDateTime) ? null : _cursor.getString(_cursorIndexOfCurrentDateTime));
        _item.setRemainingDays(_cursor.getInt(_cursorIndexOfRemainingDays));
        _item.setCloseDateTimestamp(_cursor.getLong(_cursorIndexOfCloseDateTimestamp));
        _item.setCloseDate(_cursor.isNull(_cursorIndexOfCloseDate) ? null : _cursor.getString(_cursorIndexOfCloseDate));
        _result.add(_item);
      }
      // The returned list is independent of the cursor, which is closed just after.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking lookup of one project by its id alone. It returns null when no row matches.
   */
  @Override
  public Project getById(final int projectId) {
    final String _sql = "SELECT * FROM project WHERE projectId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The project id fills the single placeholder before the query runs.
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCompanyId");
      final int _cursorIndexOfProjectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "projectLogo");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "projectDescription");
      final int _cursorIndexOfStartDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "projectStartDateDay");
      final int _cursorIndexOfStartDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "projectStartDateMonth");
      final int _cursorIndexOfStartDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "projectStartDateYear");
      final int _cursorIndexOfStartDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "projectStartDateTimestamp");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectStartDate");
      final int _cursorIndexOfEndDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEndDateDay");
      final int _cursorIndexOfEndDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEndDateMonth");
      final int _cursorIndexOfEndDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEndDateYear");
      final int _cursorIndexOfEndDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEndDateTimestamp");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEndDate");
      final int _cursorIndexOfProjectTeamMap = CursorUtil.getColumnIndexOrThrow(_cursor, "projectTeamMap");
      final int _cursorIndexOfProjectBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "projectBudget");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCategoryId");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCategory");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectClientId");
      final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "projectClient");
      final int _cursorIndexOfImagesMap = CursorUtil.getColumnIndexOrThrow(_cursor, "projectImagesMap");
      final int _cursorIndexOfSignaturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "projectSignaturePath");
      final int _cursorIndexOfColorOne = CursorUtil.getColumnIndexOrThrow(_cursor, "projectColorOne");
      final int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectColorType");
      final int _cursorIndexOfProjectOpenClose = CursorUtil.getColumnIndexOrThrow(_cursor, "projectOpenClose");
      final int _cursorIndexOfInRecycleBin = CursorUtil.getColumnIndexOrThrow(_cursor, "projectInRecycleBin");
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCurrentDateTime");
      final int _cursorIndexOfRemainingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "projectRemainingDays");
      final int _cursorIndexOfCloseDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCloseDateTimestamp");
      final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCloseDate");
      // Assigned exactly once on each branch below, either a filled Project or null.
      final Project _result;
      // Only the first row is read. If more than one row shared this id, the rest would be
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = new Project();
        _result.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
        _result.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        _result.setProjectLogo(_cursor.isNull(_cursorIndexOfProjectLogo) ? null : _cursor.getString(_cursorIndexOfProjectLogo));
        _result.setProjectName(_cursor.isNull(_cursorIndexOfProjectName) ? null : _cursor.getString(_cursorIndexOfProjectName));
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
        if (_cursor.isNull(_cursorIndexOfProjectTeamMap)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfProjectTeamMap);
        }
        // The team map goes through the same converter as in the list reads, with a NULL column
        // passed as null.
        _result.setProjectTeamMap(MapConverters.stringToMapIntString(_tmp));
        _result.setProjectBudget(_cursor.getDouble(_cursorIndexOfProjectBudget));
        _result.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
        _result.setCategory(_cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory));
        _result.setClientId(_cursor.getInt(_cursorIndexOfClientId));
        _result.setClient(_cursor.isNull(_cursorIndexOfClient) ? null : _cursor.getString(_cursorIndexOfClient));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfImagesMap)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfImagesMap);
        }
        _result.setImagesMap(MapConverters.stringToMapIntString(_tmp_1));
        _result.setSignaturePath(_cursor.isNull(_cursorIndexOfSignaturePath) ? null : _cursor.getString(_cursorIndexOfSignaturePath));
        _result.setColorOne(_cursor.isNull(_cursorIndexOfColorOne) ? null : _cursor.getString(_cursorIndexOfColorOne));
        _result.setColorType(_cursor.getInt(_cursorIndexOfColorType));
        _result.setProjectOpenClose(_cursor.getInt(_cursorIndexOfProjectOpenClose));
        _result.setInRecycleBin(_cursor.getInt(_cursorIndexOfInRecycleBin));
        _result.setCurrentDateTime(_cursor.isNull(_cursorIndexOfCurrentDateTime) ? null : _cursor.getString(_cursorIndexOfCurrentDateTime));
        _result.setRemainingDays(_cursor.getInt(_cursorIndexOfRemainingDays));
        _result.setCloseDateTimestamp(_cursor.getLong(_cursorIndexOfCloseDateTimestamp));
        _result.setCloseDate(_cursor.isNull(_cursorIndexOfCloseDate) ? null : _cursor.getString(_cursorIndexOfCloseDate));
      } else {
        // No matching row yields null, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable form of getById. Its value is recomputed after each change to the project table and
   * becomes null once the row is deleted.
   */
  @Override
  public LiveData<Project> getByIdLiveData(final int projectId) {
    final String _sql = "SELECT * FROM project WHERE projectId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once. Reruns keep looking up this same project id.
    _statement.bindLong(_argIndex, projectId);
    // Any write to the project table, even to other rows, triggers a new lookup, which may emit an
    // equal Project again.
    return __db.getInvalidationTracker().createLiveData(new String[] {"project"}, false, new Callable<Project>() {
      @Override
      public Project call() throws Exception {
        // The kept statement is reused on each run, and it is closed or released only as shown in
        // this callable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCompanyId");
          final int _cursorIndexOfProjectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "projectLogo");
          final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "projectDescription");
          final int _cursorIndexOfStartDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "projectStartDateDay");
          final int _cursorIndexOfStartDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "projectStartDateMonth");
          final int _cursorIndexOfStartDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "projectStartDateYear");
          final int _cursorIndexOfStartDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "projectStartDateTimestamp");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectStartDate");
          final int _cursorIndexOfEndDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEndDateDay");
          final int _cursorIndexOfEndDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEndDateMonth");
          final int _cursorIndexOfEndDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEndDateYear");
          final int _cursorIndexOfEndDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEndDateTimestamp");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEndDate");
          final int _cursorIndexOfProjectTeamMap = CursorUtil.getColumnIndexOrThrow(_cursor, "projectTeamMap");
          final int _cursorIndexOfProjectBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "projectBudget");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCategoryId");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCategory");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectClientId");
          final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "projectClient");
          final int _cursorIndexOfImagesMap = CursorUtil.getColumnIndexOrThrow(_cursor, "projectImagesMap");
          final int _cursorIndexOfSignaturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "projectSignaturePath");
          final int _cursorIndexOfColorOne = CursorUtil.getColumnIndexOrThrow(_cursor, "projectColorOne");
          final int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectColorType");
          final int _cursorIndexOfProjectOpenClose = CursorUtil.getColumnIndexOrThrow(_cursor, "projectOpenClose");
          final int _cursorIndexOfInRecycleBin = CursorUtil.getColumnIndexOrThrow(_cursor, "projectInRecycleBin");
          final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCurrentDateTime");
          final int _cursorIndexOfRemainingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "projectRemainingDays");
          final int _cursorIndexOfCloseDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCloseDateTimestamp");
          final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCloseDate");
          final Project _result;
          // Only the first matching row is turned into a Project. With no match the emitted value
          // is null.
          if(_cursor.moveToFirst()) {
            _result = new Project();
            _result.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
            _result.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
            _result.setProjectLogo(_cursor.isNull(_cursorIndexOfProjectLogo) ? null : _cursor.getString(_cursorIndexOfProjectLogo));
            _result.setProjectName(_cursor.isNull(_cursorIndexOfProjectName) ? null : _cursor.getString(_cursorIndexOfProjectName));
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
            if (_cursor.isNull(_cursorIndexOfProjectTeamMap)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfProjectTeamMap);
            }
            _result.setProjectTeamMap(MapConverters.stringToMapIntString(_tmp));
            _result.setProjectBudget(_cursor.getDouble(_cursorIndexOfProjectBudget));
            _result.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
            _result.setCategory(_cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory));
            _result.setClientId(_cursor.getInt(_cursorIndexOfClientId));
            _result.setClient(_cursor.isNull(_cursorIndexOfClient) ? null : _cursor.getString(_cursorIndexOfClient));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImagesMap)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImagesMap);
            }
            _result.setImagesMap(MapConverters.stringToMapIntString(_tmp_1));
            _result.setSignaturePath(_cursor.isNull(_cursorIndexOfSignaturePath) ? null : _cursor.getString(_cursorIndexOfSignaturePath));
            _result.setColorOne(_cursor.isNull(_cursorIndexOfColorOne) ? null : _cursor.getString(_cursorIndexOfColorOne));
            _result.setColorType(_cursor.getInt(_cursorIndexOfColorType));
            _result.setProjectOpenClose(_cursor.getInt(_cursorIndexOfProjectOpenClose));
            _result.setInRecycleBin(_cursor.getInt(_cursorIndexOfInRecycleBin));
            _result.setCurrentDateTime(_cursor.isNull(_cursorIndexOfCurrentDateTime) ? null : _cursor.getString(_cursorIndexOfCurrentDateTime));
            _result.setRemainingDays(_cursor.getInt(_cursorIndexOfRemainingDays));
            _result.setCloseDateTimestamp(_cursor.getLong(_cursorIndexOfCloseDateTimestamp));
            _result.setCloseDate(_cursor.isNull(_cursorIndexOfCloseDate) ? null : _cursor.getString(_cursorIndexOfCloseDate));
          } else {
            // Observers receive null while the project is absent, for example after it has been
            // deleted.
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor but keeps the query for the next run.
          _cursor.close();
        }
      }

      // The held query goes back to the pool only here, when this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup that also checks ownership. It returns null when the project id exists under a
   * different company.
   */
  @Override
  public Project getById(final int companyId, final int projectId) {
    // For example, with project 5 stored under company 2, getById(2, 5) returns that project and
    // getById(3, 5) returns null.
    final String _sql = "SELECT * FROM project WHERE projectCompanyId = ? AND projectId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Company id first and project id second, in the order the SQL expects them.
    _statement.bindLong(_argIndex, companyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCompanyId");
      final int _cursorIndexOfProjectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "projectLogo");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "projectDescription");
      final int _cursorIndexOfStartDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "projectStartDateDay");
      final int _cursorIndexOfStartDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "projectStartDateMonth");
      final int _cursorIndexOfStartDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "projectStartDateYear");
      final int _cursorIndexOfStartDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "projectStartDateTimestamp");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectStartDate");
      final int _cursorIndexOfEndDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEndDateDay");
      final int _cursorIndexOfEndDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEndDateMonth");
      final int _cursorIndexOfEndDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEndDateYear");
      final int _cursorIndexOfEndDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEndDateTimestamp");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEndDate");
      final int _cursorIndexOfProjectTeamMap = CursorUtil.getColumnIndexOrThrow(_cursor, "projectTeamMap");
      final int _cursorIndexOfProjectBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "projectBudget");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCategoryId");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCategory");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectClientId");
      final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "projectClient");
      final int _cursorIndexOfImagesMap = CursorUtil.getColumnIndexOrThrow(_cursor, "projectImagesMap");
      final int _cursorIndexOfSignaturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "projectSignaturePath");
      final int _cursorIndexOfColorOne = CursorUtil.getColumnIndexOrThrow(_cursor, "projectColorOne");
      final int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectColorType");
      final int _cursorIndexOfProjectOpenClose = CursorUtil.getColumnIndexOrThrow(_cursor, "projectOpenClose");
      final int _cursorIndexOfInRecycleBin = CursorUtil.getColumnIndexOrThrow(_cursor, "projectInRecycleBin");
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCurrentDateTime");
      final int _cursorIndexOfRemainingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "projectRemainingDays");
      final int _cursorIndexOfCloseDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCloseDateTimestamp");
      final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCloseDate");
      final Project _result;
      // Only the first row is read. When nothing matches both ids, the result stays null.
      if(_cursor.moveToFirst()) {
        _result = new Project();
        _result.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
        _result.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        _result.setProjectLogo(_cursor.isNull(_cursorIndexOfProjectLogo) ? null : _cursor.getString(_cursorIndexOfProjectLogo));
        _result.setProjectName(_cursor.isNull(_cursorIndexOfProjectName) ? null : _cursor.getString(_cursorIndexOfProjectName));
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
        if (_cursor.isNull(_cursorIndexOfProjectTeamMap)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfProjectTeamMap);
        }
        _result.setProjectTeamMap(MapConverters.stringToMapIntString(_tmp));
        _result.setProjectBudget(_cursor.getDouble(_cursorIndexOfProjectBudget));
        _result.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
        _result.setCategory(_cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory));
        _result.setClientId(_cursor.getInt(_cursorIndexOfClientId));
        _result.setClient(_cursor.isNull(_cursorIndexOfClient) ? null : _cursor.getString(_cursorIndexOfClient));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfImagesMap)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfImagesMap);
        }
        _result.setImagesMap(MapConverters.stringToMapIntString(_tmp_1));
        _result.setSignaturePath(_cursor.isNull(_cursorIndexOfSignaturePath) ? null : _cursor.getString(_cursorIndexOfSignaturePath));
        _result.setColorOne(_cursor.isNull(_cursorIndexOfColorOne) ? null : _cursor.getString(_cursorIndexOfColorOne));
        _result.setColorType(_cursor.getInt(_cursorIndexOfColorType));
        _result.setProjectOpenClose(_cursor.getInt(_cursorIndexOfProjectOpenClose));
        _result.setInRecycleBin(_cursor.getInt(_cursorIndexOfInRecycleBin));
        _result.setCurrentDateTime(_cursor.isNull(_cursorIndexOfCurrentDateTime) ? null : _cursor.getString(_cursorIndexOfCurrentDateTime));
        _result.setRemainingDays(_cursor.getInt(_cursorIndexOfRemainingDays));
        _result.setCloseDateTimestamp(_cursor.getLong(_cursorIndexOfCloseDateTimestamp));
        _result.setCloseDate(_cursor.isNull(_cursorIndexOfCloseDate) ? null : _cursor.getString(_cursorIndexOfCloseDate));
      } else {
        // A missing project and a project owned by another company both end up here as null, so
        // callers cannot tell the two apart from the return value.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, whichever branch produced
      // the result.
      _cursor.close();
      _statement.release();
    }
  }
}
