/*
 * Three overloads build a FlowKPreference from a SharedPreferences instance and a coroutine scope,
 * returning it as IFlowKPreference. They differ only in where the SharedPreferences comes from: a
 * named file, the context's default preferences, or one the caller already holds.
 */
package io.github.torrenia.flowkprefs.extension

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import io.github.torrenia.flowkprefs.FlowKPreference
import io.github.torrenia.flowkprefs.IFlowKPreference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * The key is used as the preferences file name, and mode defaults to MODE_PRIVATE.
 */
@ExperimentalCoroutinesApi
fun flowkPrefs(context: Context, coroutineScope: CoroutineScope, key: String, mode: Int = Context.MODE_PRIVATE): IFlowKPreference =
        FlowKPreference(
            sharedPrefs = context.getSharedPreferences(key, mode),
            coroutineScope = coroutineScope
        )

/**
 * Reads the context's default preferences through androidx PreferenceManager.
 */
@ExperimentalCoroutinesApi
fun flowkPrefs(context: Context, coroutineScope: CoroutineScope): IFlowKPreference =
        FlowKPreference(
            sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context),
            coroutineScope = coroutineScope
        )

/**
 * Wraps the caller's SharedPreferences instance as given.
 */
@ExperimentalCoroutinesApi
fun flowkPrefs(sharedPrefs: SharedPreferences, coroutineScope: CoroutineScope): IFlowKPreference =
        FlowKPreference(
            sharedPrefs = sharedPrefs,
            coroutineScope = coroutineScope
        )
