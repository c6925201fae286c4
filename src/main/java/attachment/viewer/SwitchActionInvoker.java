/*
 * Two-argument Compose lambda that passes a stored Modifier, a ComposableLambda as content and the
 * updated flags to one composable chosen by kind. Kind 0 calls AttachmentContent.wrapContent, 1
 * IndicatorRow, 2 IndicatorBox, 3 ProgressDialogs.DialogContainer and 4 IndicatorColumn. Any other
 * kind calls IndicatorContainer. It returns Unit.
 */
package attachment.viewer;

import compose.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import lang.Unit;

import progress.ProgressDialogs;
import progress.ProgressIndicators;

import androidx.compose.ui.Modifier;

public final class SwitchActionInvoker implements Function2 {
   public final int kind;
   public final Modifier target;
   public final ComposableLambda config;
   /**
    * Changed flags recorded at creation. Each call ORs in the value 1 before passing them through
    * updateChangedFlags, so 6 becomes 7.
    */
   public final int flags;

   public SwitchActionInvoker(Modifier target, ComposableLambda config, int flags, int kind) {
      this.kind = kind;
      this.target = target;
      this.config = config;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed;
      switch (this.kind) {
         case 0:
            changed = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
            // Kind 0 casts the content to Function3, which throws ClassCastException if the lambda
            // is not a Function3.
            AttachmentContent.wrapContent(this.target, (kotlin.jvm.functions.Function3) this.config, composer, changed);
            break;
         case 1:
            changed = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
            ProgressIndicators.IndicatorRow(this.target, this.config, composer, changed);
            break;
         case 2:
            changed = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
            ProgressIndicators.IndicatorBox(this.target, this.config, composer, changed);
            break;
         case 3:
            changed = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
            ProgressDialogs.DialogContainer(this.target, this.config, composer, changed);
            break;
         case 4:
            changed = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
            ProgressIndicators.IndicatorColumn(this.target, this.config, composer, changed);
            break;
         default:
            changed = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
            ProgressIndicators.IndicatorContainer(this.target, this.config, composer, changed);
      }

      return Unit.INSTANCE;
   }
}
