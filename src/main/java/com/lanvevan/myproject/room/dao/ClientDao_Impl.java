/*
 * Carries out the ClientDao operations against a RoomDatabase. The constructor builds three
 * statement adapters, which bind a Client's sixteen fields, or just its id, to positional
 * parameters. insertCustomer, update and deleteClient each run one of these adapters inside its
 * own transaction. The two list methods return LiveData whose callable copies every cursor row
 * into a new Client. The invalidation tracker runs that callable again after any write to the
 * client table, whichever company the row belongs to. getById reads at most one row on the
 * caller's thread. The unfiltered list and the company-filtered list differ only in their WHERE
 * clause and its one bound argument.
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

import com.lanvevan.myproject.room.entity.Client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO for the client table. The LiveData lists re-run when the client table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClientDao_Impl implements ClientDao {
  // Database shared by every adapter and query here; it is fixed at construction.
  private final RoomDatabase __db;

  // Insert statement; the adapter keeps it and rebinds it for each call.
  private final EntityInsertionAdapter<Client> __insertionAdapterOfClient;

  // Delete statement keyed on clientId only.
  private final EntityDeletionOrUpdateAdapter<Client> __deletionAdapterOfClient;

  // Update statement that rewrites all sixteen columns of the row matched by clientId.
  private final EntityDeletionOrUpdateAdapter<Client> __updateAdapterOfClient;

  public ClientDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: it has sixteen columns and sixteen placeholders, bound in the order listed.
    // Adding a Client field means changing the column list and every bind index after it.
    this.__insertionAdapterOfClient = new EntityInsertionAdapter<Client>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in place of an id of 0, so a new Client left at id 0 receives a
        // key from the database, while a non-zero id is used as given. OR ABORT turns a conflict,
        // such as an existing clientId, into an exception that leaves insertCustomer uncommitted.
        return "INSERT OR ABORT INTO `client` (`clientId`,`clientCompanyId`,`clientName`,`clientMobile`,`clientDate`,`clientEmail`,`clientAddress`,`clientGovID`,`clientAdiFieldOneId`,`clientAdiFieldOneValue`,`clientAdiFieldTwoId`,`clientAdiFieldTwoValue`,`clientAdiFieldThreeId`,`clientAdiFieldThreeValue`,`clientAdiFieldDateId`,`clientAdiFieldDateValue`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Client value) {
        // Getter and column names differ here: getId feeds clientId and getCompanyId feeds
        // clientCompanyId.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCompanyId());
        // A text field is bound as SQL NULL when it is null, because bindString does not take
        // null. The same check repeats for every String field below.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMobile());
        }
        // The date is stored as text exactly as the entity holds it, with no conversion or format
        // check.
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddress());
        }
        // getGovernmentID maps to the column clientGovID.
        if (value.getGovernmentID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGovernmentID());
        }
        // Each of the four extra fields is a pair: an int id bound directly, then its String value
        // bound with the null check. Positions 9 to 16 therefore alternate between id and value.
        stmt.bindLong(9, value.getAdditionalFieldOneId());
        if (value.getAdditionalFieldOneValue() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAdditionalFieldOneValue());
        }
        stmt.bindLong(11, value.getAdditionalFieldTwoId());
        if (value.getAdditionalFieldTwoValue() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAdditionalFieldTwoValue());
        }
        stmt.bindLong(13, value.getAdditionalFieldThreeId());
        if (value.getAdditionalFieldThreeValue() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAdditionalFieldThreeValue());
        }
        // The date extra field also keeps its value as text, at positions 15 and 16.
        stmt.bindLong(15, value.getAdditionalFieldDateId());
        if (value.getAdditionalFieldDateValue() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAdditionalFieldDateValue());
        }
      }
    };
    // Delete adapter: only the id is bound, so the other fields of the Client passed in do not
    // matter. An id with no matching row removes nothing and throws nothing.
    this.__deletionAdapterOfClient = new EntityDeletionOrUpdateAdapter<Client>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `client` WHERE `clientId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Client value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter: it has seventeen placeholders, the sixteen SET columns and then the id again
    // for the WHERE clause.
    this.__updateAdapterOfClient = new EntityDeletionOrUpdateAdapter<Client>(__db) {
      @Override
      public String createQuery() {
        // clientId is set to the same value it is matched on, so the key never changes. If no row
        // has that id, the statement changes nothing and raises no error; OR ABORT only acts on a
        // constraint conflict.
        return "UPDATE OR ABORT `client` SET `clientId` = ?,`clientCompanyId` = ?,`clientName` = ?,`clientMobile` = ?,`clientDate` = ?,`clientEmail` = ?,`clientAddress` = ?,`clientGovID` = ?,`clientAdiFieldOneId` = ?,`clientAdiFieldOneValue` = ?,`clientAdiFieldTwoId` = ?,`clientAdiFieldTwoValue` = ?,`clientAdiFieldThreeId` = ?,`clientAdiFieldThreeValue` = ?,`clientAdiFieldDateId` = ?,`clientAdiFieldDateValue` = ? WHERE `clientId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Client value) {
        // Positions 1 to 16 follow the SET list, in the same order in which the insert adapter
        // binds its columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCompanyId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMobile());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddress());
        }
        if (value.getGovernmentID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGovernmentID());
        }
        stmt.bindLong(9, value.getAdditionalFieldOneId());
        if (value.getAdditionalFieldOneValue() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAdditionalFieldOneValue());
        }
        stmt.bindLong(11, value.getAdditionalFieldTwoId());
        if (value.getAdditionalFieldTwoValue() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAdditionalFieldTwoValue());
        }
        stmt.bindLong(13, value.getAdditionalFieldThreeId());
        if (value.getAdditionalFieldThreeValue() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAdditionalFieldThreeValue());
        }
        stmt.bindLong(15, value.getAdditionalFieldDateId());
        if (value.getAdditionalFieldDateValue() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAdditionalFieldDateValue());
        }
        // Position 17 is the WHERE key and must come from getId, the same value as position 1.
        stmt.bindLong(17, value.getId());
      }
    };
  }

  // Inserts one client in its own transaction. setTransactionSuccessful is reached only when the
  // insert returns normally. endTransaction in finally then commits, or rolls back after an
  // exception, which still propagates to the caller.
  @Override
  public void insertCustomer(final Client client) {
    // Fails fast when called from inside a suspending transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfClient.insert(client);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same transaction pattern as insertCustomer. The row count returned by handle is
  // dropped, so the caller cannot tell whether anything was deleted.
  @Override
  public void deleteClient(final Client client) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfClient.handle(client);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same transaction pattern. The count of changed rows is dropped, so updating a Client
  // that was never stored is silent.
  @Override
  public void update(final Client client) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfClient.handle(client);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The callable runs on Room's query executor while the LiveData is observed, and runs again
  // after each write to the client table.
  @Override
  public LiveData<List<Client>> clientList() {
    final String _sql = "SELECT * FROM client";
    // There are no arguments to bind. The statement is acquired once and shared by every rerun,
    // and it goes back to the pool only in the callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the client table only; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"client"}, false, new Callable<List<Client>>() {
      @Override
      public List<Client> call() throws Exception {
        // false keeps the live cursor instead of copying it, and null means the query cannot be
        // cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name on each run. getColumnIndexOrThrow throws if a
          // column such as clientGovID is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientCompanyId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "clientMobile");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "clientDate");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "clientEmail");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAddress");
          final int _cursorIndexOfGovernmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "clientGovID");
          final int _cursorIndexOfAdditionalFieldOneId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAdiFieldOneId");
          final int _cursorIndexOfAdditionalFieldOneValue = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAdiFieldOneValue");
          final int _cursorIndexOfAdditionalFieldTwoId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAdiFieldTwoId");
          final int _cursorIndexOfAdditionalFieldTwoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAdiFieldTwoValue");
          final int _cursorIndexOfAdditionalFieldThreeId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAdiFieldThreeId");
          final int _cursorIndexOfAdditionalFieldThreeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAdiFieldThreeValue");
          final int _cursorIndexOfAdditionalFieldDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAdiFieldDateId");
          final int _cursorIndexOfAdditionalFieldDateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAdiFieldDateValue");
          // The list is presized to the row count, so no rows gives an empty list, not null.
          final List<Client> _result = new ArrayList<Client>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Client _item;
            // A new Client is created for each row and filled only through setters. The entity
            // therefore needs a no-argument constructor and a setter for each mapped column.
            _item = new Client();
            final int _tmpId;
            // Integer columns are read with getInt and no NULL check. The text columns below test
            // isNull first and store null for SQL NULL.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            _item.setCompanyId(_tmpCompanyId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            _item.setMobile(_tmpMobile);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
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
            final String _tmpGovernmentID;
            if (_cursor.isNull(_cursorIndexOfGovernmentID)) {
              _tmpGovernmentID = null;
            } else {
              _tmpGovernmentID = _cursor.getString(_cursorIndexOfGovernmentID);
            }
            _item.setGovernmentID(_tmpGovernmentID);
            // Extra field ids are ints read directly. Their values are text, and SQL NULL stays
            // null.
            final int _tmpAdditionalFieldOneId;
            _tmpAdditionalFieldOneId = _cursor.getInt(_cursorIndexOfAdditionalFieldOneId);
            _item.setAdditionalFieldOneId(_tmpAdditionalFieldOneId);
            final String _tmpAdditionalFieldOneValue;
            if (_cursor.isNull(_cursorIndexOfAdditionalFieldOneValue)) {
              _tmpAdditionalFieldOneValue = null;
            } else {
              _tmpAdditionalFieldOneValue = _cursor.getString(_cursorIndexOfAdditionalFieldOneValue);
            }
            _item.setAdditionalFieldOneValue(_tmpAdditionalFieldOneValue);
            final int _tmpAdditionalFieldTwoId;
            _tmpAdditionalFieldTwoId = _cursor.getInt(_cursorIndexOfAdditionalFieldTwoId);
            _item.setAdditionalFieldTwoId(_tmpAdditionalFieldTwoId);
            final String _tmpAdditionalFieldTwoValue;
            if (_cursor.isNull(_cursorIndexOfAdditionalFieldTwoValue)) {
              _tmpAdditionalFieldTwoValue = null;
            } else {
              _tmpAdditionalFieldTwoValue = _cursor.getString(_cursorIndexOfAdditionalFieldTwoValue);
            }
            _item.setAdditionalFieldTwoValue(_tmpAdditionalFieldTwoValue);
            final int _tmpAdditionalFieldThreeId;
            _tmpAdditionalFieldThreeId = _cursor.getInt(_cursorIndexOfAdditionalFieldThreeId);
            _item.setAdditionalFieldThreeId(_tmpAdditionalFieldThreeId);
            final String _tmpAdditionalFieldThreeValue;
            if (_cursor.isNull(_cursorIndexOfAdditionalFieldThreeValue)) {
              _tmpAdditionalFieldThreeValue = null;
            } else {
              _tmpAdditionalFieldThreeValue = _cursor.getString(_cursorIndexOfAdditionalFieldThreeValue);
            }
            _item.setAdditionalFieldThreeValue(_tmpAdditionalFieldThreeValue);
            final int _tmpAdditionalFieldDateId;
            _tmpAdditionalFieldDateId = _cursor.getInt(_cursorIndexOfAdditionalFieldDateId);
            _item.setAdditionalFieldDateId(_tmpAdditionalFieldDateId);
            final String _tmpAdditionalFieldDateValue;
            if (_cursor.isNull(_cursorIndexOfAdditionalFieldDateValue)) {
              _tmpAdditionalFieldDateValue = null;
            } else {
              _tmpAdditionalFieldDateValue = _cursor.getString(_cursorIndexOfAdditionalFieldDateValue);
            }
            _item.setAdditionalFieldDateValue(_tmpAdditionalFieldDateValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement once this callable is garbage-collected, which can only
      // happen after the LiveData holding it is gone.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // companyId is bound once, when this method is called; to watch another company, call it again
  // and observe the new LiveData. The query still reruns after writes to any client row, including
  // rows of other companies, though only matching rows come back.
  @Override
  public LiveData<List<Client>> clientList(final int companyId) {
    final String _sql = "SELECT * FROM client WHERE clientCompanyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds companyId to the single placeholder at index 1, because SQLite parameters start at 1.
    // Every rerun reuses this binding.
    _statement.bindLong(_argIndex, companyId);
    // Uses the same table list as the unfiltered list. For example, inserting a client of company
    // 2 also requeries an observer of company 1, which gets the same rows back.
    return __db.getInvalidationTracker().createLiveData(new String[]{"client"}, false, new Callable<List<Client>>() {
      @Override
      public List<Client> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookup, row mapping and null handling match clientList() exactly. A change to
          // the Client columns has to be made in both callables and in getById.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientCompanyId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "clientMobile");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "clientDate");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "clientEmail");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAddress");
          final int _cursorIndexOfGovernmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "clientGovID");
          final int _cursorIndexOfAdditionalFieldOneId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAdiFieldOneId");
          final int _cursorIndexOfAdditionalFieldOneValue = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAdiFieldOneValue");
          final int _cursorIndexOfAdditionalFieldTwoId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAdiFieldTwoId");
          final int _cursorIndexOfAdditionalFieldTwoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAdiFieldTwoValue");
          final int _cursorIndexOfAdditionalFieldThreeId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAdiFieldThreeId");
          final int _cursorIndexOfAdditionalFieldThreeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAdiFieldThreeValue");
          final int _cursorIndexOfAdditionalFieldDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAdiFieldDateId");
          final int _cursorIndexOfAdditionalFieldDateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAdiFieldDateValue");
          // A company with no clients gives an empty list, not null.
          final List<Client> _result = new ArrayList<Client>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Client _item;
            _item = new Client();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            _item.setCompanyId(_tmpCompanyId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            _item.setMobile(_tmpMobile);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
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
            final String _tmpGovernmentID;
            if (_cursor.isNull(_cursorIndexOfGovernmentID)) {
              _tmpGovernmentID = null;
            } else {
              _tmpGovernmentID = _cursor.getString(_cursorIndexOfGovernmentID);
            }
            _item.setGovernmentID(_tmpGovernmentID);
            final int _tmpAdditionalFieldOneId;
            _tmpAdditionalFieldOneId = _cursor.getInt(_cursorIndexOfAdditionalFieldOneId);
            _item.setAdditionalFieldOneId(_tmpAdditionalFieldOneId);
            final String _tmpAdditionalFieldOneValue;
            if (_cursor.isNull(_cursorIndexOfAdditionalFieldOneValue)) {
              _tmpAdditionalFieldOneValue = null;
            } else {
              _tmpAdditionalFieldOneValue = _cursor.getString(_cursorIndexOfAdditionalFieldOneValue);
            }
            _item.setAdditionalFieldOneValue(_tmpAdditionalFieldOneValue);
            final int _tmpAdditionalFieldTwoId;
            _tmpAdditionalFieldTwoId = _cursor.getInt(_cursorIndexOfAdditionalFieldTwoId);
            _item.setAdditionalFieldTwoId(_tmpAdditionalFieldTwoId);
            final String _tmpAdditionalFieldTwoValue;
            if (_cursor.isNull(_cursorIndexOfAdditionalFieldTwoValue)) {
              _tmpAdditionalFieldTwoValue = null;
            } else {
              _tmpAdditionalFieldTwoValue = _cursor.getString(_cursorIndexOfAdditionalFieldTwoValue);
            }
            _item.setAdditionalFieldTwoValue(_tmpAdditionalFieldTwoValue);
            final int _tmpAdditionalFieldThreeId;
            _tmpAdditionalFieldThreeId = _cursor.getInt(_cursorIndexOfAdditionalFieldThreeId);
            _item.setAdditionalFieldThreeId(_tmpAdditionalFieldThreeId);
            final String _tmpAdditionalFieldThreeValue;
            if (_cursor.isNull(_cursorIndexOfAdditionalFieldThreeValue)) {
              _tmpAdditionalFieldThreeValue = null;
            } else {
              _tmpAdditionalFieldThreeValue = _cursor.getString(_cursorIndexOfAdditionalFieldThreeValue);
            }
            _item.setAdditionalFieldThreeValue(_tmpAdditionalFieldThreeValue);
            final int _tmpAdditionalFieldDateId;
            _tmpAdditionalFieldDateId = _cursor.getInt(_cursorIndexOfAdditionalFieldDateId);
            _item.setAdditionalFieldDateId(_tmpAdditionalFieldDateId);
            final String _tmpAdditionalFieldDateValue;
            if (_cursor.isNull(_cursorIndexOfAdditionalFieldDateValue)) {
              _tmpAdditionalFieldDateValue = null;
            } else {
              _tmpAdditionalFieldDateValue = _cursor.getString(_cursorIndexOfAdditionalFieldDateValue);
            }
            _item.setAdditionalFieldDateValue(_tmpAdditionalFieldDateValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement, and with it the bound companyId, when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one client by primary key, blocking on the caller's thread.
  @Override
  public Client getById(final int clientId) {
    final String _sql = "SELECT * FROM client WHERE clientId = ?";
    // Has one argument slot. The statement is released in finally, after the cursor is closed,
    // whether or not a row was found.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clientId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Uses the same name-based column lookup as the list callables, so a missing column throws
      // here too.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientCompanyId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "clientMobile");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "clientDate");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "clientEmail");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAddress");
      final int _cursorIndexOfGovernmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "clientGovID");
      final int _cursorIndexOfAdditionalFieldOneId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAdiFieldOneId");
      final int _cursorIndexOfAdditionalFieldOneValue = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAdiFieldOneValue");
      final int _cursorIndexOfAdditionalFieldTwoId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAdiFieldTwoId");
      final int _cursorIndexOfAdditionalFieldTwoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAdiFieldTwoValue");
      final int _cursorIndexOfAdditionalFieldThreeId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAdiFieldThreeId");
      final int _cursorIndexOfAdditionalFieldThreeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAdiFieldThreeValue");
      final int _cursorIndexOfAdditionalFieldDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAdiFieldDateId");
      final int _cursorIndexOfAdditionalFieldDateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAdiFieldDateValue");
      final Client _result;
      // Only the first row is read. A missing id leaves the cursor empty and the method returns
      // null, so callers must check the result before using it.
      if(_cursor.moveToFirst()) {
        _result = new Client();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpCompanyId;
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _result.setCompanyId(_tmpCompanyId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _result.setMobile(_tmpMobile);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        // clientDate comes back as the stored text, or null if none was saved.
        _result.setDate(_tmpDate);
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
        final String _tmpGovernmentID;
        if (_cursor.isNull(_cursorIndexOfGovernmentID)) {
          _tmpGovernmentID = null;
        } else {
          _tmpGovernmentID = _cursor.getString(_cursorIndexOfGovernmentID);
        }
        _result.setGovernmentID(_tmpGovernmentID);
        final int _tmpAdditionalFieldOneId;
        _tmpAdditionalFieldOneId = _cursor.getInt(_cursorIndexOfAdditionalFieldOneId);
        _result.setAdditionalFieldOneId(_tmpAdditionalFieldOneId);
        final String _tmpAdditionalFieldOneValue;
        if (_cursor.isNull(_cursorIndexOfAdditionalFieldOneValue)) {
          _tmpAdditionalFieldOneValue = null;
        } else {
          _tmpAdditionalFieldOneValue = _cursor.getString(_cursorIndexOfAdditionalFieldOneValue);
        }
        _result.setAdditionalFieldOneValue(_tmpAdditionalFieldOneValue);
        final int _tmpAdditionalFieldTwoId;
        _tmpAdditionalFieldTwoId = _cursor.getInt(_cursorIndexOfAdditionalFieldTwoId);
        _result.setAdditionalFieldTwoId(_tmpAdditionalFieldTwoId);
        final String _tmpAdditionalFieldTwoValue;
        if (_cursor.isNull(_cursorIndexOfAdditionalFieldTwoValue)) {
          _tmpAdditionalFieldTwoValue = null;
        } else {
          _tmpAdditionalFieldTwoValue = _cursor.getString(_cursorIndexOfAdditionalFieldTwoValue);
        }
        _result.setAdditionalFieldTwoValue(_tmpAdditionalFieldTwoValue);
        final int _tmpAdditionalFieldThreeId;
        _tmpAdditionalFieldThreeId = _cursor.getInt(_cursorIndexOfAdditionalFieldThreeId);
        _result.setAdditionalFieldThreeId(_tmpAdditionalFieldThreeId);
        final String _tmpAdditionalFieldThreeValue;
        if (_cursor.isNull(_cursorIndexOfAdditionalFieldThreeValue)) {
          _tmpAdditionalFieldThreeValue = null;
        } else {
          _tmpAdditionalFieldThreeValue = _cursor.getString(_cursorIndexOfAdditionalFieldThreeValue);
        }
        _result.setAdditionalFieldThreeValue(_tmpAdditionalFieldThreeValue);
        final int _tmpAdditionalFieldDateId;
        _tmpAdditionalFieldDateId = _cursor.getInt(_cursorIndexOfAdditionalFieldDateId);
        _result.setAdditionalFieldDateId(_tmpAdditionalFieldDateId);
        final String _tmpAdditionalFieldDateValue;
        if (_cursor.isNull(_cursorIndexOfAdditionalFieldDateValue)) {
          _tmpAdditionalFieldDateValue = null;
        } else {
          _tmpAdditionalFieldDateValue = _cursor.getString(_cursorIndexOfAdditionalFieldDateValue);
        }
        _result.setAdditionalFieldDateValue(_tmpAdditionalFieldDateValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, because a pooled
      // statement can be handed to another query.
      _cursor.close();
      _statement.release();
    }
  }

  // No field needs a type converter, since each one is an int or a text column, the date fields
  // included.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
