/*
 * Serves as the continuation frame for Animatable.animateToZero and holds a velocity, a zp.e_2
 * value and a Function0 action. On resumption it stores the value, sets the sign bit of flags, and
 * calls animateToZero on its animatable with null arguments and itself.
 */
package app.callbacks;

public final class FlingContinuation extends gq.c_2 {

  public float velocity;
  public zp.e_2 value;
  public kotlin.jvm.functions.Function0 action;

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.flags |= Integer.MIN_VALUE;
    return this.animatable.animateToZero(null, null, this);
  }

  public final Animatable animatable;

  public FlingContinuation(Animatable animatable, gq.c_2 continuation) {
    super(continuation);
    this.animatable = animatable;
  }

  public Object result;
  public int flags;
}
