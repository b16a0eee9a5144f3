/*
 * Robolectric tests of MainActivity's home screen, read through Compose's unmerged semantics tree
 * instead of a test rule. nodes walks down from the window's RootForTest, find matches a node by
 * its exact text, and click runs a node's OnClick action and then idles the main looper. Each test
 * starts through launch, which waits until the hello card shows or some setting is stored. Texts
 * come from string resources looked up by name, so the assertions follow the resource files.
 */
package io.github.briromex.zeromirror

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.edit
import io.github.briromex.zeromirror.setting.SettingKeyObject
import io.github.briromex.zeromirror.setting.getDataStore
import io.github.briromex.zeromirror.ui.components.AdvMenu
import io.github.briromex.zeromirror.ui.components.HelloCardList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

// A phone-sized screen: Robolectric's default one is too short for every component.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MainActivityTest {
    /**
     * This is the application context. getDataStore returns one store for every Context, so this
     * reads the same settings as the activity.
     */
    private val context = RuntimeEnvironment.getApplication()

    // Looked up by name, so a string missing from the resources or pinned to another number than
    // R.java's fails the test.
    private fun text(name: String) =
        context.getString(context.resources.getIdentifier(name, "string", context.packageName))

    @Before
    fun clearSettings() {
        // The DataStore instance lives as long as the process, across tests.
        runBlocking { context.getDataStore().edit { it.clear() } }
    }

    @Test
    fun launchShowsEveryComponent() {
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // Checks that the manifest makes MainActivity the launcher entry, not only that it can be
        // built.
        assertEquals(MainActivity::class.java.name, launcher?.component?.className)
        val activity = launch()
        // The unmerged tree keeps each Text on its own node, so texts inside clickable cards are
        // still collected.
        val texts = nodes(activity).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        }
        listOf(
            text("hello_card_title"),
            text("hello_partial_mirroring_card_description"),
            text("internal_audio_permission_card_title"),
            text("app_name") + " ( 1.0 ) ",
            text("about_this_app_privacy_policy_1"),
            text("about_this_app_privacy_policy_2"),
            text("about_this_app_twitter"),
            text("about_this_app_open_github"),
        ).forEach { assertTrue(it, it in texts) }
    }

    @Test
    fun closingEachHelloCardStoresItsKeyAndHidesJustThatCard() {
        val hello = text("hello_card_title")
        val partial = text("hello_partial_mirroring_card_description")
        val activity = launch()
        // Closing the first card must hide only that card: the partial mirroring card stays, and
        // only the first key is checked as written.
        click(closeButtonNear(activity, hello))
        waitUntil { find(activity, hello) == null }
        assertNotNull(find(activity, partial))
        assertTrue(stored().contains(SettingKeyObject.IS_HIDE_HELLO_CARD))

        click(closeButtonNear(activity, partial))
        waitUntil { find(activity, partial) == null }
        assertTrue(stored().contains(SettingKeyObject.IS_HIDE_HELLO_PARTIAL_MIRRORING_CARD))

        // A fresh activity reads the stored keys, so both hello cards stay hidden while the
        // permission card remains. launch stops waiting here because the settings are not empty,
        // since the hello title never appears.
        val again = launch()
        assertNotNull(find(again, text("internal_audio_permission_card_title")))
        assertNull(find(again, hello))
        assertNull(find(again, partial))
    }

    @Test
    fun tappingTheHelloCardOpensTheHelloScreen() {
        val routes = mutableListOf<String>()
        val activity = launch()
        // Replaces the home screen with a lone HelloCardList so that onNavigate can be recorded,
        // because MainActivity passes an empty callback.
        activity.setContent { HelloCardList(onNavigate = { routes += it }) }
        waitUntil { find(activity, text("hello_card_title")) != null }
        // The title Text has no click action of its own, so clickableAround climbs to the card,
        // which does.
        click(clickableAround(find(activity, text("hello_card_title"))!!))
        assertEquals(listOf("hello_screen"), routes)
    }

    @Test
    fun permissionCardRequestsRecordAudioAndGoesOnceGranted() {
        val title = text("internal_audio_permission_card_title")
        val activity = launch()
        // This is a lambda so that the button is looked up again after each recomposition instead
        // of reusing a stale node.
        val allow = { clickableAround(find(activity, text("internal_audio_permission_card_button"))!!) }
        click(allow())
        // Robolectric records the permission request instead of showing a system dialog, so the
        // test reads back what was asked.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())

        val denied = intArrayOf(PackageManager.PERMISSION_DENIED)
        // A denial sent back through the activity must end in MainActivity's toast, with the card
        // still shown.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied)
        idle()
        assertEquals(text("home_screen_permission_result_fail"), ShadowToast.getTextOfLatestToast())
        assertNotNull(find(activity, title))

        // After the grant, one more tap is enough to remove the card; no result is fed back by
        // hand this time.
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        click(allow())
        assertNull(find(activity, title))
    }

    @Test
    fun advMenuItemsCallTheirOwnCallbackAndScrollOnlyWhenHorizontal() {
        val calls = mutableListOf<String>()
        // Compose state, so setting horizontal later recomposes AdvMenu without building a new
        // activity.
        var horizontal by mutableStateOf(false)
        val activity = launch()
        activity.setContent {
            // Narrower than the two items with their padding, so a sideways row has room to scroll.
            Box(modifier = Modifier.width(20.dp)) {
                AdvMenu(horizontal, onTwitterClick = { calls += "twitter" }, onGitHubClick = { calls += "github" })
            }
        }
        idle()
        click(clickableAround(find(activity, text("about_this_app_twitter"))!!))
        click(clickableAround(find(activity, text("about_this_app_open_github"))!!))
        assertEquals(listOf("twitter", "github"), calls)
        val scroll = {
            nodes(activity).firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) }
        }
        // In the vertical layout no node has a horizontal scroll range at all.
        assertNull(scroll())

        horizontal = true
        idle()
        // A maxValue above zero means the row is wider than the 20 dp box and can scroll.
        assertTrue(scroll()!!.maxValue() > 0f)
    }

    private fun launch(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { activity ->
            waitUntil { find(activity, text("hello_card_title")) != null || stored().asMap().isNotEmpty() }
        }

    private fun stored() = runBlocking { context.getDataStore().data.first() }

    /**
     * Advances the main looper's clock by 100 ms and runs what falls due, which lets Compose
     * recompose and DataStore results arrive.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    // DataStore works on its own threads: its effect shows after a few turns of the main looper.
    private fun waitUntil(condition: () -> Boolean) {
        // Up to 100 rounds of a simulated 100 ms idle plus a real 20 ms sleep, so at least 2 s of
        // wall time pass before the test fails.
        repeat(100) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * Depth-first search under the decor view for the Compose view that implements RootForTest. It
     * returns null if there is none.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) }
        }

    /**
     * Pre-order, so firstOrNull in find returns the topmost matching node.
     */
    private fun descendants(node: SemanticsNode): List<SemanticsNode> =
        listOf(node) + node.children.flatMap { descendants(it) }

    private fun nodes(activity: MainActivity) =
        descendants(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)

    private fun find(activity: MainActivity, text: String) =
        nodes(activity).firstOrNull { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }

    private fun clickable(node: SemanticsNode) = SemanticsActions.OnClick in node.config

    /**
     * Climbs through parents until one has an OnClick action. The !! throws if the root is passed
     * without finding one.
     */
    private fun clickableAround(node: SemanticsNode): SemanticsNode =
        if (clickable(node)) node else clickableAround(node.parent!!)

    // The nearest clickable node beside the text: its card's close button.
    private fun closeButtonNear(activity: MainActivity, text: String): SemanticsNode {
        var node = find(activity, text)!!
        while (true) {
            node = node.parent!!
            // Widens the search one ancestor at a time. it != node skips the ancestor itself,
            // which for the card is clickable, so the first other clickable node inside is the
            // close button.
            descendants(node).firstOrNull { it != node && clickable(it) }?.let { return it }
        }
    }

    private fun click(node: SemanticsNode) {
        // Invokes the click action directly, without pointer input. The !! fails if the node has
        // the OnClick key but a null action.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
