/*
 * Draws an outlined card with a bold title in the theme's primary colour, a close button on the
 * same row and a description underneath. A tap on the card body goes to onOpenMirroringScreen and
 * a tap on the close button goes to onCloseIntroduction. The card holds no state of its own, so
 * the caller decides what either tap does.
 */
package io.github.briromex.zeromirror.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.github.briromex.zeromirror.R

/**
 * Tapping the card opens the mirroring screen. Closing does not hide the card by itself: the
 * caller must stop showing it when onCloseIntroduction runs.
 */
@Composable
fun HelloCard(
    modifier: Modifier = Modifier,
    onOpenMirroringScreen: () -> Unit,
    onCloseIntroduction: () -> Unit,
) {
    // The card's onClick covers its whole area. The IconButton inside takes its own taps, so
    // pressing close does not also open the mirroring screen.
    OutlinedCard(
        onClick = onOpenMirroringScreen,
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the title take the width the button leaves, so a long title
                // wraps instead of pushing the close button off the row.
                Text(
                    text = stringResource(R.string.hello_card_title),
                    modifier = Modifier
                        .weight(1f)
                        .padding(5.dp),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 20.sp,
                    style = TextStyle(
                        fontWeight = FontWeight.Bold,
                    ),
                )
                IconButton(
                    onClick = onCloseIntroduction,
                ) {
                    // With a null contentDescription the button has no label, so MainActivityTest
                    // finds it by its place beside the title text rather than by name.
                    Icon(
                        painter = painterResource(R.drawable.ic_outline_close_24),
                        contentDescription = null,
                    )
                }
            }
            // The description spans the card below the row and has the same 5 dp padding as the
            // title, so their left edges line up.
            Text(
                text = stringResource(R.string.hello_card_description),
                modifier = Modifier
                    .padding(5.dp),
            )
        }
    }
}
