/*
 * Runs the tag-table operations declared in TagDao against the shared RoomDatabase. The
 * constructor builds three statement adapters: one inserts a Tag, one deletes it by tagId and one
 * rewrites the whole row by tagId. Each adapter binds Tag fields in the order of its SQL columns.
 * Every write method wraps one adapter call in its own transaction, which commits only if the call
 * returns normally, and getTagCount runs a blocking count query.
 */
package com.lanvevan.myproject.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvevan.myproject.room.entity.Tag;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TagDao_Impl implements TagDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Tag> __insertionAdapterOfTag;

  private final EntityDeletionOrUpdateAdapter<Tag> __deletionAdapterOfTag;

  private final EntityDeletionOrUpdateAdapter<Tag> __updateAdapterOfTag;

  public TagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTag = new EntityInsertionAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a Tag id of 0 into NULL, so a new tag can leave its id at 0; OR ABORT
        // throws on a constraint conflict, and the insert method then rolls back.
        return "INSERT OR ABORT INTO `tag` (`tagId`,`tagCompanyId`,`tag`,`tagFor`,`tagColorLight`,`tagColorLightType`,`tagColorDark`,`tagColorDarkType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tag value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCompanyId());
        // Null strings go through bindNull because bindString does not accept null; both colour
        // strings here and all three strings in the update binding follow the same rule.
        if (value.getTag() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTag());
        }
        stmt.bindLong(4, value.getTagFor());
        if (value.getColorLight() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColorLight());
        }
        stmt.bindLong(6, value.getColorLightType());
        if (value.getColorDark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColorDark());
        }
        stmt.bindLong(8, value.getColorDarkType());
      }
    };
    this.__deletionAdapterOfTag = new EntityDeletionOrUpdateAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        // Matches on tagId alone; no other Tag field is read.
        return "DELETE FROM `tag` WHERE `tagId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tag value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTag = new EntityDeletionOrUpdateAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, tagId included, from the passed Tag and matches the row by that same
        // id, so the key never changes and a Tag whose id is in no row updates nothing.
        return "UPDATE OR ABORT `tag` SET `tagId` = ?,`tagCompanyId` = ?,`tag` = ?,`tagFor` = ?,`tagColorLight` = ?,`tagColorLightType` = ?,`tagColorDark` = ?,`tagColorDarkType` = ? WHERE `tagId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tag value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCompanyId());
        if (value.getTag() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTag());
        }
        stmt.bindLong(4, value.getTagFor());
        if (value.getColorLight() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColorLight());
        }
        stmt.bindLong(6, value.getColorLightType());
        if (value.getColorDark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColorDark());
        }
        stmt.bindLong(8, value.getColorDarkType());
        // The ninth placeholder is the id in the WHERE clause; the first eight must follow the
        // order of the SET list.
        stmt.bindLong(9, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final Tag tag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTag.handle(tag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getTagCount() {
    final String _sql = "SELECT COUNT(*) FROM tag";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so the 0 branch only covers an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing the statement returns it to the pool that acquire took it from.
      _statement.release();
    }
  }

  @Override
  public void insert(final Tag tag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTag.insert(tag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Tag tag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows from handle is dropped, so updating a missing tag gives the
      // caller no signal.
      __updateAdapterOfTag.handle(tag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
