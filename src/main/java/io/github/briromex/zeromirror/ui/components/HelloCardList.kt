/*
 * Shows dismissible introduction cards in a column, each drawn only while its hide key is absent
 * from the stored preferences. The preferences are collected as Compose state. Dismissing a card
 * launches a coroutine that writes that card's key as true, and the next emission recomposes the
 * list without it. The second card appears only on API 34 and newer.
 */
package io.github.briromex.zeromirror.ui.components

import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.edit
import io.github.briromex.zeromirror.setting.SettingKeyObject
import io.github.briromex.zeromirror.setting.getDataStore
import kotlinx.coroutines.launch

@Composable
fun HelloCardList(
    modifier: Modifier = Modifier,
    onNavigate: (String) -> Unit,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // Remembered so recomposition keeps collecting the same flow instead of building a new one
    // each time.
    val preference = remember { context.getDataStore().data }
    // Starts as null, so neither card is drawn until the first preferences arrive, which keeps an
    // already dismissed card from flashing on screen.
    val preferenceValue = preference.collectAsState(null)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // A card shows while its key is missing; any stored value, even false, hides it.
        preferenceValue.value
            ?.let { preferences ->
                if (!preferences.contains(SettingKeyObject.IS_HIDE_HELLO_CARD)) {
                    HelloCard(
                        modifier = Modifier.fillMaxWidth(),
                        onOpenMirroringScreen = { onNavigate("hello_screen") },
                        onCloseIntroduction = {
                            coroutineScope.launch {
                                // Runs in the composition's scope, so the write is cancelled if
                                // this list leaves composition.
                                context.getDataStore().edit {
                                    it[SettingKeyObject.IS_HIDE_HELLO_CARD] = true
                                }
                            }
                        },
                    )
                }
            }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            preferenceValue.value?.let { preferences ->
                if (!preferences.contains(SettingKeyObject.IS_HIDE_HELLO_PARTIAL_MIRRORING_CARD)) {
                    HelloPartialMirroringCard(
                        modifier = Modifier.fillMaxWidth(),
                        onClose = {
                            coroutineScope.launch {
                                context.getDataStore().edit {
                                    it[SettingKeyObject.IS_HIDE_HELLO_PARTIAL_MIRRORING_CARD] = true
                                }
                            }
                        }
                    )
                }
            }
        }
    }
}
