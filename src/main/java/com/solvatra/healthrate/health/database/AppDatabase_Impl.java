/*
 * Sets up the app's Room database with three tables: blood records, tags and heart records, at
 * schema version 2. createOpenHelper gives Room the SQL that creates and drops the tables, plus a
 * schema check that compares each table on disk with the expected columns. onOpen then stores the
 * opened database and starts the invalidation tracker, which watches the same three tables. The
 * DAO getters each build one DAO on first use and pass it this database. clearAllTables empties
 * all three tables in one transaction.
 */
package com.solvatra.healthrate.health.database;

import android.content.Context;

import app.core.data.local.dao.BloodRecordDao;
import app.core.dao.HeartRecordDao;
import app.core.dao.ListItemStore;
import app.core.dao.RecordStore;
import app.core.data.local.dao.TagDao;
import app.core.dao.TagStore;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each field holds the single DAO instance for its table once its getter has run. volatile
     * makes the unlocked null check in the getters see a DAO that is fully built.
     */
    public volatile TagStore tagDao;
    public volatile ListItemStore bloodRecordDao;
    public volatile RecordStore heartRecordDao;

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // The two empty maps mean there are no shadow tables and no views. Only changes to the
        // three named tables notify observers, so a new table must also be added here.
        return new InvalidationTracker(this, hashMap, hashMap2, "Table_Record_Blood", "Table_Tag", "Table_Record_Heart");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 2 is the schema version. Raising it without a matching migration makes Room fall
        // back to its configured migration behaviour when an older file is opened.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // These column definitions must match the expected columns in onValidateSchema
                // exactly. If one is changed without the other, the check fails on the next open.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Table_Record_Blood` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `SYSTOLIC` INTEGER NOT NULL, `DIASTOLIC` INTEGER NOT NULL, `PULSE` INTEGER NOT NULL, `COLOR_INFO` TEXT NOT NULL, `KEY_TYPE` INTEGER NOT NULL, `RECORD_YEAR` TEXT NOT NULL, `RECORD_DATE` TEXT NOT NULL, `RECORD_TIME` TEXT NOT NULL, `DATE_CREATED` INTEGER NOT NULL, `TYPE_NOTE` TEXT NOT NULL, `TAG_NOTE` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Table_Tag` (`TAG` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Table_Record_Heart` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `BPM` INTEGER NOT NULL, `DATE` TEXT NOT NULL, `TIME` TEXT NOT NULL, `DATE_CREATED` INTEGER NOT NULL, `TYPE` TEXT NOT NULL, `KEY_TYPE` INTEGER NOT NULL)");
                // RoomOpenHelper compares the hash stored here with the hash passed below at open
                // time. INSERT OR REPLACE on a fixed id keeps the table at one row.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6d6d5c2b33b49a1fb4de3d158a33fcd4')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `Table_Record_Blood`");
                db.execSQL("DROP TABLE IF EXISTS `Table_Tag`");
                db.execSQL("DROP TABLE IF EXISTS `Table_Record_Heart`");
                // The loop only checks that each registered callback is non-null, and throws
                // NullPointerException on a null entry. No callback method is invoked here.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase must be set before the tracker is initialised and before callbacks
                // run, because both work on this open database.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
                // Removes any full-text-search sync triggers left over after a migration. This
                // schema has no FTS tables, so normally there is nothing to drop.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each Column gives name, type, NOT NULL, primary key position (1 for id, 0 for
                // every other column), default value and source. The map is keyed by name, so
                // column order in the table does not matter.
                HashMap hashMap = new HashMap(12);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("SYSTOLIC", new TableInfo.Column("SYSTOLIC", "INTEGER", true, 0, null, 1));
                hashMap.put("DIASTOLIC", new TableInfo.Column("DIASTOLIC", "INTEGER", true, 0, null, 1));
                hashMap.put("PULSE", new TableInfo.Column("PULSE", "INTEGER", true, 0, null, 1));
                hashMap.put("COLOR_INFO", new TableInfo.Column("COLOR_INFO", "TEXT", true, 0, null, 1));
                hashMap.put("KEY_TYPE", new TableInfo.Column("KEY_TYPE", "INTEGER", true, 0, null, 1));
                hashMap.put("RECORD_YEAR", new TableInfo.Column("RECORD_YEAR", "TEXT", true, 0, null, 1));
                hashMap.put("RECORD_DATE", new TableInfo.Column("RECORD_DATE", "TEXT", true, 0, null, 1));
                hashMap.put("RECORD_TIME", new TableInfo.Column("RECORD_TIME", "TEXT", true, 0, null, 1));
                hashMap.put("DATE_CREATED", new TableInfo.Column("DATE_CREATED", "INTEGER", true, 0, null, 1));
                hashMap.put("TYPE_NOTE", new TableInfo.Column("TYPE_NOTE", "TEXT", true, 0, null, 1));
                hashMap.put("TAG_NOTE", new TableInfo.Column("TAG_NOTE", "TEXT", true, 0, null, 1));
                // Empty sets mean no foreign keys and no indices are expected. A table on disk
                // that has an index or foreign key would fail the comparison.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo expected = new TableInfo("Table_Record_Blood", hashMap, hashSet, hashSet2);
                TableInfo found = TableInfo.read(db, "Table_Record_Blood");
                // Tables are checked in the order blood, tag, heart. The first mismatch returns at
                // once with the expected and found descriptions, and Room fails the open with that
                // message.
                if (!expected.equals(found)) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Table_Record_Blood(com.solvatra.healthrate.health.data.model.RecordBloodModel).\n Expected:\n");
                    stringBuilder.append(expected);
                    stringBuilder.append("\n Found:\n");
                    stringBuilder.append(found);
                    return new RoomOpenHelper.ValidationResult(false, stringBuilder.toString());
                }
                hashMap = new HashMap(2);
                hashMap.put("TAG", new TableInfo.Column("TAG", "TEXT", true, 0, null, 1));
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashSet = new HashSet(0);
                hashSet2 = new HashSet(0);
                expected = new TableInfo("Table_Tag", hashMap, hashSet, hashSet2);
                found = TableInfo.read(db, "Table_Tag");
                if (!expected.equals(found)) {
                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append("Table_Tag(com.solvatra.healthrate.health.data.model.TagModel).\n Expected:\n");
                    stringBuilder2.append(expected);
                    stringBuilder2.append("\n Found:\n");
                    stringBuilder2.append(found);
                    return new RoomOpenHelper.ValidationResult(false, stringBuilder2.toString());
                }
                hashMap = new HashMap(7);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("BPM", new TableInfo.Column("BPM", "INTEGER", true, 0, null, 1));
                hashMap.put("DATE", new TableInfo.Column("DATE", "TEXT", true, 0, null, 1));
                hashMap.put("TIME", new TableInfo.Column("TIME", "TEXT", true, 0, null, 1));
                hashMap.put("DATE_CREATED", new TableInfo.Column("DATE_CREATED", "INTEGER", true, 0, null, 1));
                hashMap.put("TYPE", new TableInfo.Column("TYPE", "TEXT", true, 0, null, 1));
                hashMap.put("KEY_TYPE", new TableInfo.Column("KEY_TYPE", "INTEGER", true, 0, null, 1));
                hashSet = new HashSet(0);
                hashSet2 = new HashSet(0);
                expected = new TableInfo("Table_Record_Heart", hashMap, hashSet, hashSet2);
                found = TableInfo.read(db, "Table_Record_Heart");
                if (!expected.equals(found)) {
                    StringBuilder stringBuilder3 = new StringBuilder();
                    stringBuilder3.append("Table_Record_Heart(com.solvatra.healthrate.health.data.model.RecordHeartModel).\n Expected:\n");
                    stringBuilder3.append(expected);
                    stringBuilder3.append("\n Found:\n");
                    stringBuilder3.append(found);
                    return new RoomOpenHelper.ValidationResult(false, stringBuilder3.toString());
                }
                // Reached only when all three tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6d6d5c2b33b49a1fb4de3d158a33fcd4", "");
        // The factory needs a non-null context. Without one, no helper is built and the
        // configuration is rejected with IllegalArgumentException.
        Context context = configuration.context;
        if (context != null) {
            return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(configuration.name).callback(openHelper).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO type maps to an empty list, telling Room that none of them needs a type
        // converter.
        HashMap hashMap = new HashMap();
        hashMap.put(TagStore.class, Collections.emptyList());
        hashMap.put(ListItemStore.class, Collections.emptyList());
        hashMap.put(RecordStore.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, because the deletes below block on disk I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All three deletes share one transaction. If any of them throws,
            // setTransactionSuccessful is skipped, and endTransaction in the finally block rolls
            // back every delete.
            super.beginTransaction();
            db.execSQL("DELETE FROM `Table_Record_Blood`");
            db.execSQL("DELETE FROM `Table_Tag`");
            // DELETE keeps SQLite's AUTOINCREMENT counters, so ids of new rows continue after the
            // highest id used before the clear.
            db.execSQL("DELETE FROM `Table_Record_Heart`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public TagStore getCategoryDao() {
        // Fast path without locking once the DAO exists.
        if (this.tagDao != null) {
            return this.tagDao;
        }
        // Locking on the database and checking null a second time stop two threads from each
        // building a TagDao. Only the first one to enter creates it.
        synchronized (this) {
            if (this.tagDao == null) {
                this.tagDao = new TagDao(this);
            }
            return this.tagDao;
        }
    }

    @Override
    public ListItemStore getRecordDao() {
        if (this.bloodRecordDao != null) {
            return this.bloodRecordDao;
        }
        synchronized (this) {
            if (this.bloodRecordDao == null) {
                this.bloodRecordDao = new BloodRecordDao(this);
            }
            return this.bloodRecordDao;
        }
    }

    @Override
    public RecordStore getMeasureDao() {
        if (this.heartRecordDao != null) {
            return this.heartRecordDao;
        }
        synchronized (this) {
            if (this.heartRecordDao == null) {
                this.heartRecordDao = new HeartRecordDao(this);
            }
            return this.heartRecordDao;
        }
    }
}
