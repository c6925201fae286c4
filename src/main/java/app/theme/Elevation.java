/*
 * Immutable value type for three elevation levels, low, medium and high, with equality, hashing
 * and text done through DpValues like the other theme value types.
 */
package app.theme;

import helpers.ComposeNodeHelpers;
import text.StringBuilders;
import unit.DpValues;
import util.HashAppend;

public final class Elevation {
    public final float low;
    public final float medium;
    public final float high;

    public Elevation(float low, float medium, float high) {
        this.low = low;
        this.medium = medium;
        this.high = high;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Elevation)) {
            return false;
        }
        Elevation elevation = (Elevation) other;
        return DpValues.equal(this.low, elevation.low) && DpValues.equal(this.medium, elevation.medium) && DpValues.equal(this.high, elevation.high);
    }

    @Override
    public final int hashCode() {
        // low's hash times 31 seeds hashStep, which folds in medium; high's hash is then added
        // unscaled, so the hash covers the same three fields that equals compares.
        return Float.hashCode(this.high) + HashAppend.hashStep(this.medium, Float.hashCode(this.low) * 31, 31);
    }

    @Override
    public final String toString() {
        // All three values are formatted first; builderOf takes five pieces ending on the high
        // label, and appendToString adds its value and the closing parenthesis.
        String lowText = DpValues.asString(this.low);
        String mediumText = DpValues.asString(this.medium);
        String highText = DpValues.asString(this.high);
        // The label reads DalteNorElevation, not the class name.
        return ComposeNodeHelpers.appendToString(StringBuilders.builderOf("DalteNorElevation(low=", lowText, ", medium=", mediumText, ", high="), highText, ")");
    }
}
