/*
 * Places a header, a ring of items and a footer in one placement pass. The optional header goes at
 * the origin. Each item, in list order, is centred on the available area and then pushed out along
 * a circle. The optional footer is centred on the same area and placed last.
 */
package app.ui;

import java.util.ArrayList;

import base.Unit;
import kotlin.jvm.functions.Function1;
import layout.IntSizes;
import math.SendRequest;
import androidx.compose.ui.layout.Placeable;
import placement.PlaceableScope;

/**
 * size is packed constraints; radius and angleStep are in pixels and radians.
 */
public final class CircularItemsLayout implements Function1 {
    public final Placeable header;
    public final ArrayList items;
    public final Placeable footer;
    public final long size;
    public final float radius;
    public final float angleStep;

    public CircularItemsLayout(Placeable header, ArrayList items, Placeable footer, long size, float radius, float angleStep) {
        this.header = header;
        this.items = items;
        this.footer = footer;
        this.size = size;
        this.radius = radius;
        this.angleStep = angleStep;
    }

    @Override
    public final Object invoke(Object o) {
        androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) o;
        Placeable placeable;
        if ((placeable = this.header) != null) {
            PlaceableScope.place(scope, placeable, 0, 0);
        }
        int index = 0;
        // Items sit on a circle around the centre, starting at the top.
        for (int n = this.items.size(); index < n; ++index) {
            Placeable item = (Placeable) this.items.get(index);
            // Integer halving truncates: for maxWidth 201 and an item width of 40 the offset is
            // 100 - 20 = 80, where exact centring would give 80.5.
            int offsetX = IntSizes.maxWidth(this.size) / 2 - item.getWidth() / 2;
            int offsetY = IntSizes.maxHeight(this.size) / 2 - item.getHeight() / 2;
            // Angles grow by angleStep per index from -π/2. With angleStep π/2 and radius 50, item
            // 0 gets (0, -50), item 1 gets (50, 0) and item 2 gets (0, 50).
            double angle = (double) (this.angleStep * index) - Math.PI / 2;
            double x = Math.cos(angle) * (double) this.radius;
            double y = Math.sin(angle) * (double) this.radius;
            // The circle offset is added before rounding, so each axis is rounded once.
            PlaceableScope.place(scope, item, SendRequest.roundToInt((double) offsetX + x), SendRequest.roundToInt((double) offsetY + y));
        }

        Placeable footer = this.footer;
        if (footer == null) {
            return Unit.instance;
        } else {
            // The footer is centred using the max constraints of size, as the items are.
            PlaceableScope.place(scope, footer, (IntSizes.maxWidth(this.size) - footer.getWidth()) / 2, (IntSizes.maxHeight(this.size) - footer.getHeight()) / 2);
            return Unit.instance;
        }
    }
}
