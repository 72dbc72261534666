/*
 * Writes every row of Table_Record_Blood into the fragment's backupFile as CSV, column names
 * first, and builds the shared Room AppDatabase if none exists yet. Any exception is printed and
 * swallowed, so a failure can leave a partial or empty file and raises no error to the caller.
 */
package app.settings.actions

import android.content.Context
import android.database.Cursor
import app.core.util.CsvWriter
import androidx.room.Room
import androidx.sqlite.db.SimpleSQLiteQuery
import com.solvatra.healthrate.health.database.AppDatabase
import com.solvatra.healthrate.health.ui.main.tabs.settings.SettingsBloodFragment
import java.io.FileWriter

internal fun exportRecordsFunction(fragment: SettingsBloodFragment) {
    var cursor: Cursor? = null
    try {
        // backupFile comes from exportCsvFunction; createNewFile does nothing when the file
        // already exists, and FileWriter then overwrites its contents.
        fragment.backupFile?.createNewFile()
        val csvWriter = CsvWriter(FileWriter(fragment.backupFile))
        val context: Context = fragment.requireContext()
        if (AppDatabase.instance == null) {
            synchronized(AppDatabase::class) {
                // Main-thread queries are allowed because the query below runs synchronously on
                // the calling thread.
                val builder = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "AppDatabase")
                builder.allowMainThreadQueries()
                AppDatabase.instance = builder.build()
            }
        }
        val database = AppDatabase.instance
        val sql = "SELECT * FROM Table_Record_Blood"
        cursor = if (database != null) database.openHelper.writableDatabase.query(SimpleSQLiteQuery(sql, null)) else null
        csvWriter.writeRow(cursor?.columnNames)
        while (cursor?.moveToNext() == true) {
            //which column you want to export
            val arrStr = arrayOfNulls<String>(cursor!!.columnCount)
            for (i in 0 until cursor!!.columnCount) {
                // Cells at column indexes 20 and 22 stay null in the row array, so those values
                // are never read into the export.
                if (i != 20 && i != 22) {
                    arrStr[i] = cursor!!.getString(i)
                }
            }
            csvWriter.writeRow(arrStr)
        }
        csvWriter.writer.flush()
        csvWriter.writer.close()
        cursor?.close()

    } catch (e: Exception) {
        e.printStackTrace()
    }
}
