// Bridge: cj.b_2 is the chat store's pre-chat field with its choice values
// (app.database.DatabaseDorveNoFieldWithChoiceList); the minified fields follow the constructor order of
// it, of DatabaseDorveNoField and of DatabaseChoiceListValue.
@file:Suppress("unused", "ClassName")

package cj

import app.database.DatabaseChoiceListValue
import app.database.DatabaseDorveNoFieldWithChoiceList
import chat.database.DatabaseDorveNoField

/**
 * Lets callers name the field-with-choices type by this alias; internal keeps the alias within
 * this module.
 */
internal typealias b_2 = DatabaseDorveNoFieldWithChoiceList

/**
 * a gives the embedded field and b its choice values, read afresh on each access.
 */
internal val DatabaseDorveNoFieldWithChoiceList.a get() = databaseDorveNoField
internal val DatabaseDorveNoFieldWithChoiceList.b get() = choiceListValues

/**
 * The letters follow the field's properties in order: a name, b order, c labels, d type, e
 * required, f maxLength, g userInput, h errorType, i isHidden and k choiceListId.
 */
internal val DatabaseDorveNoField.a get() = name
internal val DatabaseDorveNoField.b get() = order
internal val DatabaseDorveNoField.c get() = labels
internal val DatabaseDorveNoField.d get() = type
internal val DatabaseDorveNoField.e get() = required
internal val DatabaseDorveNoField.f get() = maxLength
internal val DatabaseDorveNoField.g get() = userInput
internal val DatabaseDorveNoField.h get() = errorType
internal val DatabaseDorveNoField.i get() = isHidden
internal val DatabaseDorveNoField.k get() = choiceListId

/**
 * A choice value uses the same scheme: a order, b name, c id, d isDefaultValue, e label.
 */
internal val DatabaseChoiceListValue.a get() = order
internal val DatabaseChoiceListValue.b get() = choiceListValueName
internal val DatabaseChoiceListValue.c get() = choiceListValueId
internal val DatabaseChoiceListValue.d get() = isDefaultValue
internal val DatabaseChoiceListValue.e get() = label
