/*
 * Holds two float constants and a test that treats NaN, or any magnitude below 0.5, as zero.
 */
package app.callbacks;

public abstract class FloatThresholds {
  public static final float THRESHOLD = (float)6;
  public static final float UNIT = (float)1;

  public static final boolean isNearZero(float f) {
    return Float.isNaN(f) || Math.abs(f) < 0.5f;
  }
}
