/*
 * Provides an OffsetHolder subtype that carries one Compose PointerInputChange, fixed at
 * construction.
 */
package app.callbacks;

public final class ValueHolder extends OffsetHolder {

  public final androidx.compose.ui.input.pointer.PointerInputChange value;


  public ValueHolder(androidx.compose.ui.input.pointer.PointerInputChange value) {
    this.value = value;
  }
}
