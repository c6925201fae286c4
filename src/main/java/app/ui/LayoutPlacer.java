/*
 * Placement step for up to three children. It derives a horizontal offset from the current event,
 * a fraction and a strength, and a vertical offset from the change in b between the latest and the
 * previous event. It then places primary, secondary and, if present, tertiary, all shifted by the
 * same pair of offsets. Both offsets are zero when strength is zero, so the children then sit at
 * their base positions.
 */
package app.ui;

public final class LayoutPlacer implements kotlin.jvm.functions.Function1 {
    public final int offsetBase;
    public final float fraction;
    public final androidx.compose.ui.layout.MeasureScope measureScope;
    /**
     * Packed size from which t3.a_2.h and t3.a_2.g read the two values used below.
     */
    public final long sizeBits;
    public final androidx.compose.runtime.MutableState scrollState;
    public final int gap;
    public final float strength;
    public final androidx.compose.runtime.MutableState previousState;
    public final int padding;
    public final androidx.compose.ui.layout.Placeable primary;
    public final androidx.compose.ui.layout.Placeable secondary;
    public final int spacing;
    public final androidx.compose.ui.layout.Placeable tertiary;

    public LayoutPlacer(androidx.compose.ui.layout.MeasureScope measureScope, long sizeBits, androidx.compose.runtime.MutableState mutableState, float fraction, float strength,
                        androidx.compose.runtime.MutableState mutableState2, int padding, androidx.compose.ui.layout.Placeable placeable,
                        int offsetBase, androidx.compose.ui.layout.Placeable placeable2, int spacing, androidx.compose.ui.layout.Placeable placeable3, int gap) {
        this.measureScope = measureScope;
        this.sizeBits = sizeBits;
        this.scrollState = mutableState;
        this.fraction = fraction;
        this.strength = strength;
        this.previousState = mutableState2;
        this.padding = padding;
        this.primary = placeable;
        this.offsetBase = offsetBase;
        this.secondary = placeable2;
        this.spacing = spacing;
        this.tertiary = placeable3;
        this.gap = gap;
    }

    public Object invoke(Object obj) {
        androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
        int edgePadding = this.measureScope.h0(d1.r8_2.f);
        androidx.compose.runtime.State mutableState = this.scrollState;
        c.a_2 currentEvent = (c.a_2) mutableState.getValue();
        androidx.compose.ui.unit.LayoutDirection layoutDirection = this.measureScope.getLayoutDirection();
        long size = this.sizeBits;
        float strength = this.strength;
        int offsetY = 0;
        // Example: with t3.a_2.h(size) 400, edgePadding 4, fraction 0.5, strength 1, event d equal
        // to 0 and a left-to-right layout, the product is 0.5 * (20 - 4) = 8.0, which is handed to
        // rq.a_2.L. A d other than 0, or a right-to-left layout, negates it; both together cancel
        // out.
        int offsetX = (currentEvent == null || strength == 0.0f) ? 0 : rq.a_2.L((1 - this.fraction) * ((t3.a_2.h(size) * 0.05f) - edgePadding) * strength * (currentEvent.d == 0 ? 1 : -1) * (layoutDirection == androidx.compose.ui.unit.LayoutDirection.Ltr ? 1 : -1));
        c.a_2 latestEvent = (c.a_2) mutableState.getValue();
        c.a_2 previousEvent = (c.a_2) this.previousState.getValue();
        int maxOffset = this.measureScope.h0(d1.r8_2.g);
        // offsetY stays 0 unless strength is nonzero and both states hold an event.
        if (strength != 0.0f && latestEvent != null && previousEvent != null) {
            // Example: with t3.a_2.g(size) 300, padding 100 and edgePadding 4, the bound is 100 -
            // 4 = 96; it is never below 0 and never above maxOffset.
            int min = Math.min(Math.max((t3.a_2.g(size) - this.padding) / 2 - edgePadding, 0), maxOffset);
            float latestY = latestEvent.b;
            float previousY = previousEvent.b;
            // Math.signum makes the direction follow whether the latest b exceeds the previous b;
            // equal values give 0 and no vertical shift.
            offsetY = rq.a_2.L(strength * Math.signum(latestY - previousY) * a9.a_2.V(Math.abs(latestY - previousY) / t3.a_2.g(size), 0, min));
        }
        int primaryY = this.offsetBase + offsetY;
        placementScope.placeRelative(this.primary, offsetX, primaryY, 0.0f);
        // Secondary is based on spacing rather than offsetBase, so the two base positions are
        // independent.
        int secondaryY = offsetY + this.spacing;
        androidx.compose.ui.layout.Placeable placeable = this.secondary;
        placementScope.placeRelative(placeable, offsetX, secondaryY, 0.0f);
        androidx.compose.ui.layout.Placeable placeable2 = this.tertiary;
        if (placeable2 != null) {
            // Tertiary sits below secondary by the measured height of secondary plus gap.
            placementScope.placeRelative(placeable2, offsetX, secondaryY + placeable.getHeight() + this.gap, 0.0f);
        }
        return zp.c0_2.a;
    }
}
