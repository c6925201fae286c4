/*
 * One Function2 class that can replay any of six composable calls, chosen by kind: a card-style
 * ButtonRow.row, a PDF attachment view, a Divider render, an ExceptionUtil.show that takes a
 * markdown node, a SendRequest.show, and the leave-screen dialog or its body. All values sit in
 * five untyped slots and two ints. Each branch casts the slots back to the types its target
 * expects, so the slots must have been filled with matching types, or the casts throw
 * ClassCastException. Kinds 2, 3 and 4 have typed constructors. The general constructor takes kind
 * from its caller and is the only way to reach kinds 0, 1 and 5 and the default branch. Every
 * branch ignores the incoming change mask.
 */
package app.ui;

import app.chat.ui4.Divider;
import app.chat.ui6.LeaveScreenDialogColors;
import app.chat.ui6.LeaveScreenDialogKt;
import app.chat.ui6.LeaveScreenDialogText;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import androidx.compose.foundation.layout.PaddingValues;
import com.mikepenz.markdown.annotator.AnnotatorSettings;
import app.errors.ExceptionUtil;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import org.intellij.markdown.ast.ASTNode;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import app.request.SendRequest;
import runtime.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;
import attachment.viewer.AttachmentContent;
import java.io.File;

public final class DialogLambda implements Function2 {
    /**
     * Chooses the branch in invoke and is fixed at construction. Any value above 5, or any
     * negative value, lands in the default branch, which draws the dialog body.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * In most branches this is the call's own change mask: it is forced odd and converted, while
     * secondInt is forwarded unchanged as the last argument. Kind 3 reverses the two, passing
     * firstInt as a plain argument and deriving the flags from secondInt.
     */
    public final int firstInt;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final int secondInt;

    /**
     * Typed constructor for kind 3. firstArg holds the text and secondArg the markdown node, and
     * firstInt is an ordinary argument to ExceptionUtil.show rather than a mask.
     */
    public DialogLambda(String firstArg, ASTNode secondArg, int firstInt, Function1 thirdArg, Function1 fourthArg, ComposableLambda fifthArg, int secondInt) {
        this.kind = 3;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.firstInt = firstInt;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) this.firstArg;
                Shape shape = (Shape) this.secondArg;
                // In this branch, thirdArg and fourthArg carry CardColors and CardElevation,
                // whatever the local names say.
                CardColors arrangement = (CardColors) this.thirdArg;
                CardElevation alignment = (CardElevation) this.fourthArg;
                ComposableLambda content = (ComposableLambda) this.fifthArg;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The flags come from firstInt with bit 0 set, so 6 becomes 7. secondInt is passed
                // through as is.
                ButtonRow.row(modifier, shape, arrangement, alignment, content, composer, ComposeRuntimeKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) this.firstArg;
                // For kind 1, the slots carry the file to show, a one-argument delete callback, a
                // no-argument dismiss callback and a title string.
                File file = (File) this.secondArg;
                Function1 onDeleteClick = (Function1) this.thirdArg;
                Function0 onDismiss = (Function0) this.fourthArg;
                String title = (String) this.fifthArg;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                AttachmentContent.showPdf(modifier, file, onDeleteClick, onDismiss, title, composer, ComposeRuntimeKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2 reads the label from secondArg and the modifier from firstArg. This
                // matches its typed constructor, which stores its first parameter in secondArg.
                String label = (String) this.secondArg;
                Modifier modifier = (Modifier) this.firstArg;
                String text = (String) this.thirdArg;
                PaddingValues insets = (PaddingValues) this.fourthArg;
                Function2 slot = (Function2) this.fifthArg;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Divider.render(label, modifier, text, insets, slot, composer, ComposeRuntimeKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            }
            case 3: {
                String text = (String) this.firstArg;
                ASTNode items = (ASTNode) this.secondArg;
                Function1 onItemClick = (Function1) this.thirdArg;
                Function1 onDeleteClick = (Function1) this.fourthArg;
                ComposableLambda content = (ComposableLambda) this.fifthArg;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Here secondInt supplies the change mask. firstInt is passed between the node and
                // the callbacks, the opposite of what every other branch does.
                int flags = ComposeRuntimeKt.updateChangedFlags(this.secondInt | 1);
                ExceptionUtil.show(text, items, this.firstInt, onItemClick, onDeleteClick, content, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                // Kind 4 keeps the text in secondArg and the node in thirdArg, because its
                // constructor takes both of them before the modifier.
                String text = (String) this.secondArg;
                ASTNode items = (ASTNode) this.thirdArg;
                Modifier modifier = (Modifier) this.firstArg;
                TextStyle header = (TextStyle) this.fourthArg;
                AnnotatorSettings dispatchTarget = (AnnotatorSettings) this.fifthArg;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                SendRequest.show(text, items, modifier, header, dispatchTarget, composer, ComposeRuntimeKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            }
            case 5: {
                Modifier modifier = (Modifier) this.firstArg;
                LeaveScreenDialogText dialogText = (LeaveScreenDialogText) this.secondArg;
                LeaveScreenDialogColors dialogColors = (LeaveScreenDialogColors) this.thirdArg;
                // Confirm and dismiss are no-argument callbacks here but one-argument callbacks in
                // the default branch. Storing one-argument functions under kind 5 would make these
                // casts fail.
                Function0 onConfirm = (Function0) this.fourthArg;
                Function0 onDismiss = (Function0) this.fifthArg;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                LeaveScreenDialogKt.LeaveScreenDialog(modifier, dialogText, dialogColors, onConfirm, onDismiss, composer, ComposeRuntimeKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) this.firstArg;
                LeaveScreenDialogText dialogText = (LeaveScreenDialogText) this.secondArg;
                LeaveScreenDialogColors dialogColors = (LeaveScreenDialogColors) this.thirdArg;
                Function1 onConfirm = (Function1) this.fourthArg;
                Function1 onDismiss = (Function1) this.fifthArg;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                LeaveScreenDialogKt.LeaveScreenDialogBody(modifier, dialogText, dialogColors, onConfirm, onDismiss, composer, ComposeRuntimeKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Typed constructor for kind 4. The parameter names show which slot each value lands in.
     */
    public DialogLambda(String secondArg, ASTNode thirdArg, Modifier firstArg, TextStyle fourthArg, AnnotatorSettings fifthArg, int firstInt, int secondInt) {
        this.kind = 4;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    public DialogLambda(String secondArg, Modifier firstArg, String thirdArg, PaddingValues fourthArg, Function2 fifthArg, int firstInt, int secondInt) {
        this.kind = 2;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * The general constructor always puts the modifier in firstArg. The kind chosen by the caller
     * decides how invoke casts the other four slots.
     */
    public DialogLambda(Modifier modifier, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, int firstInt, int secondInt, int kind) {
        this.kind = kind;
        this.firstArg = modifier;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
