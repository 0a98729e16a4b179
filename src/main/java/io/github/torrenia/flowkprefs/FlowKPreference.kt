/*
 * Turns one SharedPreferences entry into a StateFlow, seeded with an immediate read; the listener
 * re-reads on each change to its key or on clear(), and Eagerly keeps it collected while
 * coroutineScope lives.
 */
package io.github.torrenia.flowkprefs

import android.content.SharedPreferences

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.*

/** Follows sharedPrefs while coroutineScope lives; a null key is Android's report of clear(). */
@ExperimentalCoroutinesApi
class FlowKPreference(private val sharedPrefs: SharedPreferences, private val coroutineScope: CoroutineScope) : IFlowKPreference {
    override fun <T> flow(key: String, read: SharedPreferences.(String) -> T): StateFlow<T> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, changed ->
            if (changed == null || changed == key) trySend(prefs.read(key))
        }
        sharedPrefs.registerOnSharedPreferenceChangeListener(listener)
        // Runs when coroutineScope is cancelled, removing the listener.
        awaitClose { sharedPrefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }.stateIn(coroutineScope, SharingStarted.Eagerly, sharedPrefs.read(key))
}
