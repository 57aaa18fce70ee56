/*
 * Implements GroupDao with Room statement adapters. The constructor builds one prepared insert,
 * update and delete for the group table, and each maps a Group's getters onto numbered
 * placeholders. Each public write runs on the caller's thread against the database in __db: it
 * checks that it is not inside a suspending transaction, opens a transaction, runs its adapter and
 * marks success. If the adapter throws, the write is rolled back.
 */
package com.lanvevan.myproject.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvevan.myproject.room.entity.Group;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupDao_Impl implements GroupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Group> __insertionAdapterOfGroup;

  private final EntityDeletionOrUpdateAdapter<Group> __deletionAdapterOfGroup;

  private final EntityDeletionOrUpdateAdapter<Group> __updateAdapterOfGroup;

  public GroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroup = new EntityInsertionAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        // The table name is backquoted because GROUP is an SQL keyword. nullif binds an id of 0 as
        // NULL so the database assigns the key: a Group with id 0 gets the next free id, while id
        // 7 is inserted as 7. OR ABORT makes a key clash throw instead of replacing the row.
        return "INSERT OR ABORT INTO `group` (`groupId`,`groupCompanyId`,`groupName`,`groupFor`,`groupImage`,`groupFavorite`,`groupColorOne`,`groupColorTwo`,`groupColorType`,`groupCurrentDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group value) {
        // Bind indexes must follow the column order in createQuery, one to one across the ten
        // placeholders. Null string fields are bound as SQL NULL rather than skipped.
        stmt.bindLong(1, value.getGroupId());
        stmt.bindLong(2, value.getCompanyId());
        if (value.getGroupName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupName());
        }
        stmt.bindLong(4, value.getGroupFor());
        if (value.getGroupImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGroupImage());
        }
        stmt.bindLong(6, value.getFavorite());
        if (value.getColorOne() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColorOne());
        }
        if (value.getColorTwo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getColorTwo());
        }
        stmt.bindLong(9, value.getColorType());
        if (value.getCurrentDateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCurrentDateTime());
        }
      }
    };
    this.__deletionAdapterOfGroup = new EntityDeletionOrUpdateAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        // Only the key is used, so the other fields of the passed Group are ignored. A groupId
        // that matches no row deletes nothing and raises no error.
        return "DELETE FROM `group` WHERE `groupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group value) {
        stmt.bindLong(1, value.getGroupId());
      }
    };
    this.__updateAdapterOfGroup = new EntityDeletionOrUpdateAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten from the object, so fields left unset on the Group overwrite
        // the stored values. The row is found through the eleventh placeholder, which is bound to
        // the same groupId.
        return "UPDATE OR ABORT `group` SET `groupId` = ?,`groupCompanyId` = ?,`groupName` = ?,`groupFor` = ?,`groupImage` = ?,`groupFavorite` = ?,`groupColorOne` = ?,`groupColorTwo` = ?,`groupColorType` = ?,`groupCurrentDate` = ? WHERE `groupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group value) {
        stmt.bindLong(1, value.getGroupId());
        stmt.bindLong(2, value.getCompanyId());
        if (value.getGroupName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupName());
        }
        stmt.bindLong(4, value.getGroupFor());
        if (value.getGroupImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGroupImage());
        }
        stmt.bindLong(6, value.getFavorite());
        if (value.getColorOne() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColorOne());
        }
        if (value.getColorTwo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getColorTwo());
        }
        stmt.bindLong(9, value.getColorType());
        if (value.getCurrentDateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCurrentDateTime());
        }
        stmt.bindLong(11, value.getGroupId());
      }
    };
  }

  @Override
  public void delete(final Group group) {
    // This check runs before beginTransaction, so a call made from inside a suspending transaction
    // fails before another transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGroup.handle(group);
      // Success is marked only after the adapter returns. If the adapter throws, endTransaction in
      // finally rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Group group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroup.insert(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Group group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGroup.handle(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed, since every bound field is a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
