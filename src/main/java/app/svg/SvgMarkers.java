package app.svg;

import bytes.ByteSequence;

import encoding.FlagKey;

public abstract class SvgMarkers {
    public static final ByteSequence svgOpenTag;
    public static final ByteSequence tagOpen;

    static {
        // Holds the two encoded markers used to recognise SVG input. Both are built once when the
        // class loads.
        ByteSequence separator = ByteSequence.INSTANCE;
        svgOpenTag = FlagKey.encode("<svg");
        tagOpen = FlagKey.encode("<");
    }
}
