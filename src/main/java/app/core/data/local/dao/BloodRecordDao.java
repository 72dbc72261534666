/*
 * Reads and writes blood-pressure records through Room. The adapters and the shared delete
 * statement are built once in the constructor and reused. Every method asserts it is off the main
 * thread. Writes run in their own transaction, and reads go through queryRecords or queryInt,
 * which map cursor rows to BloodRecordModel objects or to one int. bindRecord fills the first
 * twelve parameters for both insert and update, so both SQL column lists must keep its index
 * order.
 */
package app.core.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.core.dao.JsonConverter;
import app.core.dao.ListItemStore;
import app.model.BloodRecordModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access object for Table_Record_Blood, written like HeartRecordDao. The tags of a record are
 * stored in TAG_NOTE as JSON. addItem inserts a new record (id 0) or replaces the one with its id,
 * which is how both the new-record and the edit screens save.
 */
public final class BloodRecordDao implements ListItemStore {
  /**
   * All statements run on this database, and the adapters capture the same instance.
   */
  public final RoomDatabase __db;

  /**
   * One converter serves this DAO: it writes the tag list into TAG_NOTE as JSON and reads it back.
   */
  public final JsonConverter __jsonConverter = new JsonConverter();

  public final EntityInsertionAdapter<BloodRecordModel> __insertionAdapterOfBloodRecordModel;

  public final EntityDeletionOrUpdateAdapter<BloodRecordModel> __updateAdapterOfBloodRecordModel;

  /**
   * Prepared once and reused through acquire and release, so removeItem must release it after each
   * use.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveItem;

  public BloodRecordDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBloodRecordModel = new EntityInsertionAdapter<BloodRecordModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the row is stored as new. Any other id
        // replaces the row that has it, e.g. id 7 overwrites record 7.
        return "INSERT OR REPLACE INTO `Table_Record_Blood` (`id`,`SYSTOLIC`,`DIASTOLIC`,`PULSE`,`COLOR_INFO`,`KEY_TYPE`,`RECORD_YEAR`,`RECORD_DATE`,`RECORD_TIME`,`DATE_CREATED`,`TYPE_NOTE`,`TAG_NOTE`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodRecordModel value) {
        bindRecord(stmt, value);
      }
    };
    this.__updateAdapterOfBloodRecordModel = new EntityDeletionOrUpdateAdapter<BloodRecordModel>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint failure undoes this statement and throws. id is written back
        // to itself and matched by the 13th parameter.
        return "UPDATE OR ABORT `Table_Record_Blood` SET `id` = ?,`SYSTOLIC` = ?,`DIASTOLIC` = ?,`PULSE` = ?,`COLOR_INFO` = ?,`KEY_TYPE` = ?,`RECORD_YEAR` = ?,`RECORD_DATE` = ?,`RECORD_TIME` = ?,`DATE_CREATED` = ?,`TYPE_NOTE` = ?,`TAG_NOTE` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodRecordModel value) {
        bindRecord(stmt, value);
        // Parameter 13 is the WHERE id. If no row has that id, nothing changes and no error is
        // raised.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfRemoveItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Table_Record_Blood WHERE id =?";
      }
    };
  }

  // Bind indexes follow the column order of the table, 1 is id and 12 is TAG_NOTE.
  private void bindRecord(SupportSQLiteStatement stmt, BloodRecordModel value) {
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getSystolic());
    stmt.bindLong(3, value.getDiastolic());
    stmt.bindLong(4, value.getPulse());
    // bindString throws IllegalArgumentException on null, so every string field of a record must
    // be non-null.
    stmt.bindString(5, value.getColorInfo());
    stmt.bindLong(6, value.getKeyType());
    stmt.bindString(7, value.getRecordYear());
    stmt.bindString(8, value.getRecordDate());
    stmt.bindString(9, value.getRecordTime());
    // DATE_CREATED is a long, and getItems and getNames sort on it.
    stmt.bindLong(10, value.getDateCreate());
    stmt.bindString(11, value.getTypeNote());
    // The tag list is written as JSON and decoded by the same converter in queryRecords, so the
    // two formats always match.
    stmt.bindString(12, __jsonConverter.toJson(value.getTagNote()));
  }

  @Override
  public void addItem(final BloodRecordModel data) {
    // Room throws IllegalStateException here on the main thread unless the database allows
    // main-thread queries.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBloodRecordModel.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran, so an exception from insert
      // rolls the write back.
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(final BloodRecordModel data) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this record; the row count it returns is ignored.
      __updateAdapterOfBloodRecordModel.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeItem(final int index) {
    __db.assertNotMainThread();
    // The shared statement is acquired here, and the finally block releases it even if the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveItem.acquire();
    // index is bound as the record id in the WHERE clause, not as a list position, so an id with
    // no row deletes nothing.
    _stmt.bindLong(1, index);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveItem.release(_stmt);
    }
  }

  // All records, oldest first.
  @Override
  public List<BloodRecordModel> getItems() {
    // Records with equal DATE_CREATED values come back in no fixed order.
    return queryRecords("SELECT * FROM Table_Record_Blood ORDER BY DATE_CREATED ASC");
  }

  // All records, in the order they were stored.
  @Override
  public List<BloodRecordModel> getSelectedItems() {
    return queryRecords("SELECT * FROM Table_Record_Blood");
  }

  // All records, newest id first.
  @Override
  public List<BloodRecordModel> getFilteredItems() {
    return queryRecords("SELECT * FROM Table_Record_Blood ORDER BY id DESC");
  }

  // Dates of all records, in the order of getItems.
  @Override
  public List<String> getNames() {
    // The ORDER BY matches getItems, so the i-th date belongs to the i-th record there, provided
    // nothing is written between the two calls.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT RECORD_DATE FROM Table_Record_Blood ORDER BY DATE_CREATED ASC", 0);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the row count, so it needs no growth while filling.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Column 0 is RECORD_DATE, the only column selected.
        _result.add(_cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getSize() {
    // COUNT(*) always returns exactly one row, so an empty table gives 0.
    return queryInt("SELECT COUNT(*) FROM Table_Record_Blood");
  }

  // Average systolic value, truncated to an int.
  @Override
  public int getAverageSystolic() {
    // AVG returns a real number that getInt truncates, e.g. systolic 120 and 125 average 122.5,
    // returned as 122.
    return queryInt("SELECT AVG(SYSTOLIC) FROM Table_Record_Blood");
  }

  // Average diastolic value, truncated to an int.
  @Override
  public int getAverageDiastolic() {
    return queryInt("SELECT AVG(DIASTOLIC) FROM Table_Record_Blood");
  }

  // Average pulse, truncated to an int.
  @Override
  public int getAveragePulse() {
    // For example, pulses 70, 71 and 71 average about 70.67, returned as 70.
    return queryInt("SELECT AVG(PULSE) FROM Table_Record_Blood");
  }

  /**
   * Reads the first column of the first row; it serves the count and the three averages.
   */
  private int queryInt(final String _sql) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty table gives one NULL row, read as 0.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps every row of a SELECT * on Table_Record_Blood to a BloodRecordModel. The query must
   * return all twelve columns, or getColumnIndexOrThrow throws.
   */
  private List<BloodRecordModel> queryRecords(final String _sql) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, so the table's column order
      // does not matter here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, "SYSTOLIC");
      final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, "DIASTOLIC");
      final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "PULSE");
      final int _cursorIndexOfColorInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "COLOR_INFO");
      final int _cursorIndexOfKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "KEY_TYPE");
      final int _cursorIndexOfRecordYear = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_YEAR");
      final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_TIME");
      final int _cursorIndexOfDateCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE_CREATED");
      final int _cursorIndexOfTypeNote = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE_NOTE");
      final int _cursorIndexOfTagNote = CursorUtil.getColumnIndexOrThrow(_cursor, "TAG_NOTE");
      final List<BloodRecordModel> _result = new ArrayList<BloodRecordModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Arguments follow the model's constructor order. DATE_CREATED is read as a long, and the
        // others as int or String.
        _result.add(new BloodRecordModel(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfSystolic),
            _cursor.getInt(_cursorIndexOfDiastolic), _cursor.getInt(_cursorIndexOfPulse), _cursor.getString(_cursorIndexOfColorInfo),
            _cursor.getInt(_cursorIndexOfKeyType), _cursor.getString(_cursorIndexOfRecordYear), _cursor.getString(_cursorIndexOfRecordDate),
            _cursor.getString(_cursorIndexOfRecordTime), _cursor.getLong(_cursorIndexOfDateCreate), _cursor.getString(_cursorIndexOfTypeNote),
            __jsonConverter.fromJson(_cursor.getString(_cursorIndexOfTagNote))));
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
