package io.github.briromex.zeromirror.setting

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

// The delegate keeps one instance per process, as DataStore requires for a file.
private val Context.settingDataStore: DataStore<Preferences> by preferencesDataStore(name = "setting")

/**
 * The app's one settings store: every call, from any Context, returns the same instance.
 */
fun Context.getDataStore(): DataStore<Preferences> = settingDataStore
