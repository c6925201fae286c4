/*
 * Two-argument Compose lambda that passes its two Function0 callbacks and the composer to a
 * composable chosen by kind. Kind 0 renders AttachmentViewerRoute's storage permission request,
 * and any other kind renders TranscriptUi's leave confirmation dialog. It returns Unit.
 */
package attachment.viewer;

import compose.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lang.Unit;

import app.cache.TranscriptUi;

public final class RangeActionInvoker implements Function2 {
   public final int kind;
   public final Function0 first;
   public final Function0 second;

   public RangeActionInvoker(Function0 first, Function0 second, int unused, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int flags;
      switch (this.kind) {
         case 0:
            // Each branch sends its own fixed flags value, 385 or 49, through updateChangedFlags.
            flags = ComposeRuntimeKt.updateChangedFlags(385);
            AttachmentViewerRoute.requestStoragePermission(this.first, this.second, composer, flags);
            break;
         default:
            flags = ComposeRuntimeKt.updateChangedFlags(49);
            TranscriptUi.LeaveConfirmationDialog(this.first, this.second, composer, flags);
      }

      return Unit.INSTANCE;
   }
}
