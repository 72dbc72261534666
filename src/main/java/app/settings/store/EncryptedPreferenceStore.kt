package app.settings.store

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyProperties
import f.m.d.a.h0.d_2
import f.m.d.a.h0.f_2
import f.m.d.a.y
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.ProviderException
import javax.crypto.KeyGenerator

@Suppress("PrivatePropertyName")
class EncryptedPreferenceStore(context: Context, prefFileName: String) : PreferenceStore {

    private lateinit var keystoreAlias: String
    private lateinit var preferences: SharedPreferences
    private val KEY_SHOW_ATTENTION = "key_show_attention"
    private val KEY_INSTALL_TIME = "key_install_time"
    private val INTENT_MAIN = "intent_main"

    init {
        val masterKey = e.z.a.b_2.a
        // The key spec must be exactly 256-bit AES-GCM for encrypt and decrypt with NoPadding. Any
        // other spec fails construction with IllegalArgumentException before any key is generated.
        require(!(masterKey.keySize != 256)) { "invalid key size, want 256 bits got ${masterKey.keySize} bits" }
        require(masterKey.blockModes.contentEquals(arrayOf("GCM"))) { "invalid block mode, want GCM got ${masterKey.blockModes.contentToString()}" }
        require(!(masterKey.purposes != KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)) { "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ${masterKey.purposes}" }
        require(masterKey.encryptionPaddings.contentEquals(arrayOf("NoPadding"))) { "invalid padding mode, want NoPadding got ${masterKey.encryptionPaddings.contentToString()}" }
        if (masterKey.isUserAuthenticationRequired) {
            // A validity window of at least one second is required. Keys that demand
            // authentication for every single operation are rejected.
            require(!(masterKey.userAuthenticationValidityDurationSeconds < 1)) { "per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)" }
        }

        val alias = masterKey.keystoreAlias
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        // A key is generated only when the alias is absent, so an existing key is reused on later
        // constructions.
        if (!keyStore.containsAlias(alias)) {
            try {
                val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
                keyGenerator.init(masterKey)
                keyGenerator.generateKey()
            } catch (e: ProviderException) {
                // Provider failures during generation surface as GeneralSecurityException, so
                // callers deal with one exception type for keystore failures.
                throw GeneralSecurityException(e.message, e)
            }
        }
        keystoreAlias = masterKey.keystoreAlias

        val keyGenParam = e.z.a.a.b_2.AES256_SIV
        val valueGenParam = e.z.a.a.c.AES256_GCM

        // the bare static reads below only force class initialization
        f.m.d.a.c0.a.a
        f.m.d.a.d0.b_2.a
        y.h(f.m.d.a.d0.a(), true)
        y.i(f.m.d.a.d0.c())
        f.m.d.a.e0.c.a()
        d_2.a
        y.h(f.m.d.a.h0.a(), true)
        y.i(f_2())
        f.m.d.a.k0.k_2.a()
        f.m.d.a.l0.c.a()

        val appContext = context.applicationContext

        // Keys and values use separate keysets. Each keyset is tied to prefFileName under its own
        // fixed name, and both are tied to the same keystore alias.
        val keysetManager = f.m.d.a.f0.a.a.b_2()
        keysetManager.e = keyGenParam.d
        keysetManager.d(appContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__", prefFileName)
        val keyUri = "android-keystore://" + keystoreAlias
        require(keyUri.startsWith("android-keystore://")) { "key URI must start with android-keystore://" }
        keysetManager.c_3 = keyUri
        val builtKeysetManager = keysetManager.a()
        val keysetHandle = synchronized(builtKeysetManager) { builtKeysetManager.c_3.b() }

        val valueKeysetManager = f.m.d.a.f0.a.a.b_2()
        valueKeysetManager.e = valueGenParam.d
        valueKeysetManager.d(appContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__", prefFileName)
        val valueKeyUri = "android-keystore://" + keystoreAlias
        require(valueKeyUri.startsWith("android-keystore://")) { "key URI must start with android-keystore://" }
        valueKeysetManager.c_3 = valueKeyUri
        val builtValueKeysetManager = valueKeysetManager.a()
        val valueKeysetHandle = synchronized(builtValueKeysetManager) { builtValueKeysetManager.c_3.b() }

        // The key keyset's primitive is passed last and the value keyset's primitive just before
        // it. Swapping them changes how stored entries are read back.
        val deterministicAead = keysetHandle.b(f.m.d.a.c::class.java)
        val aead = valueKeysetHandle.b(f.m.d.a.a::class.java)
        preferences = e.z.a.a(prefFileName,
                keystoreAlias,
                appContext.getSharedPreferences(prefFileName, Context.MODE_PRIVATE),
                aead,
                deterministicAead
        )
    }

    override var showAttention: Boolean
        get() = preferences.getBoolean(KEY_SHOW_ATTENTION, true)
        set(value) {
            val editor = preferences.edit()
            editor.putBoolean(KEY_SHOW_ATTENTION, value)
            // apply() writes in the background, so the setter returns before the value reaches
            // disk.
            editor.apply()
        }

    override var installTime: Long
    get() = preferences.getLong(KEY_INSTALL_TIME, System.currentTimeMillis())
    set(value) {
        val editor = preferences.edit()
        editor.putLong(KEY_INSTALL_TIME, value)
        editor.apply()
    }

    override var intentMain: Boolean?
    get() = preferences.getBoolean(INTENT_MAIN, false)
    set(value) {
        val editor = preferences.edit()
        // A null value writes nothing, which leaves any previously stored value in place.
        value?.let { editor.putBoolean(INTENT_MAIN, it) }
        editor.apply()
    }
}
