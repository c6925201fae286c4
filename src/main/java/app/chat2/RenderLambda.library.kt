// RenderLambda's kinds 2 and 3 (RenderLambda.kt), moved here unchanged: copies of material3 code (app.ui is material3's
// minified package d1). Kind 3 is TimePicker's ClockFace inner-circle content: it repeats the private ExtraHours
// (app.ui.Segments.values, an IntList) through the private ClockText (Segments.segment), each under a semantics
// traversal index (selection.IndexLambda kind 12). Kind 2 provides LocalContentColor (app.ui.ContentColors) from the
// active or inactive colour of a material3 colours class (app.ui.LongColorSet, whose copy holds neither colour) around
// a material3 content lambda. Left out of the build (left-out.txt).
package app.chat2

import app.ui.ContentColors
import app.ui.LongColorSet
import app.ui.SegmentColors
import app.ui.Segments
import app.view.SegmentText
import collections.IntValues
import modifier.Modifiers
import runtime.ProvidableLocal
import selection.IndexLambda
import semantics.SemanticsModifiers
import app.ui.ContentWrapper
import callbacks.ValueCallback2
import graphics.ColorSpecs
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import runtime.ComposeRuntimeKt
import runtime.Composer
import runtime.EmptyMarker
import runtime.end
import runtime.shouldExecute

/**
 * Dispatches on kind, casting the composer and changed flags that a new run passes in. Kinds other
 * than 2 and 3 fall through the when and do nothing.
 */
private fun RenderLambda.movedBody(composerArg: Any?, changedArg: Any?) {
    when(kind) {
      2 -> {
        // target and arg are fields set when the lambda was built: a colour set, and a content
        // lambda that may be null.
        val colors = target as LongColorSet
        val content = arg as ComposableLambda?
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // Bit 0 of changed forces execution; when bits 0 and 1 read exactly 2 nothing changed and
        // the group may be skipped.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // Opens and at once closes a replace group that holds no content.
          composer.startReplaceGroup(-864297175)
          composer.end(false)
          val local: ProvidableLocal = ContentColors.localContentColor
          // The flag picks the active or inactive color for the content's local color.
          val color = if (flag) colors.activeColor else colors.inactiveColor
          // provideLocal installs the chosen colour for everything composed inside the wrapper.
          // The wrapper lambda is remembered under a fixed key, so recomposition reuses the same
          // instance.
          ComposeRuntimeKt.provideLocal(
            local.provides(ColorSpecs(color)),
            ComposableLambdas.rememberLambda(-893579015, ContentWrapper(content, 1), composer),
            composer,
            56,
          )
          composer.startReplaceGroup(-863079991)
          composer.end(false)
        } else {
          // Skipping keeps the last composition's output in place. It happens only when the flags
          // report no change.
          composer.skipToGroupEnd()
        }
      }
      3 -> {
        // The colours and text may be null and are passed unchanged to every segment.
        val colors = target as SegmentColors?
        val text = arg as SegmentText?
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // The values are read before the skip check, so they are fetched even when the group is
        // skipped.
        val values: IntValues = Segments.values
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          val size = values.size
          // One segment is drawn per stored value, in list order, and an empty list draws nothing.
          // Three values give indices 0, 1 and 2, each with its own remembered IndexLambda.
          for (i in 0 until size) {
            val value = values.get(i)
            // The remembered index lambda is rebuilt only when the index changed or nothing is
            // stored yet, so recomposition reuses it otherwise.
            val indexChanged = composer.changed(i)
            var remembered = composer.rememberedValue()
            if (indexChanged || remembered === EmptyMarker.VALUE) {
              remembered = IndexLambda(i, 12)
              composer.updateRememberedValue(remembered)
            }
            // The remembered lambda becomes the semantics block of an otherwise empty modifier,
            // with merging off (false).
            val properties = remembered as ValueCallback2
            // Each segment gets its value plus the shared colours, flag and text, and runs with
            // changed 0.
            Segments.segment(
              SemanticsModifiers.semantics(Modifiers.EMPTY, false, properties),
              colors,
              value,
              flag,
              text,
              composer,
              0,
            )
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
    }
}
