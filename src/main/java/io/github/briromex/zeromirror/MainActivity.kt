/*
 * Builds the home screen as one Compose column: the hello cards, a card asking for RECORD_AUDIO,
 * the AdvMain panel and the AdvMenu. onCreate reads the package's versionName once and passes it
 * to AdvMain. Whether audio may be recorded is kept in remembered Compose state, seeded from
 * checkSelfPermission. The permission card's result callback writes that state, so a grant drops
 * the card on the next recomposition, while a denial keeps the card and shows a short toast.
 */
package io.github.briromex.zeromirror

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.github.briromex.zeromirror.ui.components.AdvMain
import io.github.briromex.zeromirror.ui.components.AdvMenu
import io.github.briromex.zeromirror.ui.components.HelloCardList
import io.github.briromex.zeromirror.ui.components.InternalAudioPermissionCard

/**
 * The launcher activity: shows the home screen's components. The hello screen and the Twitter and
 * GitHub addresses are not part of this code, so their callbacks do nothing.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // orEmpty turns a null versionName into an empty string, so AdvMain is always handed a
        // String.
        val version = packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
        setContent {
            MaterialTheme {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(10.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    HelloCardList(onNavigate = {})
                    // The card holds no permission state: it is shown here until RECORD_AUDIO is granted.
                    var isGranted by remember {
                        // remember keeps the first check across recompositions, so later changes
                        // reach the screen only through the card's callback below.
                        mutableStateOf(
                            checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                        )
                    }
                    if (!isGranted) {
                        InternalAudioPermissionCard(
                            permissionResult = {
                                isGranted = it
                                if (!it) {
                                    // Only a denial is reported. isGranted is already false at
                                    // this point, so the card stays on screen for another try.
                                    Toast.makeText(
                                        this@MainActivity,
                                        R.string.home_screen_permission_result_fail,
                                        Toast.LENGTH_SHORT,
                                    ).show()
                                }
                            },
                        )
                    }
                    // weight(1f) gives AdvMain whatever height the column has left after the other
                    // components and the 10 dp gaps.
                    AdvMain(
                        modifier = Modifier.weight(1f),
                        version = version,
                    )
                    // With false the menu does not scroll sideways, as MainActivityTest checks for
                    // this layout.
                    AdvMenu(
                        isVerticalToHorizontal = false,
                        onTwitterClick = {},
                        onGitHubClick = {},
                    )
                }
            }
        }
    }
}
