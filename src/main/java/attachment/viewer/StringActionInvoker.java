/*
 * Zero-argument function that calls the stored Function1 with the stored string and returns Unit.
 * Every kind value takes the same path, so a string-taking callback can be used where a
 * no-argument callback is expected.
 */
package attachment.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import lang.Unit;

public final class StringActionInvoker implements Function0 {
   public final int kind;
   public final Function1 action;
   public final String argument;

   public StringActionInvoker(Function1 action, String argument, int kind) {
      this.kind = kind;
      this.action = action;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            this.action.invoke(this.argument);
            break;
         default:
            this.action.invoke(this.argument);
      }

      return Unit.INSTANCE;
   }
}
