/*
 * Shows an outlined card that asks for the RECORD_AUDIO permission for internal audio, with a
 * title, a description and a request button. A permission launcher is registered during
 * composition. Pressing the button starts the system permission request, and the granted or denied
 * result is passed unchanged to permissionResult. The card does not check whether the permission
 * is already held, so the caller decides from the result whether to keep showing it.
 */
package io.github.briromex.zeromirror.ui.components

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.github.briromex.zeromirror.R

@Composable
fun InternalAudioPermissionCard(
    modifier: Modifier = Modifier,
    permissionResult: (Boolean) -> Unit,
) {
    // The launcher has to be registered unconditionally during composition, before launch is
    // called, and it is kept across recompositions. The RequestPermission contract reports true
    // when the permission is granted and false otherwise.
    val permissionRequest = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { permissionResult(it) },
    )
    OutlinedCard(
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.internal_audio_permission_card_title),
                modifier = Modifier
                    .padding(5.dp),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 20.sp,
                style = TextStyle(
                    fontWeight = FontWeight.Bold,
                ),
            )
            // In a Column only the height of this 10 dp square matters, so it adds a 10 dp
            // vertical gap between the title and the description.
            Spacer(
                modifier = Modifier
                    .size(10.dp),
            )
            Text(
                text = stringResource(R.string.internal_audio_permission_card_description),
                modifier = Modifier
                    .padding(5.dp),
            )
            // align(Alignment.End) overrides the column's Start alignment for this child only,
            // placing the button at the right edge while the texts stay left-aligned.
            OutlinedButton(
                onClick = {
                    permissionRequest.launch(Manifest.permission.RECORD_AUDIO)
                },
                modifier = Modifier
                    .align(Alignment.End),
            ) {
                Text(text = stringResource(R.string.internal_audio_permission_card_button))
            }
        }
    }
}
