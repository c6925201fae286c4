/*
 * Measures children for a circular arrangement. Every child not tagged as the selector or the
 * inner circle becomes a ring item, and these items keep their original order. The first child
 * carrying each of those two tags is found by a separate scan and measured on its own, or left
 * null when no child has the tag. All children are measured against the same derived copy of the
 * incoming constraints. The radius and the even angular step are worked out here, and the measured
 * pieces go to CircularItemsLayout, which places them inside a layout that takes the full maximum
 * size.
 */
package app.ui;

import app.collections.EmptyMap;
import app.layout.LayoutIds;
import app.layout.Measurable;
import app.layout.MeasurePolicy;
import app.layout.MeasureResult;
import app.layout.MeasureScope;
import app.layout.Placeable;
import app.unit.Constraints;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CircularMeasurePolicy implements MeasurePolicy {
    public final float fraction;

    public CircularMeasurePolicy(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        // The radius scales the constraint dimension by fraction. For example, a dimension of 400
        // with a fraction of 0.4 gives a radius of 160.
        float radius = Constraints.dimension(constraints) * this.fraction;
        int innerIndex = 0;
        long looseConstraints = Constraints.copy(constraints, 0, 0, 0, 0, 10);
        // Everything except the selector and the inner circle is laid out around the circle.
        ArrayList items = new ArrayList<>(measurables.size());
        Collection collection = (Collection) measurables;
        int size = collection.size();
        for (int index = 0; index < size; index++) {
            Object item = measurables.get(index);
            Measurable measurable = (Measurable) item;
            // A child is kept only if its layout id matches neither tag. Children keep their list
            // order, so the order of items around the ring follows the order of the child list.
            if (LayoutIds.layoutId(measurable) != CircleSlot.Selector && LayoutIds.layoutId(measurable) != CircleSlot.InnerCircle) {
                items.add(item);
            }
        }
        ArrayList placeables = new ArrayList<>(items.size());
        int itemCount = items.size();
        // Ring items are measured before the selector and the inner circle, in the same order in
        // which they were collected.
        for (int index = 0; index < itemCount; index++) {
            placeables.add(((Measurable) items.get(index)).measure(looseConstraints));
        }
        // Linear scan for the first child tagged as the selector. Any later child with the same
        // tag is ignored, and if no child matches, selectorItem ends as null.
        int selectorCount = collection.size();
        int selectorIndex = 0;
        Object selectorItem;
        while (true) {
            if (selectorIndex >= selectorCount) {
                selectorItem = null;
                break;
            }
            selectorItem = measurables.get(selectorIndex);
            if (LayoutIds.layoutId((Measurable) selectorItem) == CircleSlot.Selector) {
                break;
            }
            selectorIndex++;
        }
        Measurable selector = (Measurable) selectorItem;
        int innerCount = collection.size();
        Object innerItem;
        // The same first-match scan, this time for the inner circle. innerIndex was set to zero at
        // the top of the method.
        while (true) {
            if (innerIndex >= innerCount) {
                innerItem = null;
                break;
            }
            innerItem = measurables.get(innerIndex);
            if (LayoutIds.layoutId((Measurable) innerItem) == CircleSlot.InnerCircle) {
                break;
            }
            innerIndex++;
        }
        Measurable innerCircle = (Measurable) innerItem;
        // A full turn is split evenly among the ring items. With 12 items the step is 2π/12, about
        // 0.524 radians or 30 degrees.
        float angleStep = 3.1415927f * 2f / placeables.size();
        // Each of the selector and the inner circle is measured only when its tagged child exists.
        // Otherwise its placeable stays null for the layout.
        Placeable selectorPlaceable = selector != null ? selector.measure(looseConstraints) : null;
        Placeable innerPlaceable = innerCircle == null ? null : innerCircle.measure(looseConstraints);
        // The layout claims the maximum width and height of the incoming constraints, regardless
        // of how large the children measured.
        int width = Constraints.maxWidth(constraints);
        int height = Constraints.maxHeight(constraints);
        CircularItemsLayout layout = new CircularItemsLayout(selectorPlaceable, placeables, innerPlaceable, constraints, radius, angleStep);
        return scope.layout(width, height, EmptyMap.INSTANCE, layout);
    }
}
