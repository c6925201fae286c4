/*
 * Holds a default TweenSpec and an af.a_2 configuration, and calls x.c_2.n once when the class
 * initialises.
 */
package app.callbacks;

public abstract class LayoutDefaults {
  public static final androidx.compose.animation.core.TweenSpec DEFAULT_LAYOUT = x.c_2.t(0, 0, null, 7);
  public static final af.a_2 DEFAULT_CONFIG = new af.a_2(8);

  static  {
    x.c_2.n();
  }
}
