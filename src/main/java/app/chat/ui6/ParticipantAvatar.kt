/*
 * Draws a circular avatar for a participant based on role: initials for CHASITOR, a user icon for
 * AGENT, a bot icon for SYSTEM. ParticipantAvatar places the chosen avatar inside AvatarContainer,
 * which fixes its size and hides its subtree from accessibility, and can add a 1dp ring.
 * InitialsAvatar uses its layout callback to call scaledDownStyle again and again until the
 * initials fit on one line. PreviewAvatar shows the bot avatar in fixed colors.
 */
package app.chat.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.supersportbet.sa.R
import theme.Theme
import tokens.DimensionTokens
import tokens.SizeTokens
import util.ComposeUtils
import java.util.logging.Logger

private val logger = Logger.getLogger("ParticipantAvatar")

private val borderWidth = 4.sp

@Composable
@JvmName("InitialsAvatar")
internal fun InitialsAvatar(
    name: String,
    size: Dp,
    textStyle: TextStyle,
    textColor: Color,
    backgroundColor: Color,
) {
    Box(
        modifier = Modifier
            .background(backgroundColor, CircleShape)
            .size(size),
        contentAlignment = Alignment.Center,
    ) {
        // The text is shrunk until the initials fit on one line and only drawn after that.
        var scaledTextStyle by remember { mutableStateOf(textStyle) }
        // This stays false until a layout fits. Layouts at sizes that overflow are measured but
        // never painted.
        var readyToDraw by remember { mutableStateOf(false) }

        val initials = run {
            // Splitting on single spaces leaves empty pieces where spaces repeat, and the filter
            // drops them, so first() below never gets an empty string. For example, "  Ana  Maria
            // Cruz " gives [Ana, Maria, Cruz].
            val nameParts = name.trim().split(" ").filter { it.isNotEmpty() }
            // Only when there are two or more words is the last word's letter added: "Ana Maria
            // Cruz" gives "AC", "ana" gives "A", and a blank name gives an empty string.
            buildString {
                append(nameParts.firstOrNull()?.first()?.uppercase() ?: "")
                if (nameParts.size > 1) {
                    append(nameParts.lastOrNull()?.first()?.uppercase() ?: "")
                }
            }
        }

        Text(
            text = initials,
            modifier = Modifier.drawWithContent {
                if (readyToDraw) {
                    drawContent()
                }
            },
            color = textColor,
            textAlign = TextAlign.Center,
            lineHeight = scaledTextStyle.lineHeight,
            softWrap = false,
            maxLines = 1,
            onTextLayout = { result ->
                if (result.didOverflowWidth) {
                    // Storing the smaller style in state triggers a new layout, so overflow
                    // repeats the shrink until the width fits, for example 32sp, then 27.2sp, then
                    // 23.12sp.
                    scaledTextStyle = scaledDownStyle(scaledTextStyle)
                } else {
                    readyToDraw = true
                }
            },
            style = scaledTextStyle,
        )
    }
}

@Composable
private fun AvatarContainer(
    size: Dp,
    content: @Composable () -> Unit,
) {
    // An empty clearAndSetSemantics block removes the semantics of everything inside. The icons'
    // content descriptions and the initials are therefore not exposed to accessibility services.
    Box(
        modifier = Modifier
            .clearAndSetSemantics { }
            .size(size),
    ) {
        content()
    }
}

/** AvatarContainer as its restart slot (AvatarContainerSlot, Java) calls it: the slot holds the
 *  content as the ComposableLambda the compiler made for it. */
@Composable
@JvmName("AvatarContainer")
internal fun avatarContainerFromSlot(size: Dp, content: androidx.compose.runtime.internal.ComposableLambda) {
    @Suppress("UNCHECKED_CAST")
    AvatarContainer(size, content as @Composable () -> Unit)
}

@Composable
@JvmName("BotAvatar")
internal fun BotAvatar(
    size: Dp,
    backgroundColor: Color,
    innerRingColor: Color,
) {
    val botPainter = Theme.icons.botAvatar
    // The same theme painter that is drawn is passed to ComposeUtils.iconTint along with
    // backgroundColor to get the tint.
    val tint = ComposeUtils.iconTint(backgroundColor, Theme.icons.botAvatar)

    Icon(
        painter = botPainter,
        contentDescription = stringResource(R.string.smi_message_search_agent_bot_accessibility),
        modifier = Modifier
            .size(size)
            .background(innerRingColor, CircleShape),
        tint = tint,
    )
}

@Composable
@JvmName("UserAvatar")
internal fun UserAvatar(
    size: Dp,
    backgroundColor: Color,
    innerRingColor: Color,
) {
    val userPainter = Theme.icons.userAvatar
    val tint = ComposeUtils.iconTint(backgroundColor, Theme.icons.userAvatar)
    // The padding comes after the background, so the circle fills the full size while the icon
    // sits inset by DimensionTokens.iconPadding. BotAvatar has no such inset.
    Icon(
        painter = userPainter,
        contentDescription = stringResource(R.string.smi_message_search_user_avatar_accessibility),
        modifier = Modifier
            .size(size)
            .background(innerRingColor, CircleShape)
            .padding(DimensionTokens.iconPadding),
        tint = tint,
    )
}

@Composable
@JvmName("ParticipantAvatar")
internal fun ParticipantAvatar(
    name: String,
    roleType: ParticipantRoleType,
    enableOuterRing: Boolean = true,
    size: Dp = SizeTokens.avatar,
    textStyle: TextStyle = MaterialTheme.typography.m.copy(fontSize = 32.sp),
    textColor: Color = Theme.colors.avatar.content,
    backgroundColor: Color = Theme.colors.avatar.background,
) {
    AvatarContainer(size = size) {
        Box(
            modifier = if (enableOuterRing) {
                Modifier.border(1.dp, textColor, CircleShape)
            } else {
                Modifier
            },
            contentAlignment = Alignment.Center,
        ) {
            // Any role other than CHASITOR, AGENT and SYSTEM draws nothing and leaves an empty
            // container of the given size, with the ring if it is enabled.
            when (roleType) {
                ParticipantRoleType.CHASITOR -> InitialsAvatar(
                    name = name,
                    size = size,
                    textStyle = textStyle,
                    textColor = textColor,
                    backgroundColor = backgroundColor,
                )

                // For the icon avatars the colors swap roles: textColor becomes the tint input and
                // backgroundColor fills the circle behind the icon.
                ParticipantRoleType.AGENT -> UserAvatar(
                    size = size,
                    backgroundColor = textColor,
                    innerRingColor = backgroundColor,
                )

                ParticipantRoleType.SYSTEM,
                -> BotAvatar(
                    size = size,
                    backgroundColor = textColor,
                    innerRingColor = backgroundColor,
                )

                else -> Unit
            }
        }
    }
}

@Composable
@JvmName("PreviewAvatar")
internal fun PreviewAvatar(
    size: Dp,
) {
    AvatarContainer(size = size) {
        BotAvatar(
            size = size,
            backgroundColor = Color.White,
            innerRingColor = Color.Cyan,
        )
    }
}

/**
 * Font size and line height shrink by the same factor, so n overflowing layouts leave 0.85^n of
 * the starting size.
 */
private fun scaledDownStyle(style: TextStyle): TextStyle {
    val scale = 0.85f // scale down to 85%
    return style.copy(
        fontSize = style.fontSize.times(scale),
        textAlign = TextAlign.Center,
        lineHeight = style.lineHeight.times(scale),
    )
}
