package app.callbacks;

/**
 * Holds one value fixed at construction; the field is final.
 */
public final class ValueHolder extends OffsetHolder {

  public final q2.u_2 value;


  public ValueHolder(q2.u_2 value) {
    this.value = value;
  }
}
