/*
 * Places a child at x, y in a placement scope for Java callers, always at zIndex 0 and never
 * mirrored for right-to-left layouts.
 */
package placement;

import androidx.compose.ui.layout.Placeable;

/** Bridge: placement.PlaceableScope.place(scope, placeable, x, y) is PlacementScope.place(placeable, x, y). */
public final class PlaceableScope {
    private PlaceableScope() {}

    public static void place(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        scope.place(placeable, x, y, 0f);
    }
}
