// Kind 1 of app.chat.ui2.ComposeSwitchLambda (app/chat/ui2/ComposeSwitchLambda.kt) moved here, lines unchanged: a copy
// of foundation's internal ScrollingLogic (it calls the private performScroll with the private outerStateScope).
import gestures.ScrollHandler
import gestures.ScrollingLogic

// ComposeSwitchLambda.invoke()'s when (kind) arm:
            1 -> {
                // first is a mutable holder whose field a accumulates the scroll already
                // dispatched; the branch only sends the part of value not yet applied.
                val consumed = first as kotlin.jvm.internal.v_2
                // second supplies the conversions between float and offset and the direction
                // reversal. third's own logic performs the dispatch in its scroll scope.
                val logic = second as ScrollingLogic
                val handler = third as ScrollHandler
                val value = firstArg as Float
                // This is a cast only, so a non-Float second argument throws, and its value takes
                // no part in the delta.
                secondArg as Float
                // Example: value 30 with 12 already consumed dispatches a delta of 18, reversed
                // first if the scroll direction needs it.
                val delta = logic.toOffset(logic.reverseIfNeeded(value - consumed.a))
                val handlerLogic = handler.logic
                // The applied offset is turned back into a float and reversed again, so it runs in
                // the same direction as value and consumed.a.
                val applied = logic.reverseIfNeeded(
                    logic.toFloat(handlerLogic.dispatchScroll(handlerLogic.scrollScope, delta, 1))
                )
                // Adds what the handler actually applied, not the requested delta, so a partly
                // consumed scroll is retried as a remainder on the next call.
                consumed.a += applied
                // Returns Unit, so callers see progress only through consumed.a.
                return Unit
            }
