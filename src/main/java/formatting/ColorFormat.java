/*
 * Appends a packed Compose Color's text and then the following label to the builder, and returns
 * the same builder so appends can chain.
 */
package formatting;

/** formatting.ColorFormat: the minifier's outlined toString step for a packed Compose Color. */
public final class ColorFormat {
    private ColorFormat() {}

    /** sb.append(Color(color).toString()).append(nextLabel) */
    public static StringBuilder appendColor(long color, String nextLabel, StringBuilder sb) {
        sb.append(graphics.ColorBridges.colorToString(color));
        sb.append(nextLabel);
        return sb;
    }
}
