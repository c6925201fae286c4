package app.callbacks;

/**
 * Both accessors always return 1.0, whatever the state.
 */
public final class ConstantScaleProvider implements t3.c_2 {
  @Override
  public final float R() {
    return 1.0f;
  }

  @Override
  public final float b() {
    return 1.0f;
  }
}
