/*
 * Room database declaration that exposes three DAO accessors. The companion slot is filled by App
 * at startup and read back as the single shared instance.
 */
package com.solvatra.healthrate.health.database

import androidx.room.RoomDatabase
import app.core.dao.ListItemStore
import app.core.dao.RecordStore
import app.core.dao.TagStore

abstract class AppDatabase : RoomDatabase() {
    abstract fun getRecordDao(): ListItemStore
    abstract fun getMeasureDao(): RecordStore
    abstract fun getCategoryDao(): TagStore
    companion object {
        var instance: AppDatabase? = null
    }
}
