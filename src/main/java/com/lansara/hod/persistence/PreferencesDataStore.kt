/*
 * Keeps a session token, an email address and the last-used email address in one Preferences
 * DataStore file. On first access it copies those three keys from the SharedPreferences file of
 * the same name. The public save and clear methods launch writes in the caller's lifecycleScope,
 * so a write is cancelled if that owner is destroyed first. The blocking getters and
 * clearAllImmediately use runBlocking on the calling thread. Every path goes through the single
 * dataStore field.
 */
package com.lansara.hod.persistence

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import javax.inject.Inject
import javax.inject.Singleton

/**
 * DataStore allows only one active instance per file in a process, so this class must stay a
 * singleton for the file named by SESSION_NAME.
 */
@Singleton
class PreferencesDataStore @Inject constructor(@ApplicationContext ctx: Context) {

    /**
     * If the file is corrupt it is replaced with empty preferences, so all three values are lost
     * rather than reads throwing. The migration copies only the three listed keys. Writes and
     * reads run on the IO scope, and SupervisorJob keeps one failed operation from cancelling the
     * store's scope.
     */
    private val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
        corruptionHandler = ReplaceFileCorruptionHandler(produceNewData = { emptyPreferences() }),
        migrations = listOf(SharedPreferencesMigration(ctx, SESSION_NAME, setOf(TOKEN_KEY, EMAIL_KEY, LAST_EMAIL_KEY))),
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        produceFile = { ctx.preferencesDataStoreFile(SESSION_NAME) }
    )

    fun clearEmailAddress(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch {
            removeEmail()
        }
    }

    fun clearToken(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch {
            removeToken()
        }
    }

    @SuppressLint("ApplySharedPref")
    @Throws(InterruptedException::class)
    fun clearAllImmediately() {
        // Blocks the calling thread until the cleared file is written. Every key is removed,
        // including the last-used email that clearEmailAddress keeps.
        runBlocking {
            dataStore.edit { it.clear() }
        }
    }

    fun emailAddressBlocking(): String? = runBlocking {
        // first() waits for the migration and initial read, then returns the current snapshot. It
        // gives null when the key is absent.
        dataStore.data.first()[stringPreferencesKey(EMAIL_KEY)]
    }

    fun tokenBlocking(): String? = runBlocking {
        dataStore.data.first()[stringPreferencesKey(TOKEN_KEY)]
    }

    fun populateLastUsedEmailAddress(lifecycleOwner: LifecycleOwner, textView: TextView) {
        lifecycleOwner.lifecycleScope.launch {
            // lifecycleScope dispatches on the main thread, so the TextView can be written
            // directly here.
            dataStore.data.first()[stringPreferencesKey(LAST_EMAIL_KEY)]?.also {
                // Only fills an empty field, so text the user has already typed is never
                // overwritten.
                if (textView.text.isNullOrEmpty()) {
                    textView.text = it
                }
            }
        }
    }

    fun saveEmailAddress(lifecycleOwner: LifecycleOwner, email: String?) {
        lifecycleOwner.lifecycleScope.launch {
            storeEmail(email)
        }
    }

    fun saveLastUsedEmailAddress(lifecycleOwner: LifecycleOwner, email: String?) {
        lifecycleOwner.lifecycleScope.launch {
            storeLastEmail(email)
        }
    }

    fun saveToken(lifecycleOwner: LifecycleOwner, token: String?) {
        lifecycleOwner.lifecycleScope.launch {
            storeToken(token)
        }
    }

    private suspend fun removeEmail() {
        val key = stringPreferencesKey(EMAIL_KEY)
        dataStore.edit { it.remove(key) }
    }

    private suspend fun removeToken() {
        val key = stringPreferencesKey(TOKEN_KEY)
        dataStore.edit { it.remove(key) }
    }

    private suspend fun storeEmail(value: String?) {
        val key = stringPreferencesKey(EMAIL_KEY)
        dataStore.edit {
            // A null value removes the key, so saving null has the same effect as clearing it.
            if (value != null) {
                it[key] = value
            } else {
                it.remove(key)
            }
        }
    }

    private suspend fun storeLastEmail(value: String?) {
        val key = stringPreferencesKey(LAST_EMAIL_KEY)
        dataStore.edit {
            if (value != null) {
                it[key] = value
            } else {
                it.remove(key)
            }
        }
    }

    private suspend fun storeToken(value: String?) {
        val key = stringPreferencesKey(TOKEN_KEY)
        dataStore.edit {
            if (value != null) {
                it[key] = value
            } else {
                it.remove(key)
            }
        }
    }

    companion object {
        /**
         * These names are also the migrated SharedPreferences keys. Renaming one would lose values
         * already stored under it.
         */
        private const val TOKEN_KEY = "token2"
        private const val EMAIL_KEY = "email"
        private const val LAST_EMAIL_KEY = "lastEmailAddress"
        private const val SESSION_NAME = "wsSession"
    }
}
