/*
 * Turns a nullable input-values string into stored text: null becomes empty text, and any other
 * value passes through unchanged.
 */
package app.util

/**
 * Room type converter of DatabaseFormResponse's inputValues column (FormResponseInsertAdapter,
 * FormResponseUpdateAdapter): the experience-type response's input values are already their
 * stored text; a response without them stores empty text.
 */
object InputValuesConverter {
    @JvmStatic
    fun fromInputValues(inputValues: String?): String = inputValues.orEmpty()
}
