/*
 * Prepares a CSV export. It sets the fragment's exportFile to a CSV folder in the app's external
 * Documents directory, creating that folder when absent, and points backupFile at a new
 * timestamped file there. Nothing is written yet; exportRecordsFunction fills backupFile.
 */
package app.settings.actions

import android.os.Environment
import android.widget.Toast
import com.solvatra.healthrate.health.R
import com.solvatra.healthrate.health.ui.main.tabs.settings.SettingsBloodFragment
import java.io.File
import java.util.Calendar

internal fun exportCsvFunction(fragment: SettingsBloodFragment) {
    fragment.run {
        exportFile = File(
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
                "/CSV"
        )
        if (!exportFile!!.exists()) {
            exportFile!!.mkdirs()
        }
        backupFile = File(
            exportFile,
            "BloodPressure_" + Calendar.getInstance().timeInMillis + ".csv"
        )
        Toast.makeText(requireContext(), getString(R.string.doing_save_file), Toast.LENGTH_SHORT).show()
    }
}
