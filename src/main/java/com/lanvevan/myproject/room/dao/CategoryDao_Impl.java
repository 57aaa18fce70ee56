/*
 * Carries out the category operations of CategoryDao against a RoomDatabase. The constructor
 * builds three statement adapters, for insert, delete and update, which bind a Category's eleven
 * fields to positional SQL parameters. The write methods run these adapters inside a transaction
 * that commits only if the adapter call returns normally. The reads acquire a pooled
 * RoomSQLiteQuery, walk the cursor and copy each column into a new Category through its setters.
 * The list read returns LiveData that the database's invalidation tracker runs again whenever the
 * category table is written, including by the three write methods here.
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

import com.lanvevan.myproject.room.entity.Category;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO for the category table. The LiveData list re-runs when the category table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl implements CategoryDao {
  // Database that every adapter and query runs against; it is supplied once by the constructor and
  // shared by all methods.
  private final RoomDatabase __db;

  // Insert statement; the adapter keeps it and rebinds it on each insert call.
  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  // Deletes by primary key only, so every field of the Category passed in except its id is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<Category> __deletionAdapterOfCategory;

  // Rewrites every column of the row whose categoryId matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<Category> __updateAdapterOfCategory;

  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: the column list and the bind positions below must stay in the same order,
    // with one placeholder per column and eleven in all.
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new Category whose id was left at 0 gets a
        // key chosen by the database instead of 0, while a non-zero id is inserted as given. OR
        // ABORT makes a conflict, such as an id already present, fail the statement with an
        // exception, and insert() then ends without committing.
        return "INSERT OR ABORT INTO `category` (`categoryId`,`categoryCompanyId`,`category`,`categoryImage`,`categoryNote`,`categoryFavorite`,`categoryColorOne`,`categoryColorTwo`,`categoryColorType`,`categoryFor`,`categoryType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        // Position 1 feeds the nullif above: an id of 0 becomes NULL and the database assigns the
        // key, while an id of 7 is stored as row 7.
        stmt.bindLong(1, value.getCategoryId());
        stmt.bindLong(2, value.getCategoryCompanyId());
        // A String field is bound as SQL NULL when it is null, because bindString does not accept
        // null. The same check repeats for every text field, while the int fields need none.
        if (value.getCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategory());
        }
        if (value.getCategoryImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategoryImage());
        }
        if (value.getCategoryNote() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategoryNote());
        }
        // Getter and column names differ here: getFavorite, getColorOne and getColorTwo feed
        // categoryFavorite, categoryColorOne and categoryColorTwo. A rename on either side must
        // keep this pairing.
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
        stmt.bindLong(10, value.getCategoryFor());
        stmt.bindLong(11, value.getCategoryType());
      }
    };
    // Delete adapter: only the id is bound, so a Category that carries just the right categoryId
    // is enough to remove its row. An id that matches no row deletes nothing and raises no error.
    this.__deletionAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `category` WHERE `categoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        stmt.bindLong(1, value.getCategoryId());
      }
    };
    // Update adapter: it has twelve placeholders, the eleven SET columns followed by the id again
    // for the WHERE clause.
    this.__updateAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // categoryId is set to the same value it is matched on, so the key itself never changes.
        // An entity whose id matches no row updates nothing, and OR ABORT only acts on a
        // constraint conflict.
        return "UPDATE OR ABORT `category` SET `categoryId` = ?,`categoryCompanyId` = ?,`category` = ?,`categoryImage` = ?,`categoryNote` = ?,`categoryFavorite` = ?,`categoryColorOne` = ?,`categoryColorTwo` = ?,`categoryColorType` = ?,`categoryFor` = ?,`categoryType` = ? WHERE `categoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        stmt.bindLong(1, value.getCategoryId());
        stmt.bindLong(2, value.getCategoryCompanyId());
        if (value.getCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategory());
        }
        if (value.getCategoryImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategoryImage());
        }
        if (value.getCategoryNote() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategoryNote());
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
        stmt.bindLong(10, value.getCategoryFor());
        stmt.bindLong(11, value.getCategoryType());
        // Position 12 is the WHERE key and must come from the same getter as position 1; otherwise
        // the update would move the row to a different id.
        stmt.bindLong(12, value.getCategoryId());
      }
    };
  }

  // Runs the single insert in its own transaction. setTransactionSuccessful is reached only if the
  // insert did not throw, and endTransaction in finally then commits, or rolls back while the
  // exception still reaches the caller.
  @Override
  public void insert(final Category category) {
    // Fails fast when called from inside a suspending transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategory.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same transaction pattern as insert. The count of deleted rows returned by handle is
  // discarded, so the caller cannot tell whether a row was removed.
  @Override
  public void delete(final Category category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCategory.handle(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same transaction pattern. The number of changed rows is discarded, so updating a
  // Category that was never stored passes silently.
  @Override
  public void update(final Category category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCategory.handle(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM category";
    // Takes a statement with no bound arguments from Room's shared pool. It must go back through
    // release() in the finally block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false keeps the live cursor instead of copying it into memory, and null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the else branch only guards against an empty cursor; an
      // empty table still gives 0 through the first branch.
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

  // The callable runs on Room's query executor while the LiveData has active observers, and runs
  // again each time the category table is invalidated.
  @Override
  public LiveData<List<Category>> getListLiveData() {
    final String _sql = "SELECT * FROM category";
    // The statement is acquired once here and reused on every rerun of the callable. It is
    // released only in the callable's finalize, so it must not be released after a run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array lists what the tracker watches, so any write to category reruns the query.
    // false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"category"}, false, new Callable<List<Category>>() {
      @Override
      public List<Category> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run. getColumnIndexOrThrow throws if a
          // column is missing from the result, for example after one is renamed.
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCategoryCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCompanyId");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCategoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryImage");
          final int _cursorIndexOfCategoryNote = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryNote");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryFavorite");
          final int _cursorIndexOfColorOne = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryColorOne");
          final int _cursorIndexOfColorTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryColorTwo");
          final int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryColorType");
          final int _cursorIndexOfCategoryFor = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryFor");
          final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
          // The list is sized to the row count, so an empty table yields an empty list and never
          // null.
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Category _item;
            _item = new Category();
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            _item.setCategoryId(_tmpCategoryId);
            final int _tmpCategoryCompanyId;
            _tmpCategoryCompanyId = _cursor.getInt(_cursorIndexOfCategoryCompanyId);
            _item.setCategoryCompanyId(_tmpCategoryCompanyId);
            final String _tmpCategory;
            // Text columns go through an explicit NULL check that stores null in the entity.
            // Integer columns are read with getInt and have no such check.
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item.setCategory(_tmpCategory);
            final String _tmpCategoryImage;
            if (_cursor.isNull(_cursorIndexOfCategoryImage)) {
              _tmpCategoryImage = null;
            } else {
              _tmpCategoryImage = _cursor.getString(_cursorIndexOfCategoryImage);
            }
            _item.setCategoryImage(_tmpCategoryImage);
            final String _tmpCategoryNote;
            if (_cursor.isNull(_cursorIndexOfCategoryNote)) {
              _tmpCategoryNote = null;
            } else {
              _tmpCategoryNote = _cursor.getString(_cursorIndexOfCategoryNote);
            }
            _item.setCategoryNote(_tmpCategoryNote);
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
            final int _tmpCategoryFor;
            _tmpCategoryFor = _cursor.getInt(_cursorIndexOfCategoryFor);
            _item.setCategoryFor(_tmpCategoryFor);
            final int _tmpCategoryType;
            _tmpCategoryType = _cursor.getInt(_cursorIndexOfCategoryType);
            _item.setCategoryType(_tmpCategoryType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement when this callable is garbage-collected, which can only
      // happen after the LiveData that holds it is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one category by primary key, blocking on the caller's thread.
  @Override
  public Category getById(final int categoryId) {
    final String _sql = "SELECT * FROM category WHERE categoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the id to the single placeholder at index 1, because SQLite parameters count from 1.
    _statement.bindLong(_argIndex, categoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCompanyId");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfCategoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryImage");
      final int _cursorIndexOfCategoryNote = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryNote");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryFavorite");
      final int _cursorIndexOfColorOne = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryColorOne");
      final int _cursorIndexOfColorTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryColorTwo");
      final int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryColorType");
      final int _cursorIndexOfCategoryFor = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryFor");
      final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
      final Category _result;
      // Only the first row is read. An empty cursor means no category has that id, for example one
      // deleted since the id was taken, and the caller gets null.
      if(_cursor.moveToFirst()) {
        _result = new Category();
        _result.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
        _result.setCategoryCompanyId(_cursor.getInt(_cursorIndexOfCategoryCompanyId));
        _result.setCategory(_cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory));
        _result.setCategoryImage(_cursor.isNull(_cursorIndexOfCategoryImage) ? null : _cursor.getString(_cursorIndexOfCategoryImage));
        _result.setCategoryNote(_cursor.isNull(_cursorIndexOfCategoryNote) ? null : _cursor.getString(_cursorIndexOfCategoryNote));
        _result.setFavorite(_cursor.getInt(_cursorIndexOfFavorite));
        _result.setColorOne(_cursor.isNull(_cursorIndexOfColorOne) ? null : _cursor.getString(_cursorIndexOfColorOne));
        _result.setColorTwo(_cursor.isNull(_cursorIndexOfColorTwo) ? null : _cursor.getString(_cursorIndexOfColorTwo));
        _result.setColorType(_cursor.getInt(_cursorIndexOfColorType));
        _result.setCategoryFor(_cursor.getInt(_cursorIndexOfCategoryFor));
        _result.setCategoryType(_cursor.getInt(_cursorIndexOfCategoryType));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every field maps straight to an int or text column, so no type converters are required and the
  // list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
