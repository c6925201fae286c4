package app.chat.ui4

import app.chat.ui.EntryContainer
import app.chat.ui.Theme
import app.ui.BorderTokens
import app.ui.SmallSpacing
import app.ui.SpacingTokens
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import app.ui.ab_2
import app.ui.f0_2
import app.ui.i1_2
import app.ui.k5_2
import app.ui.lc_2
import app.ui.mc_2
import app.ui.t3_2
import app.ui.u5_2
import app.data.dao.i2_2
import app.data.dao.y1_2
import g1.g0_2

fun showOptionText(
    title: String, background: Long, modifier: w1.r_2?, textColor: Long, composer: g0_2, changed: Int, defaults: Int
) {
    var resolvedTextColor = textColor
    composer.Y(137146721)
    val baseDirty = changed or (if (composer.f(title)) 4 else 2) or (if (composer.e(background)) 32 else 16)
    // defaults bit 4 means the modifier was omitted and bit 8 means the text color was omitted.
    // Either one falls back to a default during a first or forced composition.
    val modifierDefault = defaults and 4
    val modifierDirty: Int
    var resolvedModifier: w1.r_2?
    if (modifierDefault != 0) {
        modifierDirty = baseDirty or 0x180
        resolvedModifier = modifier
    } else {
        resolvedModifier = modifier
        modifierDirty = baseDirty or (if (composer.f(modifier)) 256 else 128)
    }
    val colorDirty: Int
    // A defaulted text color is not compared because it is read from the current text style.
    if ((defaults and 8) == 0 && composer.e(resolvedTextColor)) {
        colorDirty = 2048
    } else {
        colorDirty = 1024
    }
    var dirty = modifierDirty or colorDirty
    // 0x493 covers the "same" bits of all four parameters; 1170 means all four are unchanged.
    if (composer.O(dirty and 1, (dirty and 0x493) != 1170)) {
        composer.T()
        if ((changed and 1) != 0 && !composer.y()) {
            composer.R()
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = w1.o_2.b
            }
            if ((defaults and 8) != 0) {
                resolvedTextColor = composer.j(ab_2.a).b()
                dirty = dirty and 0x1c00.inv()
            }
        }
        composer.q()
        // Fills the full width with the background color before the padding is applied, so the
        // padding area is also colored.
        val backgroundModifier = i2_2.d(z.o_2.f(resolvedModifier, background, d2.a0_2.b), 1.0f)
        val localDefault = k5_2.a
        val textModifier = f0.f_2.B(backgroundModifier.g(u5_2.b), SpacingTokens.titlePadding)
        val style = composer.j(mc_2.a).k
        ab_2.b(
            title, textModifier, resolvedTextColor, 0L, null, 0L, s3.k_2(3), 0L, 0, false, 0, 0, null, style, composer,
            dirty and 0xe or (dirty shr 3 and 0x380), 0, 130040
        )
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = { restartComposer: g0_2, _: Int ->
            showOptionText(title, background, resolvedModifier, resolvedTextColor, restartComposer, changed or 1, defaults)
        }
    }
}

fun showChoices(
    title: String,
    list: ArrayList<OptionItem.TypedOptionItem.TitleOptionItem>,
    message: Message.ChoicesResponseMessage?,
    onSelection: (OptionItem) -> Unit,
    composer: g0_2,
    changed: Int
) {
    composer.Y(-762672213)
    val dirty = changed or (if (composer.f(title)) 4 else 2) or (if (composer.h(list)) 32 else 16) or
            (if (composer.h(message)) 256 else 128) or (if (composer.h(onSelection)) 2048 else 1024)
    if (composer.O(dirty and 1, (dirty and 0x493) != 1170)) {
        // Only the first selected option counts as the selection; a missing or non-selection
        // response leaves it null.
        val selectedOptionId = (message?.content as? ChoicesResponseFormat.ChoicesResponseSelectionsFormat)
            ?.selectedOptions?.firstOrNull()?.optionId
        val measurePolicy = f0.y_2.a(f0.l_2.c, w1.c_2.z, composer, 0)
        // This inlines a layout node: the node is created on insert or reused otherwise, and then
        // the measure policy, locals, hash and modifier are set on it.
        val hashCode = composer.T.hashCode()
        val locals = composer.l()
        val modifierCompanion = w1.o_2.b
        val materialized = w1.a_2.c(composer, modifierCompanion)
        val factory = w2.g_2.b
        composer.a0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.k0()
        }
        g1.r_2.x(composer, measurePolicy, w2.g_2.f)
        g1.r_2.x(composer, locals, w2.g_2.e)
        val setHash = w2.g_2.g
        // The compound hash is written only on insert or when it differs from the stored one.
        if (composer.S || composer.L() != hashCode) {
            l6.a_2.t(hashCode, composer, hashCode, setHash)
        }
        g1.r_2.x(composer, materialized, w2.g_2.d)
        val titleBackground = Theme.current(composer).components.titleBackground
        val titleColor = Theme.current(composer).components.titleText
        var semantics = composer.L()
        val empty = g1.l_2.a
        // A semantics lambda is remembered once so the title modifier stays equal across
        // recompositions.
        if (semantics === empty) {
            semantics = { _: Any? -> }
            composer.h0(semantics)
        }
        @Suppress("UNCHECKED_CAST")
        showOptionText(
            title, titleBackground, e3.p.b(modifierCompanion, true, semantics as (Any?) -> Unit), titleColor,
            composer, dirty and 0xe, 0
        )
        composer.X(-1958753488)
        val size = list.size
        for (index in 0 until size) {
            val item = list[index]
            // The selected button uses the selected colors for both its enabled and disabled
            // states. Other buttons use the plain container and disabled content colors.
            val isSelected = selectedOptionId == item.optionId
            val containerColor: Long
            if (isSelected) {
                composer.X(615411493)
                containerColor = Theme.current(composer).colors.selectedContainer
                composer.p(false)
            } else {
                if (isSelected) {
                    throw t3_2.d(615408363, composer, false)
                }
                composer.X(615414421)
                containerColor = Theme.current(composer).colors.container
                composer.p(false)
            }
            val isSelectedContent = selectedOptionId == item.optionId
            val contentColor: Long
            if (isSelectedContent) {
                composer.X(615420383)
                contentColor = Theme.current(composer).colors.selectedContent
                composer.p(false)
            } else {
                if (isSelectedContent) {
                    throw t3_2.d(615417255, composer, false)
                }
                composer.X(615423127)
                contentColor = Theme.current(composer).colors.disabledContent
                composer.p(false)
            }
            val defaultPadding = f0_2.a
            // Once answered the buttons are disabled, so the disabled colors mark the chosen option.
            val colors = f0_2.b(
                Theme.current(composer).colors.container, Theme.current(composer).colors.content, containerColor,
                contentColor, composer, 0
            )
            i1_2.g(BorderTokens.width, 48, 1, Theme.current(composer).components.border, composer, null)
            val spacing = SmallSpacing.size
            val shape = n0.f_2.a(spacing)
            // Buttons are clickable only while the entry has no response message.
            val enabled = message == null
            val padding = y1_2(spacing, spacing, spacing, spacing)
            // The click lambda is rebuilt when onSelection is reported as changed (0x1c00 group ==
            // 2048) or the item changed; otherwise the remembered one is reused.
            val clickChanged = ((dirty and 0x1c00) == 2048) or composer.h(item)
            var onClick = composer.L()
            if (clickChanged || onClick === empty) {
                onClick = { onSelection(item) }
                composer.h0(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            i1_2.q(
                onClick as () -> Unit, null, enabled, shape, colors, null, padding,
                q1.j.d(-1478206974, TitleButtonContent(item, containerColor), composer), composer, 817889280, 354
            )
        }
        composer.p(false)
        composer.p(true)
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = { restartComposer: g0_2, _: Int ->
            showChoices(title, list, message, onSelection, restartComposer, changed or 1)
        }
    }
}

fun showChoicesSection(
    entryId: String,
    title: String,
    optionItems: List<OptionItem>,
    message: Message?,
    onSelection: (OptionItem) -> Unit,
    composer: g0_2,
    changed: Int
) {
    composer.Y(-374090367)
    var flags: Int
    if ((changed and 6) == 0) {
        flags = (if (composer.f(entryId)) 4 else 2) or changed
    } else {
        flags = changed
    }
    if ((changed and 0x30) == 0) {
        flags = flags or (if (composer.f(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        flags = flags or (if (composer.h(optionItems)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        flags = flags or (if (composer.h(message)) 2048 else 1024)
    }
    // The fifth parameter's group sits at 0x6000; 9362 is the all-unchanged pattern for the five
    // groups under mask 0x2493.
    val dirty = if ((changed and 0x6000) == 0) flags or (if (composer.h(onSelection)) 16384 else 8192) else flags
    if (composer.O(dirty and 1, (dirty and 0x2493) != 9362)) {
        val spacing = SmallSpacing.size
        EntryContainer.show(
            null, false, entryId, null, null, y1_2(spacing, spacing, spacing, spacing), 0.0f, false, null,
            q1.j.d(-1940854688, { contentComposer: g0_2, contentChanged: Int ->
                if (contentComposer.O(contentChanged and 1, (contentChanged and 3) != 2)) {
                    // Only title options are kept; other option kinds in optionItems are dropped
                    // silently.
                    showChoices(
                        title,
                        optionItems.filterIsInstanceTo(ArrayList<OptionItem.TypedOptionItem.TitleOptionItem>()),
                        message as? Message.ChoicesResponseMessage, onSelection, contentComposer, 0
                    )
                } else {
                    contentComposer.R()
                }
            }, composer),
            composer, dirty shl 6 and 0x380 or 0x30030030, 473
        )
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = { restartComposer: g0_2, _: Int ->
            showChoicesSection(entryId, title, optionItems, message, onSelection, restartComposer, changed or 1)
        }
    }
}
