package attachment.viewer;

import functions.Action;
import functions.ValueCallback2;

import lang.Unit;

/**
 * Runs the stored callback with the stored string. Every kind value takes the same path, so kind
 * changes nothing about what is invoked.
 */
public final class StringActionInvoker implements Action {
   public final int kind;
   public final ValueCallback2 action;
   public final String argument;

   public StringActionInvoker(ValueCallback2 action, String argument, int kind) {
      this.kind = kind;
      this.action = action;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      // Both branches make the same call; the switch only keeps the kind value meaningful.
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
