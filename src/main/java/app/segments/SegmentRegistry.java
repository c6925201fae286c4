/*
 * Static holders for segment data: a list built from ReportProvider.SEGMENT through
 * ComposeUtils.listOf, and a set that starts empty.
 */
package app.segments;

import java.util.LinkedHashSet;
import java.util.List;

import app.analytics2.ReportProvider;

import compose.ComposeUtils;

public abstract class SegmentRegistry {
    public static final List segments = ComposeUtils.listOf(ReportProvider.SEGMENT);
    /**
     * LinkedHashSet keeps insertion order and ignores a duplicate add.
     */
    public static final LinkedHashSet pendingSegments = new LinkedHashSet();
}
