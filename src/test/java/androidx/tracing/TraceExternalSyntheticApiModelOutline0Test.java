/*
 * Runs under Robolectric so that Region, View, AccessibilityNodeInfo and EditorInfo work in a
 * local JVM test. It checks that what the helpers on Trace$$ExternalSyntheticApiModelOutline0
 * return, or the fields they set, carries the arguments passed in.
 */
package androidx.tracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.graphics.Region;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TraceExternalSyntheticApiModelOutline0Test {
    @Test
    public void helpersHandTheirArgumentsToThePlatform() throws Exception {
        assertEquals("descriptor", Trace$$ExternalSyntheticApiModelOutline0.m("descriptor").getInterfaceDescriptor());

        Region region = new Region(0, 0, 10, 10);
        View view = new View(RuntimeEnvironment.getApplication());
        AccessibilityNodeInfo.TouchDelegateInfo info =
                Trace$$ExternalSyntheticApiModelOutline0.m(Collections.singletonMap(region, view));
        assertEquals(1, info.getRegionCount());
        assertEquals(region, info.getRegionAt(0));
        // The test expects an empty map to be rejected with IllegalArgumentException rather than
        // give an info with zero regions.
        assertThrows(IllegalArgumentException.class,
                () -> Trace$$ExternalSyntheticApiModelOutline0.m(Collections.<Region, View>emptyMap()));

        assertEquals("bad date", Trace$$ExternalSyntheticApiModelOutline0.m_2("bad date").getMessage());

        EditorInfo editorInfo = new EditorInfo();
        String[] types = {"image/png"};
        Trace$$ExternalSyntheticApiModelOutline0.m(editorInfo, types);
        // assertSame, not assertEquals: contentMimeTypes must hold this very array, not an equal
        // copy.
        assertSame(types, editorInfo.contentMimeTypes);
    }
}
