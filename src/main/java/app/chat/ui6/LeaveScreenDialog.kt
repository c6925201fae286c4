/*
 * Shows a full-height confirmation with a message area, a leave button and a cancel button.
 * LeaveScreenDialog turns plain callbacks into the Result-based callbacks that
 * LeaveScreenDialogBody expects, then delegates all drawing to it. The body keeps one Result
 * state. Pressing leave launches a coroutine that sets Loading and then stores whatever
 * onConfirmResult returns. The message area shows a spinner for Loading, optional error text for
 * Error, and the title and subtitle otherwise; Success triggers an effect that calls onClose.
 */
package app.chat.ui6

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.salesforce.android.smi.common.api.Result
import kotlinx.coroutines.launch
import theme.Borders
import theme.Spacing

@Composable
fun LeaveScreenDialog(
    modifier: Modifier = Modifier,
    text: LeaveScreenDialogText,
    userProfile: LeaveScreenDialogColors,
    onConfirm: () -> Unit,
    onClose: () -> Unit
) {
    // remember these callbacks so they are only recreated when their source changes
    val onConfirmAsResultCallback = remember<suspend () -> Result<Unit>>(onConfirm) {
        {
            // onConfirm runs to completion inside the suspend lambda and Success is returned right
            // after, so this wrapper never yields Error or stays in Loading.
            onConfirm()
            Result.Success(Unit)
        }
    }
    val onCloseAsValueCallback = remember<(Result<Unit>) -> Unit>(onClose) {
        {
            // The Result argument is dropped, so callers of LeaveScreenDialog only learn that the
            // dialog closed, not whether it closed by cancel or after a confirm.
            onClose()
        }
    }
    LeaveScreenDialogBody(
        modifier = modifier,
        text = text,
        colors = userProfile,
        onConfirmResult = onConfirmAsResultCallback,
        onClose = onCloseAsValueCallback
    )
}

@Composable
internal fun LeaveScreenDialogBody(
    modifier: Modifier = Modifier,
    text: LeaveScreenDialogText,
    colors: LeaveScreenDialogColors,
    onConfirmResult: suspend () -> Result<Unit>,
    onClose: (Result<Unit>) -> Unit
) {
    // The scope is tied to this composition, so a confirm coroutine started from the leave button
    // is cancelled if the body leaves composition.
    val rememberedCoroutineScope = rememberCoroutineScope()

    // The state starts as Empty, which falls to the else branch and shows the title and subtitle.
    // It survives recomposition but resets if the body is removed and added again.
    val result = remember {
        mutableStateOf<Result<Unit>>(Result.Empty)
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(Spacing.dialogPadding)
            .background(
                color = colors.backgroundColor,
                shape = RectangleShape
            ),
        verticalArrangement = Arrangement.spacedBy(
            space = Spacing.dialogPadding,
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives this row all the height left after the two button rows, so the buttons
        // sit at the bottom and the message is centred in the remaining space.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .weight(1f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(space = Spacing.textGap),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This is null when loadingText is null, and the spinner then gets a plain
                // Modifier with no content description.
                val loadingSemanticsModifier = text.loadingText?.let { loadingText ->
                    // adds accessibility semantics
                    Modifier.semantics(mergeDescendants = false) {
                        contentDescription = loadingText
                    }
                }

                val loadingModifier = loadingSemanticsModifier ?: Modifier
                when (result.value) {
                    is Result.Loading -> {
                        LoadingSpinnerUtility(
                            modifier = Modifier
                                .padding(Spacing.dialogPadding)
                                .then(loadingModifier)
                        )
                    }

                    is Result.Error -> {
                        // With a null errorText the Error state leaves the message area empty,
                        // while the leave button becomes enabled again so confirm can be retried.
                        text.errorText?.let { errorText ->
                            Text(
                                text = errorText,
                                modifier = Modifier
                                    .padding(
                                        horizontal = Spacing.textPadding,
                                    ),
                                color = colors.contentColor,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }

                    is Result.Success -> {
                        // confirmation finished, hand the result to the close callback
                        LaunchedEffect(Unit) {
                            // LaunchedEffect(Unit) starts once when the Success branch enters
                            // composition, so later recompositions do not call onClose again.
                            onClose.invoke(result.value)
                        }
                    }

                    else -> {
                        // This branch covers Empty and any other Result variant not matched above.
                        val titleStyle = MaterialTheme.typography.titleLarge
                        Text(
                            text = text.title,
                            modifier = Modifier
                                .padding(horizontal = Spacing.textPadding),
                            color = colors.contentColor,
                            textAlign = TextAlign.Center,
                            style = titleStyle
                        )

                        Text(
                            text = text.subTitle,
                            modifier = Modifier
                                .padding(horizontal = Spacing.textPadding),
                            color = colors.contentColor,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }

        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            coloredTextButton(
                text = text.leaveText,
                enabled = result.value != Result.Loading,
                contentColor = colors.leaveButtonTextColor,
                backgroundColor = colors.leaveButtonColor,
                border = BorderStroke(
                    Borders.buttonWidth,
                    colors.leaveButtonBorderColor
                ),
                onClick = {
                    rememberedCoroutineScope.launch {
                        // Loading is set before onConfirmResult suspends, so the spinner shows and
                        // the leave button disables at once. The returned Result then replaces it;
                        // for example, Success triggers the close effect.
                        result.value = Result.Loading
                        result.value = onConfirmResult()
                    }
                }
            )
        }

        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Cancel is enabled in every state, including Loading. It passes the current result
            // (Loading if pressed mid-confirm) and does not cancel the launched coroutine.
            coloredTextButton(
                text = text.cancelText,
                contentColor = colors.cancelButtonTextColor,
                backgroundColor = colors.cancelButtonColor,
                border = BorderStroke(
                    Borders.buttonWidth,
                    colors.cancelButtonBorderColor
                ),
                onClick = {
                    onClose.invoke(result.value)
                }
            )
        }
    }
}
