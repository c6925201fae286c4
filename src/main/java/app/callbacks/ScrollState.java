/*
 * Stores an immutable mouse wheel scroll delta: a packed offset, a time in milliseconds, and an
 * apply-immediately flag. plus merges two deltas. equals, hashCode and toString all read the same
 * three fields.
 */
package app.callbacks;

public final class ScrollState {
  public final long value;
  public final long timeMillis;
  public final boolean shouldApplyImmediately;

  /**
   * Offsets are merged with c2.OffsetOps.f and the later time wins, so times 100 and 250 give 250.
   * The flag comes from this side only, and the argument's flag is dropped.
   */
  public final ScrollState plus(app.callbacks.ScrollState scrollState) {
    long value = c2.OffsetOps.f(this.value, scrollState.value);
    long timeMillis = Math.max(this.timeMillis, scrollState.timeMillis);
    boolean shouldApplyImmediately = this.shouldApplyImmediately;
    ScrollState e = new ScrollState(value, timeMillis, shouldApplyImmediately);
    return e;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ScrollState) {
        ScrollState e = (ScrollState) other;
        // Offsets are compared with c2.OffsetOps.c, and the time and flag must match exactly.
        if (c2.OffsetOps.c(this.value, e.value) && this.timeMillis == e.timeMillis && this.shouldApplyImmediately == e.shouldApplyImmediately) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Combines Long.hashCode(value) * 31 with timeMillis through r0.c_2.h, then adds the flag's
    // hash.
    int result = r0.c_2.h(Long.hashCode(this.value) * 31, this.timeMillis, 31);
    return ((result) + Boolean.hashCode(this.shouldApplyImmediately));
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("MouseWheelScrollDelta(value=");
    builder.append((Object) c2.OffsetOps.h(this.value));
    builder.append(", timeMillis=");
    builder.append(this.timeMillis);
    builder.append(", shouldApplyImmediately=");
    // The flag and the closing ')' are passed to l6.a_2.p to finish the string.
    return l6.a_2.p(builder, this.shouldApplyImmediately, ')');
  }


  public ScrollState(long j, long j2, boolean z) {
    this.value = j;
    this.timeMillis = j2;
    this.shouldApplyImmediately = z;
  }
}
