package api

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import child.data.KeyValueStore

/**
 * The app's key-value store (session, cached state, pending completions, prefs), kept in
 * EncryptedSharedPreferences under a master key of the Android keystore. Building it throws where
 * there is no keystore; AppServices then falls back to data.MemoryStore.
 */
class ChildApi(context: Context) : KeyValueStore {

    private val prefs: SharedPreferences = EncryptedSharedPreferences.create(
        context,
        "limit_ecran_secure",
        MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    override fun get(key: String): String? = prefs.getString(key, null)

    /** A null value removes the key. */
    override fun put(key: String, value: String?) {
        val editor = prefs.edit()
        if (value == null) editor.remove(key) else editor.putString(key, value)
        editor.apply()
    }
}
