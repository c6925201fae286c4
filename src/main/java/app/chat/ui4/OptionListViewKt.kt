package app.chat.ui4

import app.chat.ui.Theme
import app.ui.BorderTokens
import app.ui.CornerTokens
import app.ui.SpacingTokens
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import app.ui.ab_2
import app.ui.f0_2
import app.ui.i1_2
import app.data.dao.i2_2
import app.data.dao.y1_2
import g1.g0_2
import app.attachment3.r0_2
import app.attachment3.w0_2

fun showOptionList(optionItems: List<OptionItem>, message: Message?, onSelection: (OptionItem) -> Unit, composer: g0_2, changed: Int) {
    composer.Y(1535998657)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(optionItems)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(message)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onSelection)) 256 else 128)
    }
    if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
        // The options are only shown while the entry has no response yet.
        w.b0_2.d(
            message == null, null, w0_2.b, r0_2.c(null, 3), null,
            q1.j.d(-1884230247, { _: Any?, contentComposer: g0_2, _: Int ->
                showOptionColumn(
                    optionItems.filterIsInstanceTo(ArrayList<OptionItem.TypedOptionItem.TitleOptionItem>()),
                    onSelection, contentComposer, 0
                )
            }, composer),
            composer, 199680, 18
        )
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = { restartComposer: g0_2, _: Int ->
            showOptionList(optionItems, message, onSelection, restartComposer, changed or 1)
        }
    }
}

fun showOptionColumn(
    list: ArrayList<OptionItem.TypedOptionItem.TitleOptionItem>,
    onSelection: (OptionItem) -> Unit,
    composer: g0_2,
    changed: Int
) {
    composer.Y(660885558)
    val dirty = (if (composer.h(list)) 4 else 2) or changed or (if (composer.h(onSelection)) 32 else 16)
    if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
        val fullWidth = i2_2.d(w1.o_2.b, 1.0f)
        val spacing = SpacingTokens.flowSpacing
        // The full-width flow row adds vertical padding only, and uses the same spacing between
        // items horizontally and vertically.
        val padded = f0.f_2.D(fullWidth, 0.0f, spacing, 1)
        val defaultArrangement = f0.l_2.a
        f0.f_2.c(
            padded, f0.l_2.h(spacing, w1.c_2.z), f0.l_2.i(spacing, w1.c_2.w), null, 0, 0,
            q1.j.d(1601216283, { _: Any?, rowComposer: g0_2, rowChanged: Int ->
                if (rowComposer.O(rowChanged and 1, (rowChanged and 0x11) != 16)) {
                    for (item in list) {
                        // A new click lambda is created on every pass of the row body, one per
                        // option.
                        showActionButton(item.titleItem.title, { onSelection(item) }, rowComposer, 0)
                    }
                } else {
                    rowComposer.R()
                }
            }, composer),
            composer, 1573302, 56
        )
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = { restartComposer: g0_2, _: Int -> showOptionColumn(list, onSelection, restartComposer, changed or 1) }
    }
}

fun showActionButton(text: String, onClick: () -> Unit, composer: g0_2, changed: Int) {
    composer.Y(-118455490)
    val dirty = (if (composer.f(text)) 4 else 2) or changed or (if (composer.h(onClick)) 32 else 16)
    if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
        val defaultPadding = f0_2.a
        val colors = f0_2.b(
            Theme.current(composer).components.actionButton, Theme.current(composer).colors.content,
            Theme.current(composer).components.actionButton, Theme.current(composer).colors.disabledContent, composer, 0
        )
        val shape = n0.f_2.a(CornerTokens.button)
        val border = z.o_2.a(BorderTokens.width, Theme.current(composer).components.border)
        val padding = SpacingTokens.buttonPadding
        // The third argument is false, so these buttons are passed as disabled. Enabled and
        // disabled colors use the same container color, while the content color switches to
        // disabledContent.
        i1_2.q(
            onClick, null, false, shape, colors, border, y1_2(padding, padding, padding, padding),
            q1.j.d(676596705, { _: Any?, labelComposer: g0_2, labelChanged: Int ->
                if (labelComposer.O(labelChanged and 1, (labelChanged and 0x11) != 16)) {
                    ab_2.b(
                        text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, labelComposer,
                        0, 0, 131070
                    )
                } else {
                    labelComposer.R()
                }
            }, composer),
            composer, dirty shr 3 and 0xe or 0x30c00000, 294
        )
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = { restartComposer: g0_2, _: Int -> showActionButton(text, onClick, restartComposer, changed or 1) }
    }
}
