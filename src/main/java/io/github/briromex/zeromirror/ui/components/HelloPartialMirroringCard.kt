/*
 * Shows a dismissible outlined card with a full-width illustration tinted in the theme's primary
 * color, a divider, and a row holding a description and a close button. The card keeps no state of
 * its own. Dismissing it is left to the caller through onClose, which has to hide or remove the
 * card.
 */
package io.github.briromex.zeromirror.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.github.briromex.zeromirror.R

@Composable
fun HelloPartialMirroringCard(
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
) {
    OutlinedCard(
        modifier = modifier,
    ) {
        // The null contentDescription makes accessibility services treat the illustration as
        // decorative. Its height is fixed at 100 dp while its width fills the card.
        Icon(
            painter = painterResource(R.drawable.partial_mirroring_pause),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp),
            tint = MaterialTheme.colorScheme.primary,
        )

        HorizontalDivider()

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text all the row width left after the close button is measured.
            // Long text therefore wraps instead of pushing the button out of the row.
            Text(
                text = stringResource(R.string.hello_partial_mirroring_card_description),
                modifier = Modifier
                    .weight(1f),
            )
            // A tap only forwards to onClose, and the card stays visible until the caller stops
            // composing it.
            IconButton(
                onClick = onClose,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_outline_close_24),
                    contentDescription = null,
                )
            }
        }
    }
}
