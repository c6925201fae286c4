/*
 * Maps a navigation path to a home tab (sports, virtuals or games) and, for a matched tab, checks
 * the shared static traces list before logging that no trace is open for that tab. Null paths, and
 * paths matching no tab, end the call with nothing logged or thrown.
 */
package analytics2;

import app.net.path.PathNormalizer;

import app.ui.ErrorHelper;

import app.webview.SectionType;

import java.util.ArrayList;
import java.util.Iterator;

import log.Logger2;

import strings.StringUtilsKt;

public abstract class NativeHomePerformanceTracker {

    /**
     * Static and shared by all callers; stopTrackingForTab only reads it through an iterator and
     * never adds or removes entries.
     */
    public static final ArrayList traces = new ArrayList();

    public static void stopTrackingForTab(String str) {
        TabType tabType;
        if (str != null) {
            // Normalizing first means every comparison below is made against the same cleaned form
            // of the path.
            String normalize = PathNormalizer.normalize(str);
            String value = SectionType.SPORTS.getValue();
            // Sports needs an exact match of the normalized path, while virtuals and games use the
            // startsWith helper with a false flag. The checks run in this order, so the first
            // match wins.
            if (value != null && value.equals(normalize)) {
                tabType = TabType.SPORTS;
            } else {
                String value2 = SectionType.VIRTUALS.getValue();
                if (value2 != null && StringUtilsKt.startsWith(value2, normalize, false)) {
                    tabType = TabType.VIRTUALS;
                } else {
                    String value3 = SectionType.GAMES.getValue();
                    if (value3 != null && StringUtilsKt.startsWith(value3, normalize, false)) {
                        tabType = TabType.GAMES;
                    } else {
                        tabType = null;
                    }
                }
            }
            if (tabType != null) {
                Iterator it = traces.iterator();
                // Any element in traces leads to throwing the exception built from the iterator;
                // only an empty list reaches the log line.
                if (it.hasNext()) {
                    throw ErrorHelper.createException(it);
                }
                Logger2.log(4, "stopTrackingForTab -> Trace was not initially triggered or has already closed: " + tabType, "NativeHomePerformanceTracker");
            }
        }
    }
}
