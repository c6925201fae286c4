/*
 * Drives the form screen. uiState rebuilds the feed's loaded entries through derivedStateOf,
 * wrapping input-format forms in FormEntry so the screen can find them. FormViewModel steps
 * through the single-input sections of one such entry. Its flows isRoot, width and currentSection
 * change only in moveSection and toRoot. Both keep an Int as currentSection's first element, which
 * moveSection's cast needs.
 */
package chat.navigation

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.lifecycle.ViewModel
import app.chat.entry.messageFormat
import app.chat.screen.SessionState
import app.chat.ui.EntryItem
import chat.entries.FormEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import entries.FormSubmission
import kotlinx.coroutines.flow.MutableStateFlow

/** The shared state the form screen is given: the chat screen's (the feed's form entries in [uiState]). */
internal typealias SettingsRepository = SessionState

/** The feed's entries as the form screen looks them up: each form entry as a FormEntry. */
internal class FeedUiState(val entries: List<Any?>)

/** The feed's loaded entries, form entries as FormEntry. */
internal val SessionState.uiState: State<FeedUiState>
    get() = derivedStateOf {
        /**
         * Every index up to itemCount keeps its slot, with null where no item or entry is present,
         * so positions match the pager's.
         */
        FeedUiState((0 until pagerItems.itemCount).map { index ->
            pagerItems.peek(index)?.entry?.let { entry ->
                if (messageFormat(EntryItem(entry)) is FormFormat.InputsFormat) FormEntry(entry) else entry
            }
        })
    }

/**
 * The form screen's view model (ChatSectionScreen): the form of [entry] one section at a time, with
 * its [title], the share of it passed ([width]) and the current section (index and section). Moving
 * back from the first section reaches the root, where the screen asks before leaving; moving past
 * the last one sends the answers (the shared view model's form submission) and returns to the feed.
 */
internal class FormViewModel(val entry: FormEntry, val sharedViewModel: SettingsRepository) : ViewModel() {
    /**
     * The cast holds for entries that uiState wrapped. A FormEntry whose format is not
     * InputsFormat throws ClassCastException here.
     */
    private val form = messageFormat(EntryItem(entry.entry)) as FormFormat.InputsFormat
    /**
     * Sections of other kinds are dropped, so every index below refers to this filtered list, not
     * to form.sections.
     */
    val sections = form.sections.filterIsInstance<InputSection.SingleInputSection>()

    val title: String = form.formTitle.title
    val isRoot = MutableStateFlow(false)
    val width = MutableStateFlow(progress(0))
    /**
     * Starts at index 0 with the first section, or with null when the form has none.
     */
    val currentSection = MutableStateFlow<Pair<*, *>>(0 to sections.firstOrNull())

    /** The last section a step forward reaches. */
    val lastSectionIndex: Int get() = sections.lastIndex

    /** Whether the form may be left when the leave dialog is confirmed: always. */
    val mayLeave: () -> Boolean = { true }

    fun moveSection(step: Int, navigateToChatFeed: (String?) -> Unit) {
        // With 3 sections at index 2, a step of 1 gives 3 and submits. From the root at -1, a step
        // of 1 gives 0 and shows the first section. With no sections, a step of 1 from 0 submits
        // at once.
        val index = (currentSection.value.first as Int) + step
        when {
            index >= sections.size -> {
                // Submits the whole form, not only the sections shown, then returns to the feed
                // with null.
                sharedViewModel.viewModel.handleAction(FormSubmission(entry.entry.entryId, form))
                navigateToChatFeed(null)
            }
            // From index 0, a step of -1 gives -1 and goes to the root.
            index < 0 -> toRoot()
            else -> {
                isRoot.value = false
                // Index 1 of 4 sections gives a width of 0.5.
                width.value = progress(index)
                currentSection.value = index to sections[index]
            }
        }
    }

    /** Before the first section: the root, where the screen asks before leaving. */
    fun toRoot(): Boolean {
        // width is left unchanged, so it keeps the progress of the section just left.
        isRoot.value = true
        // Index -1 lets a following step of +1 land on section 0.
        currentSection.value = -1 to null
        return true
    }

    /**
     * An empty form reports full progress instead of dividing by a zero size. Otherwise index 2 of
     * 4 gives 0.75.
     */
    private fun progress(index: Int) = if (sections.isEmpty()) 1f else (index + 1f) / sections.size
}
