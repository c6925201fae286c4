/*
 * Loads a drawable resource as a Painter inside a replace group keyed by the caller, giving the
 * resource read its own group in the composition.
 */
package material;

/** Bridge: material.PainterHelpers.painterInGroup is painterResource(id) read inside a replace group of the key. */
public final class PainterHelpers {
    private PainterHelpers() {}

    public static androidx.compose.ui.graphics.painter.Painter painterInGroup(androidx.compose.runtime.Composer composer, int key, int id, androidx.compose.runtime.Composer composer2, boolean endNode) {
        // This start must be matched by the endReplaceGroup on the same composer before returning,
        // or the composition's groups would be left unbalanced.
        composer.startReplaceGroup(key);
        androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, 0);
        composer.endReplaceGroup();
        return painter;
    }
}
