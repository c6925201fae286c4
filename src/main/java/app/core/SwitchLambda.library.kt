// Kinds of app.core.SwitchLambda (app/core/SwitchLambda.kt) moved here, lines unchanged: copies of library code
// that the app reaches through the real library (left-out.txt names them).
import android.graphics.drawable.Drawable
import android.util.Log
import bridge.MapHandler
import calls.EngineCall
import client.EngineDefaults
import content.ContentLoader
import content.DimensionParser
import content.LoaderConfig
import conversions.UnitConversions
import descriptors.DescriptorBuilder
import descriptors.SerialKinds
import disk.JournalCache
import drawing.DrawingScope
import editing.CodePointDeleteEdit
import editing.CommitTextEdit
import editing.ComposingRegionEdit
import editing.DeleteAllEdit
import editing.EditOperation
import editing.FinishComposingEdit
import editing.SelectionEdit
import editing.SetComposingTextEdit
import editing.SurroundingDeleteEdit
import effects.EffectResult
import fonts.FontResolver
import fonts.TypefaceQuery
import geometry.SizeBox
import images.VectorImage
import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.LinkedHashMap
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import jobs.ChildTask
import jobs.CompletableWork
import jobs.Disposer
import jobs.FailedState
import jobs.Jobs
import jobs.WorkJob
import kotlin.math.roundToInt
import kotlinx.serialization.descriptors.SerialDescriptor
import layout.Coordinates
import lookup.IndexedValues
import nav.ScreenSwitcher
import okhttp3.ResponseBody
import okhttp3.internal.cache.DiskLruCache
import org.xml.sax.InputSource
import pager.PagerDragHandler
import paint.CanvasInterop
import parsing.ParseContext
import polymorphic.BaseClassSerializer
import push.TokenCookieHandler
import reflect.TypeProjection
import saveable.ValueRegistry
import screens.DefaultScreen
import screens.ItemScreen
import screens.ScreenItem
import screens.ScreenState
import selection.CursorHandle
import selection.HandleAnchor
import selection.HandleInfo
import selection.HandleSemantics
import semantics.PropertyReceiver
import serial.SingletonSerializer
import serial.StringKindSerializer
import serial.TripleElementsSerializer
import session.ReleasableCall
import sqlite.SqlDatabase
import storage.OpenDatabaseHolder
import support.SharedFunctions
import textfield.HandleKind
import textfield.ScrollerState
import tracking.SizeTracker
import units.ScreenDensity
import vector.VectorBuilder
import xmldom.XmlElement
import layout.parent
import layout.size

        /**
         * Kind 0 builds a new EffectResult for the target on every call. Nothing is cached.
         */
        0 -> EffectResult(target, 6)
        /**
         * A null target counts as savable: the safe call yields null and the elvis returns true,
         * so only a registry that is present can refuse the argument.
         */
        1 -> (target as ValueRegistry?)?.canSave(argument) ?: true
        /**
         * Kind 2 only raises the cache's journalFailed flag. Like the other side-effect kinds, it
         * returns Unit.
         */
        2 -> {
            (target as JournalCache).journalFailed = true
            Unit
        }
        /**
         * Kind 4 turns a drag delta into a whole number of pages and moves the pager's target page
         * by that much.
         */
        4 -> {
            val handler = target as PagerDragHandler
            val delta = argument as Float
            val state = handler.state
            // A zero page extent gives a page delta of zero, avoiding division by zero; for
            // example, a delta of 250 with an extent of 100 rounds to 3 pages.
            val pageDelta = (if (state.pageExtent() != 0) delta / state.pageExtent() else 0.0f).roundToInt()
            // The target page is clamped by coercePage, so large drags cannot leave the valid page
            // range.
            val page = state.coercePage(state.position.current() + pageDelta)
            // Only targetPage is written. The current position is read above but not changed here.
            state.targetPage.update(page)
            Unit
        }
        /**
         * Kind 5 records the size of the coordinates' parent, not of the coordinates themselves.
         */
        5 -> {
            val tracker = target as SizeTracker
            val coordinates = argument as Coordinates
            // Without a parent there is no size to record, and the previous size state is kept.
            val parent = coordinates.parent()
            if (parent != null) {
                // The parent's size goes through UnitConversions.toSize before it is wrapped in a
                // SizeBox and written into the tracker's state.
                val size = UnitConversions.toSize(parent.size())
                tracker.sizeState.value = SizeBox(size)
            }
            Unit
        }
        /**
         * Kind 6 renders a type projection as Kotlin source text. For example, ordinal 1 with a
         * type rendered as T gives "in T", and a null variance gives "*" without reading the type.
         */
        6 -> {
            val projection = argument as TypeProjection
            val variance = projection.variance
            val type = projection.type
            // A null variance denotes a star projection.
            if (variance == null) {
                "*"
            } else {
                val typeString = (type as? kotlin.jvm.internal.f0_2)?.c(true) ?: type.toString()
                // Ordinals 0, 1 and 2 map to invariant, "in" and "out"; any other ordinal throws.
                when (variance.ordinal) {
                    0 -> typeString
                    1 -> "in $typeString"
                    2 -> "out $typeString"
                    else -> throw androidx.fragment.app.g0_2(0)
                }
            }
        }
        /**
         * Kind 7 returns the value field of the resolution, not the object that resolve itself
         * returns.
         */
        7 -> {
            val resolver = target as FontResolver
            val request = argument as TypefaceQuery
            // The query is rebuilt with a null first argument, keeping the weight, style,
            // synthesis and cache key.
            resolver.resolve(
                TypefaceQuery(null, request.weight, request.style, request.synthesis, request.cacheKey)
            ).value
        }
        8 -> {
            (target as CompletableWork).complete()
            Unit
        }
        /**
         * Kind 9 receives the engine job's completion cause as its argument: null when the job
         * ended normally, otherwise the failure.
         */
        9 -> {
            val job = target as WorkJob
            val cause = argument as Throwable?
            val logger = EngineDefaults.logger
            // A failed engine job cancels the request with its cause; a normal completion
            // completes the request.
            if (cause != null) {
                logger.trace("Cancelling request because engine Job failed with error: $cause")
                // The cancellation carries both the message and the engine's original cause, so
                // whoever observes the request's failure can see the engine error.
                Jobs.cancel(job, "Engine failed", cause)
            } else {
                logger.trace("Cancelling request because engine Job completed")
                job.complete()
            }
            Unit
        }
        /**
         * Kind 10 disposes the target and returns Unit.
         */
        10 -> {
            (target as Disposer).dispose()
            Unit
        }
        /**
         * Kind 11 copies a call's outcome onto its job, which is reached through call.job and cast
         * to WorkJob.
         */
        11 -> {
            val call = target as EngineCall
            val cause = argument as Throwable?
            val job = call.job as WorkJob
            // A null cause completes the call's job normally; otherwise the job completes with a
            // failed state carrying the cause.
            if (cause == null) {
                job.complete()
            } else {
                job.completeWith(FailedState(cause, false))
            }
            Unit
        }
        /**
         * Kind 12 cancels the child task with a null cause and returns Unit.
         */
        12 -> {
            (target as ChildTask).cancel(null)
            Unit
        }
        /**
         * Kind 13 renders one line of an edit-command log. For example, the command being applied,
         * if it commits a 5-character text with cursor position 1, gives " >
         * CommitTextCommand(text.length=5, newCursorPosition=1)".
         */
        13 -> {
            val current = target as EditOperation
            val command = argument as EditOperation
            // Marks the command currently being applied.
            val prefix = if (current === command) " > " else "   "
            // Text commands print only the text length, so the typed content is not written out.
            val description = when (command) {
                is CommitTextEdit ->
                    "CommitTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
                is SetComposingTextEdit ->
                    "SetComposingTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
                is SelectionEdit -> command.toString()
                is SurroundingDeleteEdit -> command.toString()
                is CodePointDeleteEdit -> command.toString()
                is ComposingRegionEdit -> command.toString()
                is FinishComposingEdit -> "FinishComposingTextCommand()"
                is DeleteAllEdit -> "DeleteAllCommand()"
                else -> "Unknown EditCommand: " + (command::class.simpleName ?: "{anonymous EditCommand}")
            }
            // Both prefixes are three characters wide, so descriptions line up when the lines are
            // printed as a list.
            prefix + description
        }
        /**
         * Kind 15 reads the value at the index given as argument. A non-Int argument fails the
         * cast with ClassCastException.
         */
        15 -> (target as IndexedValues).valueAt(argument as Int)
        /**
         * Kind 16 sets the handle-info semantics property to a Cursor handle anchored at Middle.
         * The position is read from the handle on each call, so the semantics follow the cursor.
         */
        16 -> {
            val handle = target as CursorHandle
            val receiver = argument as PropertyReceiver
            receiver.set(
                HandleSemantics.infoKey,
                HandleInfo(HandleKind.Cursor, handle.position(), HandleAnchor.Middle, true),
            )
            Unit
        }
        /**
         * Kind 17 scrolls by as much of the delta as fits inside the range and returns the amount
         * it actually used.
         */
        17 -> {
            val scroller = target as ScrollerState
            var delta = argument as Float
            // For example, with offset 90, maximum 100 and delta 25, newOffset is 115, so delta
            // becomes 10 and the offset ends at 100. With offset 5 and delta -8, delta becomes -5
            // and the offset ends at 0.
            val newOffset = scroller.offset() + delta
            val maximum = scroller.maximum
            // Keeps the offset within 0..maximum.
            if (newOffset > maximum.currentValue()) {
                delta = maximum.currentValue() - scroller.offset()
            } else if (newOffset < 0.0f) {
                delta = -scroller.offset()
            }
            scroller.offsetState.update(scroller.offset() + delta)
            // Returning the clamped delta tells the caller how much of its scroll was consumed; at
            // either end of the range this is less than it asked for.
            delta
        }
        18 -> DiskLruCache.c(target as DiskLruCache, argument as IOException)
        19 -> {
            val serializer = target as BaseClassSerializer
            val builder = argument as DescriptorBuilder
            // The descriptor has two elements, a string "type" and a contextual "value" named
            // after the base class.
            builder.element("type", StringKindSerializer.descriptor)
            // For example, a base class Shape gets the serial name
            // kotlinx.serialization.Polymorphic<Shape> for the value element.
            builder.element(
                "value",
                SharedFunctions.buildDescriptor(
                    "kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>",
                    SerialKinds.contextual,
                    *emptyArray<SerialDescriptor>(),
                ),
            )
            // The descriptor is left with no annotations of its own.
            builder.annotations = emptyList()
            Unit
        }
        /**
         * Kind 20 parses vector-drawable XML bytes into a VectorImage. Width and height are sized
         * with the target's screen density.
         */
        20 -> {
            val density = target as ScreenDensity
            val bytes = argument as ByteArray
            val factory = DocumentBuilderFactory.newInstance()
            // Namespace awareness is needed to read attributes that carry namespace prefixes.
            factory.isNamespaceAware = true
            try {
                // Rejecting DOCTYPE declarations blocks external entity expansion while parsing
                // these bytes.
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
            } catch (e: ParserConfigurationException) {
                // Not every parser supports this feature.
            }
            val builder = factory.newDocumentBuilder()
            val stream = ByteArrayInputStream(bytes)
            // Errors thrown by builder.parse, such as SAXException for malformed XML or
            // IOException, propagate out of this branch.
            val root = XmlElement(builder.parse(InputSource(stream)).documentElement)
            val context = ParseContext(0.toByte(), 8)
            // Only width and height go through DimensionParser with the density. The viewport
            // sizes below are plain floats with no unit conversion.
            val width = DimensionParser.parse(SharedFunctions.attribute(root, "width"), density)
            val height = DimensionParser.parse(SharedFunctions.attribute(root, "height"), density)
            val viewportWidthText = SharedFunctions.attribute(root, "viewportWidth")
            // A missing viewport attribute falls back to zero, and a non-numeric one throws
            // NumberFormatException.
            val viewportWidth = viewportWidthText?.toFloat() ?: 0.0f
            val viewportHeightText = SharedFunctions.attribute(root, "viewportHeight")
            val viewportHeight = viewportHeightText?.toFloat() ?: 0.0f
            // Only the exact string "true" enables auto-mirroring.
            val autoMirror = SharedFunctions.attribute(root, "autoMirrored") == "true"
            val vectorBuilder = VectorBuilder(
                width = width,
                height = height,
                viewportWidth = viewportWidth,
                viewportHeight = viewportHeight,
                autoMirror = autoMirror,
            )
            // Child elements must be added before build, or the image will be empty.
            SharedFunctions.parseChildren(root, vectorBuilder, context)
            VectorImage(vectorBuilder.build())
        }
        /**
         * Kind 21 stores the opened database on the holder, replacing any earlier one, and returns
         * Unit.
         */
        21 -> {
            (target as OpenDatabaseHolder).database = argument as SqlDatabase
            Unit
        }
        /**
         * Kind 22 starts a load with the given configuration and returns whatever load returns.
         */
        22 -> (target as ContentLoader).load(argument as LoaderConfig)
        /**
         * Kind 25 releases the call and returns Unit.
         */
        25 -> {
            (target as ReleasableCall).release()
            Unit
        }
        /**
         * Kind 26 copies the serializer's class annotations onto the descriptor. The unchecked
         * cast does not check the elements at runtime, so an element that is not an Annotation
         * would fail only when it is read.
         */
        26 -> {
            val serializer = target as SingletonSerializer
            val builder = argument as DescriptorBuilder
            @Suppress("UNCHECKED_CAST")
            builder.annotations = serializer.classAnnotations as List<Annotation>
            Unit
        }
        /**
         * Kind 27 describes a triple whose elements are named first, second and third, in that
         * order, so element indices 0, 1 and 2 match the components.
         */
        27 -> {
            val serializer = target as TripleElementsSerializer
            val builder = argument as DescriptorBuilder
            builder.element("first", serializer.firstSerializer.descriptor)
            builder.element("second", serializer.secondSerializer.descriptor)
            builder.element("third", serializer.thirdSerializer.descriptor)
            Unit
        }
        /**
         * Kind 28 draws a platform Drawable inside a DrawingScope, stretched over the scope's
         * whole size.
         */
        28 -> {
            val drawable = target as Drawable
            val scope = argument as DrawingScope
            val canvas = scope.context().canvas()
            // The size packs the width float bits in the high 32 bits and the height in the low 32
            // bits; both are truncated to whole pixels.
            drawable.setBounds(
                0,
                0,
                Float.fromBits((scope.size() shr 32).toInt()).toInt(),
                Float.fromBits((scope.size() and 0xffffffffL).toInt()).toInt(),
            )
            // The drawable paints onto the native canvas behind the scope's canvas, within the
            // bounds just set. For example, a size of 100.7 by 50.2 gives bounds 0, 0, 100, 50.
            drawable.draw(CanvasInterop.nativeCanvas(canvas))
            Unit
        }
