/*
 * Checks the Room DAOs of AppDatabase by calling them directly and reading the results back, with
 * no screens involved. JUnit makes a new instance of this class for each test, so each test gets
 * its own database object, which is closed after it. The id assertions expect ids to start at 1 in
 * empty tables. Main-thread queries are allowed, so every DAO call runs synchronously inside the
 * test.
 */
package com.solvatra.healthrate.health

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.model.BloodRecordModel
import app.model.RecordHeartModel
import app.model.TagModel
import com.solvatra.healthrate.health.database.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {
    // Built the way App.onCreate builds it.
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "AppDatabase")
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * Gives id 0, so Room assigns the next id on insert. Only the pressures, pulse, creation time
     * and tags vary; the other fields are fixed.
     */
    private fun blood(sys: Int, dia: Int, pulse: Int, created: Long, tags: ArrayList<TagModel> = arrayListOf()) =
        BloodRecordModel(0, sys, dia, pulse, "#00C57E", 2, "2026", "01/02/2026", "10:30", created, "Normal", tags)

    @Test
    fun bloodRecordsAreAddedListedUpdatedAndDeleted() {
        val dao = db.getRecordDao()
        dao.addItem(blood(118, 76, 70, 200L, arrayListOf(TagModel("Left", true))))
        dao.addItem(blood(142, 92, 80, 100L))
        // getItems puts the row created at 100 (id 2, systolic 142) before the one created at 200.
        val byDate = dao.getItems()
        assertEquals(listOf(142, 118), byDate.map { it!!.systolic })
        assertEquals(listOf(2, 1), dao.getFilteredItems().map { it.id })
        // Index 1 is id 1, the only record saved with a tag, so its tag list must come back from
        // the database intact.
        assertEquals(listOf("Left"), dao.getFilteredItems()[1].tagNote.map { it.tag })
        // getNames gives the record date of every row and keeps duplicates.
        assertEquals(listOf("01/02/2026", "01/02/2026"), dao.getNames())

        // Saving a record that has an id replaces that row.
        dao.addItem(byDate[1]!!.copy(systolic = 125, tagNote = arrayListOf()))
        // There are still two rows, because saving id 1 again overwrote it instead of adding a
        // third.
        assertEquals(2, dao.getSize())
        val edited = dao.getSelectedItems().single { it.id == 1 }
        assertEquals(125, edited.systolic)
        assertEquals(0, edited.tagNote.size)

        dao.removeItem(1)
        assertEquals(listOf(2), dao.getSelectedItems().map { it.id })
    }

    @Test
    fun tagsAreListedNewestFirstDeletedByTextAndCleared() {
        val dao = db.getCategoryDao()
        listOf("Left", "Right", "Diet").forEach { dao.addTag(TagModel(it)) }
        // Tags come back in reverse insertion order.
        assertEquals(listOf("Diet", "Right", "Left"), dao.getTags().map { it!!.tag })
        // Deletion matches on the tag text, not on an id.
        dao.deleteTag("Right")
        assertEquals(listOf("Diet", "Left"), dao.getTags().map { it!!.tag })
        dao.clearTags()
        assertEquals(0, dao.getTags().size)
    }

    @Test
    fun heartRecordsAreAddedUpdatedListedAndDeleted() {
        val dao = db.getMeasureDao()
        dao.addItem(RecordHeartModel(0, 72, "01/02/2026", "10:30", 200L, "Normal", 2))
        dao.addItem(RecordHeartModel(0, 55, "31/01/2026", "09:00", 100L, "Slow", 1))
        // The 55 row was created at 100 and the 72 row at 200, so getItems lists the older one
        // first, id 2 before id 1.
        assertEquals(listOf(55, 72), dao.getItems().map { it!!.bpm })
        assertEquals(listOf("31/01/2026", "01/02/2026"), dao.getNames())
        dao.updateItem(RecordHeartModel(1, 90, "01/02/2026", "11:00", 200L, "Normal", 2))
        // getFilteredItems gives the same order, id 2 then id 1. The update kept created at 200,
        // so id 1 stays last and now holds 90.
        assertEquals(listOf(2, 1), dao.getFilteredItems().map { it!!.id })
        assertEquals(90, dao.getFilteredItems()[1]!!.bpm)
        dao.removeItem(2)
        assertEquals(listOf(1), dao.getItems().map { it!!.id })
    }

    @Test
    fun aggregatesGiveCountMaxMinAndAverage() {
        val heart = db.getMeasureDao()
        // On an empty table the average is 0, not null.
        assertEquals(0, heart.getAverageBpm())
        listOf(60, 75, 91).forEach { heart.addItem(RecordHeartModel(0, it, "01/02/2026", "10:30", 1L, "Normal", 2)) }
        assertEquals(3, heart.getSize())
        assertEquals(91, heart.getMaxBpm())
        assertEquals(60, heart.getMinBpm())
        // The averages drop the fraction: 226 / 3 = 75.33 gives 75, and below, 125.5, 82.5 and
        // 72.5 give 125, 82 and 72.
        assertEquals(75, heart.getAverageBpm())

        val blood = db.getRecordDao()
        blood.addItem(blood(120, 80, 70, 1L))
        blood.addItem(blood(131, 85, 75, 2L))
        assertEquals(2, blood.getSize())
        assertEquals(125, blood.getAverageSystolic())
        assertEquals(82, blood.getAverageDiastolic())
        assertEquals(72, blood.getAveragePulse())
    }
}
