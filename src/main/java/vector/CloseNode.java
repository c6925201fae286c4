/*
 * Exposes Compose's PathNode.Close singleton as a static field that Java path code can reference
 * directly.
 */
package vector;

/** Bridge: vector.CloseNode is PathNode.Close. */
public final class CloseNode {
    private CloseNode() {}

    public static final androidx.compose.ui.graphics.vector.PathNode.Close INSTANCE = androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE;
}
