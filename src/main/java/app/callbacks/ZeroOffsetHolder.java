/*
 * Gives one shared instance of another OffsetHolder subtype with no state of its own.
 */
package app.callbacks;

public final class ZeroOffsetHolder extends OffsetHolder {
  public static final ZeroOffsetHolder INSTANCE = new ZeroOffsetHolder();
}
