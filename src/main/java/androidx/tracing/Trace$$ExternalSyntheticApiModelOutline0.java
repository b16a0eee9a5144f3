/*
 * Static helpers that wrap single platform constructor calls or a field assignment behind plain
 * method calls.
 */
package androidx.tracing;

import android.os.Binder;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

import java.time.DateTimeException;
import java.util.Map;

public final /* synthetic */ class Trace$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ Binder m(String str) {
        return new Binder(str);
    }

    public static /* synthetic */ AccessibilityNodeInfo.TouchDelegateInfo m(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    /**
     * Named m_2 because m(String) already exists, and Java cannot overload on return type alone.
     */
    public static /* synthetic */ DateTimeException m_2(String str) {
        return new DateTimeException(str);
    }

    /**
     * Empty body, so calling it has no effect.
     */
    public static /* synthetic */ void m() {
    }

    /**
     * Stores the array reference itself, so later changes to the caller's array show through.
     */
    public static /* synthetic */ void m(EditorInfo editorInfo, String[] contentMimeTypes) {
        editorInfo.contentMimeTypes = contentMimeTypes;
    }
}
