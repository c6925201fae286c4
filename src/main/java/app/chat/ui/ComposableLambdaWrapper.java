/*
 * Defers a call to one of several composable functions, chosen by kind, until Compose invokes it
 * with a Composer. The three stored objects are cast per kind and passed as that function's
 * arguments. In most kinds changedFlags is the caller's change bitmask, which goes through
 * updateChangedFlags with bit 1 set before it is passed on. In kinds 5, 6 and 24, changedFlags is
 * passed as an ordinary argument and a fixed changed value is passed instead. Kinds not listed in
 * the switch throw, so the kind must agree with the stored objects' types.
 */
package app.chat.ui;

import android.net.Uri;
import android.view.View;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection;

import chat.attachment.AttachmentIcons;
import chat.attachment.ChatAttachmentsKt;

import kotlin.Function;
import base.Unit;

import app.attachment2.CitationViews;



import app.chat.ui6.WidgetsKt;


import form.FormInputKt;

import formsections.FormSectionViewKt;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;



import java.util.List;



import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.window.DialogProperties;

import lazies.Lazies;




import app.chat.ui4.FormEntryViewKt;
import app.chat.ui4.OptionListViewKt;







import runtime.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

import sections.TitledContent;



import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import widgets.WidgetState;

import widgetstyle.WidgetStyle;

public final class ComposableLambdaWrapper implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Either the change bitmask forwarded to the target composable or, for kinds 5, 6 and 24, a
     * plain argument; see invoke.
     */
    public final int changedFlags;

    public ComposableLambdaWrapper(int changedFlags, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        switch (kind) {
            case 5:
                // The stored changedFlags is the first argument here, and the changed value is a
                // fixed 1 that only forces execution.
                CitationViews.renderCitationLink(changedFlags, (Uri) first, (String) second,
                        (Function1) third, (Composer) o1, ComposeRuntimeKt.updateChangedFlags(1));
                break;
            case 6:
                // 385 is the fixed changed value, and changedFlags goes last as a separate
                // argument.
                TitledContent.titledSection((Modifier) first, (String) second, (ComposableLambda) third,
                        (Composer) o1, ComposeRuntimeKt.updateChangedFlags(385), changedFlags);
                break;
            case 7:
                // Setting bit 1 in the flags makes the callee execute rather than skip, as
                // shouldExecute's second argument shows in the other files.
                FormEntryViewKt.showFormSection((String) first, (String) second, (ComposableLambda) third,
                        (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags | 1));
                break;
            case 8:
                OptionListViewKt.showOptionList((List) first, (Message) second, (Function1) third,
                        (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags | 1));
                break;
            case 12:
                // The argument order differs from the stored fields: first, a DialogProperties,
                // goes last.
                ChatAttachmentsKt.attachmentPreview(ComposeRuntimeKt.updateChangedFlags(changedFlags | 1),
                        (Composer) o1, (Function0) second, (ComposableLambda) third, (DialogProperties) first);
                break;
            case 13:
                AttachmentIcons.showFileTypeIcon((Modifier) first, (String) second, (String) third,
                        (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags | 1));
                break;
            case 14:
                FormSectionViewKt.showInputSection((Modifier) first, (InputSection) second,
                        (Input.ValidationError) third, (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags | 1));
                break;
            case 16:
                FormInputKt.renderInput((Input) first, (Input.ValidationError) second,
                        (Function0) third, (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags | 1));
                break;
            case 17:
                ((ComposableLambda) first).invoke(second, third,
                        (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags) | 1);
                break;
            case 20:
                Lazies.widget((WidgetState) first, (Function0) second,
                        (WidgetStyle) third, (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags | 1));
                break;
            case 24:
                // changedFlags is the third argument, 385 is the changed value, and the trailing 0
                // is a further fixed argument.
                WidgetsKt.showFailureDialog((Function0) first, (Function0) second,
                        changedFlags, (DialogProperties) third, (Composer) o1, ComposeRuntimeKt.updateChangedFlags(385), 0);
                break;
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 9:
            case 10:
            case 11:
            case 15:
            case 18:
            case 19:
            case 21:
            case 22:
            case 23:
            default:
                // these kinds are in ComposableLambdaWrapper.library.java (left-out.txt says why)
                throw new UnsupportedOperationException("ComposableLambdaWrapper kind " + kind);
        }
        // Every handled kind returns Unit, whatever the callee produces.
        return Unit.INSTANCE;
    }

    /**
     * Fixes kind to 5, so the Uri, String and Function1 line up with the casts in case 5.
     */
    public ComposableLambdaWrapper(int changedFlags, Uri first, String second, Function1 third, int mask) {
        this.kind = 5;
        this.changedFlags = changedFlags;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ComposableLambdaWrapper(androidx.compose.foundation.contextmenu.ContextMenuColors second, Modifier first, ComposableLambda third, int changedFlags) {
        this.kind = 1;
        this.second = second;
        this.first = first;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * The caller chooses kind, and invoke's casts for that kind decide which objects are valid
     * here; a mismatch fails with ClassCastException when invoked.
     */
    public ComposableLambdaWrapper(Object first, Object second, int changedFlags, Object third, int mask, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
        this.third = third;
    }

    /**
     * Fixes kind to 3 with a date picker colors object as second.
     */
    public ComposableLambdaWrapper(Modifier first, int changedFlags, Function1 third, androidx.compose.material3.DatePickerColors second, int mask) {
        this.kind = 3;
        this.first = first;
        this.changedFlags = changedFlags;
        this.third = third;
        this.second = second;
    }

    /**
     * Generic form with kind given by the caller; third is typed only as a Kotlin Function.
     */
    public ComposableLambdaWrapper(Modifier first, Object second, Function third, int mask, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }
}
