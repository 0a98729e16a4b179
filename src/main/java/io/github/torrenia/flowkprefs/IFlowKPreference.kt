package io.github.torrenia.flowkprefs

import android.content.SharedPreferences

import kotlinx.coroutines.flow.StateFlow

/** The entries of one SharedPreferences file as flows; here key names an entry. */
interface IFlowKPreference {
    /** The entry key as read gives it, followed through its changes. */
    fun <T> flow(key: String, read: SharedPreferences.(String) -> T): StateFlow<T>
}
