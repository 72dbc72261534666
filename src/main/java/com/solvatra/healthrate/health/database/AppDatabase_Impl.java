package com.solvatra.healthrate.health.database;

import android.content.Context;

import app.core.data.local.dao.BloodRecordDao;
import app.core.dao.HeartRecordDao;
import app.core.dao.ListItemStore;
import app.core.dao.RecordStore;
import app.core.data.local.dao.TagDao;
import app.core.dao.TagStore;

import e.x.g_2;
import e.x.h_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile TagStore tagDao;
    public volatile ListItemStore bloodRecordDao;
    public volatile RecordStore heartRecordDao;

    @Override
    public e.x.f_2 d() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new e.x.f_2(this, hashMap, hashMap2, "Table_Record_Blood", "Table_Tag", "Table_Record_Heart");
    }

    @Override
    public e.a0.a.c e(e.x.a configuration) {
        h_2 openHelper = new h_2(configuration, new h_2.a(2) {
            @Override
            public void a(e.a0.a.b_2 db) {
                db.r("CREATE TABLE IF NOT EXISTS `Table_Record_Blood` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `SYSTOLIC` INTEGER NOT NULL, `DIASTOLIC` INTEGER NOT NULL, `PULSE` INTEGER NOT NULL, `COLOR_INFO` TEXT NOT NULL, `KEY_TYPE` INTEGER NOT NULL, `RECORD_YEAR` TEXT NOT NULL, `RECORD_DATE` TEXT NOT NULL, `RECORD_TIME` TEXT NOT NULL, `DATE_CREATED` INTEGER NOT NULL, `TYPE_NOTE` TEXT NOT NULL, `TAG_NOTE` TEXT NOT NULL)");
                db.r("CREATE TABLE IF NOT EXISTS `Table_Tag` (`TAG` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.r("CREATE TABLE IF NOT EXISTS `Table_Record_Heart` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `BPM` INTEGER NOT NULL, `DATE` TEXT NOT NULL, `TIME` TEXT NOT NULL, `DATE_CREATED` INTEGER NOT NULL, `TYPE` TEXT NOT NULL, `KEY_TYPE` INTEGER NOT NULL)");
                db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6d6d5c2b33b49a1fb4de3d158a33fcd4')");
            }

            @Override
            public void b(e.a0.a.b_2 db) {
                db.r("DROP TABLE IF EXISTS `Table_Record_Blood`");
                db.r("DROP TABLE IF EXISTS `Table_Tag`");
                db.r("DROP TABLE IF EXISTS `Table_Record_Heart`");
                if (AppDatabase_Impl.this.g != null) {
                    int size = AppDatabase_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((g_2.b_2) AppDatabase_Impl.this.g.get(i));
                    }
                }
            }

            @Override
            public void c(e.a0.a.b_2 db) {
                if (AppDatabase_Impl.this.g != null) {
                    int size = AppDatabase_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((g_2.b_2) AppDatabase_Impl.this.g.get(i));
                    }
                }
            }

            @Override
            public void d(e.a0.a.b_2 db) {
                AppDatabase_Impl.this.a_4 = db;
                AppDatabase_Impl.this.i(db);
                if (AppDatabase_Impl.this.g != null) {
                    int size = AppDatabase_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        ((g_2.b_2) AppDatabase_Impl.this.g.get(i)).a(db);
                    }
                }
            }

            @Override
            public void e(e.a0.a.b_2 db) {
            }

            @Override
            public void f(e.a0.a.b_2 db) {
                e.x.m.b_2.a(db);
            }

            @Override
            public h_2.b_2 g(e.a0.a.b_2 db) {
                HashMap hashMap = new HashMap(12);
                hashMap.put("", new e.x.m.c.a("", "INTEGER", true, 1, null, 1));
                hashMap.put("SYSTOLIC", new e.x.m.c.a("SYSTOLIC", "INTEGER", true, 0, null, 1));
                hashMap.put("DIASTOLIC", new e.x.m.c.a("DIASTOLIC", "INTEGER", true, 0, null, 1));
                hashMap.put("PULSE", new e.x.m.c.a("PULSE", "INTEGER", true, 0, null, 1));
                hashMap.put("COLOR_INFO", new e.x.m.c.a("COLOR_INFO", "TEXT", true, 0, null, 1));
                hashMap.put("KEY_TYPE", new e.x.m.c.a("KEY_TYPE", "INTEGER", true, 0, null, 1));
                hashMap.put("RECORD_YEAR", new e.x.m.c.a("RECORD_YEAR", "TEXT", true, 0, null, 1));
                hashMap.put("RECORD_DATE", new e.x.m.c.a("RECORD_DATE", "TEXT", true, 0, null, 1));
                hashMap.put("RECORD_TIME", new e.x.m.c.a("RECORD_TIME", "TEXT", true, 0, null, 1));
                hashMap.put("DATE_CREATED", new e.x.m.c.a("DATE_CREATED", "INTEGER", true, 0, null, 1));
                hashMap.put("TYPE_NOTE", new e.x.m.c.a("TYPE_NOTE", "TEXT", true, 0, null, 1));
                hashMap.put("TAG_NOTE", new e.x.m.c.a("TAG_NOTE", "TEXT", true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                e.x.m.c expected = new e.x.m.c("Table_Record_Blood", hashMap, hashSet, hashSet2);
                e.x.m.c found = e.x.m.c.a(db, "Table_Record_Blood");
                if (!expected.equals(found)) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Table_Record_Blood(com.solvatra.healthrate.health.data.model.RecordBloodModel).\n Expected:\n");
                    stringBuilder.append(expected);
                    stringBuilder.append("\n Found:\n");
                    stringBuilder.append(found);
                    return new h_2.b_2(false, stringBuilder.toString());
                }
                hashMap = new HashMap(2);
                hashMap.put("TAG", new e.x.m.c.a("TAG", "TEXT", true, 0, null, 1));
                hashMap.put("", new e.x.m.c.a("", "INTEGER", true, 1, null, 1));
                hashSet = new HashSet(0);
                hashSet2 = new HashSet(0);
                expected = new e.x.m.c("Table_Tag", hashMap, hashSet, hashSet2);
                found = e.x.m.c.a(db, "Table_Tag");
                if (!expected.equals(found)) {
                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append("Table_Tag(com.solvatra.healthrate.health.data.model.TagModel).\n Expected:\n");
                    stringBuilder2.append(expected);
                    stringBuilder2.append("\n Found:\n");
                    stringBuilder2.append(found);
                    return new h_2.b_2(false, stringBuilder2.toString());
                }
                hashMap = new HashMap(7);
                hashMap.put("", new e.x.m.c.a("", "INTEGER", true, 1, null, 1));
                hashMap.put("", new e.x.m.c.a("", "INTEGER", true, 0, null, 1));
                hashMap.put("DATE", new e.x.m.c.a("DATE", "TEXT", true, 0, null, 1));
                hashMap.put("TIME", new e.x.m.c.a("TIME", "TEXT", true, 0, null, 1));
                hashMap.put("DATE_CREATED", new e.x.m.c.a("DATE_CREATED", "INTEGER", true, 0, null, 1));
                hashMap.put("TYPE", new e.x.m.c.a("TYPE", "TEXT", true, 0, null, 1));
                hashMap.put("KEY_TYPE", new e.x.m.c.a("KEY_TYPE", "INTEGER", true, 0, null, 1));
                hashSet = new HashSet(0);
                hashSet2 = new HashSet(0);
                expected = new e.x.m.c("Table_Record_Heart", hashMap, hashSet, hashSet2);
                found = e.x.m.c.a(db, "Table_Record_Heart");
                if (!expected.equals(found)) {
                    StringBuilder stringBuilder3 = new StringBuilder();
                    stringBuilder3.append("Table_Record_Heart(com.solvatra.healthrate.health.data.model.RecordHeartModel).\n Expected:\n");
                    stringBuilder3.append(expected);
                    stringBuilder3.append("\n Found:\n");
                    stringBuilder3.append(found);
                    return new h_2.b_2(false, stringBuilder3.toString());
                }
                return new h_2.b_2(true, null);
            }
        }, "", "");
        Context context = configuration.b;
        String str = configuration.c;
        if (context != null) {
            return configuration.a.a(new e.a0.a.c.b_2(context, str, openHelper, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> g() {
        HashMap hashMap = new HashMap();
        hashMap.put(TagStore.class, Collections.emptyList());
        hashMap.put(ListItemStore.class, Collections.emptyList());
        hashMap.put(RecordStore.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public TagStore getCategoryDao() {
        if (this.tagDao != null) {
            return this.tagDao;
        }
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
