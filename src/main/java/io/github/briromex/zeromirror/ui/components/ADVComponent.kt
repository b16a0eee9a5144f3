/*
 * Builds two Compose pieces of an app information screen from string resources and a
 * caller-supplied version. AdvMain stacks a tinted app icon, centred in whatever height is left,
 * above the app name with its version and two privacy-policy lines inside a bordered box. AdvMenu
 * lays out two outlined, clickable items at the end edge of a row, each drawn by the private
 * AdvMenuItem. Each item hands its click straight to the caller's callback. The only state held
 * here is the scroll position that AdvMenu remembers when horizontal scrolling is on.
 */
package io.github.briromex.zeromirror.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CutCornerShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.github.briromex.zeromirror.R

/**
 * The caller's modifier reaches only the outer Column. The inner columns build fresh modifiers, so
 * outside padding or size wraps the whole block.
 */
@Composable
fun AdvMain(
    modifier: Modifier = Modifier,
    version: String,
) {
    // The icon column uses weight(1f), so it takes the height left after the text block and
    // centres the icon in it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // アイコン
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null content description marks the icon as decorative for accessibility. The tint
            // redraws it in the theme's primary colour.
            Image(
                painter = painterResource(R.drawable.zeromirror_android),
                contentDescription = null,
                modifier = Modifier
                    .padding(10.dp)
                    .size(100.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary),
            )
        }

        // テキスト
        Column(
            modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // For example, version "1.2" gives the app name followed by " ( 1.2 ) ".
            Text(
                text = stringResource(R.string.app_name) + " ( $version ) ",
                modifier = Modifier.padding(bottom = 5.dp),
                fontSize = 20.sp,
            )
            // The bordered box uses the same 1dp primary-colour border as the menu items below.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(10.dp),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary)
            ) {
                Column(
                    modifier = Modifier.padding(10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Each privacy-policy string is a separate Text, so the second always starts
                    // on a new line.
                    Text(text = stringResource(R.string.about_this_app_privacy_policy_1))
                    Text(text = stringResource(R.string.about_this_app_privacy_policy_2))
                }
            }
        }
    }
}

/**
 * Both callbacks are passed through unchanged, so the caller decides what each click does.
 */
@Composable
fun AdvMenu(
    isVerticalToHorizontal: Boolean,
    onTwitterClick: () -> Unit,
    onGitHubClick: () -> Unit,
) {
    // When the flag is true, the row can scroll sideways, so items wider than the available width
    // stay reachable. The remembered scroll state keeps the offset across recompositions.
    val rowModifier = when (isVerticalToHorizontal) {
        true -> Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
        false -> Modifier.fillMaxWidth()
    }
    // Arrangement.End pushes both items to the end edge, which is the right side in left-to-right
    // layouts.
    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,
    ) {
        AdvMenuItem(
            text = stringResource(R.string.about_this_app_twitter),
            onClick = onTwitterClick,
        )

        AdvMenuItem(
            text = stringResource(R.string.about_this_app_open_github),
            onClick = onGitHubClick,
        )
    }
}

/**
 * The Surface fill is transparent, so only the 1dp border and the text show. Only the top-start
 * corner is cut, by 10dp, which gives the item a tab-like outline.
 */
@Composable
private fun AdvMenuItem(
    text: String,
    onClick: () -> Unit,
) {
    Surface(
        onClick = onClick,
        shape = CutCornerShape(topStart = 10.dp, topEnd = 0.dp, bottomStart = 0.dp, bottomEnd = 0.dp),
        color = Color.Transparent,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
    ) {
        // The 10dp padding keeps the label off the border on every side.
        Box(
            modifier = Modifier.padding(10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(text = text)
        }
    }
}
