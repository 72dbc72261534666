/*
 * Stores tag names in Table_Tag through three shared statements and one query. addTag, deleteTag
 * and clearTags all go through execute, which binds the tag when one is given, runs the statement
 * in a transaction and releases it. getTags reads names, highest id first, and marks each TagModel
 * as unselected.
 */
package app.core.data.local.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.core.dao.TagStore;
import app.model.TagModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access object for Table_Tag, written like HeartRecordDao. New tags go to the top of the
 * list and a saved list is stored in reverse, so tags are read back newest id first.
 */
public final class TagDao implements TagStore {
  public final RoomDatabase __db;

  public final SharedSQLiteStatement __preparedStmtOfAddTag;

  public final SharedSQLiteStatement __preparedStmtOfDeleteTag;

  public final SharedSQLiteStatement __preparedStmtOfClearTags;

  public TagDao(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfAddTag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only TAG is written; the table supplies the id.
        return "INSERT INTO Table_Tag (TAG) VALUES (?)";
      }
    };
    this.__preparedStmtOfDeleteTag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This removes every row with that name, duplicates included.
        return "DELETE FROM Table_Tag WHERE TAG = ?";
      }
    };
    this.__preparedStmtOfClearTags = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this removes every tag and takes no parameter.
        return "DELETE FROM Table_Tag";
      }
    };
  }

  @Override
  public void addTag(final TagModel tagModel) {
    execute(__preparedStmtOfAddTag, tagModel.getTag());
  }

  @Override
  public void deleteTag(final String tag) {
    execute(__preparedStmtOfDeleteTag, tag);
  }

  @Override
  public void clearTags() {
    // null tells execute to bind nothing, since this statement has no parameter.
    execute(__preparedStmtOfClearTags, null);
  }

  private void execute(final SharedSQLiteStatement statement, final String tag) {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = statement.acquire();
    // Only clearTags passes null.
    if (tag != null) {
      _stmt.bindString(1, tag);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the shared statement even when the update throws.
      statement.release(_stmt);
    }
  }

  @Override
  public List<TagModel> getTags() {
    // The highest id comes first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT TAG FROM Table_Tag ORDER BY id DESC", 0);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TagModel> _result = new ArrayList<TagModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Every tag comes back unselected, because the table stores only the name.
        _result.add(new TagModel(_cursor.getString(0), false));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
