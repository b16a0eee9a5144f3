package io.github.briromex.zeromirror.setting

import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * The keys of the app's settings in the DataStore that getDataStore returns.
 */
object SettingKeyObject {
    val IS_HIDE_HELLO_CARD = booleanPreferencesKey("is_hide_hello_card")
    val IS_HIDE_HELLO_PARTIAL_MIRRORING_CARD = booleanPreferencesKey("is_hide_hello_partial_mirroring_card")
}
