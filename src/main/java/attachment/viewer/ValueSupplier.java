/*
 * Zero-argument factory chosen by kind. Kind 0 returns the int itself, kind 1 a LazyListState and
 * kind 2 a LazyGridState that start at that item index with scroll offset 0. Any other kind
 * returns the result of androidx.compose.runtime.d_2.f on the value.
 */
package attachment.viewer;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.foundation.lazy.grid.LazyGridState;

public final class ValueSupplier implements Function0 {
   public final int kind;
   public final int value;

   public ValueSupplier(int value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.kind) {
         case 0:
            result = this.value;
            break;
         case 1:
            result = new LazyListState(this.value, 0);
            break;
         case 2:
            result = new LazyGridState(this.value, 0);
            break;
         default:
            result = androidx.compose.runtime.d_2.f(this.value);
      }

      return result;
   }
}
