/*
 * Shared Compose building blocks for the chat screens: buttons, list rows, dialogs, a card
 * container, a progress indicator, a permission gate and top-bar scaffolds. The scaffold path runs
 * chatFeedTopAppBar into topAppBar, which builds a Scaffold and hands its SnackbarHostState to
 * themedCard for the bar actions and, with a coroutine scope, to the screen content.
 * chatFeedDrawer holds one expanded flag and uses it to switch the same content lambda between a
 * full screen with a top bar and a full-screen dialog. Colours, icons, radii and spacing come from
 * AppTheme and the design tokens rather than from callers.
 */
@file:JvmName("WidgetsKt")

package app.chat.ui6

import android.content.ActivityNotFoundException
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import com.supersportbet.sa.R
import design.Radius
import design.Spacing
import design.Strokes
import design.back
import design.close
import kotlinx.coroutines.CoroutineScope
import modifiers.themed
import theme.AppTheme

/**
 * No-op actions slot: it ignores the snackbar host and scope and draws nothing. chatFeedTopAppBar
 * uses it as its default, so that bar shows no actions unless the caller passes some.
 */
val primaryContent: @Composable RowScope.(SnackbarHostState, CoroutineScope) -> Unit = { _, _ -> }

/**
 * Also a no-op. It is the default actions slot of topAppBar, so a plain top bar shows no actions.
 */
val secondaryContent: @Composable RowScope.(SnackbarHostState, CoroutineScope) -> Unit = { _, _ -> }

/**
 * Base text button that every other button helper here builds on. Callers must supply the colours
 * and the text style; shape and padding default to the design tokens.
 */
@Composable
fun textButton(
    modifier: Modifier = Modifier,
    text: String,
    fillWidth: Boolean = true,
    colors: ButtonColors,
    textStyle: TextStyle,
    shape: Shape = RoundedCornerShape(Radius.button),
    border: BorderStroke? = null,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(Spacing.button),
    onClick: () -> Unit
) {
    val baseModifier = modifier
    // fillMaxWidth is added after the caller's modifier, so any width the caller set earlier in
    // the chain still takes precedence over it.
    val finalModifier = if (fillWidth) {
        baseModifier.then(Modifier.fillMaxWidth())
    } else baseModifier

    // Elevation is null, so the button draws flat with no shadow in any state; enabled = false
    // leaves onClick uncalled and switches to the disabled colours.
    Button(
        onClick = onClick,
        modifier = finalModifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        elevation = null,
        border = border
    ) {
        // contentPadding goes around the Text inside the button, on top of the Button's own
        // default inner padding, not in place of it.
        Text(
            text = text,
            modifier = Modifier.padding(contentPadding),
            style = textStyle
        )
    }
}


/**
 * Convenience form of textButton that takes two plain colours instead of a ButtonColors. The
 * default style is titleSmall in semibold.
 */
@Composable
@JvmName("coloredTextButton")
fun coloredTextButton(
    modifier: Modifier = Modifier,
    text: String,
    fillWidth: Boolean = true,
    containerColor: Color,
    contentColor: Color,
    textStyle: TextStyle = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.SemiBold),
    shape: Shape = RoundedCornerShape(Radius.button),
    border: BorderStroke? = null,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(Spacing.button),
    onClick: () -> Unit
) {
    // The theme's default ButtonColors are copied with only the container and content colours
    // replaced, so the disabled colours stay the theme defaults.
    val defaultColors = ButtonDefaults.buttonColors()

    textButton(
        modifier = modifier.themed(),
        text = text,
        fillWidth = fillWidth,
        colors = defaultColors.copy(containerColor = containerColor, contentColor = contentColor),
        textStyle = textStyle,
        shape = shape,
        border = border,
        enabled = enabled,
        contentPadding = contentPadding,
        onClick = onClick
    )
}

/**
 * Wraps content in a full-width rounded card with the surface colour by default, laying children
 * out in a Column.
 */
@Composable
fun loadingOverlay(
    modifier: Modifier = Modifier,
    scrollable: Boolean = false,
    colors: CardColors = CardDefaults.cardColors(containerColor = AppTheme.current.colors.surface),
    content: @Composable () -> Unit
) {
    // The scroll state is remembered even when scrolling is off, so turning scrollable on later
    // starts from the kept state.
    val scrollState = rememberScrollState()
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(Radius.card),
        colors = colors
    ) {
        Column(
            modifier = if (scrollable) Modifier.verticalScroll(scrollState) else Modifier
        ) {
            content()
        }
    }
}

/**
 * List-row button with an optional leading and trailing icon and a divider below every row except
 * the last. It tracks its own pressed state so it can tint the row background while a press is
 * held.
 */
@Composable
@JvmName("labeledButton")
fun labeledButton(
    modifier: Modifier = Modifier,
    text: String,
    icon: (@Composable () -> Unit)? = null,
    rightIcon: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
    isLast: Boolean,
    maxLines: Int = 3,
    style: TextStyle,
    colors: ButtonColors = ButtonDefaults.textButtonColors(contentColor = AppTheme.current.colors.accent),
    pressedColor: Color = Color.Unspecified
) {
    // The interaction source is remembered and passed to TextButton, so this collector sees the
    // same press events the button reacts to.
    val interactionSource = remember { MutableInteractionSource() }
    var isPressed by remember { mutableStateOf(false) }
    // Keyed on the remembered source, so a single collector runs for the life of the row. A Press
    // sets the flag; a Release or Cancel clears it, which resets it after both a tap and a drag
    // away.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> isPressed = true
                is PressInteraction.Release, is PressInteraction.Cancel -> isPressed = false
            }
        }
    }
    // The pressed tint is a rectangle behind the button, added after the caller's modifier, and it
    // is removed as soon as the flag clears.
    val buttonModifier = if (isPressed) {
        modifier.background(pressedColor, RectangleShape)
    } else modifier

    TextButton(
        onClick = onClick,
        modifier = buttonModifier,
        interactionSource = interactionSource,
        shape = RoundedCornerShape(Radius.card),
        colors = colors
    ) {
        Row {
            icon?.invoke()
            // weight(1f) gives the text all the width the icons leave, so the icons stay at the
            // row edges and long text wraps up to maxLines.
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                maxLines = maxLines,
                style = style
            )
            rightIcon?.invoke()
        }
    }
    // Items other than the last one get a divider below them
    if (!isLast) {
        HorizontalDivider(thickness = Strokes.divider)
    }
}

/**
 * Same as labeledButton but takes a string resource. Both icons must be passed explicitly, even as
 * null. isLast defaults to false, so a divider is drawn unless the caller says otherwise.
 * pressedColor is not forwarded, so it keeps labeledButton's default.
 */
@Composable
fun resourceLabeledButton(
    modifier: Modifier = Modifier,
    @StringRes resId: Int,
    icon: (@Composable () -> Unit)?,
    rightIcon: (@Composable () -> Unit)?,
    onClick: () -> Unit,
    isLast: Boolean = false,
    maxLines: Int = 3,
    style: TextStyle = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.SemiBold),
    colors: ButtonColors = ButtonDefaults.textButtonColors(contentColor = AppTheme.current.colors.accent)
) {
    labeledButton(
        modifier = modifier,
        text = stringResource(resId),
        icon = icon,
        rightIcon = rightIcon,
        onClick = onClick,
        isLast = isLast,
        maxLines = maxLines,
        style = style,
        colors = colors
    )
}

/**
 * Two-button alert on the theme surface colour. Tapping the dismiss button and dismissing from
 * outside the dialog both call the same onDismiss.
 */
@Composable
fun showAlertDialog(
    title: String,
    text: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    dismissText: String,
    confirmText: String,
    properties: DialogProperties
) {
    val containerColor = AppTheme.current.colors.surface
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(confirmText) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(dismissText) }
        },
        title = { Text(title) },
        text = { Text(text) },
        containerColor = containerColor,
        properties = properties
    )
}

/**
 * Failure alert with a fixed title, message and cancel label; only the confirm label comes from
 * the caller. For example, passing a retry string resource as confirmRes yields a retry and cancel
 * pair.
 */
@Composable
fun showFailureDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    @StringRes confirmRes: Int,
    properties: DialogProperties = DialogProperties()
) {
    showAlertDialog(
        title = stringResource(R.string.smi_alert_title_failed),
        text = stringResource(R.string.smi_alert_message_failed),
        onDismiss = onDismiss,
        onConfirm = onConfirm,
        dismissText = stringResource(R.string.smi_action_cancel),
        confirmText = stringResource(confirmRes),
        properties = properties
    )
}

/**
 * Full screen with a top bar showing the close icon, where the back action calls onClose. The
 * content receives onExpand as its toggle, so calling the toggle from this screen asks to expand.
 */
@Composable
fun screenWithTopBar(
    modifier: Modifier,
    title: String,
    onExpand: () -> Unit,
    onClose: () -> Unit,
    content: @Composable (onToggle: () -> Unit) -> Unit
) {
    val icons = AppTheme.icons
    topAppBar(
        title = title,
        onBack = onClose,
        icon = icons.close
    ) { padding, _, _ ->
        Box(modifier = modifier.padding(padding)) {
            content(onExpand)
        }
    }
}

/**
 * Shows the chat feed either as a screen with a top bar or as a full-screen dialog. The same
 * content lambda is used in both, and its toggle argument flips between them.
 */
@Composable
fun chatFeedDrawer(
    modifier: Modifier,
    onClose: () -> Unit,
    content: @Composable (onToggle: () -> Unit) -> Unit
) {
    // The expanded flag is local, remembered state. It starts false, so the top-bar screen is
    // shown first.
    var expanded by remember { mutableStateOf(false) }
    // The two AnimatedVisibility blocks use opposite conditions, so only one mode is visible at a
    // time, with a cross-fade while switching.
    AnimatedVisibility(
        visible = !expanded,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        screenWithTopBar(
            modifier = modifier,
            title = stringResource(R.string.smi_chat_feed_title),
            onExpand = { expanded = true },
            onClose = onClose,
            content = content
        )
    }
    AnimatedVisibility(
        visible = expanded,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // In dialog mode the content's toggle is the dismiss action, so calling it sets expanded
        // back to false and the top-bar screen fades back in.
        showBottomSheet(
            modifier = modifier,
            onDismiss = { expanded = false },
            content = content
        )
    }
}

/**
 * Full-screen dialog hosting content that receives onDismiss as its toggle. A back press or an
 * outside dismiss also calls onDismiss.
 */
@Composable
fun showBottomSheet(
    modifier: Modifier,
    onDismiss: () -> Unit,
    content: @Composable (onToggle: () -> Unit) -> Unit
) {
    // Turning off the platform default width and decorFitsSystemWindows lets the Box fill the
    // whole window rather than the usual dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)
    ) {
        Box(modifier = modifier.fillMaxSize()) {
            content(onDismiss)
        }
    }
}

/**
 * Draws an indeterminate CircularProgressIndicator in the theme progress colours; the caller's
 * modifier sets its size and position.
 */
@Composable
@JvmName("horizontalDivider")
fun horizontalDivider(
    modifier: Modifier,
    color: Color = AppTheme.current.colors.progress,
    trackColor: Color = AppTheme.current.colors.progressTrack,
) {
    CircularProgressIndicator(
        modifier = modifier,
        color = color,
        trackColor = trackColor
    )
}

/**
 * Permission gate: content receives a PermissionGateScope built around a request action. That
 * action calls onGranted when access is already held and otherwise starts the system permission
 * prompt. A null permission counts as granted.
 */
@Composable
fun requestPermission(
    permission: String?,
    onDenied: () -> Unit,
    onGranted: () -> Unit,
    content: @Composable (PermissionGateScope) -> Unit
) {
    val ctx = LocalContext.current
    // The initial value is checked once and remembered. It is true for a null permission or one
    // already granted to this context.
    var hasPermission by remember {
        mutableStateOf(
            permission == null ||
                ContextCompat.checkSelfPermission(ctx, permission) == PackageManager.PERMISSION_GRANTED
        )
    }

    // The prompt's result only updates hasPermission; it does not call onGranted or onDenied
    // itself.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        hasPermission = granted
    }

    // The lambda reads hasPermission through its state delegate when it runs, so it sees the
    // current value even though the flag is not one of the remember keys.
    val request: () -> Unit = remember(permission, launcher, onGranted, onDenied) {
        {
            if (permission == null || hasPermission) {
                onGranted()
            } else {
                // If no activity can handle the permission request, launch throws
                // ActivityNotFoundException, and that case is reported through onDenied.
                try {
                    launcher.launch(permission)
                } catch (e: ActivityNotFoundException) {
                    onDenied()
                }
            }
        }
    }

    content(PermissionGateScope(request))
}

/**
 * Scaffold with a themed top bar, a snackbar host and a content slot. The content gets the
 * scaffold padding, the shared SnackbarHostState and a scope from this composition, so it can show
 * snackbars.
 */
@Composable
@JvmName("topAppBar")
fun topAppBar(
    title: String,
    onBack: () -> Unit,
    icon: ImageVector = AppTheme.icons.back,
    actions: @Composable RowScope.(SnackbarHostState, CoroutineScope) -> Unit = secondaryContent,
    containerColor: Color = AppTheme.current.colors.background,
    content: @Composable (PaddingValues, SnackbarHostState, CoroutineScope) -> Unit
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // The chat context is read here and provided again to the top-bar slot, so themedCard and its
    // actions see the same value as this screen.
    val chatContext = LocalChatContext.current

    Scaffold(
        // Tapping outside of input fields clears the focus
        modifier = Modifier.pointerInput(Unit) {
            detectTapGestures(onTap = { focusManager.clearFocus() })
        },
        topBar = {
            CompositionLocalProvider(LocalChatContext provides chatContext) {
                themedCard(
                    title = title,
                    onBack = onBack,
                    icon = icon,
                    snackbarHostState = snackbarHostState,
                    actions = actions
                )
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = containerColor
    ) { padding ->
        content(padding, snackbarHostState, scope)
    }
}

/**
 * topAppBar with the chat feed title and primaryContent as the default actions.
 */
@Composable
@JvmName("chatFeedTopAppBar")
fun chatFeedTopAppBar(
    onBack: () -> Unit,
    icon: ImageVector = AppTheme.icons.back,
    actions: @Composable RowScope.(SnackbarHostState, CoroutineScope) -> Unit = primaryContent,
    containerColor: Color = AppTheme.current.colors.background,
    content: @Composable (PaddingValues, SnackbarHostState, CoroutineScope) -> Unit
) {
    topAppBar(
        title = stringResource(R.string.smi_chat_feed_title),
        onBack = onBack,
        icon = icon,
        actions = actions,
        containerColor = containerColor,
        content = content
    )
}

/**
 * Material3 TopAppBar on the theme background with a navigation icon that calls onBack. The
 * actions slot receives the snackbar host from topAppBar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun themedCard(
    title: String,
    onBack: () -> Unit,
    icon: ImageVector,
    snackbarHostState: SnackbarHostState,
    actions: @Composable RowScope.(SnackbarHostState, CoroutineScope) -> Unit
) {
    // This scope is created here, separate from the one topAppBar gives its content, and it is the
    // one passed to the actions.
    val scope = rememberCoroutineScope()
    val colors = TopAppBarDefaults.topAppBarColors(containerColor = AppTheme.current.colors.background)

    TopAppBar(
        title = { Text(text = title) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(
                    imageVector = icon,
                    contentDescription = null
                )
            }
        },
        actions = {
            actions(this, snackbarHostState, scope)
        },
        colors = colors
    )
}
