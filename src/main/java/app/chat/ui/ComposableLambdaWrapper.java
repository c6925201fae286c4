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

import common.CommonKt;

import density.ScreenDensity;

import app.chat.ui6.WidgetsKt;

import effects.LifecycleEventSpec;
import effects.LifecycleStateSpec;

import form.FormInputKt;

import formsections.FormSectionViewKt;

import foundation.HandleState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import handles.HandlesKt;

import images.ImageState;

import java.util.List;

import labels.LabelViews;

import labelstyle.LabelStyle;

import androidx.compose.runtime.internal.ComposableLambda;

import layoutparams.ChatLayoutParams;

import lazies.Lazies;

import lazylists.ItemProvider;
import lazylists.LazyItemsKt;
import lazylists.StateHolder;

import markdown.MarkdownDocument;

import material.ControlColors;
import material.MaterialWidgets;
import material.PopupViews;

import app.chat.ui4.FormEntryViewKt;
import app.chat.ui4.OptionListViewKt;

import observers.LifecycleEffects;

import painter.VectorPainterLoader;

import positions.HandlePosition;

import registry.ArgumentRegistry;

import richstyle.RichTextStyle;

import richtext.RichTextViews;

import runtime.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

import sections.TitledContent;

import slots.SlotHost;

import textspec.TextStyleSpec;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import widgets.WidgetState;

import widgetstyle.WidgetStyle;

/**
 * One slot class serving many composables; kind selects which call runs and how the three stored
 * objects are cast.
 */
public final class ComposableLambdaWrapper implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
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
        // Each case casts first, second and third to that call's types; a wrong kind for the
        // stored objects throws ClassCastException.
        switch (kind) {
            case 0:
                // Here changedFlags is passed separately as a default mask, and the changed value
                // is fixed at 1.
                ContextMenuUi.menuColumn((Modifier) first, (ContextMenuColors) second, (Function1) third,
                        (Composer) o1, ComposeRuntimeKt.updateChangedFlags(1), changedFlags);
                break;
            case 1:
                ContextMenuUi.menuContainer((ContextMenuColors) second, (Modifier) first, (ComposableLambda) third,
                        (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags | 1));
                break;
            case 2:
                RichTextViews.render((Modifier) first, (MarkdownDocument) second, (RichTextStyle) third,
                        (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags | 1));
                break;
            case 3:
                // Kind 3 passes changedFlags as a value argument, not as flags; the changed value
                // is fixed at 7.
                MaterialWidgets.stateControl((Modifier) first, changedFlags, (Function1) third,
                        (ControlColors) second, (Composer) o1, ComposeRuntimeKt.updateChangedFlags(7));
                break;
            case 4:
                PopupViews.popup((View) first, (ScreenDensity) second, (Function0) third,
                        (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags | 1));
                break;
            case 5:
                // Kind 5 also passes changedFlags as an ordinary argument with a fixed changed
                // value of 1.
                CitationViews.renderCitationLink(changedFlags, (Uri) first, (String) second,
                        (Function1) third, (Composer) o1, ComposeRuntimeKt.updateChangedFlags(1));
                break;
            case 6:
                // A fixed changed value of 385 is used, and changedFlags travels as the default
                // mask.
                TitledContent.titledSection((Modifier) first, (String) second, (ComposableLambda) third,
                        (Composer) o1, ComposeRuntimeKt.updateChangedFlags(385), changedFlags);
                break;
            case 7:
                FormEntryViewKt.showFormSection((String) first, (String) second, (ComposableLambda) third,
                        (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags | 1));
                break;
            case 8:
                OptionListViewKt.showOptionList((List) first, (Message) second, (Function1) third,
                        (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags | 1));
                break;
            case 9:
                // The key is second and the content is third, both passed uncast.
                LazyItemsKt.pinnableItem((ItemProvider) first, second, changedFlags, third,
                        (Composer) o1, ComposeRuntimeKt.updateChangedFlags(1));
                break;
            case 10:
                ((StateHolder) first).provide(second, (ComposableLambda) third,
                        (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags | 1));
                break;
            case 11:
                LabelViews.label((String) first, (LabelStyle) second, (TextStyleSpec) third,
                        (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags | 1));
                break;
            case 12:
                ChatAttachmentsKt.attachmentPreview(ComposeRuntimeKt.updateChangedFlags(changedFlags | 1),
                        (Composer) o1, (Function0) second, (ComposableLambda) third, (ChatLayoutParams) first);
                break;
            case 13:
                AttachmentIcons.showFileTypeIcon((Modifier) first, (String) second, (String) third,
                        (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags | 1));
                break;
            case 14:
                FormSectionViewKt.showInputSection((Modifier) first, (InputSection) second,
                        (Input.ValidationError) third, (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags | 1));
                break;
            case 15:
                ((ArgumentRegistry) first).register((Object[]) second,
                        (Function1) third, (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags | 1));
                break;
            case 16:
                FormInputKt.renderInput((Input) first, (Input.ValidationError) second,
                        (Function0) third, (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags | 1));
                break;
            case 17:
                ((ComposableLambda) first).invokeComposable(second, third,
                        (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags) | 1);
                break;
            case 18:
                HandlesKt.handle((HandleState) first, (HandlePosition) second,
                        (Function0) third, (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags | 1));
                break;
            case 19:
                ((SlotHost) first).provide(second, (ComposableLambda) third,
                        (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags | 1));
                break;
            case 20:
                Lazies.widget((WidgetState) first, (Function0) second,
                        (WidgetStyle) third, (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags | 1));
                break;
            case 21:
                LifecycleEffects.observeEvents((androidx.lifecycle.LifecycleOwner) first, (LifecycleEventSpec) second,
                        (Function1) third, (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags | 1));
                break;
            case 22:
                LifecycleEffects.observeState((androidx.lifecycle.LifecycleOwner) first, (LifecycleStateSpec) second,
                        (Function1) third, (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags | 1));
                break;
            case 23:
                CommonKt.provideLocal((Modifier) first, (androidx.compose.runtime.e_2) second,
                        (ComposableLambda) third, (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags | 1));
                break;
            case 24:
                WidgetsKt.showFailureDialog((Function0) first, (Function0) second,
                        changedFlags, (ChatLayoutParams) third, (Composer) o1, ComposeRuntimeKt.updateChangedFlags(385));
                break;
            // Every kind not listed above, including out-of-range values, falls through to image
            // rendering.
            default:
                VectorPainterLoader.render((ImageState) first, (Alignment) second,
                        (ComposableLambda) third, (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Always builds a kind 5 slot; mask is ignored.
     */
    public ComposableLambdaWrapper(int changedFlags, Uri first, String second, Function1 third, int mask) {
        this.kind = 5;
        this.changedFlags = changedFlags;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Always builds a kind 1 slot for a menu container.
     */
    public ComposableLambdaWrapper(ContextMenuColors second, Modifier first, ComposableLambda third, int changedFlags) {
        this.kind = 1;
        this.second = second;
        this.first = first;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * mask is ignored; kind is supplied by the caller.
     */
    public ComposableLambdaWrapper(Object first, Object second, int changedFlags, Object third, int mask, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
        this.third = third;
    }

    /**
     * Always builds a kind 3 slot, with changedFlags holding the control's value.
     */
    public ComposableLambdaWrapper(Modifier first, int changedFlags, Function1 third, ControlColors second, int mask) {
        this.kind = 3;
        this.first = first;
        this.changedFlags = changedFlags;
        this.third = third;
        this.second = second;
    }

    /**
     * mask is ignored, and third may be any function type.
     */
    public ComposableLambdaWrapper(Modifier first, Object second, Function third, int mask, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }
}
