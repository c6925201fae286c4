package app.ui;

import com.salesforce.android.smi.common.api.Result;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem;
import androidx.compose.runtime.Composer;
import java.util.List;

/**
 * One composable call per kind. Each case casts the five slots to the types its target expects, so
 * the constructor arguments must match the kind.
 */
public final class ComposeLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changedFlags;

    public ComposeLambda(Object first, Object second, Object third,
                         Object fourth, Object fifth, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }

    public Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).intValue();
        // Bit 1 is forced on before y() for every kind except 10.
        int flags = g1.r_2.y(changedFlags | 1);

        switch (kind) {
            case 0: {
                d1.g1_2 first = (d1.g1_2) this.first;
                d1.s6_2 second = (d1.s6_2) this.second;
                d1.u8_2 third = (d1.u8_2) this.third;
                d1.lc_2 fourth = (d1.lc_2) this.fourth;
                androidx.compose.runtime.internal.ComposableLambda fifth = (androidx.compose.runtime.internal.ComposableLambda) this.fifth;
                d1.p5_2.a(first, second, third, fourth, fifth, currentComposer, flags);
                break;
            }
            case 1: {
                kotlin.jvm.functions.Function1 first = (kotlin.jvm.functions.Function1) this.first;
                androidx.navigation.NavBackStackEntry second = (androidx.navigation.NavBackStackEntry) this.second;
                dk.a_2 third = (dk.a_2) this.third;
                String fourth = (String) this.fourth;
                dk.i_2 fifth = (dk.i_2) this.fifth;
                dk.g_2.b(first, second, third, fourth, fifth, currentComposer, flags);
                break;
            }
            case 2: {
                x3.a0_2 first = (x3.a0_2) this.first;
                // Slot order differs here: fifth is passed second, matching the kind 2
                // constructor.
                androidx.compose.runtime.internal.ComposableLambda fifth = (androidx.compose.runtime.internal.ComposableLambda) this.fifth;
                d1.gc_2 second = (d1.gc_2) this.second;
                androidx.compose.ui.Modifier third = (androidx.compose.ui.Modifier) this.third;
                androidx.compose.runtime.internal.ComposableLambda fourth = (androidx.compose.runtime.internal.ComposableLambda) this.fourth;
                e1.z_2.b(first, fifth, second, third, fourth, currentComposer, flags);
                break;
            }
            case 3: {
                androidx.compose.ui.Modifier first = (androidx.compose.ui.Modifier) this.first;
                kotlin.jvm.functions.Function1 third = (kotlin.jvm.functions.Function1) this.third;
                kotlin.jvm.functions.Function0 fourth = (kotlin.jvm.functions.Function0) this.fourth;
                String fifth = (String) this.fifth;
                // second goes through uncast, so any type is accepted in that slot.
                ek.e_2.c(first, this.second, third, fourth, fifth, currentComposer, flags);
                break;
            }
            case 4: {
                androidx.compose.ui.Modifier first = (androidx.compose.ui.Modifier) this.first;
                androidx.compose.foundation.layout.Arrangement.Horizontal second = (androidx.compose.foundation.layout.Arrangement.Horizontal) this.second;
                androidx.compose.foundation.layout.Arrangement.Vertical third = (androidx.compose.foundation.layout.Arrangement.Vertical) this.third;
                f0.r0_2 fourth = (f0.r0_2) this.fourth;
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
                mk.e_2 third = (mk.e_2) this.third;
                String fourth = (String) this.fourth;
                mk.d_2 fifth = (mk.d_2) this.fifth;
                mk.c_2.a(first, second, third, fourth, fifth, currentComposer, flags);
                break;
            }
            case 7: {
                Input.DatePickerInput first = (Input.DatePickerInput) this.first;
                Long second = (Long) this.second;
                Long third = (Long) this.third;
                Long fourth = (Long) this.fourth;
                Input.ValidationError fifth = (Input.ValidationError) this.fifth;
                ok.b_2.a(first, second, third, fourth, fifth, currentComposer, flags);
                break;
            }
            case 8: {
                List first = (List) this.first;
                OptionItem.TypedOptionItem.TitleOptionItem second = (OptionItem.TypedOptionItem.TitleOptionItem) this.second;
                Input.ValidationError third = (Input.ValidationError) this.third;
                androidx.compose.ui.graphics.painter.Painter fourth = (androidx.compose.ui.graphics.painter.Painter) this.fourth;
                kotlin.jvm.functions.Function1 fifth = (kotlin.jvm.functions.Function1) this.fifth;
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
                // Kind 10 applies y() to changedFlags and then ORs in 1, the reverse of the order
                // used for other kinds.
                fifth.i(this.first, this.second, this.third, this.fourth, currentComposer, g1.r_2.y(changedFlags) | 1);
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
            // Any kind above 11 falls through to this case; third and fourth go through uncast.
            default: {
                androidx.compose.animation.core.SeekableTransitionState first = (androidx.compose.animation.core.SeekableTransitionState) this.first;
                x.n1_2 second = (x.n1_2) this.second;
                x.w_2 fifth = (x.w_2) this.fifth;
                x.s1_2.a(first, second, this.third, this.fourth, fifth, currentComposer, flags);
                break;
            }
        }
        return zp.c0_2.a;
    }

    /**
     * Always kind 10; fifth must be the q1.e_2 that gets invoked.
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
     * Always kind 2; arguments are stored into the slots that case 2 reads.
     */
    public ComposeLambda(x3.a0_2 first, androidx.compose.runtime.internal.ComposableLambda fifth, d1.gc_2 second, androidx.compose.ui.Modifier third, androidx.compose.runtime.internal.ComposableLambda fourth, int changedFlags) {
        this.kind = 2;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }
}
