/*
 * Provides the concrete Room database for twelve entity tables. It builds the SQLite open helper,
 * creates and drops the schema, checks an existing file's tables column by column against what the
 * entities expect, and hands out one lazily built DAO per table. Room's base class asks for the
 * open helper and the invalidation tracker during setup. The RoomOpenHelper callback then runs
 * createAllTables on a new file, or compares hashes and calls onValidateSchema on an existing one,
 * before onOpen stores the connection and starts change tracking. The table list is repeated in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so a table added or renamed must change in all five.
 */
package com.lanvevan.myproject.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lanvevan.myproject.room.dao.AttendanceDao;
import com.lanvevan.myproject.room.dao.AttendanceDao_Impl;
import com.lanvevan.myproject.room.dao.CategoryDao;
import com.lanvevan.myproject.room.dao.CategoryDao_Impl;
import com.lanvevan.myproject.room.dao.ClientDao;
import com.lanvevan.myproject.room.dao.ClientDao_Impl;
import com.lanvevan.myproject.room.dao.CompanyDao;
import com.lanvevan.myproject.room.dao.CompanyDao_Impl;
import com.lanvevan.myproject.room.dao.MelriLiaDao;
import com.lanvevan.myproject.room.dao.MelriLiaDao_Impl;
import com.lanvevan.myproject.room.dao.GroupDao;
import com.lanvevan.myproject.room.dao.GroupDao_Impl;
import com.lanvevan.myproject.room.dao.ModuleDao;
import com.lanvevan.myproject.room.dao.ModuleDao_Impl;
import com.lanvevan.myproject.room.dao.ProjectDao;
import com.lanvevan.myproject.room.dao.ProjectDao_Impl;
import com.lanvevan.myproject.room.dao.StaffDao;
import com.lanvevan.myproject.room.dao.StaffDao_Impl;
import com.lanvevan.myproject.room.dao.PrisaTecDao;
import com.lanvevan.myproject.room.dao.PrisaTecDao_Impl;
import com.lanvevan.myproject.room.dao.TagDao;
import com.lanvevan.myproject.room.dao.TagDao_Impl;
import com.lanvevan.myproject.room.dao.TaskDao;
import com.lanvevan.myproject.room.dao.TaskDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of AppRoomDatabase holding the version 1 schema and the DAO cache. Unchecked
 * and deprecation warnings are silenced for the whole class, so new warnings of either kind
 * introduced by edits here will not show at build time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppRoomDatabase_Impl extends AppRoomDatabase {
  // Cached CompanyDao: null until companyDao() first runs, then the same instance for the life of
  // this database object. It is volatile so the unlocked null check in the getter sees an object
  // that another thread has fully constructed.
  private volatile CompanyDao _companyDao;

  // Cached StaffDao, filled once by staffDao() under the lock on this object and read without the
  // lock afterwards.
  private volatile StaffDao _staffDao;

  // Cached AttendanceDao; volatile for the same unlocked first check used by attendanceDao().
  private volatile AttendanceDao _attendanceDao;

  // Cached PrisaTecDao, created on the first prisaTecDao() call and reused after that.
  private volatile PrisaTecDao _prisaTecDao;

  // Cached CategoryDao, written only inside the synchronized block of categoryDao().
  private volatile CategoryDao _categoryDao;

  // Cached MelriLiaDao, created lazily by melriLiaDao(); stays null if that getter is never
  // called.
  private volatile MelriLiaDao _melriLiaDao;

  // Cached ClientDao; one instance per database object, built on first request.
  private volatile ClientDao _clientDao;

  // Cached ProjectDao, published through this volatile field by projectDao().
  private volatile ProjectDao _projectDao;

  // Cached ModuleDao, built once by moduleDao() and never replaced.
  private volatile ModuleDao _moduleDao;

  // Cached TaskDao; written under the shared lock, read without it once set.
  private volatile TaskDao _taskDao;

  // Cached TagDao, lazily created by tagDao().
  private volatile TagDao _tagDao;

  // Cached GroupDao, lazily created by groupDao() under the same lock as the other eleven getters.
  private volatile GroupDao _groupDao;

  // Builds the SupportSQLiteOpenHelper that owns the database file. The helper's callback is a
  // RoomOpenHelper wrapping the anonymous delegate below, so every create, upgrade and open of the
  // file passes through createAllTables, onValidateSchema, onOpen and the other delegate methods.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper gets the builder configuration, a delegate for schema version 1, and two hash
    // strings after the delegate: the identity hash that createAllTables writes into
    // room_master_table and a legacy hash. On open it reads the stored hash, and when the stored
    // value matches neither string, the open fails with an error instead of using the file; when
    // no hash is stored yet, onValidateSchema decides.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs once on a brand-new file, before onCreate. Each statement declares one entity table;
      // the twelve tables plus Room's bookkeeping table form the whole schema for version 1.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // In company, companyId is the only key column, every TEXT column allows null, and every
        // INTEGER and REAL column is NOT NULL; onValidateSchema later expects exactly this split
        // column by column. IF NOT EXISTS makes a rerun on a file that already has the table a
        // no-op rather than an error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `company` (`companyId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `companyLogo` TEXT, `companyName` TEXT, `companyOwnerName` TEXT, `companyMobileNumber` TEXT, `companyFullAddress` TEXT, `companyCategory` TEXT, `companyType` TEXT, `companyGstNumber` TEXT, `companyAccountHolderName` TEXT, `companyAccountIfscCode` TEXT, `companyAccountNumber` TEXT, `companyFavorite` INTEGER NOT NULL, `companyColorOne` TEXT, `companyColorTwo` TEXT, `companyColorType` INTEGER NOT NULL, `currentCompany` INTEGER NOT NULL, `companyOwnerSignature` TEXT, `companyCurrentDateTime` TEXT)");
        // staffCompanyId links a staff row to a company by value only: there is no FOREIGN KEY
        // clause, so removing a company does not remove its staff rows unless callers do it. The
        // joining date is stored as text, day, month, year and timestamp, and no trigger keeps
        // those five columns in agreement; writers must set them together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `staff` (`staffId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `staffCompanyId` INTEGER NOT NULL, `staffProfileImage` TEXT, `staffName` TEXT, `staffMobileNo` TEXT, `staffJobTitle` TEXT, `staffSalaryType` INTEGER NOT NULL, `staffSalary` REAL NOT NULL, `staffDaySalary` REAL NOT NULL, `staffHourSalary` REAL NOT NULL, `staffSalaryCalculationType` INTEGER NOT NULL, `staffJoiningDate` TEXT, `staffJoiningDateDay` INTEGER NOT NULL, `staffJoiningDateMonth` INTEGER NOT NULL, `staffJoiningDateYear` INTEGER NOT NULL, `staffJoiningDateTimestamp` INTEGER NOT NULL, `staffWorkingHours` REAL NOT NULL, `staffHoliday` TEXT, `staffAutoAttendance` INTEGER NOT NULL, `staffFavorite` INTEGER NOT NULL, `staffColorOne` TEXT, `staffColorTwo` TEXT, `staffColorType` INTEGER NOT NULL, `staffBankHolderName` TEXT, `staffBankAccountNo` TEXT, `staffBankIFSCCode` TEXT, `staffUpiId` TEXT, `staffIsSendSMSAlert` INTEGER NOT NULL, `staffCurrentDate` TEXT, `staffEmail` TEXT, `staffAddress` TEXT, `staffGovernmentId` TEXT)");
        // Each attendance row carries both a staff id and a company id as plain NOT NULL integers.
        // Hours and amounts are REAL NOT NULL, so an unset amount cannot be stored as null and
        // always reads back as a number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attendance` (`attendanceId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attendanceStaffId` INTEGER NOT NULL, `attendanceCompanyId` INTEGER NOT NULL, `attendanceDate` TEXT, `attendanceDateDay` INTEGER NOT NULL, `attendanceDateMonth` INTEGER NOT NULL, `attendanceDateYear` INTEGER NOT NULL, `attendanceDateTimestamp` INTEGER NOT NULL, `attendanceWeekDay` TEXT, `attendanceType` INTEGER NOT NULL, `attendanceWorkingHours` REAL NOT NULL, `attendanceAmountToPay` REAL NOT NULL, `attendanceAmountPerHour` REAL NOT NULL, `attendanceOvertimeHours` REAL NOT NULL, `attendanceOvertimeAmount` REAL NOT NULL, `attendanceNote` TEXT)");
        // Rows in this table hold a staff id, a company id, an integer type code, a REAL amount, a
        // text date with its timestamp, and a nullable note. The key autoincrements like every
        // other table here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `prisatec` (`prisaTecId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prisaTecStaffId` INTEGER NOT NULL, `prisaTecCompanyId` INTEGER NOT NULL, `prisaTecType` INTEGER NOT NULL, `prisaTecAmount` REAL NOT NULL, `prisaTecDate` TEXT, `prisaTecDateTimestamp` INTEGER NOT NULL, `prisaTecNote` TEXT)");
        // The column `category` shares its name with the table; the backticks keep both readable
        // as identifiers. categoryFor and categoryType are integer codes stored NOT NULL, while
        // image, note and colours may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`categoryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryCompanyId` INTEGER NOT NULL, `category` TEXT, `categoryImage` TEXT, `categoryNote` TEXT, `categoryFavorite` INTEGER NOT NULL, `categoryColorOne` TEXT, `categoryColorTwo` TEXT, `categoryColorType` INTEGER NOT NULL, `categoryFor` INTEGER NOT NULL, `categoryType` INTEGER NOT NULL)");
        // Of the entity tables other than company, this is the only one without a company id
        // column, so its rows are not scoped per company at the schema level. The Checked,
        // ShowInPdf and IsDateField columns are INTEGER NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `melrilia` (`melriLiaId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `melriLiaFieldId` INTEGER NOT NULL, `melriLiaFrom` INTEGER NOT NULL, `melriLiaChecked` INTEGER NOT NULL, `melriLiaFieldName` TEXT, `melriLiaShowInPdf` INTEGER NOT NULL, `melriLiaIsDateField` INTEGER NOT NULL)");
        // Client rows carry four pairs of extra-field columns, each an INTEGER NOT NULL id with a
        // nullable TEXT value. Because the ids cannot be null, an unused slot still stores a
        // number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `client` (`clientId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clientCompanyId` INTEGER NOT NULL, `clientName` TEXT, `clientMobile` TEXT, `clientDate` TEXT, `clientEmail` TEXT, `clientAddress` TEXT, `clientGovID` TEXT, `clientAdiFieldOneId` INTEGER NOT NULL, `clientAdiFieldOneValue` TEXT, `clientAdiFieldTwoId` INTEGER NOT NULL, `clientAdiFieldTwoValue` TEXT, `clientAdiFieldThreeId` INTEGER NOT NULL, `clientAdiFieldThreeValue` TEXT, `clientAdiFieldDateId` INTEGER NOT NULL, `clientAdiFieldDateValue` TEXT)");
        // Category and client are each stored twice on a project: as an id and as a text copy
        // (projectCategory, projectClient). No trigger or key here keeps the copy in step with the
        // category or client row, so renaming one leaves existing projects showing the old text
        // until callers rewrite it. Start, end and close dates again come in several parallel
        // forms.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `project` (`projectId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `projectCompanyId` INTEGER NOT NULL, `projectLogo` TEXT, `projectName` TEXT, `projectDescription` TEXT, `projectStartDateDay` INTEGER NOT NULL, `projectStartDateMonth` INTEGER NOT NULL, `projectStartDateYear` INTEGER NOT NULL, `projectStartDateTimestamp` INTEGER NOT NULL, `projectStartDate` TEXT, `projectEndDateDay` INTEGER NOT NULL, `projectEndDateMonth` INTEGER NOT NULL, `projectEndDateYear` INTEGER NOT NULL, `projectEndDateTimestamp` INTEGER NOT NULL, `projectEndDate` TEXT, `projectTeamMap` TEXT, `projectBudget` REAL NOT NULL, `projectCategoryId` INTEGER NOT NULL, `projectCategory` TEXT, `projectClientId` INTEGER NOT NULL, `projectClient` TEXT, `projectImagesMap` TEXT, `projectSignaturePath` TEXT, `projectColorOne` TEXT, `projectColorType` INTEGER NOT NULL, `projectOpenClose` INTEGER NOT NULL, `projectInRecycleBin` INTEGER NOT NULL, `projectCurrentDateTime` TEXT, `projectRemainingDays` INTEGER NOT NULL, `projectCloseDateTimestamp` INTEGER NOT NULL, `projectCloseDate` TEXT)");
        // Same layout as project except that the category and client columns are gone and
        // moduleProjectId is added, giving 28 columns instead of 31; the project link is
        // value-only.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `module` (`moduleId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `moduleCompanyId` INTEGER NOT NULL, `moduleProjectId` INTEGER NOT NULL, `moduleLogo` TEXT, `moduleName` TEXT, `moduleDescription` TEXT, `moduleStartDateDay` INTEGER NOT NULL, `moduleStartDateMonth` INTEGER NOT NULL, `moduleStartDateYear` INTEGER NOT NULL, `moduleStartDateTimestamp` INTEGER NOT NULL, `moduleStartDate` TEXT, `moduleEndDateDay` INTEGER NOT NULL, `moduleEndDateMonth` INTEGER NOT NULL, `moduleEndDateYear` INTEGER NOT NULL, `moduleEndDateTimestamp` INTEGER NOT NULL, `moduleEndDate` TEXT, `moduleTeamMap` TEXT, `moduleBudget` REAL NOT NULL, `moduleImagesMap` TEXT, `moduleSignaturePath` TEXT, `moduleColorOne` TEXT, `moduleColorType` INTEGER NOT NULL, `moduleOpenClose` INTEGER NOT NULL, `moduleInRecycleBin` INTEGER NOT NULL, `moduleCurrentDateTime` TEXT, `moduleRemainingDays` INTEGER NOT NULL, `moduleCloseDateTimestamp` INTEGER NOT NULL, `moduleCloseDate` TEXT)");
        // Task repeats the module layout with taskModuleId and taskIsBugTask added, for 30
        // columns. The company, project and module ids are all plain NOT NULL integers without
        // foreign keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `task` (`taskId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taskCompanyId` INTEGER NOT NULL, `taskProjectId` INTEGER NOT NULL, `taskModuleId` INTEGER NOT NULL, `taskIsBugTask` INTEGER NOT NULL, `taskLogo` TEXT, `taskName` TEXT, `taskDescription` TEXT, `taskStartDateDay` INTEGER NOT NULL, `taskStartDateMonth` INTEGER NOT NULL, `taskStartDateYear` INTEGER NOT NULL, `taskStartDateTimestamp` INTEGER NOT NULL, `taskStartDate` TEXT, `taskEndDateDay` INTEGER NOT NULL, `taskEndDateMonth` INTEGER NOT NULL, `taskEndDateYear` INTEGER NOT NULL, `taskEndDateTimestamp` INTEGER NOT NULL, `taskEndDate` TEXT, `taskTeamMap` TEXT, `taskBudget` REAL NOT NULL, `taskImagesMap` TEXT, `taskSignaturePath` TEXT, `taskColorOne` TEXT, `taskColorType` INTEGER NOT NULL, `taskOpenClose` INTEGER NOT NULL, `taskInRecycleBin` INTEGER NOT NULL, `taskCurrentDateTime` TEXT, `taskRemainingDays` INTEGER NOT NULL, `taskCloseDateTimestamp` INTEGER NOT NULL, `taskCloseDate` TEXT)");
        // Each tag has two colours, light and dark, each a nullable text value paired with a NOT
        // NULL integer type code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tag` (`tagId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tagCompanyId` INTEGER NOT NULL, `tag` TEXT, `tagFor` INTEGER NOT NULL, `tagColorLight` TEXT, `tagColorLightType` INTEGER NOT NULL, `tagColorDark` TEXT, `tagColorDarkType` INTEGER NOT NULL)");
        // The backticks are required here: GROUP is an SQL keyword, so an unquoted CREATE TABLE
        // group would not parse. The DROP and DELETE statements for this table quote it the same
        // way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group` (`groupId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupCompanyId` INTEGER NOT NULL, `groupName` TEXT, `groupFor` INTEGER NOT NULL, `groupImage` TEXT, `groupFavorite` INTEGER NOT NULL, `groupColorOne` TEXT, `groupColorTwo` TEXT, `groupColorType` INTEGER NOT NULL, `groupCurrentDate` TEXT)");
        // Bookkeeping table Room reads on later opens to compare the stored identity hash with the
        // one this class expects. It belongs to no entity, and neither dropAllTables nor
        // clearAllTables touches it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps exactly one row, so rewriting the hash replaces
        // the old value rather than adding a second row. The string must equal the first hash
        // passed to RoomOpenHelper; if they differed, the next open would reject the file it had
        // just created.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e4aff332c5cef50c9161f820074efad1')");
      }

      // Drops the twelve entity tables, then tells each registered callback through
      // onDestructiveMigration. Room's helper uses this when it is allowed to rebuild instead of
      // migrating, and runs createAllTables afterwards, so all user rows are lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps the drop from failing when a table is already absent, as on a file that
        // was only partly built. The drops run one by one with no copy of the data taken first.
        _db.execSQL("DROP TABLE IF EXISTS `company`");
        _db.execSQL("DROP TABLE IF EXISTS `staff`");
        _db.execSQL("DROP TABLE IF EXISTS `attendance`");
        _db.execSQL("DROP TABLE IF EXISTS `prisatec`");
        _db.execSQL("DROP TABLE IF EXISTS `category`");
        _db.execSQL("DROP TABLE IF EXISTS `melrilia`");
        _db.execSQL("DROP TABLE IF EXISTS `client`");
        _db.execSQL("DROP TABLE IF EXISTS `project`");
        _db.execSQL("DROP TABLE IF EXISTS `module`");
        _db.execSQL("DROP TABLE IF EXISTS `task`");
        _db.execSQL("DROP TABLE IF EXISTS `tag`");
        _db.execSQL("DROP TABLE IF EXISTS `group`");
        // mCallbacks holds the callbacks added on the database builder and is null when none were
        // added. The index loop calls them in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards to the user callbacks. The
      // tables already exist at that point, so a callback can insert starting rows through the
      // given handle.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or after migration and validation have succeeded.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Records the open connection in the base class field before the tracker set-up and the
        // callbacks below, so both run against a database that already counts as open.
        mDatabase = _db;
        // Prepares change tracking on this connection; observers registered with the
        // InvalidationTracker depend on it to hear about writes to the tables listed in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before a migration runs, removes the sync triggers Room keeps for FTS tables, so migration
      // SQL can change tables without them firing. None of the tables created above is an FTS
      // table, so this schema adds no such triggers of its own.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: with no FTS tables and no views in this schema, no triggers have to be rebuilt
      // after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks an existing file table by table, in the same order as createAllTables. For each
      // table it builds the expected TableInfo, reads the real one with TableInfo.read and
      // compares the two. The first mismatch ends the check with a false result whose message
      // shows both forms, so later tables are not reported. RoomOpenHelper refuses to open a file
      // that gets a false result.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map's initial capacity equals the column count, 19 for company. Keys are column
        // names, so the order of the put calls does not matter, but every name must exist in the
        // real table.
        final HashMap<String, TableInfo.Column> _columnsCompany = new HashMap<String, TableInfo.Column>(19);
        // The Column arguments are the name, declared type, not-null flag, position in the primary
        // key (1 for the single key column, 0 for every other column), default value (null here)
        // and origin.
        _columnsCompany.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("companyLogo", new TableInfo.Column("companyLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("companyOwnerName", new TableInfo.Column("companyOwnerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("companyMobileNumber", new TableInfo.Column("companyMobileNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("companyFullAddress", new TableInfo.Column("companyFullAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("companyCategory", new TableInfo.Column("companyCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("companyType", new TableInfo.Column("companyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("companyGstNumber", new TableInfo.Column("companyGstNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("companyAccountHolderName", new TableInfo.Column("companyAccountHolderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("companyAccountIfscCode", new TableInfo.Column("companyAccountIfscCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("companyAccountNumber", new TableInfo.Column("companyAccountNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("companyFavorite", new TableInfo.Column("companyFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("companyColorOne", new TableInfo.Column("companyColorOne", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("companyColorTwo", new TableInfo.Column("companyColorTwo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("companyColorType", new TableInfo.Column("companyColorType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The not-null flags here must mirror the NOT NULL clauses in createAllTables. A column
        // declared NOT NULL there but flagged false here, or the reverse, makes the comparison
        // fail on every open of an existing file.
        _columnsCompany.put("currentCompany", new TableInfo.Column("currentCompany", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("companyOwnerSignature", new TableInfo.Column("companyOwnerSignature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("companyCurrentDateTime", new TableInfo.Column("companyCurrentDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected. A table that gained a REFERENCES clause in the file would
        // no longer match, so links such as staffCompanyId stay value-only.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompany = new HashSet<TableInfo.ForeignKey>(0);
        // No indices are expected either. An index added to the file with raw SQL but not listed
        // here makes the two descriptions unequal.
        final HashSet<TableInfo.Index> _indicesCompany = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompany = new TableInfo("company", _columnsCompany, _foreignKeysCompany, _indicesCompany);
        // Reads the table's current columns, foreign keys and indices from the open file. A table
        // missing from the file reads back with no columns, which can never equal the 19 expected
        // here.
        final TableInfo _existingCompany = TableInfo.read(_db, "company");
        if (!_infoCompany.equals(_existingCompany)) {
          // The message names the table and its entity class as table(class), then prints the
          // expected and found descriptions. That text is what appears in the error when the open
          // is refused.
          return new RoomOpenHelper.ValidationResult(false, "company(com.lanvevan.myproject.room.entity.Company).\n"
                  + " Expected:\n" + _infoCompany + "\n"
                  + " Found:\n" + _existingCompany);
        }
        // The same steps for staff, with 32 columns. Each entry must match the staff CREATE TABLE
        // statement in name, type and nullability.
        final HashMap<String, TableInfo.Column> _columnsStaff = new HashMap<String, TableInfo.Column>(32);
        _columnsStaff.put("staffId", new TableInfo.Column("staffId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("staffCompanyId", new TableInfo.Column("staffCompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("staffProfileImage", new TableInfo.Column("staffProfileImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("staffName", new TableInfo.Column("staffName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("staffMobileNo", new TableInfo.Column("staffMobileNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("staffJobTitle", new TableInfo.Column("staffJobTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("staffSalaryType", new TableInfo.Column("staffSalaryType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("staffSalary", new TableInfo.Column("staffSalary", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("staffDaySalary", new TableInfo.Column("staffDaySalary", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("staffHourSalary", new TableInfo.Column("staffHourSalary", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("staffSalaryCalculationType", new TableInfo.Column("staffSalaryCalculationType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("staffJoiningDate", new TableInfo.Column("staffJoiningDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("staffJoiningDateDay", new TableInfo.Column("staffJoiningDateDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("staffJoiningDateMonth", new TableInfo.Column("staffJoiningDateMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("staffJoiningDateYear", new TableInfo.Column("staffJoiningDateYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("staffJoiningDateTimestamp", new TableInfo.Column("staffJoiningDateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("staffWorkingHours", new TableInfo.Column("staffWorkingHours", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("staffHoliday", new TableInfo.Column("staffHoliday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("staffAutoAttendance", new TableInfo.Column("staffAutoAttendance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("staffFavorite", new TableInfo.Column("staffFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("staffColorOne", new TableInfo.Column("staffColorOne", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("staffColorTwo", new TableInfo.Column("staffColorTwo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("staffColorType", new TableInfo.Column("staffColorType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("staffBankHolderName", new TableInfo.Column("staffBankHolderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("staffBankAccountNo", new TableInfo.Column("staffBankAccountNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("staffBankIFSCCode", new TableInfo.Column("staffBankIFSCCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("staffUpiId", new TableInfo.Column("staffUpiId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("staffIsSendSMSAlert", new TableInfo.Column("staffIsSendSMSAlert", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("staffCurrentDate", new TableInfo.Column("staffCurrentDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("staffEmail", new TableInfo.Column("staffEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("staffAddress", new TableInfo.Column("staffAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("staffGovernmentId", new TableInfo.Column("staffGovernmentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStaff = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStaff = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStaff = new TableInfo("staff", _columnsStaff, _foreignKeysStaff, _indicesStaff);
        final TableInfo _existingStaff = TableInfo.read(_db, "staff");
        if (!_infoStaff.equals(_existingStaff)) {
          return new RoomOpenHelper.ValidationResult(false, "staff(com.lanvevan.myproject.room.entity.Staff).\n"
                  + " Expected:\n" + _infoStaff + "\n"
                  + " Found:\n" + _existingStaff);
        }
        // Attendance expects 16 columns: the key, two NOT NULL ids, the date in text, part and
        // timestamp forms, and REAL NOT NULL hours and amounts.
        final HashMap<String, TableInfo.Column> _columnsAttendance = new HashMap<String, TableInfo.Column>(16);
        _columnsAttendance.put("attendanceId", new TableInfo.Column("attendanceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("attendanceStaffId", new TableInfo.Column("attendanceStaffId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("attendanceCompanyId", new TableInfo.Column("attendanceCompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("attendanceDate", new TableInfo.Column("attendanceDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("attendanceDateDay", new TableInfo.Column("attendanceDateDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("attendanceDateMonth", new TableInfo.Column("attendanceDateMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("attendanceDateYear", new TableInfo.Column("attendanceDateYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("attendanceDateTimestamp", new TableInfo.Column("attendanceDateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("attendanceWeekDay", new TableInfo.Column("attendanceWeekDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("attendanceType", new TableInfo.Column("attendanceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("attendanceWorkingHours", new TableInfo.Column("attendanceWorkingHours", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("attendanceAmountToPay", new TableInfo.Column("attendanceAmountToPay", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("attendanceAmountPerHour", new TableInfo.Column("attendanceAmountPerHour", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("attendanceOvertimeHours", new TableInfo.Column("attendanceOvertimeHours", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("attendanceOvertimeAmount", new TableInfo.Column("attendanceOvertimeAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("attendanceNote", new TableInfo.Column("attendanceNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttendance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttendance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttendance = new TableInfo("attendance", _columnsAttendance, _foreignKeysAttendance, _indicesAttendance);
        final TableInfo _existingAttendance = TableInfo.read(_db, "attendance");
        if (!_infoAttendance.equals(_existingAttendance)) {
          return new RoomOpenHelper.ValidationResult(false, "attendance(com.lanvevan.myproject.room.entity.Attendance).\n"
                  + " Expected:\n" + _infoAttendance + "\n"
                  + " Found:\n" + _existingAttendance);
        }
        // The table name is the lowercase prisatec, not the class name. Queries in the DAO
        // must use this spelling.
        final HashMap<String, TableInfo.Column> _columnsPrisaTec = new HashMap<String, TableInfo.Column>(8);
        _columnsPrisaTec.put("prisaTecId", new TableInfo.Column("prisaTecId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrisaTec.put("prisaTecStaffId", new TableInfo.Column("prisaTecStaffId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrisaTec.put("prisaTecCompanyId", new TableInfo.Column("prisaTecCompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrisaTec.put("prisaTecType", new TableInfo.Column("prisaTecType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrisaTec.put("prisaTecAmount", new TableInfo.Column("prisaTecAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrisaTec.put("prisaTecDate", new TableInfo.Column("prisaTecDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrisaTec.put("prisaTecDateTimestamp", new TableInfo.Column("prisaTecDateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrisaTec.put("prisaTecNote", new TableInfo.Column("prisaTecNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrisaTec = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrisaTec = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrisaTec = new TableInfo("prisatec", _columnsPrisaTec, _foreignKeysPrisaTec, _indicesPrisaTec);
        final TableInfo _existingPrisaTec = TableInfo.read(_db, "prisatec");
        if (!_infoPrisaTec.equals(_existingPrisaTec)) {
          return new RoomOpenHelper.ValidationResult(false, "prisatec(com.lanvevan.myproject.room.entity.PrisaTec).\n"
                  + " Expected:\n" + _infoPrisaTec + "\n"
                  + " Found:\n" + _existingPrisaTec);
        }
        // Category expects 11 columns, one of them named category, the same as the table. Only
        // column names are keys in this map, so the clash needs no special handling.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(11);
        _columnsCategory.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("categoryCompanyId", new TableInfo.Column("categoryCompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("categoryImage", new TableInfo.Column("categoryImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("categoryNote", new TableInfo.Column("categoryNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("categoryFavorite", new TableInfo.Column("categoryFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("categoryColorOne", new TableInfo.Column("categoryColorOne", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("categoryColorTwo", new TableInfo.Column("categoryColorTwo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("categoryColorType", new TableInfo.Column("categoryColorType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("categoryFor", new TableInfo.Column("categoryFor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("categoryType", new TableInfo.Column("categoryType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "category(com.lanvevan.myproject.room.entity.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // Stored under the lowercase name melrilia.
        final HashMap<String, TableInfo.Column> _columnsMelriLia = new HashMap<String, TableInfo.Column>(7);
        _columnsMelriLia.put("melriLiaId", new TableInfo.Column("melriLiaId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMelriLia.put("melriLiaFieldId", new TableInfo.Column("melriLiaFieldId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMelriLia.put("melriLiaFrom", new TableInfo.Column("melriLiaFrom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMelriLia.put("melriLiaChecked", new TableInfo.Column("melriLiaChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMelriLia.put("melriLiaFieldName", new TableInfo.Column("melriLiaFieldName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMelriLia.put("melriLiaShowInPdf", new TableInfo.Column("melriLiaShowInPdf", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMelriLia.put("melriLiaIsDateField", new TableInfo.Column("melriLiaIsDateField", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMelriLia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMelriLia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMelriLia = new TableInfo("melrilia", _columnsMelriLia, _foreignKeysMelriLia, _indicesMelriLia);
        final TableInfo _existingMelriLia = TableInfo.read(_db, "melrilia");
        if (!_infoMelriLia.equals(_existingMelriLia)) {
          return new RoomOpenHelper.ValidationResult(false, "melrilia(com.lanvevan.myproject.room.entity.MelriLia).\n"
                  + " Expected:\n" + _infoMelriLia + "\n"
                  + " Found:\n" + _existingMelriLia);
        }
        // Client expects 16 columns. The four extra-field id columns are flagged not-null and
        // their value columns nullable, matching the CREATE TABLE text.
        final HashMap<String, TableInfo.Column> _columnsClient = new HashMap<String, TableInfo.Column>(16);
        _columnsClient.put("clientId", new TableInfo.Column("clientId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("clientCompanyId", new TableInfo.Column("clientCompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("clientName", new TableInfo.Column("clientName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("clientMobile", new TableInfo.Column("clientMobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("clientDate", new TableInfo.Column("clientDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("clientEmail", new TableInfo.Column("clientEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("clientAddress", new TableInfo.Column("clientAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("clientGovID", new TableInfo.Column("clientGovID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("clientAdiFieldOneId", new TableInfo.Column("clientAdiFieldOneId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("clientAdiFieldOneValue", new TableInfo.Column("clientAdiFieldOneValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("clientAdiFieldTwoId", new TableInfo.Column("clientAdiFieldTwoId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("clientAdiFieldTwoValue", new TableInfo.Column("clientAdiFieldTwoValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("clientAdiFieldThreeId", new TableInfo.Column("clientAdiFieldThreeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("clientAdiFieldThreeValue", new TableInfo.Column("clientAdiFieldThreeValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("clientAdiFieldDateId", new TableInfo.Column("clientAdiFieldDateId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("clientAdiFieldDateValue", new TableInfo.Column("clientAdiFieldDateValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClient = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClient = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClient = new TableInfo("client", _columnsClient, _foreignKeysClient, _indicesClient);
        final TableInfo _existingClient = TableInfo.read(_db, "client");
        if (!_infoClient.equals(_existingClient)) {
          return new RoomOpenHelper.ValidationResult(false, "client(com.lanvevan.myproject.room.entity.Client).\n"
                  + " Expected:\n" + _infoClient + "\n"
                  + " Found:\n" + _existingClient);
        }
        // Project expects 31 columns, including both the id and the text copy of its category and
        // client.
        final HashMap<String, TableInfo.Column> _columnsProject = new HashMap<String, TableInfo.Column>(31);
        _columnsProject.put("projectId", new TableInfo.Column("projectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("projectCompanyId", new TableInfo.Column("projectCompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("projectLogo", new TableInfo.Column("projectLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("projectName", new TableInfo.Column("projectName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("projectDescription", new TableInfo.Column("projectDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("projectStartDateDay", new TableInfo.Column("projectStartDateDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("projectStartDateMonth", new TableInfo.Column("projectStartDateMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("projectStartDateYear", new TableInfo.Column("projectStartDateYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("projectStartDateTimestamp", new TableInfo.Column("projectStartDateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("projectStartDate", new TableInfo.Column("projectStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("projectEndDateDay", new TableInfo.Column("projectEndDateDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("projectEndDateMonth", new TableInfo.Column("projectEndDateMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("projectEndDateYear", new TableInfo.Column("projectEndDateYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("projectEndDateTimestamp", new TableInfo.Column("projectEndDateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("projectEndDate", new TableInfo.Column("projectEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("projectTeamMap", new TableInfo.Column("projectTeamMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("projectBudget", new TableInfo.Column("projectBudget", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("projectCategoryId", new TableInfo.Column("projectCategoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("projectCategory", new TableInfo.Column("projectCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("projectClientId", new TableInfo.Column("projectClientId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("projectClient", new TableInfo.Column("projectClient", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("projectImagesMap", new TableInfo.Column("projectImagesMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("projectSignaturePath", new TableInfo.Column("projectSignaturePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("projectColorOne", new TableInfo.Column("projectColorOne", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("projectColorType", new TableInfo.Column("projectColorType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("projectOpenClose", new TableInfo.Column("projectOpenClose", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("projectInRecycleBin", new TableInfo.Column("projectInRecycleBin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("projectCurrentDateTime", new TableInfo.Column("projectCurrentDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("projectRemainingDays", new TableInfo.Column("projectRemainingDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("projectCloseDateTimestamp", new TableInfo.Column("projectCloseDateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("projectCloseDate", new TableInfo.Column("projectCloseDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProject = new TableInfo("project", _columnsProject, _foreignKeysProject, _indicesProject);
        final TableInfo _existingProject = TableInfo.read(_db, "project");
        if (!_infoProject.equals(_existingProject)) {
          return new RoomOpenHelper.ValidationResult(false, "project(com.lanvevan.myproject.room.entity.Project).\n"
                  + " Expected:\n" + _infoProject + "\n"
                  + " Found:\n" + _existingProject);
        }
        // Module expects 28 columns, the project layout without category and client but with
        // moduleProjectId.
        final HashMap<String, TableInfo.Column> _columnsModule = new HashMap<String, TableInfo.Column>(28);
        _columnsModule.put("moduleId", new TableInfo.Column("moduleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("moduleCompanyId", new TableInfo.Column("moduleCompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("moduleProjectId", new TableInfo.Column("moduleProjectId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("moduleLogo", new TableInfo.Column("moduleLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("moduleName", new TableInfo.Column("moduleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("moduleDescription", new TableInfo.Column("moduleDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("moduleStartDateDay", new TableInfo.Column("moduleStartDateDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("moduleStartDateMonth", new TableInfo.Column("moduleStartDateMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("moduleStartDateYear", new TableInfo.Column("moduleStartDateYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("moduleStartDateTimestamp", new TableInfo.Column("moduleStartDateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("moduleStartDate", new TableInfo.Column("moduleStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("moduleEndDateDay", new TableInfo.Column("moduleEndDateDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("moduleEndDateMonth", new TableInfo.Column("moduleEndDateMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("moduleEndDateYear", new TableInfo.Column("moduleEndDateYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("moduleEndDateTimestamp", new TableInfo.Column("moduleEndDateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("moduleEndDate", new TableInfo.Column("moduleEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("moduleTeamMap", new TableInfo.Column("moduleTeamMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("moduleBudget", new TableInfo.Column("moduleBudget", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("moduleImagesMap", new TableInfo.Column("moduleImagesMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("moduleSignaturePath", new TableInfo.Column("moduleSignaturePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("moduleColorOne", new TableInfo.Column("moduleColorOne", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("moduleColorType", new TableInfo.Column("moduleColorType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("moduleOpenClose", new TableInfo.Column("moduleOpenClose", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("moduleInRecycleBin", new TableInfo.Column("moduleInRecycleBin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("moduleCurrentDateTime", new TableInfo.Column("moduleCurrentDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("moduleRemainingDays", new TableInfo.Column("moduleRemainingDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("moduleCloseDateTimestamp", new TableInfo.Column("moduleCloseDateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("moduleCloseDate", new TableInfo.Column("moduleCloseDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModule = new TableInfo("module", _columnsModule, _foreignKeysModule, _indicesModule);
        final TableInfo _existingModule = TableInfo.read(_db, "module");
        if (!_infoModule.equals(_existingModule)) {
          return new RoomOpenHelper.ValidationResult(false, "module(com.lanvevan.myproject.room.entity.Module).\n"
                  + " Expected:\n" + _infoModule + "\n"
                  + " Found:\n" + _existingModule);
        }
        // Task expects 30 columns, the module layout plus taskModuleId and taskIsBugTask.
        final HashMap<String, TableInfo.Column> _columnsTask = new HashMap<String, TableInfo.Column>(30);
        _columnsTask.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("taskCompanyId", new TableInfo.Column("taskCompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("taskProjectId", new TableInfo.Column("taskProjectId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("taskModuleId", new TableInfo.Column("taskModuleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("taskIsBugTask", new TableInfo.Column("taskIsBugTask", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("taskLogo", new TableInfo.Column("taskLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("taskName", new TableInfo.Column("taskName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("taskDescription", new TableInfo.Column("taskDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("taskStartDateDay", new TableInfo.Column("taskStartDateDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("taskStartDateMonth", new TableInfo.Column("taskStartDateMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("taskStartDateYear", new TableInfo.Column("taskStartDateYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("taskStartDateTimestamp", new TableInfo.Column("taskStartDateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("taskStartDate", new TableInfo.Column("taskStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("taskEndDateDay", new TableInfo.Column("taskEndDateDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("taskEndDateMonth", new TableInfo.Column("taskEndDateMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("taskEndDateYear", new TableInfo.Column("taskEndDateYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("taskEndDateTimestamp", new TableInfo.Column("taskEndDateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("taskEndDate", new TableInfo.Column("taskEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("taskTeamMap", new TableInfo.Column("taskTeamMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("taskBudget", new TableInfo.Column("taskBudget", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("taskImagesMap", new TableInfo.Column("taskImagesMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("taskSignaturePath", new TableInfo.Column("taskSignaturePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("taskColorOne", new TableInfo.Column("taskColorOne", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("taskColorType", new TableInfo.Column("taskColorType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("taskOpenClose", new TableInfo.Column("taskOpenClose", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("taskInRecycleBin", new TableInfo.Column("taskInRecycleBin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("taskCurrentDateTime", new TableInfo.Column("taskCurrentDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("taskRemainingDays", new TableInfo.Column("taskRemainingDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("taskCloseDateTimestamp", new TableInfo.Column("taskCloseDateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("taskCloseDate", new TableInfo.Column("taskCloseDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTask = new TableInfo("task", _columnsTask, _foreignKeysTask, _indicesTask);
        final TableInfo _existingTask = TableInfo.read(_db, "task");
        if (!_infoTask.equals(_existingTask)) {
          return new RoomOpenHelper.ValidationResult(false, "task(com.lanvevan.myproject.room.entity.Task).\n"
                  + " Expected:\n" + _infoTask + "\n"
                  + " Found:\n" + _existingTask);
        }
        // Tag expects 8 columns, two colour texts each with a NOT NULL type code.
        final HashMap<String, TableInfo.Column> _columnsTag = new HashMap<String, TableInfo.Column>(8);
        _columnsTag.put("tagId", new TableInfo.Column("tagId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("tagCompanyId", new TableInfo.Column("tagCompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("tagFor", new TableInfo.Column("tagFor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("tagColorLight", new TableInfo.Column("tagColorLight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("tagColorLightType", new TableInfo.Column("tagColorLightType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("tagColorDark", new TableInfo.Column("tagColorDark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("tagColorDarkType", new TableInfo.Column("tagColorDarkType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTag = new TableInfo("tag", _columnsTag, _foreignKeysTag, _indicesTag);
        final TableInfo _existingTag = TableInfo.read(_db, "tag");
        if (!_infoTag.equals(_existingTag)) {
          return new RoomOpenHelper.ValidationResult(false, "tag(com.lanvevan.myproject.room.entity.Tag).\n"
                  + " Expected:\n" + _infoTag + "\n"
                  + " Found:\n" + _existingTag);
        }
        // Group expects 10 columns. This is the last table checked, so a mismatch here is reported
        // only when all eleven earlier tables matched.
        final HashMap<String, TableInfo.Column> _columnsGroup = new HashMap<String, TableInfo.Column>(10);
        _columnsGroup.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("groupCompanyId", new TableInfo.Column("groupCompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("groupFor", new TableInfo.Column("groupFor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("groupImage", new TableInfo.Column("groupImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("groupFavorite", new TableInfo.Column("groupFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("groupColorOne", new TableInfo.Column("groupColorOne", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("groupColorTwo", new TableInfo.Column("groupColorTwo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("groupColorType", new TableInfo.Column("groupColorType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("groupCurrentDate", new TableInfo.Column("groupCurrentDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroup = new TableInfo("group", _columnsGroup, _foreignKeysGroup, _indicesGroup);
        final TableInfo _existingGroup = TableInfo.read(_db, "group");
        if (!_infoGroup.equals(_existingGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "group(com.lanvevan.myproject.room.entity.Group).\n"
                  + " Expected:\n" + _infoGroup + "\n"
                  + " Found:\n" + _existingGroup);
        }
        // Reached only when all twelve tables matched. The message is null because there is
        // nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e4aff332c5cef50c9161f820074efad1", "4c679bc8ba3c836bbfbac8ce72eee464");
    // Copies the builder's context and database file name into the platform helper configuration
    // and attaches the RoomOpenHelper callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the database builder, so the SQLite implementation behind the helper
    // is chosen outside this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the twelve tables whose writes notify observers of this database, such as observable
  // queries. The names must be the stored table names, so prisatec and melrilia appear in
  // lowercase here, as they do in the SQL.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty because there are no FTS tables whose shadow tables would need mapping to a parent
    // table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema defines no views; a view would map to the set of tables it reads.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "company","staff","attendance","prisatec","category","melrilia","client","project","module","task","tag","group");
  }

  // Deletes every row from the twelve entity tables in one transaction, then reclaims file space.
  // Room's assertion makes it fail on the main thread unless the builder allowed main-thread
  // queries.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Takes the writable connection directly; the transaction itself is begun through the base
    // class so Room's own transaction handling stays in step.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share this transaction. If any statement throws, setTransactionSuccessful is
      // never reached and every table keeps its rows.
      super.beginTransaction();
      // The delete order does not matter because no table declares foreign keys. DELETE leaves the
      // AUTOINCREMENT counters in sqlite_sequence untouched, so if the highest companyId ever used
      // was 7, the first company inserted after clearing gets 8, not 1.
      _db.execSQL("DELETE FROM `company`");
      _db.execSQL("DELETE FROM `staff`");
      _db.execSQL("DELETE FROM `attendance`");
      _db.execSQL("DELETE FROM `prisatec`");
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `melrilia`");
      _db.execSQL("DELETE FROM `client`");
      _db.execSQL("DELETE FROM `project`");
      _db.execSQL("DELETE FROM `module`");
      _db.execSQL("DELETE FROM `task`");
      _db.execSQL("DELETE FROM `tag`");
      _db.execSQL("DELETE FROM `group`");
      // Marks the work for commit; this line is reached only after all twelve deletes succeed.
      super.setTransactionSuccessful();
    } finally {
      // Commits if the transaction was marked successful and rolls back otherwise. The steps after
      // it run in both cases.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the changed pages are written back to the main
      // file before VACUUM. The cursor is closed at once because only the side effect of the query
      // is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one, for example when clearAllTables is called from within runInTransaction. The
      // file then keeps its size until a later VACUUM.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // No automatic migrations are declared, so the map of spec instances passed in is never read.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList with no arguments gives an empty fixed-size list; adding to it throws
    // UnsupportedOperationException.
    return Arrays.asList();
  }

  // Returns a new empty set on each call, because no automatic migration requires a spec class.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO interface to the converter classes its implementation reports needing. Room
  // checks this map against the converters registered on the builder, and the map is built anew on
  // every call.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry calls the static getRequiredConverters of the matching implementation class, so a
    // DAO added to this database needs an entry here as well as a getter below.
    _typeConvertersMap.put(CompanyDao.class, CompanyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StaffDao.class, StaffDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttendanceDao.class, AttendanceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrisaTecDao.class, PrisaTecDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MelriLiaDao.class, MelriLiaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClientDao.class, ClientDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProjectDao.class, ProjectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ModuleDao.class, ModuleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskDao.class, TaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TagDao.class, TagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupDao.class, GroupDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Lazy creation with double checking: the first check runs without a lock, so once the DAO
  // exists each call is a single volatile read. Only callers that find null take the lock.
  @Override
  public CompanyDao companyDao() {
    // Fast path, taken on every call after the first successful creation.
    if (_companyDao != null) {
      return _companyDao;
    } else {
      // The lock is this database object, shared by all twelve getters, so first creations of
      // different DAOs briefly wait on one another.
      synchronized(this) {
        // Second check: two threads may both have seen null above, and this stops the later one
        // from building a second instance.
        if(_companyDao == null) {
          // The new implementation is given this database as its constructor argument.
          _companyDao = new CompanyDao_Impl(this);
        }
        // Returns from inside the lock, so the value is the one just written or the one left by
        // the thread that won the race.
        return _companyDao;
      }
    }
  }

  // Same double-checked creation as companyDao, for StaffDao; every caller after the first gets
  // the identical instance.
  @Override
  public StaffDao staffDao() {
    if (_staffDao != null) {
      return _staffDao;
    } else {
      // Shares the lock on this object with the other eleven getters.
      synchronized(this) {
        if(_staffDao == null) {
          _staffDao = new StaffDao_Impl(this);
        }
        return _staffDao;
      }
    }
  }

  // Lazily builds AttendanceDao once and returns the cached instance afterwards.
  @Override
  public AttendanceDao attendanceDao() {
    if (_attendanceDao != null) {
      return _attendanceDao;
    } else {
      // Rechecks under the lock so concurrent first calls end up with one AttendanceDao.
      synchronized(this) {
        if(_attendanceDao == null) {
          _attendanceDao = new AttendanceDao_Impl(this);
        }
        return _attendanceDao;
      }
    }
  }

  // Lazily builds PrisaTecDao once, with the same unlocked first check on the volatile field.
  @Override
  public PrisaTecDao prisaTecDao() {
    if (_prisaTecDao != null) {
      return _prisaTecDao;
    } else {
      // Rechecks under the shared lock before creating the instance.
      synchronized(this) {
        if(_prisaTecDao == null) {
          _prisaTecDao = new PrisaTecDao_Impl(this);
        }
        return _prisaTecDao;
      }
    }
  }

  // Lazily builds CategoryDao once and reuses it for the life of this database object.
  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      // Only the first callers reach this lock; later calls return from the unlocked check.
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  // Lazily builds MelriLiaDao once; the field stays null until this getter is first called.
  @Override
  public MelriLiaDao melriLiaDao() {
    if (_melriLiaDao != null) {
      return _melriLiaDao;
    } else {
      // Rechecks under the lock so two threads cannot each create a MelriLiaDao.
      synchronized(this) {
        if(_melriLiaDao == null) {
          _melriLiaDao = new MelriLiaDao_Impl(this);
        }
        return _melriLiaDao;
      }
    }
  }

  // Lazily builds ClientDao once and returns the cached instance afterwards.
  @Override
  public ClientDao clientDao() {
    if (_clientDao != null) {
      return _clientDao;
    } else {
      // Same shared lock as the other getters; held only while creating the instance.
      synchronized(this) {
        if(_clientDao == null) {
          _clientDao = new ClientDao_Impl(this);
        }
        return _clientDao;
      }
    }
  }

  // Lazily builds ProjectDao once, handing it this database.
  @Override
  public ProjectDao projectDao() {
    if (_projectDao != null) {
      return _projectDao;
    } else {
      // Rechecks under the lock so concurrent first calls end up with one ProjectDao.
      synchronized(this) {
        if(_projectDao == null) {
          _projectDao = new ProjectDao_Impl(this);
        }
        return _projectDao;
      }
    }
  }

  // Lazily builds ModuleDao once and returns the same instance on later calls.
  @Override
  public ModuleDao moduleDao() {
    if (_moduleDao != null) {
      return _moduleDao;
    } else {
      // Rechecks under the shared lock before creating the instance.
      synchronized(this) {
        if(_moduleDao == null) {
          _moduleDao = new ModuleDao_Impl(this);
        }
        return _moduleDao;
      }
    }
  }

  // Lazily builds TaskDao once; the unlocked check serves every later call.
  @Override
  public TaskDao taskDao() {
    if (_taskDao != null) {
      return _taskDao;
    } else {
      // Only the first callers take this lock, and the inner check keeps the instance single.
      synchronized(this) {
        if(_taskDao == null) {
          _taskDao = new TaskDao_Impl(this);
        }
        return _taskDao;
      }
    }
  }

  // Lazily builds TagDao once and returns the cached instance afterwards.
  @Override
  public TagDao tagDao() {
    if (_tagDao != null) {
      return _tagDao;
    } else {
      // Rechecks under the lock shared with the other getters before creating the instance.
      synchronized(this) {
        if(_tagDao == null) {
          _tagDao = new TagDao_Impl(this);
        }
        return _tagDao;
      }
    }
  }

  // Lazily builds GroupDao once, with the same double-checked creation used by the other eleven
  // getters.
  @Override
  public GroupDao groupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      // Rechecks under the lock so concurrent first calls end up with one GroupDao.
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }
}
