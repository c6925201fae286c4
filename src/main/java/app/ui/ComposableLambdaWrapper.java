/*
 * Packs one of many small composable calls into a single Function2 taking a Composer and an
 * Integer, with switchId choosing which call invoke makes. Each call reads its inputs from
 * firstArg, secondArg and intArg, whose types depend on the case, so a wrapper must be built with
 * values that match its id or the casts in invoke throw ClassCastException. Most cases pass
 * intArg, with its lowest bit set, through ComposeRuntimeKt.updateChangedFlags as the target's
 * flag mask. Cases 3 and 10 instead draw inline and use intArg as data.
 */
package app.ui;

import app.attachment2.AttachmentRenderer;
import app.attachment2.DeliveryStatusViews;
import app.billing.reflect.CollectionUtils;
import app.chat.compose.ChatItemView;
import app.chat.ui4.FormEntryViewKt;
import app.chat.ui5.AbstractOneDimensionalWriter;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import app.data.dao.ModifierFactory;
import app.data.dao.SizeModifiers;
import app.theme.DesignTheme;
import app.theme.ThemeDefaults;
import app.ui.callbacks.ConversationHeader;
import kotlin.Pair;
import base.Unit;
import chat.attachment.AttachmentIcons;
import chat.model.ChatItem;
import chat.model.ChatMenu;
import choices.Choice;
import choices.DefaultChoice;
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;
import dimensions.DimensionTokens;
import dimensions.Sizes;
import form.DatePickerInputKt;
import form.OptionPickerInputKt;
import form.SelectInputKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import graphics.ColorSpecs;
import androidx.compose.runtime.internal.ComposableLambda;
import menus.ChatMenuKt;
import app.chat.model.MessageEntry;
import modifiers.FillElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import runtime.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;

import java.util.List;

public final class ComposableLambdaWrapper implements Function2 {
    /**
     * Never changes after construction, so one instance always takes the same branch of invoke.
     */
    public final int switchId;
    public final Object firstArg;
    /**
     * Either a flag mask passed on after updating or, in cases 3 and 10, a value the branch
     * compares against or indexes with.
     */
    public final int intArg;
    public final Object secondArg;

    public ComposableLambdaWrapper(LazyLayoutItemProvider content, int intArg, Object secondArg, int ignored, int switchId) {
        this.switchId = switchId;
        this.firstArg = content;
        this.intArg = intArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Cases that forward to another composable break to the shared Unit return at the end;
        // cases 3 and 10 return from inside their branch.
        switch (switchId) {
            case 2: {
                TextStyle header = (TextStyle) this.firstArg;
                Function2 slot = (Function2) this.secondArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The stored mask gets its lowest bit set before updating, so intArg 0x10 becomes
                // 0x11. The same pattern repeats in every forwarding case except 19.
                TextField.render(header, slot, composer, ComposeRuntimeKt.updateChangedFlags(this.intArg | 1));
                break;
            }
            case 3: {
                // firstArg must be a DefaultChoice even though it is used as a Choice; any other
                // Choice fails the cast.
                Choice choice = (DefaultChoice) this.firstArg;
                String text = (String) this.secondArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // The composer may skip the body only when the low two bits of the incoming mask
                // are 2 and bit 0 is clear. In that case skipToGroupEnd keeps the earlier output.
                // A mask of 2 can skip, while 0, 1 or 4 run the body.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextStyle header = CollectionUtils.currentOwner(composer).header;
                    long color;
                    // The option whose id equals intArg is drawn in the theme's primary color and
                    // any other option uses ColorSpecs.fallback; with intArg 3, only the option
                    // with id 3 is coloured.
                    if (choice.option.id() == this.intArg) {
                        // Each branch opens its own replaceable group with a distinct key, so the
                        // composer keeps the slots of the two branches apart when the selection
                        // moves.
                        composer.startReplaceableGroup(-940821143);
                        color = ((DesignTheme) composer.consume(ThemeDefaults.themeLocal)).colors.primary;
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(-940721447);
                        composer.endReplaceableGroup();
                        color = ColorSpecs.fallback;
                    }
                    // Only the text, the chosen color and the owner's header style vary here;
                    // every other argument is a fixed value.
                    android.support.v4.media.session.a_2.c(text, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, header, composer, 0, 0, 65530);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.instance;
            }
            case 4: {
                ProvidedValue[] providers = (ProvidedValue[]) this.firstArg;
                Function2 content = (Function2) this.secondArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Provides every value in the array to content in one call; case 5 does the same
                // for a single value.
                ComposeRuntimeKt.provideAll(providers, content, composer, ComposeRuntimeKt.updateChangedFlags(this.intArg | 1));
                break;
            }
            case 5: {
                ProvidedValue provider = (ProvidedValue) this.firstArg;
                Function2 content = (Function2) this.secondArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ComposeRuntimeKt.provide(provider, content, composer, ComposeRuntimeKt.updateChangedFlags(this.intArg | 1));
                break;
            }
            case 6: {
                ChatItem chatItem = (ChatItem) this.firstArg;
                Function1 callback = (Function1) this.secondArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ChatItemView.render(chatItem, callback, composer, ComposeRuntimeKt.updateChangedFlags(this.intArg | 1));
                break;
            }
            case 8: {
                // firstArg is a Pair and secondArg the entry status, and both are handed to the
                // status row as they are.
                Pair bannerUiState = (Pair) this.firstArg;
                ConversationEntryStatus status = (ConversationEntryStatus) this.secondArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DeliveryStatusViews.StatusRow(bannerUiState, status, composer, ComposeRuntimeKt.updateChangedFlags(this.intArg | 1));
                break;
            }
            case 10: {
                List list = (List) this.firstArg;
                Pair state = (Pair) this.secondArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Here intArg is the position of the attachment in list, so an index outside
                    // the list throws from list.get.
                    int index = this.intArg;
                    FileAsset asset = (FileAsset) list.get(index);
                    boolean isImage = asset instanceof FileAsset.ImageAsset;
                    Modifier fill = FillElement.instance;
                    // Images and PDFs go to AttachmentRenderer with inset padding built from Sizes
                    // values. Any other asset gets only an icon, chosen by its MIME type and drawn
                    // at the fixed icon size.
                    if (isImage || (asset instanceof FileAsset.PdfAsset)) {
                        composer.startReplaceableGroup(514784821);
                        float large = Sizes.large;
                        float small = Sizes.small;
                        // state must hold a String as its second value, which both branches pass
                        // on; its first value goes only to the renderer.
                        AttachmentRenderer.render(SizeModifiers.insets(fill, Sizes.medium, small, large, large), state.getFirst(), null, null, null, (String) state.getSecond(), composer, 0, 28);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(514804140);
                        float icon = Sizes.icon;
                        AttachmentIcons.showFileTypeIcon(ModifierFactory.padding(SizeModifiers.sized(fill, icon, icon), DimensionTokens.spacing), ((FileAsset) list.get(index)).getFileMimeType(), (String) state.getSecond(), composer, 0);
                        composer.endReplaceableGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.instance;
            }
            case 11: {
                String str = (String) this.firstArg;
                MessageEntry entry = (MessageEntry) this.secondArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                FormEntryViewKt.showFormEntry(str, entry, composer, ComposeRuntimeKt.updateChangedFlags(this.intArg | 1));
                break;
            }
            case 15: {
                AnnotatedString pair = (AnnotatedString) this.firstArg;
                List photos = (List) this.secondArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ConversationHeader.render(pair, photos, composer, ComposeRuntimeKt.updateChangedFlags(this.intArg | 1));
                break;
            }
            case 16: {
                // Cases 16 to 18 share one shape: a form input and its validation error go to the
                // matching input renderer.
                Input.DatePickerInput datePickerInput = (Input.DatePickerInput) this.firstArg;
                Input.ValidationError error = (Input.ValidationError) this.secondArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DatePickerInputKt.render(datePickerInput, error, composer, ComposeRuntimeKt.updateChangedFlags(this.intArg | 1));
                break;
            }
            case 17: {
                Input.OptionPickerInput optionPickerInput = (Input.OptionPickerInput) this.firstArg;
                Input.ValidationError error = (Input.ValidationError) this.secondArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                OptionPickerInputKt.render(optionPickerInput, error, composer, ComposeRuntimeKt.updateChangedFlags(this.intArg | 1));
                break;
            }
            case 18: {
                Input.SelectInput selectInput = (Input.SelectInput) this.firstArg;
                Input.ValidationError error = (Input.ValidationError) this.secondArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SelectInputKt.render(selectInput, error, composer, ComposeRuntimeKt.updateChangedFlags(this.intArg | 1));
                break;
            }
            case 19: {
                ComposableLambda composableLambda = (ComposableLambda) this.firstArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Unlike the other forwarding cases, bit 0 is set after updating the mask, and
                // secondArg is passed to the lambda as its argument.
                int flags = ComposeRuntimeKt.updateChangedFlags(this.intArg) | 1;
                composableLambda.invoke(this.secondArg, composer, flags);
                break;
            }
            case 20: {
                ChatMenu chatMenu = (ChatMenu) this.firstArg;
                Function0 action = (Function0) this.secondArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ChatMenuKt.menu(chatMenu, action, composer, ComposeRuntimeKt.updateChangedFlags(this.intArg | 1));
                break;
            }
            // Ids 0, 1, 7, 9, 12, 13 and 14, like any id not listed, reach this branch and throw
            // with the id in the message.
            case 0:
            case 1:
            case 7:
            case 9:
            case 12:
            case 13:
            case 14:
            default:
                // these cases are in ComposableLambdaWrapper.library.java (left-out.txt says why)
                throw new UnsupportedOperationException("ComposableLambdaWrapper case " + switchId);
        }
        // Reached only by cases that break, so a completed call always yields Unit.instance.
        return Unit.instance;
    }

    /**
     * Fills the same fields as the other constructors; only the argument order differs, with
     * intArg ahead of secondArg.
     */
    public ComposableLambdaWrapper(Object firstArg, int intArg, Object secondArg, int switchId) {
        this.switchId = switchId;
        this.firstArg = firstArg;
        this.intArg = intArg;
        this.secondArg = secondArg;
    }

    /**
     * Takes secondArg ahead of intArg; the resulting object is the same.
     */
    public ComposableLambdaWrapper(Object firstArg, Object secondArg, int intArg, int switchId) {
        this.switchId = switchId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.intArg = intArg;
    }
}
