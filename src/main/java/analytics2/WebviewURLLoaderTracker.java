/*
 * Measures how long a webview path takes from start to stop, keyed by the URL's part after a
 * prefix derived from the site base URL. startTrackingForURL records a start time in the shared
 * static map, and a later stopTrackingForURL for the same key removes it, computes the elapsed
 * milliseconds and reports a "time_to_interact" event with path and time to each Segment listener.
 * A stop with no matching start only logs.
 */
package analytics2;

import app.analytics2.EventListener2;
import app.analytics2.ReportProvider;

import app.navigation4.SiteConfigKt;

import appending.HashAppend;

import kotlin.Pair;

import helpers.ComposeNodeHelpers;

import java.util.Iterator;
import java.util.LinkedHashMap;

import log.Logger2;

import maps.MapUtilsKt;

import strings.StringUtil;

public abstract class WebviewURLLoaderTracker {

    /**
     * Maps each relative path to its start time in epoch milliseconds; a path holds one entry, a
     * repeated start overwrites it, and a stop removes it.
     */
    public static final LinkedHashMap startTimes = new LinkedHashMap();

    public static void startTrackingForURL(String str) {
        String siteBaseUrl = SiteConfigKt.getSiteBaseUrl();
        int lastIndex = siteBaseUrl.length() - 1;
        // The prefix comes from the base URL and its last index, which is length minus one floored
        // at 0, so an empty base URL passes 0 and not -1.
        String substringBefore = StringUtil.substringBefore(lastIndex < 0 ? 0 : lastIndex, siteBaseUrl);
        String substringAfter = StringUtil.substringAfter(str, substringBefore);
        // Blank keys are logged and dropped, so no empty-path entry ever enters the map.
        if (StringUtil.isBlank(substringAfter)) {
            Logger2.log(4, "startTrackingForURL -> Invalid URL to be tracked: ".concat(substringAfter), "WebviewURLLoaderTracker");
            return;
        }
        LinkedHashMap linkedHashMap = startTimes;
        if (linkedHashMap.containsKey(substringAfter)) {
            Logger2.log(4, "startTrackingForURL -> Replaced existing start time for URL: ".concat(substringAfter), "WebviewURLLoaderTracker");
        } else {
            Logger2.log(4, "startTrackingForURL -> Started tracking URL: ".concat(substringAfter), "WebviewURLLoaderTracker");
        }
        // Put runs after the log for both branches, so a repeated start replaces the earlier time
        // and the duration is measured from the latest start.
        linkedHashMap.put(substringAfter, Long.valueOf(System.currentTimeMillis()));
    }

    public static void stopTrackingForURL(String str) {
        String siteBaseUrl = SiteConfigKt.getSiteBaseUrl();
        int lastIndex = siteBaseUrl.length() - 1;
        String substringBefore = StringUtil.substringBefore(lastIndex < 0 ? 0 : lastIndex, siteBaseUrl);
        // Key derivation matches startTrackingForURL exactly; any change to one must be mirrored
        // in the other or stops will never find their starts.
        String substringAfter = StringUtil.substringAfter(str, substringBefore);
        if (StringUtil.isBlank(substringAfter)) {
            Logger2.log(4, "stopTrackingForURL -> Invalid path to stop tracking: ".concat(substringAfter), "WebviewURLLoaderTracker");
            return;
        }
        // remove both reads and clears the start time, so a second stop for the same path finds
        // null and logs "not being tracked".
        Long l2 = (Long) startTimes.remove(substringAfter);
        if (l2 == null) {
            Logger2.log(4, "stopTrackingForURL -> path was not being tracked: ".concat(substringAfter), "WebviewURLLoaderTracker");
            return;
        }
        // Clamped at 0 so a clock moving backwards gives 0 and not a negative duration; e.g. a
        // start of 1000 and a now of 1450 give 450.
        long max = Math.max(0L, System.currentTimeMillis() - l2.longValue());
        Logger2.log(4, "stopTrackingForURL -> Stopped tracking path: " + substringAfter + ", duration: " + max + "ms", "WebviewURLLoaderTracker");
        LinkedHashMap mapOf = MapUtilsKt.mapOf(new Pair[]{new Pair("path", substringAfter), new Pair("time", Long.valueOf(max))});
        // Each Segment listener is called in turn; an exception from one is printed to standard
        // output and the loop carries on to the next.
        Iterator it = ComposeNodeHelpers.listenersFor(ReportProvider.SEGMENT);
        while (it.hasNext()) {
            EventListener2 listener = (EventListener2) it.next();
            try {
                listener.report("time_to_interact", MapUtilsKt.toMap(mapOf));
            } catch (Exception e) {
                System.out.println((Object) HashAppend.stringPlus("Error reporting event: ", e.getMessage()));
            }
        }
    }
}
