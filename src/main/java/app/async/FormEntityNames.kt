// The chat store's form entities under the minifier's member names, as InstallBlockDispatcher
// case 17 reads them (the letters follow each table's column order in DatabaseSchemaCallback).
@file:Suppress("unused")

package app.async

import app.snapshot.DatePickerInputEntity
import app.snapshot.SelectInputEntity
import app.snapshot.SingleInputSectionEntity
import app.snapshot.TextInputEntity

/** DatabaseSingleInputSection: b nextSectionInputId, c submitForm, d sectionType. */
val SingleInputSectionEntity.b get() = nextSectionInputId
/**
 * Each getter here reads the entity's property on every access and stores nothing, so it always
 * matches the entity's current value and offers no setter.
 */
val SingleInputSectionEntity.c get() = submitForm
val SingleInputSectionEntity.d get() = sectionType

/** DatabaseSelectInput: a parentSectionId, b id, c label, d hintText, e required, f multipleSelection, g selectedOptionIndex, h inputType. */
val SelectInputEntity.a get() = parentSectionId
/**
 * Only SelectInputEntity has a getter a, for parentSectionId; the other three entities start at b.
 */
val SelectInputEntity.b get() = id
val SelectInputEntity.c get() = label
val SelectInputEntity.d get() = hintText
val SelectInputEntity.e get() = required
val SelectInputEntity.f get() = multipleSelection
val SelectInputEntity.g get() = selectedOptionIndex
val SelectInputEntity.h get() = inputType

/** DatabaseDatePickerInput: b id, c label, d hintText, e required, f dateFormat, g startDate, h minimumDate, i maximumDate. */
val DatePickerInputEntity.b get() = id
/**
 * The same letter reads a different column on each entity: b is nextSectionInputId on
 * SingleInputSectionEntity but id on the other three, and f is multipleSelection, dateFormat or
 * textInputType.
 */
val DatePickerInputEntity.c get() = label
val DatePickerInputEntity.d get() = hintText
val DatePickerInputEntity.e get() = required
val DatePickerInputEntity.f get() = dateFormat
val DatePickerInputEntity.g get() = startDate
val DatePickerInputEntity.h get() = minimumDate
val DatePickerInputEntity.i get() = maximumDate

/** DatabaseTextInput: b id, c label, d hintText, e required, f textInputType, g placeholder, h prefixText, i maximumCharacterCount, j textContentType, k keyboardType. */
val TextInputEntity.b get() = id
/**
 * The receiver type picks which getter applies, so the repeated letters never clash, but a caller
 * must hold the right entity type for a letter to mean what it expects.
 */
val TextInputEntity.c get() = label
val TextInputEntity.d get() = hintText
val TextInputEntity.e get() = required
val TextInputEntity.f get() = textInputType
val TextInputEntity.g get() = placeholder
val TextInputEntity.h get() = prefixText
val TextInputEntity.i get() = maximumCharacterCount
val TextInputEntity.j get() = textContentType
val TextInputEntity.k get() = keyboardType
