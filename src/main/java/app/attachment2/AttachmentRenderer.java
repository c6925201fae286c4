/*
 * Renders remote attachment images as composables backed by a Coil image request. render draws a
 * plain preview. It records which arguments changed in a dirty bit set, fills in defaulted
 * arguments, keeps a remembered loaded flag that drives a placeholder tint, and registers a
 * restart callback that holds the arguments. renderBubble loads the image the same way. It also
 * remembers scale, z value, offset and size holders, which a scale effect, a reset action, a drag
 * pointer handler and a size callback all receive, and applies them as a graphics transform. Both
 * methods depend on calling rememberedValue in a fixed order, because Compose matches remembered
 * slots by position.
 */
package app.attachment2;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.callbacks.BooleanSetter;
import app.chat.ui2.LambdaDispatcher;
import app.chat2.ComposeCallback;
import app.clicks.ClickHandler;
import app.gestures.ScaleAnimationLambda;
import app.icons.IconKt;
import app.interaction.DefaultCallbackFactory;
import app.database4.SwitchLambda;
import app.participant.ParticipantCallback;
import app.theme.Theme;

import app.data.dao.i2_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;

import java.util.logging.Logger;

import q2.h0_2;

import x2.j0_2;

/**
 * Supports rendering of remote attachments.
 */
public abstract class AttachmentRenderer {

    /**
     * Logger registered through java.util.logging under the name AttachmentRendering.
     */
    public static final Logger logger = Logger.getLogger("AttachmentRendering");

    /**
     * Renders a preview of an attachment image.
     *
     * @param modifier           The modifier for the preview.
     * @param url                The model the image is loaded from.
     * @param contentScale       The content scale for scaling the preview.
     * @param placeholderPainter The preview to show while the image is not loaded.
     * @param errorPainter       The preview to show when an error occurs.
     * @param contentDescription The accessibility string for the image.
     */
    public static final void render(androidx.compose.ui.Modifier modifier, Object url, androidx.compose.ui.layout.ContentScale contentScale, androidx.compose.ui.graphics.painter.Painter placeholderPainter,
            androidx.compose.ui.graphics.painter.Painter errorPainter, String contentDescription, Composer composer, int changed, int defaults) {
        // Opens the restart group that endRestartGroup closes at the end of the method, so the two
        // calls must stay paired.
        composer.startRestartGroup(995816655);
        int dirty;
        // Each parameter owns a bit field in changed and dirty: modifier mask 6, url 0x30,
        // contentScale 0x180, placeholder 0xc00, errorPainter 0x6000, contentDescription 0x30000.
        // A field the caller left at zero is compared here and gets the higher value when changed
        // and the lower when not, for example 4 or 2 for modifier.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(url) ? 32 : 16;
        }
        int contentScaleDefault = defaults & 4;
        androidx.compose.ui.layout.ContentScale crop;
        // A defaulted contentScale gets both bits (0x180) without any comparison, because its
        // value is replaced by the default further down.
        if (contentScaleDefault != 0) {
            dirty |= 0x180;
            crop = contentScale;
        } else if ((changed & 0x180) == 0) {
            crop = contentScale;
            dirty |= composer.changed(contentScale) ? 256 : 128;
        } else {
            crop = contentScale;
        }
        androidx.compose.ui.graphics.painter.Painter placeholder;
        if ((changed & 0xc00) == 0) {
            int placeholderBits;
            // A placeholder flagged as defaulted (defaults bit 8) is recorded as unchanged without
            // a comparison.
            if ((defaults & 8) == 0) {
                placeholder = placeholderPainter;
                if (composer.changedInstance(placeholderPainter)) {
                    placeholderBits = 2048;
                } else {
                    placeholderBits = 1024;
                }
            } else {
                placeholder = placeholderPainter;
                placeholderBits = 1024;
            }
            dirty |= placeholderBits;
        } else {
            placeholder = placeholderPainter;
        }
        // errorPainter is always recorded as unchanged (0x2000) and is never compared.
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(contentDescription) ? 131072 : 65536;
        }
        androidx.compose.ui.graphics.painter.Painter error;
        // 0x12493 keeps bit 0 plus the low bit of each of the six fields. The body is skipped only
        // when the result equals 74898 = 2+16+128+1024+8192+65536, meaning every argument is
        // unchanged and bit 0 is clear.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composer.startDefaults();
            int flags;
            // When bit 0 is set and defaults are still valid, the passed values are used as given.
            // flags then drop errorPainter's field, and also placeholder's field if it was
            // defaulted.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = ((defaults & 8) != 0 ? dirty & ~0x1c00 : dirty) & ~0xe000;
                error = errorPainter;
            } else {
                // Otherwise defaults are computed here. contentScale becomes u2.h_2.c when
                // defaults bit 4 is set, and a defaulted placeholder becomes IconKt.defaultIcons
                // with its dirty field cleared.
                crop = contentScaleDefault != 0 ? u2.h_2.c : crop;
                if ((defaults & 8) != 0) {
                    Theme.icons(composer).getClass();
                    placeholder = IconKt.defaultIcons(composer);
                    dirty &= ~0x1c00;
                }
                flags = dirty & ~0xe000;
                // the error painter defaults to the placeholder
                error = placeholder;
            }
            composer.endDefaults();
            // The first remembered slot is a mutable Boolean state that starts at false and tracks
            // whether the image has loaded. It is created only while the slot still holds
            // g1.l_2.a.
            Object loadedSlot = composer.rememberedValue();
            Object empty = g1.l_2.a;
            if (loadedSlot == empty) {
                loadedSlot = androidx.compose.runtime.d_2.i(Boolean.FALSE);
                composer.updateRememberedValue(loadedSlot);
            }
            androidx.compose.runtime.State state2 = (androidx.compose.runtime.MutableState) loadedSlot;
            Context context = (Context) composer.consume(j0_2.b);
            // The loader is Coil's singleton for the Context read from j0_2.b.
            coil3.ImageLoader imageLoader = coil3.SingletonImageLoader.get(context);
            coil3.request.ImageRequest request;
            // A null url yields a null request. Otherwise the request carries the url as data,
            // plus a 200 ms crossfade factory stored under the transition-factory extras key.
            if (url != null) {
                coil3.request.ImageRequest.Builder builder = new coil3.request.ImageRequest.Builder(context);
                builder.data(url);
                coil3.transition.CrossfadeTransition.Factory sizeLimit = new coil3.transition.CrossfadeTransition.Factory(200, false);
                coil3.Extras.Builder extras = builder.getExtras();
                coil3.Extras.Key sizeKey = coil3.request.ImageRequests_androidKt.getTransitionFactory(coil3.Extras.Key.Companion);
                extras.set(sizeKey, sizeLimit);
                request = builder.build();
            } else {
                request = null;
            }
            androidx.compose.ui.graphics.ColorFilter current;
            // Until the loaded flag turns true, the image is drawn with a filter built from the
            // theme's placeholderTint with mode 5. After that no filter is applied. The two
            // branches use different replace-group keys so their slots stay apart.
            if (!(Boolean) state2.getValue()) {
                composer.startReplaceGroup(-797863214);
                long color = Theme.colors(composer).attachment.placeholderTint;
                current = d2.BlendModeColorFilters.create(color, 5);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1036114606);
                composer.endReplaceGroup();
                current = null;
            }
            // The start callback is created once and reused on every later recomposition.
            Object next = composer.rememberedValue();
            if (next == empty) {
                next = new ClickHandler(20);
                composer.updateRememberedValue(next);
            }
            kotlin.jvm.functions.Function1 onStart = (kotlin.jvm.functions.Function1) next;
            // The success callback captures url and the loaded state. It is rebuilt whenever the
            // url instance changes, so it always refers to the current url.
            boolean urlChanged = composer.changedInstance(url);
            Object successSlot = composer.rememberedValue();
            if (urlChanged || successSlot == empty) {
                successSlot = new SwitchLambda(10, url, state2);
                composer.updateRememberedValue(successSlot);
            }
            kotlin.jvm.functions.Function1 onSuccess = (kotlin.jvm.functions.Function1) successSlot;
            // Rebuilt whenever the resolved error painter instance changes.
            boolean errorChanged = composer.changedInstance(error);
            Object errorSlot = composer.rememberedValue();
            if (errorChanged || errorSlot == empty) {
                errorSlot = new LambdaDispatcher(error, 24);
                composer.updateRememberedValue(errorSlot);
            }
            // Dirty fields are moved into the callee's flag layout by shifting. For example,
            // contentDescription's 0x30000 becomes 0x30 via >> 12, modifier's 6 becomes 0xc00 via
            // << 9, and contentScale's 0x180 becomes 0x30 via >> 3.
            g8.k_2.b(request, contentDescription, imageLoader, modifier, placeholder, error, onStart, onSuccess,
                    (kotlin.jvm.functions.Function1) errorSlot, null, crop, current, composer,
                    flags >> 12 & 0x70 | 0xc00000 | flags << 9 & 0x1c00 | flags << 3 & 0xe000, flags >> 3 & 0x70, 54336);
        } else {
            // When skipped, nothing is drawn and the passed errorPainter is kept for the restart
            // callback.
            composer.skipToGroupEnd();
            error = errorPainter;
        }
        // A null scope means no restart is needed. Otherwise the callback stores the arguments,
        // including the resolved contentScale and placeholder, together with the original changed
        // and defaults bits.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeCallback(modifier, url, crop, placeholder, error, contentDescription, changed, defaults));
        }
    }

    /**
     * Renders an attachment image whose scale and offset follow pointer input.
     */
    public static final void renderBubble(androidx.compose.ui.Modifier modifier, Object url, androidx.compose.ui.layout.ContentScale contentScale, androidx.compose.ui.graphics.painter.Painter placeholderPainter,
            androidx.compose.ui.graphics.painter.Painter errorPainter, String contentDescription, long size, kotlin.jvm.functions.Function3 chatBubbleImage, kotlin.jvm.functions.Function0 onClick,
            float borderThickness, Composer composer, int changed) {
        // Opens the restart group that endRestartGroup closes at the end of the method.
        composer.startRestartGroup(-781359214);
        // Only url, contentDescription and size (field 0x30000000) are compared. modifier (6),
        // contentScale (0x180) and errorPainter (0x2000) are preset without comparison. dirty1 is
        // a second word holding chatBubbleImage, onClick and a preset 0x180 for borderThickness.
        int dirty = changed | 6 | (composer.changedInstance(url) ? 32 : 16) | 0x2180
                | (composer.changed(contentDescription) ? 131072 : 65536)
                | (composer.changed(size) ? 536870912 : 268435456);
        int dirty1 = (composer.changedInstance(chatBubbleImage) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | 0x180;
        int changedFlag = 1;
        androidx.compose.ui.graphics.painter.Painter error;
        androidx.compose.ui.layout.ContentScale crop;
        androidx.compose.ui.Modifier arg0;
        // The skip test covers both words. With chatBubbleImage and onClick unchanged, dirty1 is
        // 0x192, and 0x192 & 0x93 = 146, so the body may skip. A changed chatBubbleImage gives
        // 0x194 & 0x93 = 0x90, and the body runs.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            int flags;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                arg0 = modifier;
                crop = contentScale;
                flags = dirty & ~0xe000;
                error = errorPainter;
            } else {
                // On this path the modifier becomes w1.o_2.b, the content scale becomes u2.h_2.b,
                // borderThickness becomes 4.0 and the error painter becomes the placeholder.
                flags = dirty & ~0xe000;
                arg0 = w1.o_2.b;
                crop = u2.h_2.b;
                borderThickness = 4.0F;
                error = placeholderPainter;
            }
            composer.endDefaults();
            Object next = composer.rememberedValue();
            Object empty = g1.l_2.a;
            // An interaction source that is already remembered is reused; otherwise
            // DefaultCallbackFactory.create supplies one.
            androidx.compose.foundation.interaction.MutableInteractionSource scaleCallback = (androidx.compose.foundation.interaction.MutableInteractionSource) (next == empty ? DefaultCallbackFactory.create(composer) : next);
            Object loadedSlot = composer.rememberedValue();
            if (loadedSlot == empty) {
                loadedSlot = androidx.compose.runtime.d_2.i(Boolean.FALSE);
                composer.updateRememberedValue(loadedSlot);
            }
            androidx.compose.runtime.MutableState state2 = (androidx.compose.runtime.MutableState) loadedSlot;
            composer.startReplaceGroup(1251455412);
            Context context = (Context) composer.consume(j0_2.b);
            // size packs two ints: the high 32 bits give xWhDp and the low 32 bits give yWhDp. So
            // (120L << 32) | 80 yields 120 and 80.
            int xWhDp = (int) (size >> 32);
            int yWhDp = (int) (size & 0xffffffffL);
            // Scale, z value, offset and size are remembered once, starting at 1, 0, a zero offset
            // and a zero size. These holders are the state handed to the effect, the reset action,
            // the pointer handler and the size callback, so the order of these calls must not
            // change.
            Object scaleSlot = composer.rememberedValue();
            if (scaleSlot == empty) {
                scaleSlot = androidx.compose.runtime.d_2.e(1.0F);
                composer.updateRememberedValue(scaleSlot);
            }
            androidx.compose.runtime.MutableFloatState scaleHolder = (androidx.compose.runtime.MutableFloatState) scaleSlot;
            Object zIndexSlot = composer.rememberedValue();
            if (zIndexSlot == empty) {
                zIndexSlot = androidx.compose.runtime.d_2.e(0.0F);
                composer.updateRememberedValue(zIndexSlot);
            }
            androidx.compose.runtime.MutableFloatState zIndexHolder = (androidx.compose.runtime.MutableFloatState) zIndexSlot;
            Object offsetSlot = composer.rememberedValue();
            if (offsetSlot == empty) {
                offsetSlot = androidx.compose.runtime.d_2.i(c2.OffsetBoxes.box(0L));
                composer.updateRememberedValue(offsetSlot);
            }
            androidx.compose.runtime.MutableState offsetHolder = (androidx.compose.runtime.MutableState) offsetSlot;
            Object sizeSlot = composer.rememberedValue();
            if (sizeSlot == empty) {
                sizeSlot = androidx.compose.runtime.d_2.i(t3.IntSizeJ.box(0L));
                composer.updateRememberedValue(sizeSlot);
            }
            androidx.compose.runtime.MutableState sizeHolder = (androidx.compose.runtime.MutableState) sizeSlot;
            // Reading the current values here subscribes this scope to them. They are then passed,
            // with the effect lambda, to g1.r_2.g.
            Float scaleIndex = scaleHolder.getFloatValue();
            Float zIndex = zIndexHolder.getFloatValue();
            long offset = ((androidx.compose.ui.geometry.Offset) offsetHolder.getValue()).getPackedValue();
            Object offsetBox = c2.OffsetBoxes.box(offset);
            // The effect lambda is rebuilt only when chatBubbleImage reported a change, that is
            // when (dirty1 & 0xe) == 4.
            int imageChanged = (dirty1 & 0xe) == 4 ? 1 : 0;
            Object effect = composer.rememberedValue();
            if (imageChanged != 0 || effect == empty) {
                effect = new ScaleAnimationLambda(chatBubbleImage, scaleHolder, offsetHolder, zIndexHolder, null, 1);
                composer.updateRememberedValue(effect);
            }
            g1.r_2.g(scaleIndex, zIndex, offsetBox, (kotlin.jvm.functions.Function2) effect, composer);
            coil3.ImageLoader imageLoader = coil3.SingletonImageLoader.get(context);
            androidx.compose.ui.Modifier arg01 = a2.i_2.c(i2_2.c);
            Object resetSlot = composer.rememberedValue();
            // The reset action is created only on the first composition. It therefore keeps the
            // borderThickness and holders it was given at that time.
            if (resetSlot == empty) {
                resetSlot = new ScaleResetAction(borderThickness, scaleHolder, zIndexHolder, offsetHolder);
                composer.updateRememberedValue(resetSlot);
            }
            kotlin.jvm.functions.Function0 actionCallback = (kotlin.jvm.functions.Function0) resetSlot;
            // The click callback is rebuilt only when onClick reported a change, that is when
            // (dirty1 & 0x70) == 32.
            int compVal = (dirty1 & 0x70) != 32 ? 0 : changedFlag;
            Object clickSlot = composer.rememberedValue();
            if (compVal != 0 || clickSlot == empty) {
                clickSlot = new ParticipantCallback(7, onClick);
                composer.updateRememberedValue(clickSlot);
            }
            androidx.compose.ui.Modifier clickable = z.o_2.l(arg01, scaleCallback, null, actionCallback, (kotlin.jvm.functions.Function0) clickSlot, 380);
            float scaleX = scaleHolder.getFloatValue();
            float scaleY = scaleHolder.getFloatValue();
            float bubbleDepth = zIndexHolder.getFloatValue();
            // The same scale is applied to both axes. The offset is unpacked from its packed long,
            // with x taken from the float bits in the high 32 and y from the low 32. The z value
            // is passed as the last float.
            androidx.compose.ui.Modifier modifier2 = d2.a0_2.t(clickable, scaleX, scaleY, 0.0F,
                    Float.intBitsToFloat((int) (((androidx.compose.ui.geometry.Offset) offsetHolder.getValue()).getPackedValue() >> 32)),
                    Float.intBitsToFloat((int) (((androidx.compose.ui.geometry.Offset) offsetHolder.getValue()).getPackedValue() & 0xffffffffL)), bubbleDepth, null,
                    524004);
            // The drag handler is rebuilt when either size dimension changes, so it always sees
            // the current bounds. A change to borderThickness alone does not rebuild it.
            boolean sizeChanged = composer.changed(xWhDp) | composer.changed(yWhDp);
            Object handlerSlot = composer.rememberedValue();
            if (sizeChanged || handlerSlot == empty) {
                handlerSlot = new DragPointerHandler(borderThickness, xWhDp, yWhDp, offsetHolder, sizeHolder, scaleHolder,
                        zIndexHolder);
                composer.updateRememberedValue(handlerSlot);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerSlot;
            androidx.compose.ui.Modifier modifier3 = h0_2.b(modifier2, zp.c0_2.a, handler);
            // Created once and given the size holder.
            Object bubbler = composer.rememberedValue();
            if (bubbler == empty) {
                bubbler = new BooleanSetter(sizeHolder, 6);
                composer.updateRememberedValue(bubbler);
            }
            androidx.compose.ui.Modifier modifier4 = u2.z_2.o(modifier3, (kotlin.jvm.functions.Function1) bubbler);
            androidx.compose.ui.graphics.ColorFilter colorFilter = null;
            coil3.request.ImageRequest requestVer;
            // Same request setup as render: a null url gives a null request; otherwise the url
            // becomes the data and a 200 ms crossfade is added.
            if (url != null) {
                coil3.request.ImageRequest.Builder builder = new coil3.request.ImageRequest.Builder(context);
                builder.data(url);
                coil3.transition.CrossfadeTransition.Factory sizeLimit = new coil3.transition.CrossfadeTransition.Factory(200, false);
                coil3.Extras.Builder extras = builder.getExtras();
                coil3.Extras.Key sizeKey = coil3.request.ImageRequests_androidKt.getTransitionFactory(coil3.Extras.Key.Companion);
                extras.set(sizeKey, sizeLimit);
                requestVer = builder.build();
            } else {
                requestVer = null;
            }
            // Tints until the image is loaded, as render does. Both branches share the single
            // endReplaceGroup that follows.
            if (!(Boolean) state2.getValue()) {
                composer.startReplaceGroup(733203349);
                long color = Theme.colors(composer).attachment.placeholderTint;
                colorFilter = d2.BlendModeColorFilters.create(color, 5);
            } else {
                composer.startReplaceGroup(1254537803);
            }
            composer.endReplaceGroup();
            // Created once with the loaded state, and passed in the argument position that render
            // uses for onSuccess.
            Object loadedSetter = composer.rememberedValue();
            if (loadedSetter == empty) {
                loadedSetter = new BooleanSetter(state2, 7);
                composer.updateRememberedValue(loadedSetter);
            }
            g8.k_2.b(requestVer, contentDescription, imageLoader, modifier4, placeholderPainter, error, null,
                    (kotlin.jvm.functions.Function1) loadedSetter, null, null, crop, colorFilter, composer,
                    flags >> 12 & 0x70 | 0x6006000, 48, 54976);
            // Closes the replace group that was opened before the holders were remembered.
            composer.endReplaceGroup();
        } else {
            // When skipped, the passed modifier, content scale and error painter are kept for the
            // restart callback.
            composer.skipToGroupEnd();
            arg0 = modifier;
            crop = contentScale;
            error = errorPainter;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback receives the resolved modifier, content scale, error painter
            // and borderThickness, along with the original changed bits.
            scope.updateScope(new ComposeRippleLambda(arg0, url, crop, placeholderPainter, error, contentDescription, size,
                    chatBubbleImage, onClick, borderThickness, changed));
        }
    }
}
