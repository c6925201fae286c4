/*
 * Immutable rectangle defined by four float edges, with value equality, hashing and a
 * field-by-field toString.
 */
package app.svg;

import hashing.HashAppend;

public final class ViewBox {
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public ViewBox(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Edges are compared with Float.compare, so NaN matches NaN and 0.0f differs from -0.0f,
     * unlike with ==.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewBox)) {
            return false;
        }
        ViewBox viewBox = (ViewBox) obj;
        if (Float.compare(this.left, viewBox.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, viewBox.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, viewBox.right) != 0) {
            return false;
        }
        return Float.compare(this.bottom, viewBox.bottom) == 0;
    }

    public final int hashCode() {
        // The fields are combined in the order left, top, right, bottom: left's hash times 31
        // seeds the chain, top and right are folded in through HashAppend.hashFloat, and bottom's
        // hash is added last.
        return Float.hashCode(this.bottom) + HashAppend.hashFloat(this.right, HashAppend.hashFloat(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ViewBox(left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        // finishWithFloat receives the bottom value and the closing parenthesis after the labels
        // and values for the other three edges.
        return HashAppend.finishWithFloat(sb, this.bottom, ')');
    }
}
