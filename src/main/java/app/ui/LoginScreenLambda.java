/*
 * Implements a composable function over eight captured objects and chooses the body by variant.
 * Variant 1 lays out the login screen: a full-size box holds a background image and a scrolling
 * column. The column contains the logo, headline, login form, password field, a forgotten-password
 * link, the LOGIN button, a weighted spacer and the app version. Callbacks bound to the view model
 * are remembered in the composer and rebuilt only when their captured keys change. Variant 0
 * throws. Any other variant passes the first seven objects as theme parts and the eighth as
 * content to ThemeProvider.provide.
 */
package app.ui;

import android.support.v4.media.session.a_2;
import assets.Drawables;
import base.UnitValue;
import buttons.ButtonVariant;
import callbacks.CapturedCallback;
import checks.Preconditions;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import components.MaterialKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusManager;
import font.FontWeight;
import foundation.FoundationModifiers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import graphics.ColorValues;
import graphics.ShapeDefaults;
import image.ImageKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import layout.Arrangements;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.LayoutModifiers;
import layout.NamesKt;
import app.data.dao.SizeModifiers;
import app.login.LoginUiState;
import login.LoginOption;
import app.login.LoginViewModel;
import loginscreen.LoginScreenKt;
import app.auth.LoginActionTask;
import app.auth.TextFieldUpdater;
import measure.ContentScales;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import node.ComposeUiNodeCompanion;
import kotlin.jvm.functions.Function0;
import node.ComposeUiNodeSetters;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Applier;
import painter.ResourcePainter;
import kotlin.ranges.IntRange;
import resources.ImageResource;
import runtime.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;
import runtime.ComposerSentinels;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import stateactions.StateAction;
import style.TextAlignment;
import fields.SendRequest;
import textstyle.TextStyle;
import theme.AppTheme;
import theme.ThemeColors;
import theme.ThemeElevations;
import theme.ThemeIcons;
import theme.ThemeLocals;
import theme.ThemeShapes;
import theme.ThemeSizes;
import theme.ThemeSpacing;
import theme.ThemeTypography;
import themes.ThemeProvider;
import ui.AlignmentCompanion;
import ui.FillElement;
import androidx.compose.ui.Modifier;
import ui.ModifierChainKt;

import java.util.ArrayList;

public final class LoginScreenLambda implements Function2 {
    // Selects which composable body runs.
    public final int variant;
    /**
     * These are untyped slots whose meaning depends on variant. In variant 1 they hold the view
     * model, the focus manager, five states and a mutable boolean state. In the default variant
     * they hold seven theme parts and the content.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * Fixes variant to 1 and fills the slots in the order the login body casts them back.
     */
    public LoginScreenLambda(LoginViewModel loginViewModel, FocusManager viewNavigator, State mutableState, State mutableState2, State mutableState3, State mutableState4, State mutableState5, MutableState mutableBooleanState) {
        this.variant = 1;
        this.first = loginViewModel;
        this.second = viewNavigator;
        this.third = mutableState;
        this.fourth = mutableState2;
        this.fifth = mutableState3;
        this.sixth = mutableState4;
        this.seventh = mutableState5;
        this.eighth = mutableBooleanState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (variant) {
            case 1:
                {
                    LoginViewModel viewModel = (LoginViewModel) first;
                    FocusManager navigator = (FocusManager) second;
                    State loginState = (State) third;
                    State emailState = (State) fourth;
                    State passwordInputState = (State) fifth;
                    State selectedIndexState = (State) sixth;
                    State passwordFieldState = (State) seventh;
                    MutableState passwordVisibleState = (MutableState) eighth;
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    // The value 2 in the low two bits marks "no change". For example, changed 2
                    // gives false and changed 3 gives true; bit 0 is passed to shouldExecute
                    // separately.
                    boolean shouldRun = (changed & 3) != 2;
                    int skipped = changed & 1;
                    Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldRun, skipped)) {
                        Modifier fillSize = SizeModifiers.FILL_SIZE;
                        Modifier backgroundModifier = FoundationModifiers.background(fillSize, ColorValues.BACKGROUND, ShapeDefaults.DEFAULT_SHAPE);
                        MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(AlignmentCompanion.boxAlignment, false);
                        // The key hash, the local map and the materialized modifier are captured
                        // before the node starts, then written into it after it is created or
                        // reused.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ModifierChainKt.materialize(composer, backgroundModifier);
                        ComposeUiNodeCompanion.COMPANION.getClass();
                        Function0 factory = ComposeUiNodeSetters.constructor;
                        // This opens the box node. It is closed by the second endNode at the end
                        // of this branch, after the column node inside it is closed.
                        composer.startReusableNode();
                        // On first composition a node is created from the factory; on
                        // recomposition the existing node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy;
                        // Each setter writes its value into the current node. The same setters are
                        // reused for the column node below.
                        ComposeRuntimeKt.setNodeValue(composer, boxPolicy, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNodeSetters.setLocalMap;
                        ComposeRuntimeKt.setNodeValue(composer, localMap, setLocalMap);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = ComposeUiNodeSetters.setKeyHash;
                        ComposeRuntimeKt.updateKeyHash(composer, keyHashValue, setKeyHash);
                        Function1 reuseAction = ComposeUiNodeSetters.reuseAction;
                        ComposeRuntimeKt.runNodeAction(composer, reuseAction);
                        Function2 setModifier = ComposeUiNodeSetters.setModifier;
                        ComposeRuntimeKt.setNodeValue(composer, boxModifier, setModifier);
                        // This is the box's first child, so the column composed next is drawn
                        // above the image.
                        ImageKt.image(fillSize, new ResourcePainter((ImageResource) Drawables.loginBackground.getValue()), null, ContentScales.FILL, 0, composer, 199750);
                        // Starts from full size, adds top and bottom inset padding, then 16 of
                        // symmetric padding and vertical scrolling with a remembered scroll state.
                        Modifier insetModifier = LayoutModifiers.combine(LayoutModifiers.combine(fillSize, LayoutModifiers.topInsetPadding), LayoutModifiers.bottomInsetPadding);
                        // The same 16 is used for the column padding and for the spacer height
                        // below the form.
                        float spacing = 16;
                        Modifier scrollModifier = FoundationModifiers.verticalScroll(LayoutModifiers.symmetricPadding(insetModifier, spacing, 0.0F, 2), FoundationModifiers.rememberScrollState(composer), false, 14);
                        MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.VERTICAL, AlignmentCompanion.columnAlignment, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ModifierChainKt.materialize(composer, scrollModifier);
                        // This second node is the column, the box's second child. It stays open
                        // until the first endNode.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeRuntimeKt.setNodeValue(composer, columnPolicy, setMeasurePolicy);
                        ComposeRuntimeKt.setNodeValue(composer, columnLocalMap, setLocalMap);
                        ComposeRuntimeKt.updateKeyHash(composer, columnKeyHash, setKeyHash);
                        ComposeRuntimeKt.runNodeAction(composer, reuseAction);
                        ComposeRuntimeKt.setNodeValue(composer, columnModifier, setModifier);
                        // In the remember pattern, the stored value is rebuilt when the view model
                        // changed or when the slot still holds the EMPTY sentinel. Otherwise the
                        // same callback instance is reused across recompositions.
                        boolean logoChanged = composer.changed(viewModel);
                        Object logoAction = composer.rememberedValue();
                        Object empty = ComposerSentinels.EMPTY;
                        if (logoChanged || logoAction == empty) {
                            logoAction = new LoginActionTask(viewModel, 2);
                            composer.updateRememberedValue(logoAction);
                        }
                        LoginScreenKt.LoginLogo(null, (Function0) logoAction, composer, 0);
                        LoginScreenKt.HeadlineSection(null, composer, 0);
                        // These State values are read during composition, so a change to any of
                        // them makes this body run again.
                        LoginUiState loginStateValue = (LoginUiState) loginState.getValue();
                        String emailInput = (String) emailState.getValue();
                        String passwordInput = (String) passwordInputState.getValue();
                        EnumEntries options = LoginOption.ENTRIES;
                        // The capacity is the entries' size, or 10 if it can't be taken. The
                        // labels keep enum order, so selectedIndex refers to positions in this
                        // list.
                        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
                        for (LoginOption option : (Iterable<LoginOption>) options) {
                            list.add(option.label);
                        }
                        int selectedIndex = ((Number) selectedIndexState.getValue()).intValue();
                        // Each remember call has its own slot. The four TextFieldUpdater instances
                        // built in this body differ only by their index, 0 to 3.
                        boolean firstChanged = composer.changed(viewModel);
                        Object firstCallback = composer.rememberedValue();
                        if (firstChanged || firstCallback == empty) {
                            firstCallback = new TextFieldUpdater(viewModel, 0);
                            composer.updateRememberedValue(firstCallback);
                        }
                        Function1 onFirstChange = (Function1) firstCallback;
                        boolean secondChanged = composer.changed(viewModel);
                        Object secondCallback = composer.rememberedValue();
                        if (secondChanged || secondCallback == empty) {
                            secondCallback = new TextFieldUpdater(viewModel, 1);
                            composer.updateRememberedValue(secondCallback);
                        }
                        Function1 onSecondChange = (Function1) secondCallback;
                        boolean thirdChanged = composer.changed(viewModel);
                        Object thirdCallback = composer.rememberedValue();
                        if (thirdChanged || thirdCallback == empty) {
                            thirdCallback = new TextFieldUpdater(viewModel, 2);
                            composer.updateRememberedValue(thirdCallback);
                        }
                        // Updaters 0, 1 and 2 go to the form as its three change callbacks,
                        // together with the current state, inputs, labels and selected index.
                        LoginScreenKt.LoginForm(null, null, list, selectedIndex, loginStateValue, emailInput, onFirstChange, passwordInput, onSecondChange, (Function1) thirdCallback, composer, 0);
                        Modifier modifier = FillElement.MODIFIER;
                        LayoutModifiers.spacer(composer, SizeModifiers.height(modifier, spacing));
                        String value = (String) passwordFieldState.getValue();
                        KeyboardOptions keyboardSettings = app.ui.callbacks.NamesKt.KeyboardOptions(7, 7, 113);
                        // Uses | instead of ||, so changed is called for both keys on every
                        // composition. The composer's change checks are positional, and a
                        // short-circuit would skip one of them.
                        boolean doneChanged = composer.changed(navigator) | composer.changed(viewModel);
                        Object doneCallback = composer.rememberedValue();
                        if (doneChanged || doneCallback == empty) {
                            // The done callback captures both the focus manager and the view
                            // model, so it is rebuilt when either one changes.
                            doneCallback = new CapturedCallback(27, navigator, viewModel);
                            composer.updateRememberedValue(doneCallback);
                        }
                        // This callback goes into the keyboard actions below and is the only
                        // action given.
                        Function1 onDone = (Function1) doneCallback;
                        KeyboardActions keyboardCallbacks = app.ui.callbacks.NamesKt.RequestInterceptor(onDone, null, null, 62);
                        boolean passwordVisible = (Boolean) passwordVisibleState.getValue();
                        boolean passwordChanged = composer.changed(viewModel);
                        Object passwordCallback = composer.rememberedValue();
                        if (passwordChanged || passwordCallback == empty) {
                            passwordCallback = new TextFieldUpdater(viewModel, 3);
                            composer.updateRememberedValue(passwordCallback);
                        }
                        Function1 onPasswordChange = (Function1) passwordCallback;
                        // The toggle captures only passwordVisibleState, so it has no change key
                        // and is built once, on first composition.
                        Object toggleAction = composer.rememberedValue();
                        if (toggleAction == empty) {
                            toggleAction = new StateAction(passwordVisibleState, 5);
                            composer.updateRememberedValue(toggleAction);
                        }
                        // The field takes the password value, updater 3 as its change callback,
                        // passwordVisible, the remembered toggle, and the keyboard options and
                        // actions built above.
                        SendRequest.textField(null, value, null, onPasswordChange, "Password", "Password", null, true, passwordVisible, (Function0) toggleAction, 0, false, false, 0, 0, keyboardSettings, null, 0L, 0L, keyboardCallbacks, null, composer, 806903808, 48, 519041445);
                        Modifier forgotModifier = LayoutModifiers.sidePadding(modifier, 0.0F, 12, 0.0F, 0.0F, 13);
                        boolean forgotChanged = composer.changed(viewModel);
                        Object forgotAction = composer.rememberedValue();
                        if (forgotChanged || forgotAction == empty) {
                            forgotAction = new LoginActionTask(viewModel, 3);
                            composer.updateRememberedValue(forgotAction);
                        }
                        // The forgotten-password text is made clickable with LoginActionTask index
                        // 3, which is remembered against the view model.
                        Modifier clickableModifier = FoundationModifiers.clickable(forgotModifier, false, null, (Function0) forgotAction, 15);
                        CompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
                        // The link color comes from the theme composition local. The body
                        // typography is copied with an emphasized font weight.
                        a_2.c("Forgotten Password?", clickableModifier, ((AppTheme) composer.consume(themeLocal)).textColors.link, 0L,
                                0L, TextAlignment.of(3), 0L, 0, false, 0, 0,
                                TextStyle.copy(MaterialKt.typography(composer).body, 0L, 0L, FontWeight.EMPHASIZED, null, 0L, 0L, 0, 0L, null, 16777211), composer,
                                6, 0, 65016);
                        Modifier buttonModifier = LayoutModifiers.sidePadding(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, 22, 0.0F, 0.0F, 13);
                        ButtonVariant buttonVariant = ButtonVariant.Normal;
                        long buttonTextColor = ((AppTheme) composer.consume(themeLocal)).buttonColors.content;
                        // Both flags repeat the same Loading check on the current state and go to
                        // the button together.
                        boolean isLoading = (LoginUiState) loginState.getValue() instanceof LoginUiState.Loading;
                        boolean isBusy = (LoginUiState) loginState.getValue() instanceof LoginUiState.Loading;
                        boolean loginChanged = composer.changed(viewModel);
                        Object loginAction = composer.rememberedValue();
                        if (loginChanged || loginAction == empty) {
                            // The LOGIN button gets LoginActionTask index 0. Indices 2 and 3 serve
                            // the logo and the forgotten-password link.
                            loginAction = new LoginActionTask(viewModel, 0);
                            composer.updateRememberedValue(loginAction);
                        }
                        MaterialKt.button(buttonModifier, "LOGIN", (Function0) loginAction, buttonVariant, null, null, false, isLoading, isBusy, null, ColorValues.box(buttonTextColor), composer,
                                3126, 28016);
                        // With a constant weight of 1.0 this check does not throw.
                        if (1.0f <= 0.0d) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // Adds a spacer with weight 1 and fill true just before the app version.
                        LayoutModifiers.spacer(composer, NamesKt.LayoutWeight(1.0f, true));
                        LoginScreenKt.AppVersion(viewModel, composer, 0);
                        // Closes the column node, then the box node, matching the two
                        // startReusableNode calls in reverse order.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.VALUE;
                }
            // unsupported always throws, so the break after it is never reached.
            case 0:
                // variant 0 is in LoginScreenLambda.library.java (left-out.txt says why)
                unsupported(variant);
                break;
            default:
                {
                    // Reached by every variant other than 0 and 1. The slots are read back as
                    // seven theme parts and a content function.
                    ThemeColors colors = (ThemeColors) first;
                    ThemeTypography typography = (ThemeTypography) second;
                    ThemeShapes shapes = (ThemeShapes) third;
                    ThemeSpacing spacing = (ThemeSpacing) fourth;
                    ThemeSizes sizes = (ThemeSizes) fifth;
                    ThemeElevations elevations = (ThemeElevations) sixth;
                    ThemeIcons icons = (ThemeIcons) seventh;
                    Function2 content = (Function2) eighth;
                    Composer composer = (Composer) p0;
                    ((Integer) p1).intValue();
                    // The changed flags come from a fixed constant, so the incoming p1 is unboxed
                    // but not forwarded.
                    ThemeProvider.provide(colors, typography, shapes, spacing, sizes, elevations, icons, content, composer, ComposeRuntimeKt.updateChangedFlags(805306375));
                    break;
                }
        }
        return UnitValue.VALUE;
    }

    /**
     * Always throws UnsupportedOperationException naming the variant.
     */
    private static void unsupported(int variant) {
        throw new UnsupportedOperationException("LoginScreenLambda variant " + variant);
    }

    /**
     * Stores the eight slots in order with the given variant. On invoke, variant 1 gives the login
     * body, 0 throws and any other value reaches the theme provider.
     */
    public LoginScreenLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }
}
