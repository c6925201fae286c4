/*
 * Applies scroll deltas through a DraggableState's onDelta function. It records the sign of each
 * consumed amount in that state's isDragging and isDirectionUp flags.
 */
package app.callbacks;

public final class ScrollDeltaConsumer implements DeltaScope {
  public final DraggableState state;

  @Override
  public final float consumeDelta(float f) {
    // A NaN delta returns 0 without calling onDelta or changing either flag.
    if (Float.isNaN(f)) {
      return 0.0f;
    }
    DraggableState state = this.state;
    float offset = ((Number) state.onDelta.invoke(f)).floatValue();
    androidx.compose.runtime.MutableState mutableBooleanState = state.isDragging;
    // A consumed amount of 3 sets isDragging true and isDirectionUp false, -3 sets the reverse,
    // and 0 clears both.
    Boolean valueOf = Boolean.valueOf(offset > 0.0f);
    ((androidx.compose.runtime.MutableState) mutableBooleanState).setValue(valueOf);
    androidx.compose.runtime.MutableState mutableBooleanState2 = state.isDirectionUp;
    Boolean valueOf2 = Boolean.valueOf(offset < 0.0f);
    ((androidx.compose.runtime.MutableState) mutableBooleanState2).setValue(valueOf2);
    return offset;
  }


  public ScrollDeltaConsumer(DraggableState draggableState) {
    this.state = draggableState;
  }
}
