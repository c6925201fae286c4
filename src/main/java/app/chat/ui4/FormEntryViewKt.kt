/*
 * Shows the status of a form entry under its title inside EntryContainer: an error icon, a
 * progress placeholder or a records icon. showFormEntry reads the title and, when present, passes
 * showFormSection a content lambda that calls showFormContent. showFormContent picks showError,
 * showPlaceholder or showRecords from the entry's format, and the two icon functions draw through
 * showText. Each function builds a dirty mask from its parameters, calls composer.R() instead of
 * its body when composer.O returns false, and registers a rerun lambda with changed or 1.
 */
@file:JvmName("FormEntryViewKt")

package app.chat.ui4

import app.chat.model.EntryFormats
import app.chat.model.EntryItem
import app.chat.ui.EntryContainer
import app.chat.ui.Theme
import app.ui.ComposeUtils
import app.ui.DimensionTokens
import app.ui.Icons
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import app.ui.ab_2
import app.ui.e5_2
import app.ui.r7_2
import app.ui.t3_2
import app.data.dao.i2_2
import g1.g0_2
import g1.O
import g1.R
import g1.T
import g1.X
import g1.Y
import g1.d
import g1.e
import g1.f
import g1.h
import g1.p
import g1.q
import g1.r
import g1.y

fun showError(changed: Int, composer: g0_2) {
    composer.Y(69587870)
    // With no parameters, changed alone feeds composer.O. Callers pass 0, so its second argument
    // is false.
    if (composer.O(changed and 1, changed != 0)) {
        Theme.icons(composer)
        // defaults 0 keeps the colors.error tint rather than the colors.icon fallback.
        showText(Icons.error(composer), Theme.current(composer).colors.error, composer, 0, 0)
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = { restartComposer: g0_2, _: Int -> showError(changed or 1, restartComposer) }
    }
}

fun showPlaceholder(changed: Int, composer: g0_2) {
    composer.Y(449483090)
    if (composer.O(changed and 1, changed != 0)) {
        // Uses the same i2_2.l(w1.o_2.b, DimensionTokens.iconSize) modifier as the icon in
        // showText, with components.progress and indicators.track as its colors.
        r7_2.a(
            i2_2.l(w1.o_2.b, DimensionTokens.iconSize), Theme.current(composer).components.progress, 0.0f,
            Theme.current(composer).indicators.track, 0, 0.0f, composer, 6, 52
        )
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = { restartComposer: g0_2, _: Int -> showPlaceholder(changed or 1, restartComposer) }
    }
}

/**
 * content fills EntryContainer.show's fifth argument, and title is drawn by ab_2.b in the last
 * lambda.
 */
fun showFormSection(entryId: String, title: String, content: q1.e_2, composer: g0_2, changed: Int) {
    composer.Y(-330450866)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.f(entryId)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(content)) 256 else 128)
    }
    // Three slots: 2|16|128 = 146 with bit 0 clear means none is flagged.
    if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
        // dirty shl 6 and 0x380 moves entryId's bits 1-3 onto the third argument's slot, bits 7-9.
        EntryContainer.show(
            null, true, entryId, null,
            q1.j.d(-254367990, { slotComposer: g0_2, slotChanged: Int ->
                if (slotComposer.O(slotChanged and 1, (slotChanged and 3) != 2)) {
                    content.invoke(slotComposer, 0)
                } else {
                    slotComposer.R()
                }
            }, composer),
            null, 0.0f, false, null,
            q1.j.d(-1655504561, { titleComposer: g0_2, titleChanged: Int ->
                if (titleComposer.O(titleChanged and 1, (titleChanged and 3) != 2)) {
                    ab_2.b(
                        title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, titleComposer,
                        0, 0, 131070
                    )
                } else {
                    titleComposer.R()
                }
            }, composer),
            composer, dirty shl 6 and 0x380 or 0x30006030, 489
        )
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = { restartComposer: g0_2, _: Int ->
            showFormSection(entryId, title, content, restartComposer, changed or 1)
        }
    }
}

/**
 * Each branch opens its own composer.X key, and the single composer.p(false) after them closes
 * whichever one ran. With no title text, nothing else happens.
 */
fun showFormEntry(entryId: String, item: EntryItem, composer: g0_2, changed: Int) {
    composer.Y(211898483)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.f(entryId)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(item)) 32 else 16)
    }
    // Two slots: 2|16 = 18 with bit 0 clear means neither entryId nor item is flagged.
    if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
        val title = EntryFormats.title(item, composer)?.text
        if (title == null) {
            composer.X(-934110372)
        } else {
            composer.X(-934110371)
            // Forwards entryId's bits and sets 0x180 for the content lambda, so showFormSection
            // probes neither again. Title's bits stay 0, so showFormSection checks it with
            // composer.f.
            showFormSection(
                entryId, title,
                q1.j.d(1876881301, { contentComposer: g0_2, contentChanged: Int ->
                    if (contentComposer.O(contentChanged and 1, (contentChanged and 3) != 2)) {
                        showFormContent(item, contentComposer, 0)
                    } else {
                        contentComposer.R()
                    }
                }, composer),
                composer, dirty and 0xe or 0x180
            )
        }
        composer.p(false)
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = { restartComposer: g0_2, _: Int -> showFormEntry(entryId, item, restartComposer, changed or 1) }
    }
}

/**
 * Bit 2 of defaults replaces color with colors.icon and clears the color slot, 0x70. showRecords
 * passes 2 with 0L, so that 0L is never used.
 */
fun showText(painter: i2.b_2, color: Long, composer: g0_2, changed: Int, defaults: Int) {
    var tint = color
    composer.Y(-1699070006)
    var dirty = (if (composer.h(painter)) 4 else 2) or changed or
            (if ((defaults and 2) == 0 && composer.e(tint)) 32 else 16)
    if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
        composer.T()
        // On a rerun with composer.y() false, the tint is kept as passed rather than read again
        // from the theme.
        if ((changed and 1) != 0 && !composer.y()) {
            composer.R()
            if ((defaults and 2) != 0) {
                dirty = dirty and 0x70.inv()
            }
        } else if ((defaults and 2) != 0) {
            tint = Theme.current(composer).colors.icon
            dirty = dirty and 0x70.inv()
        }
        composer.q()
        e5_2.a(
            painter, null, i2_2.l(w1.o_2.b, DimensionTokens.iconSize), ComposeUtils.color(tint, painter), composer,
            dirty and 0xe or 0x1b0, 0
        )
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        // The rerun passes the resolved tint along with the original defaults.
        scope.d = { restartComposer: g0_2, _: Int -> showText(painter, tint, restartComposer, changed or 1, defaults) }
    }
}

fun showRecords(changed: Int, composer: g0_2) {
    composer.Y(2137745817)
    if (composer.O(changed and 1, changed != 0)) {
        Theme.icons(composer)
        showText(Icons.list(composer), 0L, composer, 0, 2)
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = { restartComposer: g0_2, _: Int -> showRecords(changed or 1, restartComposer) }
    }
}

// Picks the status icon for a form entry from its response format.
fun showFormContent(item: EntryItem, composer: g0_2, changed: Int) {
    // InputsFormResponseFormat shows the error icon only for the Error status, and the placeholder
    // otherwise. ResultFormResponseFormat shows the error icon for FormErrorResult and the records
    // icon for FormRecordsResult.
    composer.Y(-1682808987)
    val dirty = (if (composer.h(item)) 4 else 2) or changed
    if (composer.O(dirty and 1, (dirty and 3) != 2)) {
        // A null format, or any other format, falls to the final branch and shows the error icon.
        val format: MessageFormat? = EntryFormats.format(item)
        if (format is FormResponseFormat.InputsFormResponseFormat) {
            // Each inner composer.X is closed by its own composer.p(false), and the outer format
            // group by a second one.
            composer.X(-1704088937)
            when (item.entry.status) {
                ConversationEntryStatus.Error -> {
                    composer.X(2023241520)
                    showError(0, composer)
                    composer.p(false)
                }

                else -> {
                    composer.X(2023242674)
                    showPlaceholder(0, composer)
                    composer.p(false)
                }
            }
            composer.p(false)
        } else if (format is FormResponseFormat.ResultFormResponseFormat) {
            composer.X(-1703883686)
            val result = format.result
            if (result is FormResult.FormErrorResult) {
                composer.X(2023248176)
                showError(0, composer)
                composer.p(false)
            } else {
                if (result !is FormResult.FormRecordsResult) {
                    throw t3_2.d(2023245992, composer, false)
                }
                composer.X(2023250194)
                showRecords(0, composer)
                composer.p(false)
            }
            composer.p(false)
        } else {
            composer.X(2023251632)
            showError(0, composer)
            composer.p(false)
        }
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = { restartComposer: g0_2, _: Int -> showFormContent(item, restartComposer, changed or 1) }
    }
}
