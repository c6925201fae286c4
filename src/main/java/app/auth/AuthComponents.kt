/*
 * Renders a login screen and its parts by calling the Compose Composer directly rather than
 * through @Composable bookkeeping. Each function follows the same steps: it opens a restart group,
 * folds its parameters into a dirty bitmask, and then either emits layout nodes or skips to the
 * group end. It then stores a restart lambda so the runtime can rerun just that call.
 * ContentScreen reads the LoginViewModel sources, remembers a keypad flag and hands them to a
 * themed LoginScreenLambda, while the other functions build the banner, phone field, status card,
 * register link and tabbed pager. Every startReusableNode is closed by composer.end(true) and
 * every replace group by composer.end(false), so edits must keep those pairs balanced and nested.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.auth

import android.support.v4.media.session.a_2
import androidx.compose.runtime.d_2
import androidx.fragment.app.g0_2
import animation.AnimatedPresence
import animation.SizeAnimation
import animation.Transitions
import app.chat.ui5.AbstractOneDimensionalWriter
import common.RestartCallback
import coroutines.StateHolderRef
import diagnostics.ErrorLogger
import dimensions.DpValue
import draw.ClipModifiers
import app.drawables.DrawableRegistry
import app.background.BackgroundTask
import fields.SendRequest
import focus.FocusController
import fonts.Holder
import foundation.LayoutModifierKt
import functions.Action
import functions.EffectBlock
import functions.ValueCallback2
import graphics.VectorImage
import icons.ResourceUtils
import images.ChatMenuKt
import app.ui.callbacks.KeyboardOptions
import app.ui.callbacks.RequestInterceptor
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxMeasurePolicy
import app.data.dao.ColumnMeasurePolicy
import app.data.dao.ModifierFactory
import app.data.dao.RowMeasurePolicy
import app.data.dao.SizeModifiers
import app.data.dao.WeightModifier
import locals.UiLocals
import login.FeedbackMessage
import login.LoginFeedback
import app.login.LoginViewModel
import motion.DpAnimations
import motion.Specs
import node.ComposeUiNodeSetters
import pager.AttachmentConfigLambda
import pagerstate.PagerStates
import paging.ParticipantMapper
import painters.ImageSource
import runtime.ComposeRuntimeKt
import runtime.Composer
import runtime.ComposerSentinels
import runtime.MutableState
import scaling.ContentScales
import screens.ButtonLabelLambda
import app.ui.ButtonRow
import app.ui.LoginScreenLambda
import screens.ModifierRestartLambda
import app.database4.SettingsStoreImpl
import shapes.DpConverter
import shared.CardContentLambda
import app.chat.ui.ChatComposableLambda
import tabs.TabsLambda
import text.RequestHeader
import theme.AppBrand
import app.theme.DesignTheme
import app.theme.Radius
import app.theme.RadiusDefaults
import app.theme.ThemeDefaults
import typography.TypographyProvider
import ui.AlignmentCompanion
import ui.FillElement
import ui.Modifier2
import ui.ModifierChainKt
import units.VectorPainterLoader
import vectors.ScopeStore
import widgets.ListRestartCallback
import app.async.RemovalCallback
import runtime.changedInt
import runtime.currentLocalMap
import runtime.end
import runtime.shouldExecute
import runtime.block
import text.copyStyle
import text.copyFull

// Label content shared by every ActionButton.
@JvmField
val contentLambda = ComposableLambda(ButtonLabelLambda(4), false, -636697787)

/**
 * Lays out a full-width row whose content sits at the end and is vertically centred, holding a
 * single primaryButton with the shared contentLambda label. When the body runs it builds on
 * FillElement.base and ignores the modifier argument.
 */
fun ActionButton(
    modifier: Modifier2,
    action: Action,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(743551751)
    // Bits 1-3 belong to modifier and bits 4-6 to action, and or-ing 6 always marks modifier as
    // static. With changed = 0 and the same action instance, dirty = 6 | 16 = 22; with a new
    // instance, dirty = 6 | 32 = 38.
    val dirty = changed or 6 or (if (composer.changedInstance(action)) 32 else 16)
    val modifier2: Modifier2
    // The mask 0x13 keeps the force bit plus the low bit of each parameter slot. For dirty = 22
    // this gives 18, which means nothing differs and the body may be skipped. For dirty = 38 it
    // gives 2, so the row is emitted again.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val centerVertically = AlignmentCompanion.centerVertically
        val arrangement = Arrangements.end
        val fillModifier = FillElement.base
        // A fraction of 1.0f makes the row take the full available width.
        val sized = SizeModifiers.fillMaxWidth(
            fillModifier,
            1.0f
        )
        val rowPolicy = ColumnMeasurePolicy.create(arrangement, centerVertically, composer, 54)
        val hashCode = composer.compoundKeyHash.hashCode()
        val compositionLocals = composer.currentLocalMap()
        // The key hash, the composition locals and the materialized modifier are read before the
        // node is started, so they describe this call site rather than the node's children.
        val materialized = ModifierChainKt.materialize(composer, sized)
        // Reuses the existing layout node on recomposition and creates one from nodeFactory only
        // while inserting. Either way the following setters run in a fixed order: measure policy,
        // locals, key hash, init, and modifier last.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNodeSetters.nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeRuntimeKt.setNodeProperty(composer, rowPolicy, ComposeUiNodeSetters.measurePolicySetter)
        ComposeRuntimeKt.setNodeProperty(composer, compositionLocals, ComposeUiNodeSetters.localMapSetter)
        ComposeRuntimeKt.setKeyHash(composer, hashCode, ComposeUiNodeSetters.keyHashSetter)
        ComposeRuntimeKt.initNode(composer, ComposeUiNodeSetters.deactivationCheck)
        ComposeRuntimeKt.setNodeProperty(composer, materialized, ComposeUiNodeSetters.modifierSetter)
        // Shifting dirty right by 3 moves action's bits 4-6 into bits 1-3, the slot for
        // primaryButton's first argument, which is action. For example, dirty = 38 gives (38 >> 3)
        // & 0xe = 4, so the button sees its click action as changed.
        ButtonRow.primaryButton(
            action,
            ModifierFactory.paddingDefault(fillModifier, 0.0f, 10f, 0.0f, 0.0f, 13),
            false,
            null,
            null,
            contentLambda,
            composer,
            ((dirty shr 3) and 0xe) or 0x180030,
            60
        )
        // Closes the row node opened above. Without it, the skipped and executed paths would leave
        // the group stack at different depths.
        composer.end(true)
        // The restart lambda receives FillElement.base when the body ran and the caller's modifier
        // when it was skipped.
        modifier2 = fillModifier
    } else {
        composer.skipToGroupEnd()
        modifier2 = modifier
    }
    // A null scope means the runtime has no need to rerun this call on its own, so no restart
    // lambda is stored.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ChatComposableLambda(modifier2, action, changed, 20)
    }
}

/**
 * Draws a 60-high rounded, outlined box that stacks an "Int. Code" label above a row holding the
 * selected country's circular flag and its dial code. Its body runs only when the mask in changed
 * shows a difference or a forced recompose.
 */
fun EnvironmentBanner(
    modifier: Modifier2,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1607627820)
    if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
        // The ordinal of the stored country selects one of three registry drawables. Any ordinal
        // above 2 throws g0_2(0), so a new country entry needs a flag branch here.
        val country = SettingsStoreImpl.currentCountry()
        // Flag icon for the selected country.
        val flag = when (country.ordinal) {
            0 -> DrawableRegistry.primaryFlag.value as VectorImage
            1 -> DrawableRegistry.secondaryFlag.value as VectorImage
            2 -> DrawableRegistry.tertiaryFlag.value as VectorImage
            else -> throw g0_2(0)
        }
        // Prefixes the country's dial code with a plus sign; for example, a dialCode of 44 yields
        // "+44".
        val dialCode = "+" + country.dialCode
        val themeLocal = ThemeDefaults.themeLocal
        // The theme and radius locals are cast straight to DesignTheme and Radius, so this
        // function relies on a provider of those types higher in the tree.
        val bannerColor = (composer.consume(themeLocal) as DesignTheme).statusColors.banner
        val radiiLocal = RadiusDefaults.radiiLocal
        // The background and the border share the large rounded radius, which keeps the fill
        // inside the outline. Symmetric padding of 12f and 10f and a fixed height of 60f are then
        // applied on top.
        val banner = LayoutModifierKt.background(
            modifier,
            bannerColor,
            DpConverter.rounded((composer.consume(radiiLocal) as Radius).large)
        )
        // One border width is shared by the banner outline and the ring around the flag.
        val borderWidth = 1f
        val sizedBanner = SizeModifiers.height(
            ModifierFactory.paddingSymmetric(
                LayoutModifierKt.border(
                    banner,
                    borderWidth,
                    (composer.consume(themeLocal) as DesignTheme).brandColors.outline,
                    DpConverter.rounded((composer.consume(radiiLocal) as Radius).large)
                ),
                12f,
                10f
            ),
            60f
        )
        // Despite the RowMeasurePolicy name, this policy takes a top arrangement and start
        // alignment, so the children are stacked: label, weighted spacer, then the flag row.
        val columnPolicy = RowMeasurePolicy.create(Arrangements.top, AlignmentCompanion.start, composer, 0)
        val hashCode = composer.compoundKeyHash.hashCode()
        val compositionLocals = composer.currentLocalMap()
        val materialized = ModifierChainKt.materialize(composer, sizedBanner)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNodeSetters.nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeRuntimeKt.setNodeProperty(composer, columnPolicy, ComposeUiNodeSetters.measurePolicySetter)
        ComposeRuntimeKt.setNodeProperty(composer, compositionLocals, ComposeUiNodeSetters.localMapSetter)
        ComposeRuntimeKt.setKeyHash(composer, hashCode, ComposeUiNodeSetters.keyHashSetter)
        ComposeRuntimeKt.initNode(composer, ComposeUiNodeSetters.deactivationCheck)
        ComposeRuntimeKt.setNodeProperty(composer, materialized, ComposeUiNodeSetters.modifierSetter)
        val labelStyle = TypographyProvider.current(composer).small
        // Passes the fixed "Int. Code" text with the theme's secondary text colour and the small
        // typography style to a_2.c.
        a_2.c(
            "Int. Code",
            null,
            (composer.consume(themeLocal) as DesignTheme).textColors.secondary,
            0L,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            labelStyle,
            composer,
            6,
            0,
            65530
        )
        // The weight is the constant 1.0f, so this guard passes. It is kept next to WeightModifier
        // to reject a weight of zero or below if the constant is changed.
        if (!(1.0f > 0.0)) {
            ErrorLogger.illegalArgument("invalid weight; must be greater than zero")
        }
        // The weighted spacer takes the leftover height between the label and the flag row, which
        // pushes the row to the bottom of the 60-high box.
        ModifierFactory.spacer(composer, WeightModifier(1.0f, true))
        val centerVertically = AlignmentCompanion.centerVertically
        // A horizontal policy, with start arrangement and centred cross axis, places the flag and
        // the dial code side by side.
        val rowPolicy = ColumnMeasurePolicy.create(Arrangements.start, centerVertically, composer, 48)
        val hashCode2 = composer.compoundKeyHash.hashCode()
        val compositionLocals2 = composer.currentLocalMap()
        val fillModifier = FillElement.base
        val materialized2 = ModifierChainKt.materialize(composer, fillModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNodeSetters.nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeRuntimeKt.setNodeProperty(composer, rowPolicy, ComposeUiNodeSetters.measurePolicySetter)
        ComposeRuntimeKt.setNodeProperty(composer, compositionLocals2, ComposeUiNodeSetters.localMapSetter)
        ComposeRuntimeKt.setKeyHash(composer, hashCode2, ComposeUiNodeSetters.keyHashSetter)
        ComposeRuntimeKt.initNode(composer, ComposeUiNodeSetters.deactivationCheck)
        ComposeRuntimeKt.setNodeProperty(composer, materialized2, ComposeUiNodeSetters.modifierSetter)
        val iconSource = ImageSource(flag)
        val sizedIcon = SizeModifiers.size(fillModifier, 22f)
        val circle = DpConverter.circle
        // The flag is sized to 22f, clipped to a circle, ringed with the brand outline colour in
        // the same circle shape and scaled with crop, so non-square artwork fills the circle.
        ChatMenuKt.image(
            LayoutModifierKt.border(
                ClipModifiers.clip(sizedIcon, circle),
                borderWidth,
                (composer.consume(themeLocal) as DesignTheme).brandColors.outline,
                circle
            ),
            iconSource,
            null,
            ContentScales.crop,
            0,
            composer,
            199744
        )
        // A fixed gap of 6f separates the flag from the dial code.
        ModifierFactory.spacer(composer, SizeModifiers.width(fillModifier, 6f))
        val codeStyle = TypographyProvider.current(composer).emphasis
        // Passes the "+code" string built earlier, in the emphasis style and secondary text
        // colour, to a_2.c.
        a_2.c(
            dialCode,
            null,
            (composer.consume(themeLocal) as DesignTheme).textColors.secondary,
            0L,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            codeStyle,
            composer,
            0,
            0,
            65530
        )
        // The first end closes the inner flag row and the second closes the stacked container, in
        // the reverse order of opening.
        composer.end(true)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Restarts with the caller's modifier and the original changed bits, because this function
        // never replaces its modifier.
        scope.block = ModifierRestartLambda(modifier, changed, 2)
    }
}

/**
 * Shows a fixed "Welcome back!" line in a 64-high row that is vertically centred and
 * start-aligned.
 */
fun WelcomeMessage(
    modifier: Modifier2,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-846360614)
    // Or-ing 6 marks the single modifier slot as static. With changed = 0, dirty = 6 and (6 & 3) =
    // 2, so the body is skipped unless the composer forces it to run.
    val dirty = changed or 6
    val modifier2: Modifier2
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val arrangement = Arrangements.start
        val centerVertically = AlignmentCompanion.centerVertically
        val fillModifier = FillElement.base
        val sized = SizeModifiers.height(fillModifier, 64f)
        val rowPolicy = ColumnMeasurePolicy.create(arrangement, centerVertically, composer, 54)
        val hashCode = composer.compoundKeyHash.hashCode()
        val compositionLocals = composer.currentLocalMap()
        val materialized = ModifierChainKt.materialize(composer, sized)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNodeSetters.nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeRuntimeKt.setNodeProperty(composer, rowPolicy, ComposeUiNodeSetters.measurePolicySetter)
        ComposeRuntimeKt.setNodeProperty(composer, compositionLocals, ComposeUiNodeSetters.localMapSetter)
        ComposeRuntimeKt.setKeyHash(composer, hashCode, ComposeUiNodeSetters.keyHashSetter)
        ComposeRuntimeKt.initNode(composer, ComposeUiNodeSetters.deactivationCheck)
        ComposeRuntimeKt.setNodeProperty(composer, materialized, ComposeUiNodeSetters.modifierSetter)
        // Copies the title style and overrides only the font weight with Holder.strong, leaving
        // the colour and sizes as zero or defaults.
        val messageStyle = RequestHeader.copyStyle(
            TypographyProvider.current(composer).title,
            0L,
            0L,
            Holder.strong,
            0L,
            0,
            0L,
            16777211
        )
        // Passes the greeting with the theme's primary text colour and the strong-weight title
        // style to a_2.c.
        a_2.c(
            "Welcome back!",
            null,
            (composer.consume(ThemeDefaults.themeLocal) as DesignTheme).textColors.primary,
            0L,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            messageStyle,
            composer,
            6,
            0,
            65530
        )
        composer.end(true)
        // As in ActionButton, the restart lambda gets the base modifier after a run and the
        // caller's modifier after a skip.
        modifier2 = fillModifier
    } else {
        composer.skipToGroupEnd()
        modifier2 = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ModifierRestartLambda(modifier2, changed, 1)
    }
}

/** ContentScreen as a composable call (ViewModelScreen); a null modifier is the default one. */
@androidx.compose.runtime.Composable
@JvmName("ContentScreenCall")
fun ContentScreen(viewModel: LoginViewModel, modifier: Modifier2?) =
    ContentScreen(viewModel, modifier ?: FillElement.base, androidx.compose.runtime.currentComposer, 0)

/**
 * Entry point that feeds LoginViewModel state into a themed LoginScreenLambda. The modifier slot
 * is forced static, so only a different viewModel instance makes the body run again.
 */
fun ContentScreen(
    viewModel: LoginViewModel,
    modifier: Modifier2,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(97078879)
    // The viewModel slot gets 4 for a new instance and 2 for the same one, and 0x30 marks modifier
    // as static. For the same instance with changed = 0, dirty = 50, and (50 & 0x13) = 18, which
    // allows a skip.
    val dirty = (if (composer.changedInstance(viewModel)) 4 else 2) or changed or 0x30
    val modifier2: Modifier2
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // Each of the five view-model sources is passed through d_2.a with the composer, and the
        // results are captured by LoginScreenLambda below.
        val emailState = d_2.a(viewModel.emailState, composer)
        val passwordState = d_2.a(viewModel.passwordState, composer)
        val phoneState = d_2.a(viewModel.phoneState, composer)
        val stateFlow = d_2.a(viewModel.stateFlow, composer)
        val phoneFlow = d_2.a(viewModel.phoneFlow, composer)
        // The keypad flag is created from d_2.i(false) only on first composition and then read
        // back from the slot table, so its value survives recomposition and it is never recreated
        // here.
        var keypad = composer.rememberedValue()
        if (keypad === ComposerSentinels.empty) {
            keypad = d_2.i(false)
            composer.updateRememberedValue(keypad)
        }
        val showKeypad = keypad as MutableState
        // The focus manager local is cast to FocusController and handed to the screen lambda
        // together with the state holders.
        val focusController = composer.consume(UiLocals.focusManager) as FocusController
        // Wraps the screen in ProvideChatTheme with a fixed brand and only the content lambda set.
        // The content lambda is remembered under a fixed key, with the view model, focus
        // controller, five state holders and the keypad flag captured.
        AbstractOneDimensionalWriter.ProvideChatTheme(
            AppBrand.SUPERSPORTBET,
            null,
            null,
            null,
            null,
            null,
            null,
            ComposableLambdas.rememberLambda(
                -425670898,
                LoginScreenLambda(
                    viewModel,
                    focusController,
                    stateFlow,
                    phoneState,
                    emailState,
                    phoneFlow,
                    passwordState,
                    showKeypad
                ),
                composer
            ),
            composer,
            805306374
        )
        modifier2 = FillElement.base
    } else {
        composer.skipToGroupEnd()
        modifier2 = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Restarts with the viewModel, the resolved modifier and the original changed bits.
        scope.block = ChatComposableLambda(viewModel, modifier2, changed, 21)
    }
}

/**
 * Draws a full-width status card from an ErrorInfo. The card has a rounded border and background,
 * 8f inner padding and a row holding an icon and a message whose colour, size, line height and
 * letter spacing all come from info.
 */
fun ItemCard(
    modifier: Modifier2,
    info: ErrorInfo,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1352246831)
    // Both parameters use changed(), which compares by equality, whereas changedInstance elsewhere
    // compares by reference. An info that is equal but newly built therefore still allows a skip.
    val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changed(info)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // Stretches the caller's modifier to the full width, so callers cannot make the card
        // narrower through this modifier.
        val sized = SizeModifiers.fillMaxWidth(
            modifier,
            1.0f
        )
        val borderColor = info.borderColor
        val radiiLocal = RadiusDefaults.radiiLocal
        // The border and the background both use the medium rounded radius from the radius local,
        // and the padding of 8f is applied inside them.
        val cardModifier = ModifierFactory.paddingAll(
            LayoutModifierKt.background(
                LayoutModifierKt.border(
                    sized,
                    1f,
                    borderColor,
                    DpConverter.rounded((composer.consume(radiiLocal) as Radius).medium)
                ),
                info.backgroundColor,
                DpConverter.rounded((composer.consume(radiiLocal) as Radius).medium)
            ),
            8f
        )
        val startArrangement = Arrangements.start
        // spacedBy(12f) puts a fixed 12 gap between the icon and the text while keeping the row
        // centred vertically.
        val rowPolicy = ColumnMeasurePolicy.create(
            Arrangements.spacedBy(12f, AlignmentCompanion.start),
            AlignmentCompanion.centerVertically,
            composer,
            54
        )
        val hashCode = composer.compoundKeyHash.hashCode()
        val compositionLocals = composer.currentLocalMap()
        val materialized = ModifierChainKt.materialize(composer, cardModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNodeSetters.nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeRuntimeKt.setNodeProperty(composer, rowPolicy, ComposeUiNodeSetters.measurePolicySetter)
        ComposeRuntimeKt.setNodeProperty(composer, compositionLocals, ComposeUiNodeSetters.localMapSetter)
        ComposeRuntimeKt.setKeyHash(composer, hashCode, ComposeUiNodeSetters.keyHashSetter)
        ComposeRuntimeKt.initNode(composer, ComposeUiNodeSetters.deactivationCheck)
        ComposeRuntimeKt.setNodeProperty(composer, materialized, ComposeUiNodeSetters.modifierSetter)
        // The mask 14 (0b1110) leaves only the first value in force, giving the icon 16f of start
        // padding.
        val iconModifier = ModifierFactory.paddingDefault(
            FillElement.base,
            16f,
            0.0f,
            0.0f,
            0.0f,
            14
        )
        ResourceUtils.icon(
            ScopeStore(info.icon),
            iconModifier,
            null,
            0,
            null,
            composer,
            432,
            56
        )
        val text = info.text
        val textColor = info.textColor
        val fontSize = info.fontSize
        val lineHeight = info.lineHeight
        // The font weight is fixed at 400 for every card; only the size, line height, spacing and
        // colour vary with info.
        val fontWeight = Holder(400)
        val letterSpacing = info.letterSpacing
        // Builds a fresh style from info's font size, letter spacing and line height with the
        // weight above; the remaining fields stay at their zero or null defaults.
        val style = RequestHeader(
            0L,
            fontSize,
            fontWeight,
            null,
            letterSpacing,
            0,
            lineHeight,
            16646009
        )
        a_2.c(
            text,
            null,
            textColor,
            0L,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            style,
            composer,
            0,
            0,
            65530
        )
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ChatComposableLambda(modifier, info, changed, 22)
    }
}

/**
 * Shows a row with the country banner, an 8f gap and a phone text field, and under it a hint
 * asking for the number without a leading 0. Text edits are reported through onPhoneChange.
 */
fun PhoneNumberInput(
    phone: String,
    onPhoneChange: ValueCallback2,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-20531883)
    // phone takes bits 1-3 and is compared by equality, while onPhoneChange takes bits 4-6 and is
    // compared by reference; a new lambda instance sets 32.
    val dirty = changed or (if (composer.changed(phone)) 4 else 2) or (if (composer.changedInstance(onPhoneChange)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val focusController = composer.consume(UiLocals.focusManager) as FocusController
        // The outer container stacks the field row above the hint, using the same top arrangement
        // and start alignment as the banner.
        val columnPolicy = RowMeasurePolicy.create(Arrangements.top, AlignmentCompanion.start, composer, 0)
        val hashCode = composer.compoundKeyHash.hashCode()
        val compositionLocals = composer.currentLocalMap()
        val fillModifier = FillElement.base
        val materialized = ModifierChainKt.materialize(composer, fillModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNodeSetters.nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeRuntimeKt.setNodeProperty(composer, columnPolicy, ComposeUiNodeSetters.measurePolicySetter)
        ComposeRuntimeKt.setNodeProperty(composer, compositionLocals, ComposeUiNodeSetters.localMapSetter)
        ComposeRuntimeKt.setKeyHash(composer, hashCode, ComposeUiNodeSetters.keyHashSetter)
        ComposeRuntimeKt.initNode(composer, ComposeUiNodeSetters.deactivationCheck)
        ComposeRuntimeKt.setNodeProperty(composer, materialized, ComposeUiNodeSetters.modifierSetter)
        val rowPolicy = ColumnMeasurePolicy.create(Arrangements.start, AlignmentCompanion.centerVertically, composer, 48)
        val hashCode2 = composer.compoundKeyHash.hashCode()
        val compositionLocals2 = composer.currentLocalMap()
        val materialized2 = ModifierChainKt.materialize(composer, fillModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNodeSetters.nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeRuntimeKt.setNodeProperty(composer, rowPolicy, ComposeUiNodeSetters.measurePolicySetter)
        ComposeRuntimeKt.setNodeProperty(composer, compositionLocals2, ComposeUiNodeSetters.localMapSetter)
        ComposeRuntimeKt.setKeyHash(composer, hashCode2, ComposeUiNodeSetters.keyHashSetter)
        ComposeRuntimeKt.initNode(composer, ComposeUiNodeSetters.deactivationCheck)
        ComposeRuntimeKt.setNodeProperty(composer, materialized2, ComposeUiNodeSetters.modifierSetter)
        // The banner gets a height of 60f, and changed = 54 marks both of its slots as static.
        // Since (54 & 0x13) = 18, it may skip whenever its own group allows.
        EnvironmentBanner(SizeModifiers.height(fillModifier, 60f), composer, 54)
        ModifierFactory.spacer(composer, SizeModifiers.width(fillModifier, 8f))
        // The keyboard options are built from fixed arguments on every composition, and
        // RequestInterceptor receives the remembered done handler in its second slot.
        val keyboardOptions = KeyboardOptions(4, 6, 113)
        val focusChanged = composer.changedInstance(focusController)
        var doneAction = composer.rememberedValue()
        val empty = ComposerSentinels.empty
        // The done-action handler is rebuilt only when the focus controller instance changes or on
        // first composition; otherwise the stored handler is reused.
        if (focusChanged || doneAction === empty) {
            doneAction = KeyboardActionHandler(focusController, 1)
            composer.updateRememberedValue(doneAction)
        }
        val keyboardActions = RequestInterceptor(
            null,
            doneAction as ValueCallback2,
            null,
            59
        )
        // True only when onPhoneChange's slot holds 0b010, meaning a different instance. The
        // wrapped RemovalCallback is then rebuilt; when the slot shows the same or a static
        // callback, the stored wrapper is kept.
        val callbackChanged = (dirty and 0x70) == 32
        var valueChange = composer.rememberedValue()
        if (callbackChanged || valueChange === empty) {
            valueChange = RemovalCallback(onPhoneChange, 2)
            composer.updateRememberedValue(valueChange)
        }
        // Shifting dirty left by 3 moves phone's bits into bits 4-6, the slot for textField's
        // second argument, which is phone. For example, a changed phone (4) becomes 32 there.
        SendRequest.textField(
            null,
            phone,
            null,
            valueChange as ValueCallback2,
            "Enter 10 Digits",
            "Phone number",
            null,
            false,
            false,
            null,
            0,
            false,
            false,
            0,
            0,
            keyboardOptions,
            null,
            0L,
            0L,
            keyboardActions,
            null,
            composer,
            ((dirty shl 3) and 0x70) or 0x186000,
            0,
            519045029
        )
        // Closes the field row. The hint that follows is therefore a child of the outer stacked
        // container, below the row.
        composer.end(true)
        // The mask 13 keeps only the second value, giving the hint 10f of top padding beneath the
        // field row.
        val hintModifier = ModifierFactory.paddingDefault(
            fillModifier,
            0.0f,
            10f,
            0.0f,
            0.0f,
            13
        )
        val hintStyle = TypographyProvider.current(composer).small
        a_2.c(
            "Enter your mobile number without the leading 0.",
            hintModifier,
            (composer.consume(ThemeDefaults.themeLocal) as DesignTheme).textColors.secondary,
            0L,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            hintStyle,
            composer,
            54,
            0,
            65528
        )
        // Closes the outer container, leaving the restart group as the only open group.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ChatComposableLambda(phone, onPhoneChange, changed, 23)
    }
}

/**
 * Shows a centred "Need an account?" line followed by a clickable "Register" link. The link's
 * click task is tied to the current viewModel.
 */
fun RegisterPrompt(
    viewModel: LoginViewModel,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(124476056)
    // The single viewModel slot is 4 for a new instance and 2 for the same one. With changed = 0
    // and the same instance, (2 & 3) = 2, so the body may be skipped.
    val dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2)
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val fillModifier = FillElement.base
        // The row is full width, and the mask 7 (0b0111) keeps only the fourth value, giving 24f
        // of bottom padding.
        val rowModifier = ModifierFactory.paddingDefault(
            SizeModifiers.fillMaxWidth(
                fillModifier,
                1.0f
            ),
            0.0f,
            0.0f,
            0.0f,
            24f,
            7
        )
        val rowPolicy = ColumnMeasurePolicy.create(Arrangements.center, AlignmentCompanion.centerVertically, composer, 54)
        val hashCode = composer.compoundKeyHash.hashCode()
        val compositionLocals = composer.currentLocalMap()
        val materialized = ModifierChainKt.materialize(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNodeSetters.nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeRuntimeKt.setNodeProperty(composer, rowPolicy, ComposeUiNodeSetters.measurePolicySetter)
        ComposeRuntimeKt.setNodeProperty(composer, compositionLocals, ComposeUiNodeSetters.localMapSetter)
        ComposeRuntimeKt.setKeyHash(composer, hashCode, ComposeUiNodeSetters.keyHashSetter)
        ComposeRuntimeKt.initNode(composer, ComposeUiNodeSetters.deactivationCheck)
        ComposeRuntimeKt.setNodeProperty(composer, materialized, ComposeUiNodeSetters.modifierSetter)
        val themeLocal = ThemeDefaults.themeLocal
        a_2.c(
            "Need an account?",
            null,
            (composer.consume(themeLocal) as DesignTheme).textColors.primary,
            0L,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            TypographyProvider.current(composer).body,
            composer,
            6,
            0,
            65530
        )
        // The mask 14 keeps only the first value, adding 9f of start padding between the prompt
        // and the link.
        val linkModifier = ModifierFactory.paddingDefault(
            fillModifier,
            9f,
            0.0f,
            0.0f,
            0.0f,
            14
        )
        // LoginActionTask is rebuilt only when the viewModel instance changes, so the clickable
        // does not receive a new action on every recomposition.
        val viewModelChanged = composer.changedInstance(viewModel)
        var onRegister = composer.rememberedValue()
        if (viewModelChanged || onRegister === ComposerSentinels.empty) {
            onRegister = LoginActionTask(viewModel, 1)
            composer.updateRememberedValue(onRegister)
        }
        // The clickable modifier wraps the padded link, which puts the 9f padding inside the
        // clickable area. The style copies emphasis with a size of 16 sp and strong weight, in the
        // brand link colour.
        a_2.c(
            "Register",
            LayoutModifierKt.clickableDefault(linkModifier, false, null, onRegister as Action, 15),
            (composer.consume(themeLocal) as DesignTheme).brandColors.link,
            0L,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            RequestHeader.copyFull(
                TypographyProvider.current(composer).emphasis,
                0L,
                VectorPainterLoader.sp(16),
                Holder.strong,
                null,
                0L,
                0L,
                0,
                0L,
                null,
                16777209
            ),
            composer,
            6,
            0,
            65528
        )
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Restarts with the viewModel and the original changed bits.
        scope.block = RestartCallback(viewModel, changed, 10)
    }
}

/**
 * Builds a tab row and a horizontal pager over entries, with an optional animated feedback card
 * between them. The pager's top padding animates with the card, and an effect restarts on each
 * page change.
 */
fun SelectionList(
    entryScrollItemsModifier: Modifier2,
    previewModifier: Modifier2,
    entries: ArrayList<*>,
    initialIndex: Int,
    selectedLabel: LoginFeedback,
    labelText: String,
    onLabelTextChange: ValueCallback2,
    previewText: String,
    onPreviewTextChange: ValueCallback2,
    onSave: ValueCallback2,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1644886432)
    // Or-ing 0x36 marks both modifier slots as static, and each later parameter takes the next
    // 3-bit slot starting at bit 7. For example, entries gets 256 or 128, initialIndex gets 2048
    // or 1024, and onSave gets 536870912 or 268435456.
    val dirty = changed or 0x36 or (if (composer.changedInstance(entries)) 256 else 128) or
        (if (composer.changedInt(initialIndex)) 2048 else 1024) or
        (if (composer.changedInstance(selectedLabel)) 16384 else 8192) or
        (if (composer.changed(labelText)) 131072 else 65536) or
        (if (composer.changedInstance(onLabelTextChange)) 1048576 else 524288) or
        (if (composer.changed(previewText)) 8388608 else 4194304) or
        (if (composer.changedInstance(onPreviewTextChange)) 67108864 else 33554432) or
        (if (composer.changedInstance(onSave)) 536870912 else 268435456)
    val modifier3: Modifier2
    val modifier4: Modifier2
    // 0x12492493 keeps the force bit plus the low bit of all ten slots. The result equals
    // 0x12492492 only when every slot reports the same value and no recompose is forced.
    if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        // A coroutine scope is created once and then reused from the slot table for the lifetime
        // of this group; it is passed to TabsLambda below.
        var scopeHolder = composer.rememberedValue()
        val empty = ComposerSentinels.empty
        if (scopeHolder === empty) {
            scopeHolder = ComposeRuntimeKt.createCoroutineScope(composer)
            composer.updateRememberedValue(scopeHolder)
        }
        val coroutineScope = scopeHolder as StateHolderRef
        val entriesChanged = composer.changedInstance(entries)
        // The page-count source wraps entries and is rebuilt whenever a different entries list
        // instance arrives; changing the contents of the same list leaves it in place.
        var pageCount = composer.rememberedValue()
        if (entriesChanged || pageCount === empty) {
            pageCount = ListQueryTask(0, entries)
            composer.updateRememberedValue(pageCount)
        }
        // Shifting dirty right by 9 moves initialIndex's bits 10-12 into bits 1-3, the
        // first-argument slot of rememberPagerState.
        val pagerState = PagerStates.rememberPagerState(initialIndex, pageCount as Action, composer, (dirty shr 9) and 0xe)
        val pageInfo = pagerState.pageInfo
        val focusController = composer.consume(UiLocals.focusManager) as FocusController
        // Only a FeedbackMessage produces a card. For example, the padding target is 16f with a
        // card and 22f without one, animated over a 300 ms tween.
        val isMessage = selectedLabel is FeedbackMessage
        // Pager top padding follows whether a feedback card is shown.
        val animatedPadding = DpAnimations.animateAsState(
            if (isMessage) 16f else 22f,
            Specs.tween(300, 0, null, 6),
            composer,
            48,
            12
        )
        val currentPage = pageInfo.currentPage()
        val focusChanged = composer.changedInstance(focusController)
        var pageEffect = composer.rememberedValue()
        if (focusChanged || pageEffect === empty) {
            pageEffect = BackgroundTask(focusController, null, 6)
            composer.updateRememberedValue(pageEffect)
        }
        // Keying the effect on currentPage cancels and relaunches the remembered task on every
        // page change. The task itself is rebuilt only when the focus controller instance changes.
        ComposeRuntimeKt.launchedEffect(composer, currentPage, pageEffect as EffectBlock)
        val columnPolicy = RowMeasurePolicy.create(Arrangements.top, AlignmentCompanion.start, composer, 0)
        val hashCode = composer.compoundKeyHash.hashCode()
        val compositionLocals = composer.currentLocalMap()
        val fillModifier = FillElement.base
        val materialized = ModifierChainKt.materialize(composer, fillModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNodeSetters.nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeRuntimeKt.setNodeProperty(composer, columnPolicy, ComposeUiNodeSetters.measurePolicySetter)
        ComposeRuntimeKt.setNodeProperty(composer, compositionLocals, ComposeUiNodeSetters.localMapSetter)
        ComposeRuntimeKt.setKeyHash(composer, hashCode, ComposeUiNodeSetters.keyHashSetter)
        ComposeRuntimeKt.initNode(composer, ComposeUiNodeSetters.deactivationCheck)
        ComposeRuntimeKt.setNodeProperty(composer, materialized, ComposeUiNodeSetters.modifierSetter)
        val tabsModifier = ModifierFactory.paddingDefault(
            fillModifier,
            0.0f,
            16f,
            0.0f,
            0.0f,
            13
        )
        // Shows the pager's current page as the selected tab, with 10f-free top padding of 16f
        // (mask 13). The indicator and tab lambdas capture pagerState, and the tabs lambda also
        // captures entries, onSave and the coroutine scope.
        ButtonRow.tabRow(
            pageInfo.currentPage(),
            tabsModifier,
            0L,
            0L,
            ComposableLambdas.rememberLambda(116522542, AttachmentConfigLambda(pagerState, 4), composer),
            null,
            ComposableLambdas.rememberLambda(2112335918, TabsLambda(entries, pagerState, onSave, coroutineScope, 1), composer),
            composer,
            1597440
        )
        // Each branch opens a replace group with its own key, so the runtime can tell which branch
        // was composed last time. The success and error branches each close three groups, while
        // the no-message branch closes two, matching what it opened.
        composer.startReplaceGroup(-1101698132)
        val info: ErrorInfo?
        if (isMessage) {
            composer.startReplaceGroup(1451155202)
            val message = selectedLabel as FeedbackMessage
            val text = message.text
            // The success and error cards share a 12 sp font and 16 sp line height. They differ in
            // theme colours, icon and letter spacing, which is 0.17 for success and 0.4 for error.
            if (message.isSuccess) {
                composer.startReplaceGroup(1451178824)
                val themeLocal = ThemeDefaults.themeLocal
                info = ErrorInfo(
                    (composer.consume(themeLocal) as DesignTheme).statusColors.successBorder,
                    (composer.consume(themeLocal) as DesignTheme).statusColors.successBackground,
                    DrawableRegistry.successIcon.value as VectorImage,
                    text,
                    (composer.consume(themeLocal) as DesignTheme).statusColors.successText,
                    VectorPainterLoader.sp(12),
                    VectorPainterLoader.sp(16),
                    VectorPainterLoader.spFromDouble(0.17)
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(1451643204)
                val themeLocal = ThemeDefaults.themeLocal
                info = ErrorInfo(
                    (composer.consume(themeLocal) as DesignTheme).statusColors.errorBorder,
                    (composer.consume(themeLocal) as DesignTheme).statusColors.errorBackground,
                    DrawableRegistry.errorIcon.value as VectorImage,
                    text,
                    (composer.consume(themeLocal) as DesignTheme).statusColors.errorText,
                    VectorPainterLoader.sp(12),
                    VectorPainterLoader.sp(16),
                    VectorPainterLoader.spFromDouble(0.4)
                )
                composer.end(false)
            }
            composer.end(false)
            composer.end(false)
        } else {
            composer.startReplaceGroup(1452096982)
            composer.end(false)
            composer.end(false)
            info = null
        }
        // The two keys differ by one, so switching between card and no card replaces this group
        // instead of reusing its slots.
        if (info == null) {
            composer.startReplaceGroup(-1953752258)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1953752257)
            // The card enters with expand plus fade-in and leaves with shrink plus fade-out, all
            // over 300 ms tweens. The remembered content lambda receives info and the animated
            // padding.
            AnimatedPresence.show(
                null,
                Transitions.expandIn(Specs.tween(300, 0, null, 6), 12).plus(Transitions.fadeIn(Specs.tween(300, 0, null, 6), 2)),
                Transitions.shrinkOut(Specs.tween(300, 0, null, 6), 12).plus(Transitions.fadeOut(Specs.tween(300, 0, null, 6), 2)),
                null,
                ComposableLambdas.rememberLambda(-571397857, CardContentLambda(4, info, animatedPadding), composer),
                composer,
                1600566
            )
            composer.end(false)
        }
        // animateContentSize on the box smooths size changes of the pager area over the same 300
        // ms as the card and padding.
        val animatedModifier = SizeAnimation.animateContentSize(fillModifier, Specs.tween(300, 0, null, 6), 2)
        val boxPolicy = BoxMeasurePolicy.create(AlignmentCompanion.topStart, false)
        val hashCode2 = composer.compoundKeyHash.hashCode()
        val compositionLocals2 = composer.currentLocalMap()
        val materialized2 = ModifierChainKt.materialize(composer, animatedModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNodeSetters.nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeRuntimeKt.setNodeProperty(composer, boxPolicy, ComposeUiNodeSetters.measurePolicySetter)
        ComposeRuntimeKt.setNodeProperty(composer, compositionLocals2, ComposeUiNodeSetters.localMapSetter)
        ComposeRuntimeKt.setKeyHash(composer, hashCode2, ComposeUiNodeSetters.keyHashSetter)
        ComposeRuntimeKt.initNode(composer, ComposeUiNodeSetters.deactivationCheck)
        ComposeRuntimeKt.setNodeProperty(composer, materialized2, ComposeUiNodeSetters.modifierSetter)
        // The pager's top padding reads the current animated value on each composition, so it
        // follows the 16f/22f animation. Page content is built by LoginPageContent from the label
        // and preview texts, their change callbacks and the focus controller.
        ParticipantMapper.horizontalPager(
            pagerState,
            ModifierFactory.paddingDefault(
                fillModifier,
                0.0f,
                (animatedPadding.value as DpValue).value,
                0.0f,
                0.0f,
                13
            ),
            null,
            null,
            2,
            0.0f,
            null,
            null,
            false,
            false,
            null,
            null,
            null,
            ComposableLambdas.rememberLambda(
                -1158028131,
                LoginPageContent(labelText, onLabelTextChange, focusController, previewText, onPreviewTextChange),
                composer
            ),
            composer,
            100687872,
            16108
        )
        // The first end closes the pager box and the second closes the outer column.
        composer.end(true)
        composer.end(true)
        // After a run, both restart modifiers become FillElement.base; after a skip, the caller's
        // two modifiers are passed through unchanged.
        modifier3 = fillModifier
        modifier4 = modifier3
    } else {
        composer.skipToGroupEnd()
        modifier3 = entryScrollItemsModifier
        modifier4 = previewModifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda captures every argument plus the original changed bits, so a rerun
        // receives the same inputs as this call.
        scope.block = ListRestartCallback(
            modifier3,
            modifier4,
            entries,
            initialIndex,
            selectedLabel,
            labelText,
            onLabelTextChange,
            previewText,
            onPreviewTextChange,
            onSave,
            changed
        )
    }
}
