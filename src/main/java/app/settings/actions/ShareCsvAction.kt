/*
 * Shares the exported backupFile as text/csv through a chooser. It turns the file path into a
 * content URI from the app's FileProvider so that the receiving app can read it.
 */
package app.settings.actions

import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import com.solvatra.healthrate.health.R
import com.solvatra.healthrate.health.ui.main.tabs.settings.SettingsBloodFragment

class ShareCsvAction(
    private val fragment: SettingsBloodFragment
) : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        fragment.run {
            if (backupFile!!.exists()) {
                // The authority must match the one the FileProvider is declared under, or
                // getUriForFile throws IllegalArgumentException.
                val uri = FileProvider.getUriForFile(
                    requireContext(),
                    "com.solvatra.healthrate.health.provider",
                    backupFile!!
                );

                val shareCheck = Intent(Intent.ACTION_SEND);
                shareCheck.type = "text/csv"
                shareCheck.putExtra(Intent.EXTRA_STREAM, uri);
                shareCheck.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.sharing_file));
                shareCheck.putExtra(Intent.EXTRA_TEXT, getString(R.string.sharing_file));
                // These flags give the receiving app temporary access to this content URI.
                shareCheck.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // The share target is started in its own task.
                shareCheck.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                val chooser = Intent.createChooser(shareCheck, getString(R.string.sharing_file))
                startActivity(chooser)


            }
            Toast.makeText(requireContext(), getString(R.string.success), Toast.LENGTH_SHORT).show()

        }

    }

}
