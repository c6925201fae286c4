/*
 * Holds a long size and judges equality through c2.SizeOps.a rather than plain ==. Vertical
 * alignment Bottom and animate true appear only as constants in hashCode and toString, not as
 * fields.
 */
package markdown.render;

import hashing.HashAppend;
import helpers.ComposeNodeHelpers;

public final class PlaceholderConfig {
    public final long size;

    public PlaceholderConfig(long size) {
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PlaceholderConfig) && c2.SizeOps.a(this.size, ((PlaceholderConfig) obj).size);
    }

    @Override
    public final int hashCode() {
        // the fixed vertical alignment and animate flag are folded in as constants
        return Boolean.hashCode(true) + HashAppend.mixInt(3, Long.hashCode(this.size) * 31, 31);
    }

    @Override
    public final String toString() {
        // Formats size through c2.SizeOps.f, then appends the fixed alignment and animate text.
        return ComposeNodeHelpers.concat("PlaceholderConfig(size=", c2.SizeOps.f(this.size), ", verticalAlign=Bottom, animate=true)");
    }
}
