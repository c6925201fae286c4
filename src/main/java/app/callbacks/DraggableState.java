/*
 * Implements DragController on top of an onDelta function that takes a delta and returns a
 * consumed amount. dispatchRawDelta calls onDelta directly. drag hands an an.j built from this
 * state, the priority and the block to tt.d0_2.n. deltaConsumer routes deltas through the same
 * onDelta and updates isDragging and isDirectionUp from the sign of each result. All three
 * observable flags start false.
 */
package app.callbacks;

public final class DraggableState implements DragController {
  public final kotlin.jvm.functions.Function1 onDelta;
  public final ScrollDeltaConsumer deltaConsumer;
  public final androidx.compose.foundation.MutatorMutex mutatorMutex;
  public final androidx.compose.runtime.MutableState isDraggingFlag;
  public final androidx.compose.runtime.MutableState isDragging;
  public final androidx.compose.runtime.MutableState isDirectionUp;

  @Override
  public final boolean isDragInProgress() {
    // Reads only isDraggingFlag. The two direction flags set by deltaConsumer do not affect it.
    return ((Boolean) ((androidx.compose.runtime.MutableState) this.isDraggingFlag).getValue()).booleanValue();
  }

  @Override
  public final Object drag(androidx.compose.foundation.MutatePriority priority, kotlin.jvm.functions.Function2 block, gq.c_2 continuation) {
    Object result = tt.d0_2.n(new an.j(this, priority, block, null, 7), continuation);
    // A suspension marker is passed straight up so the caller suspends too. Any other outcome
    // completes with zp.c0_2.a.
    if (result == fq.a_2.COROUTINE_SUSPENDED) {
      return result;
    }
    return zp.c0_2.a;
  }


  @Override
  public final float dispatchRawDelta(float f) {
    // onDelta must return a Number. Its float value is returned unchanged.
    return ((Number) this.onDelta.invoke(f)).floatValue();
  }


  public DraggableState(kotlin.jvm.functions.Function1 onDelta) {
    this.onDelta = onDelta;
    this.deltaConsumer = new ScrollDeltaConsumer(this);
    this.mutatorMutex = new androidx.compose.foundation.MutatorMutex();
    Boolean valueOf = Boolean.FALSE;
    this.isDraggingFlag = androidx.compose.runtime.d_2.i(valueOf);
    this.isDragging = androidx.compose.runtime.d_2.i(valueOf);
    this.isDirectionUp = androidx.compose.runtime.d_2.i(valueOf);
  }
}
