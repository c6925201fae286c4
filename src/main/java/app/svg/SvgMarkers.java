/*
 * Byte patterns used to find the start of an svg element and the start of any tag. FlagKey.encode
 * encodes both once, when the class loads.
 */
package app.svg;

import okio.ByteString;

import encoding.FlagKey;

public abstract class SvgMarkers {
    public static final ByteString svgOpenTag;
    public static final ByteString tagOpen;

    static {
        ByteString.Companion separator = ByteString.Companion;
        svgOpenTag = FlagKey.encode("<svg");
        tagOpen = FlagKey.encode("<");
    }
}
