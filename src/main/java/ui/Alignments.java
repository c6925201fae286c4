/*
 * Static alignment constants and one drawing helper for Java-style callers. The constants are
 * copied from Alignment.Companion when the class loads, and many repeat one value under
 * upper-case, camel-case and descriptive names, so code written against any spelling gets the same
 * object. Two-axis values (TopStart, TopEnd) place children in a Box; Vertical values align a
 * Row's children and Horizontal values a Column's. drawWithContent hands its arguments to
 * Compose's draw modifier unchanged.
 */
package ui;

/** Bridge: ui.Alignments holds Alignment constants and drawWithContent. */
public final class Alignments {
    /**
     * Private so the class is never instantiated.
     */
    private Alignments() {}

    /** Alignment.CenterVertically */
    public static final androidx.compose.ui.Alignment.Vertical CENTER_VERTICALLY = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    /** Alignment.CenterVertically */
    public static final androidx.compose.ui.Alignment.Vertical CenterVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    /** Alignment.CenterVertically */
    public static final androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    /** Alignment.CenterHorizontally */
    public static final androidx.compose.ui.Alignment.Horizontal CenterHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
    /** Alignment.Start */
    public static final androidx.compose.ui.Alignment.Horizontal START = androidx.compose.ui.Alignment.Companion.getStart();
    /** Alignment.Start */
    public static final androidx.compose.ui.Alignment.Horizontal Start = androidx.compose.ui.Alignment.Companion.getStart();
    /** Alignment.Start */
    public static final androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
    /** Alignment.Top */
    public static final androidx.compose.ui.Alignment.Vertical TOP = androidx.compose.ui.Alignment.Companion.getTop();
    /** Alignment.TopEnd */
    public static final androidx.compose.ui.Alignment TOP_END = androidx.compose.ui.Alignment.Companion.getTopEnd();
    /** Alignment.TopStart */
    public static final androidx.compose.ui.Alignment TOP_START = androidx.compose.ui.Alignment.Companion.getTopStart();
    /** Alignment.TopStart */
    public static final androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
    /** Alignment.TopStart */
    public static final androidx.compose.ui.Alignment boxAlignment = androidx.compose.ui.Alignment.Companion.getTopStart();
    /** Alignment.Start */
    public static final androidx.compose.ui.Alignment.Horizontal columnAlignment = androidx.compose.ui.Alignment.Companion.getStart();
    /** Alignment.Top */
    public static final androidx.compose.ui.Alignment.Vertical rowAlignment = androidx.compose.ui.Alignment.Companion.getTop();
    /** DrawModifierKt.drawWithContent(modifier, block) */
    public static androidx.compose.ui.Modifier drawWithContent(androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function1<? super androidx.compose.ui.graphics.drawscope.ContentDrawScope, kotlin.Unit> block) {
        // The block runs on every draw of the element and must call drawContent() for the content
        // itself to appear. What it draws before that call lands beneath the content and what it
        // draws after lands on top. The returned Modifier is the given chain with this draw
        // modifier appended.
        return androidx.compose.ui.draw.DrawModifierKt.drawWithContent(modifier, block);
    }
}
