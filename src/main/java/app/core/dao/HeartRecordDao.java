/*
 * Reads and writes heart-rate records in Table_Record_Heart through Room: insert, update, delete
 * by id, all rows in two orders, dates alone, the row count, and BPM maximum, minimum and average.
 * The three writes use statement helpers built once in the constructor and run inside a
 * transaction that is marked successful only after the statement returns, so a throwing statement
 * leaves nothing written. Each read acquires a pooled query, runs it through DBUtil, then closes
 * the cursor and releases the query in a finally block. Every method calls assertNotMainThread, so
 * calls are expected off the main thread.
 */
package app.core.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.RecordHeartModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the database and three statement helpers created in the constructor; every method goes
 * through __db and its transactions.
 */
public final class HeartRecordDao implements RecordStore {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<RecordHeartModel> __insertionAdapterOfRecordHeartModel;

  public final EntityDeletionOrUpdateAdapter<RecordHeartModel> __updateAdapterOfRecordHeartModel;

  public final SharedSQLiteStatement __preparedStmtOfRemoveItem;

  public HeartRecordDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecordHeartModel = new EntityInsertionAdapter<RecordHeartModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict, such as an id already present, throw, and
        // addItem's transaction then rolls back. nullif(?, 0) turns an id of 0 into NULL and
        // stores any other id as given, e.g. id 0 → NULL, id 7 → 7.
        return "INSERT OR ABORT INTO `Table_Record_Heart` (`id`,`BPM`,`DATE`,`TIME`,`DATE_CREATED`,`TYPE`,`KEY_TYPE`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordHeartModel value) {
        // Indexes 1 to 7 follow the column list in the query above; changing the order on one side
        // only would store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBpm());
        // Nullable strings are bound with bindNull, since bindString does not accept null.
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTime());
        }
        stmt.bindLong(5, value.getDateCreate());
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        stmt.bindLong(7, value.getKeyType());
      }
    };
    this.__updateAdapterOfRecordHeartModel = new EntityDeletionOrUpdateAdapter<RecordHeartModel>(__db) {
      @Override
      public String createQuery() {
        // The row to change is chosen by the model's own id. Updating an id that has no row
        // changes nothing and raises no error.
        return "UPDATE OR ABORT `Table_Record_Heart` SET `id` = ?,`BPM` = ?,`DATE` = ?,`TIME` = ?,`DATE_CREATED` = ?,`TYPE` = ?,`KEY_TYPE` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordHeartModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBpm());
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTime());
        }
        stmt.bindLong(5, value.getDateCreate());
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        stmt.bindLong(7, value.getKeyType());
        // Parameter 8 is the WHERE id and gets the same value as parameter 1, so the stored id is
        // rewritten to itself and stays unchanged.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfRemoveItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compiled once and shared across removeItem calls through acquire and release.
        final String _query = "DELETE FROM Table_Record_Heart WHERE id =?";
        return _query;
      }
    };
  }

  @Override
  public void addItem(final RecordHeartModel data) {
    // Throws on the main thread unless the database allows main-thread queries; this check comes
    // before the transaction opens.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecordHeartModel.insert(data);
      // Reached only if insert did not throw; without this call endTransaction rolls the insert
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(final RecordHeartModel data) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one model; its count of changed rows is not passed back to
      // the caller.
      __updateAdapterOfRecordHeartModel.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeItem(final int index) {
    __db.assertNotMainThread();
    // The statement is shared, so it is released in finally on both success and failure, which
    // frees it for the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveItem.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, index);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveItem.release(_stmt);
    }
  }

  @Override
  public List<RecordHeartModel> getItems() {
    // Oldest DATE_CREATED first; SQL leaves the order of rows with equal DATE_CREATED unspecified.
    final String _sql = "SELECT * FROM Table_Record_Heart ORDER BY DATE_CREATED ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws when a column is missing; looking columns up by name keeps
      // the mapping correct whatever column order SELECT * returns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "BPM");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME");
      final int _cursorIndexOfDateCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE_CREATED");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "KEY_TYPE");
      // Sized from the row count, so the list does not need to grow while it is filled.
      final List<RecordHeartModel> _result = new ArrayList<RecordHeartModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecordHeartModel _item;
        final int _tmpId;
        // Values are read in the parameter order of the RecordHeartModel constructor below; a NULL
        // DATE, TIME or TYPE comes back as null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpBpm;
        _tmpBpm = _cursor.getInt(_cursorIndexOfBpm);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        final long _tmpDateCreate;
        _tmpDateCreate = _cursor.getLong(_cursorIndexOfDateCreate);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final int _tmpKeyType;
        _tmpKeyType = _cursor.getInt(_cursorIndexOfKeyType);
        _item = new RecordHeartModel(_tmpId,_tmpBpm,_tmpDate,_tmpTime,_tmpDateCreate,_tmpType,_tmpKeyType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getSize() {
    // COUNT(*) returns one row even on an empty table, so 0 for no records comes from COUNT
    // itself.
    final String _sql = "SELECT COUNT(*) FROM Table_Record_Heart";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotMainThread();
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

  // Dates of all records, oldest first.
  @Override
  public List<String> getNames() {
    // Uses the same ordering as getItems, so the i-th date belongs to the i-th item of a getItems
    // call made with no writes in between.
    final String _sql = "SELECT DATE FROM Table_Record_Heart ORDER BY DATE_CREATED ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is DATE, the only selected column; a NULL date is added to the list as null.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RecordHeartModel> getFilteredItems() {
    // Returns every row with no WHERE clause, sorted by descending id, e.g. ids 3, 1, 2 come back
    // as 3, 2, 1. Rows are mapped exactly as in getItems.
    final String _sql = "SELECT * FROM Table_Record_Heart ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "BPM");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME");
      final int _cursorIndexOfDateCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE_CREATED");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "KEY_TYPE");
      final List<RecordHeartModel> _result = new ArrayList<RecordHeartModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecordHeartModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpBpm;
        _tmpBpm = _cursor.getInt(_cursorIndexOfBpm);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        final long _tmpDateCreate;
        _tmpDateCreate = _cursor.getLong(_cursorIndexOfDateCreate);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final int _tmpKeyType;
        _tmpKeyType = _cursor.getInt(_cursorIndexOfKeyType);
        _item = new RecordHeartModel(_tmpId,_tmpBpm,_tmpDate,_tmpTime,_tmpDateCreate,_tmpType,_tmpKeyType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Highest BPM over all records.
  @Override
  public int getMaxBpm() {
    final String _sql = "SELECT MAX(BPM) FROM Table_Record_Heart";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The else branch is not reached on an empty table: MAX still returns one row holding NULL,
      // and the result is whatever getInt reads for NULL.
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

  // Lowest BPM over all records.
  @Override
  public int getMinBpm() {
    final String _sql = "SELECT MIN(BPM) FROM Table_Record_Heart";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // As with getMaxBpm, an empty table still gives one row holding NULL.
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

  // Average BPM over all records, truncated to an int.
  @Override
  public int getAverageBpm() {
    // AVG yields a real number that getInt turns into an int, e.g. readings 70 and 71 average 70.5
    // and come back as 70. An empty table gives one NULL row.
    final String _sql = "SELECT AVG(BPM) FROM Table_Record_Heart";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotMainThread();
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
}
