/*
 * Builds a table sized to the number of Decision constants with only index 2 set to 1. The
 * assignment is wrapped so that a NoSuchFieldError leaves it at 0.
 */
package app.callbacks;

public abstract class SwitchMapHolderYes {

  public static final int[] $SwitchMap$app$callbacks$Decision;

  static {
    int[] map = new int[Decision.values().length];
    try {
      Decision decision = Decision.Yes;
      map[2] = 1;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$callbacks$Decision = map;
  }
}
