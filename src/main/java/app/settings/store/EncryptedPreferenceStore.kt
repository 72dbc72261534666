/*
 * Keeps three app settings in an encrypted SharedPreferences file, with keys encrypted by
 * AES256-SIV and values by AES256-GCM under a keystore master key. Setup happens in init, so
 * construction does keystore work; each setter writes one key and saves it asynchronously via
 * apply.
 */
package app.settings.store

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

@Suppress("PrivatePropertyName")
class EncryptedPreferenceStore(context: Context, prefFileName: String) : PreferenceStore {

    private lateinit var keystoreAlias: String
    private lateinit var preferences: SharedPreferences
    private val KEY_SHOW_ATTENTION = "key_show_attention"
    private val KEY_INSTALL_TIME = "key_install_time"
    private val INTENT_MAIN = "intent_main"

    init {
        // getOrCreate returns the master key's alias and creates the key on first use.
        keystoreAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        preferences = EncryptedSharedPreferences.create(
                prefFileName,
                keystoreAlias,
                context.applicationContext,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    override var showAttention: Boolean
        get() = preferences.getBoolean(KEY_SHOW_ATTENTION, true)
        set(value) {
            val editor = preferences.edit()
            editor.putBoolean(KEY_SHOW_ATTENTION, value)
            editor.apply()
        }

    override var installTime: Long
    get() = preferences.getLong(KEY_INSTALL_TIME, 0L)
    set(value) {
        val editor = preferences.edit()
        editor.putLong(KEY_INSTALL_TIME, value)
        editor.apply()
    }

    override var intentMain: Boolean?
    get() = preferences.getBoolean(INTENT_MAIN, false)
    set(value) {
        val editor = preferences.edit()
        value?.let { editor.putBoolean(INTENT_MAIN, it) }
        editor.apply()
    }
}
