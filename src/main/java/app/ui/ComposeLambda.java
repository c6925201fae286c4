/*
 * Adapts a set of captured arguments into a composable call. When invoked with a Composer and an
 * Integer, it casts five stored objects to the types the chosen kind expects and passes them, the
 * Composer and a flags value to one composable function. For the composable calls other than kind
 * 10, the flags come from changedFlags with bit 1 set, passed through g1.r_2.y; kind 10 instead
 * invokes the ComposableLambda held in the fifth slot directly. A general constructor takes kind
 * last, and two others fix kind 10 or kind 2 and take their arguments in the order those calls
 * use. Unlisted kinds throw UnsupportedOperationException naming the kind.
 */
package app.ui;

import com.salesforce.android.smi.common.api.Result;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem;
import androidx.compose.runtime.Composer;
import java.util.List;

public final class ComposeLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Changed bits supplied when the lambda is built; invoke never alters them and derives the
     * flags it passes from them on each call.
     */
    public final int changedFlags;

    public ComposeLambda(Object first, Object second, Object third,
                         Object fourth, Object fifth, int changedFlags, int kind) {
        // Kind is the last parameter, after changedFlags, unlike the two fixed-kind constructors,
        // which set it themselves.
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }

    public Object invoke(Object composer, Object changed) {
        // Both arguments are cast eagerly, so a first argument that is not a Composer, or a second
        // that is not an Integer, throws ClassCastException before any kind is chosen.
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).intValue();
        // Computed once, before the switch: bit 1 is ORed in first and the result goes through
        // g1.r_2.y, so changedFlags 6 gives g1.r_2.y(7). Kind 10 instead passes g1.r_2.y(6) | 1,
        // applying the two steps in the reverse order.
        int flags = g1.r_2.y(changedFlags | 1);

        switch (kind) {
            case 0:
                // kind 0 and the default kind are in ComposeLambda.library.java (left-out.txt says why)
                throw new UnsupportedOperationException("ComposeLambda kind 0");
            case 1: {
                kotlin.jvm.functions.Function1 first = (kotlin.jvm.functions.Function1) this.first;
                androidx.navigation.NavBackStackEntry second = (androidx.navigation.NavBackStackEntry) this.second;
                app.conversation.SharedViewModel third = (app.conversation.SharedViewModel) this.third;
                String fourth = (String) this.fourth;
                app.conversation.AttachmentViewModel fifth = (app.conversation.AttachmentViewModel) this.fifth;
                // The slots go in stored order, first to fifth, followed by the Composer and the
                // computed flags; kinds 3 to 9 and 11 follow the same pattern.
                dk.g_2.b(first, second, third, fourth, fifth, currentComposer, flags);
                break;
            }
            case 2: {
                androidx.compose.ui.window.PopupPositionProvider first = (androidx.compose.ui.window.PopupPositionProvider) this.first;
                androidx.compose.runtime.internal.ComposableLambda fifth = (androidx.compose.runtime.internal.ComposableLambda) this.fifth;
                androidx.compose.material3.TooltipState second = (androidx.compose.material3.TooltipState) this.second;
                androidx.compose.ui.Modifier third = (androidx.compose.ui.Modifier) this.third;
                androidx.compose.runtime.internal.ComposableLambda fourth = (androidx.compose.runtime.internal.ComposableLambda) this.fourth;
                // Here the fifth slot is passed second, matching the kind 2 constructor, which
                // takes the ComposableLambda right after the position provider. Reordering either
                // side would send arguments to the wrong parameters.
                e1.z_2.b(first, fifth, second, third, fourth, currentComposer, flags);
                break;
            }
            case 3: {
                androidx.compose.ui.Modifier first = (androidx.compose.ui.Modifier) this.first;
                kotlin.jvm.functions.Function1 third = (kotlin.jvm.functions.Function1) this.third;
                kotlin.jvm.functions.Function0 fourth = (kotlin.jvm.functions.Function0) this.fourth;
                String fifth = (String) this.fifth;
                // The second slot is passed uncast, as Object, so any value, including null,
                // reaches ek.e_2.c as stored.
                ek.e_2.c(first, this.second, third, fourth, fifth, currentComposer, flags);
                break;
            }
            case 4: {
                androidx.compose.ui.Modifier first = (androidx.compose.ui.Modifier) this.first;
                androidx.compose.foundation.layout.Arrangement.Horizontal second = (androidx.compose.foundation.layout.Arrangement.Horizontal) this.second;
                androidx.compose.foundation.layout.Arrangement.Vertical third = (androidx.compose.foundation.layout.Arrangement.Vertical) this.third;
                androidx.compose.foundation.layout.FlowRowOverflow fourth = (androidx.compose.foundation.layout.FlowRowOverflow) this.fourth;
                androidx.compose.runtime.internal.ComposableLambda fifth = (androidx.compose.runtime.internal.ComposableLambda) this.fifth;
                f0.f_2.b(first, second, third, fourth, fifth, currentComposer, flags);
                break;
            }
            case 5: {
                String first = (String) this.first;
                String second = (String) this.second;
                List third = (List) this.third;
                Message fourth = (Message) this.fourth;
                kotlin.jvm.functions.Function1 fifth = (kotlin.jvm.functions.Function1) this.fifth;
                ik.s_2.c(first, second, third, fourth, fifth, currentComposer, flags);
                break;
            }
            case 6: {
                androidx.navigation.NavBackStackEntry first = (androidx.navigation.NavBackStackEntry) this.first;
                kotlin.jvm.functions.Function1 second = (kotlin.jvm.functions.Function1) this.second;
                app.chat.screen.SessionState third = (app.chat.screen.SessionState) this.third;
                String fourth = (String) this.fourth;
                chat.navigation.FormViewModel fifth = (chat.navigation.FormViewModel) this.fifth;
                mk.c_2.a(first, second, third, fourth, fifth, currentComposer, flags);
                break;
            }
            case 7: {
                Input.DatePickerInput first = (Input.DatePickerInput) this.first;
                Long second = (Long) this.second;
                Long third = (Long) this.third;
                Long fourth = (Long) this.fourth;
                Input.ValidationError fifth = (Input.ValidationError) this.fifth;
                // The three Long slots are boxed, so null values pass through the casts to
                // ok.b_2.a.
                ok.b_2.a(first, second, third, fourth, fifth, currentComposer, flags);
                break;
            }
            case 8: {
                List first = (List) this.first;
                OptionItem.TypedOptionItem.TitleOptionItem second = (OptionItem.TypedOptionItem.TitleOptionItem) this.second;
                Input.ValidationError third = (Input.ValidationError) this.third;
                androidx.compose.ui.graphics.painter.Painter fourth = (androidx.compose.ui.graphics.painter.Painter) this.fourth;
                kotlin.jvm.functions.Function1 fifth = (kotlin.jvm.functions.Function1) this.fifth;
                // Kinds 8 and 9 both call into ok.d_2 but differ in method and second argument:
                // kind 8 passes one TitleOptionItem, kind 9 a List.
                ok.d_2.a(first, second, third, fourth, fifth, currentComposer, flags);
                break;
            }
            case 9: {
                List first = (List) this.first;
                List second = (List) this.second;
                Input.ValidationError third = (Input.ValidationError) this.third;
                androidx.compose.ui.graphics.painter.Painter fourth = (androidx.compose.ui.graphics.painter.Painter) this.fourth;
                kotlin.jvm.functions.Function1 fifth = (kotlin.jvm.functions.Function1) this.fifth;
                ok.d_2.b(first, second, third, fourth, fifth, currentComposer, flags);
                break;
            }
            case 10: {
                androidx.compose.runtime.internal.ComposableLambda fifth = (androidx.compose.runtime.internal.ComposableLambda) this.fifth;
                // The lambda stored in fifth is called directly with the other four slots, the
                // Composer, and flags built from the raw changedFlags rather than the precomputed
                // value.
                fifth.invoke(this.first, this.second, this.third, this.fourth, currentComposer, g1.r_2.y(changedFlags) | 1);
                break;
            }
            case 11: {
                Result first = (Result) this.first;
                String second = (String) this.second;
                kotlin.jvm.functions.Function0 third = (kotlin.jvm.functions.Function0) this.third;
                kotlin.jvm.functions.Function1 fourth = (kotlin.jvm.functions.Function1) this.fourth;
                kotlin.jvm.functions.Function2 fifth = (kotlin.jvm.functions.Function2) this.fifth;
                wk.d_2.d(first, second, third, fourth, fifth, currentComposer, flags);
                break;
            }
            default:
                // Any kind outside the listed cases throws instead of returning, with the kind in
                // the message.
                throw new UnsupportedOperationException("ComposeLambda kind " + kind);
        }
        // Every composable branch returns the same zp.c0_2.a value.
        return zp.c0_2.a;
    }

    /**
     * Fixes kind 10 and takes the lambda first, storing it in fifth, where case 10 looks for it.
     */
    public ComposeLambda(androidx.compose.runtime.internal.ComposableLambda fifth, Object first, Object second, Object third, Object fourth, int changedFlags) {
        this.kind = 10;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 2; the parameter order mirrors the argument order of the kind 2 call, so the
     * lambda given second lands in fifth.
     */
    public ComposeLambda(androidx.compose.ui.window.PopupPositionProvider first, androidx.compose.runtime.internal.ComposableLambda fifth, androidx.compose.material3.TooltipState second, androidx.compose.ui.Modifier third, androidx.compose.runtime.internal.ComposableLambda fourth, int changedFlags) {
        this.kind = 2;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }
}
