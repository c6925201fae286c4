/*
 * Gives one shared instance of an OffsetHolder subtype that declares no state of its own.
 */
package app.callbacks;

public final class EmptyOffsetHolder extends OffsetHolder {
  public static final EmptyOffsetHolder INSTANCE = new EmptyOffsetHolder();
}
