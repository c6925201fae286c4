/*
 * Acts as a two-argument suspend function whose behaviour is fixed by kind at construction. Kind 0
 * calls advance on a ScrollScope's spec with frameTime_. Kind 1 writes frameTime_, wrapped in
 * c2.e_2, into the c state of an mh.k_2 holder. create makes a fresh instance for each run, and
 * invoke creates one and runs its body at once. Neither branch of invokeSuspend suspends.
 */
package app.callbacks;

public final class ScrollCoroutine extends gq.j implements kotlin.jvm.functions.Function2 {

  public final long frameTime_;
  /**
   * For kind 0 this is the ScrollScope passed to create. For kind 1 it is the holder given to the
   * constructor.
   */
  public Object scope;
  public final int kind;

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
    switch (this.kind) {
      case 0: {
        ScrollCoroutine coroutine = new ScrollCoroutine(this.frameTime_, continuation);
        coroutine.scope = value;
        return coroutine;
      }
      default:
        return new ScrollCoroutine((mh.k_2) this.scope, this.frameTime_, continuation);
    }
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    switch (this.kind) {
      case 0: {
        ScrollCoroutine coroutine = (ScrollCoroutine) this.create((ScrollScope) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = zp.c0_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
      }
      default:
        ScrollCoroutine coroutine = (ScrollCoroutine) this.create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = zp.c0_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    int mode = this.kind;
    kotlin.Unit unit = zp.c0_2.a;
    long frameTimeNanos = this.frameTime_;
    switch (mode) {
      case 0: {
        fq.a_2 suspended = fq.a_2.COROUTINE_SUSPENDED;
        r8.g_2.l0(obj);
        AnimationSpec animator = ((ScrollScope) this.scope).spec;
        // Passes the spec's current position, the frame time and 1.
        animator.advance(animator.position, frameTimeNanos, 1);
        return unit;
      }
      default: {
        fq.a_2 suspended = fq.a_2.COROUTINE_SUSPENDED;
        r8.g_2.l0(obj);
        androidx.compose.runtime.MutableState state = ((mh.k_2) this.scope).c;
        // The long is wrapped in c2.e_2 before being stored, so observers see a new object each
        // time.
        c2.e_2 value = new c2.e_2(((long) frameTimeNanos));
        ((androidx.compose.runtime.MutableState) state).setValue(value);
        return unit;
      }
    }
  }

  public ScrollCoroutine(long j, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.kind = 0;
    this.frameTime_ = j;
  }

  /**
   * Kind 1 is bound to its holder here. Copies made by create reuse that holder.
   */
  public ScrollCoroutine(mh.k_2 holder, long frameTimeNanos, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.kind = 1;
    this.scope = holder;
    this.frameTime_ = frameTimeNanos;
  }
}
