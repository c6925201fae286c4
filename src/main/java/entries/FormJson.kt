/*
 * Builds SDK form messages from Gson JSON. message returns a FormMessage when inputsFormat can
 * read sections, otherwise a FormResponseMessage carrying only the formTitle, and null when
 * formTitle is absent. inputsFormat makes every section a single text input and reads each title
 * object through title. Optional fields that are absent stay null, but a missing id, label, title
 * or input makes the Gson accessors throw.
 */
package entries

import com.google.gson.JsonObject
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat

/**
 * Form messages as the messaging service sends them. A form's content: as the messaging service sends it:
 * `{formTitle: {title}, message: {title}, sections: [{input: {id, label: {title}, required?,
 * maximumCharacterCount?, keyboardType?}, submitForm?}]}`, each section's input a text input; the
 * answer to a form (what ChatViewModel.handleAction sends): `{formTitle: {title}, inputValues: [...]}`.
 */
object FormJson {
    /** The form or form answer of a message's [content]; null for content that is neither. */
    fun message(content: JsonObject): Message? {
        // Without formTitle the content is neither a form nor an answer, so null is returned
        // before sections is looked at.
        val formTitle = content.getAsJsonObject("formTitle") ?: return null
        // Content that has a sections array becomes a form. For example,
        // {formTitle:{title:"Survey"}, inputValues:[...]} has no sections and becomes an answer
        // titled Survey.
        return inputsFormat(content)?.let(Message::FormMessage)
            ?: Message.FormResponseMessage(FormResponseFormat.InputsFormResponseFormat(title(formTitle)))
    }

    /**
     * Returns null unless both formTitle and sections are present. An empty sections array gives a
     * form with no sections.
     */
    fun inputsFormat(content: JsonObject): FormFormat.InputsFormat? {
        val formTitle = content.getAsJsonObject("formTitle") ?: return null
        val sections = content.getAsJsonArray("sections") ?: return null
        // The second title comes from message and falls back to formTitle, so
        // {formTitle:{title:"A"}, sections:[]} is titled A twice.
        return FormFormat.InputsFormat(
            title(formTitle),
            title(content.getAsJsonObject("message") ?: formTitle),
            sections.map { it.asJsonObject }.map { section ->
                val input = section.getAsJsonObject("input")
                // Each section object yields one SingleInputSection whose input is a TextInput.
                // submitForm stays null when its key is absent, and a keyboardType that names no
                // KeyboardType constant makes valueOf throw IllegalArgumentException.
                InputSection.SingleInputSection(
                    Input.TextInput(
                        id = input.get("id").asString,
                        label = title(input.getAsJsonObject("label")),
                        required = input.get("required")?.asBoolean,
                        maximumCharacterCount = input.get("maximumCharacterCount")?.asInt,
                        keyboardType = input.get("keyboardType")?.asString?.let(Input.TextInput.KeyboardType::valueOf),
                    ),
                    submitForm = section.get("submitForm")?.asBoolean,
                )
            },
        )
    }

    /**
     * When title is missing, get returns null and asString throws a NullPointerException.
     */
    private fun title(obj: JsonObject) = TitleItem.DefaultTitleItem(obj.get("title").asString)
}
