/*
 * Builds a table sized to the number of Orientation constants. Index 1 holds 1, index 0 holds 2,
 * and any other slot stays 0. Each assignment is wrapped so that a NoSuchFieldError leaves its
 * slot at 0 instead of failing class initialisation.
 */
package app.callbacks;

import androidx.compose.foundation.gestures.Orientation;

public abstract class SwitchMapHolder {

  public static final int[] $SwitchMap$app$callbacks$Orientation;

  static {
    int[] map = new int[Orientation.values().length];
    try {
      Orientation orientation = Orientation.Vertical;
      map[1] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      Orientation orientation = Orientation.Vertical;
      map[0] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$callbacks$Orientation = map;
  }
}
