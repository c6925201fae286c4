// The row FormSectionWriteAction writes, under the name it calls it by (app.form.storage.FormSectionHandler's table).
package app.snapshot

/** A row of DatabaseSingleInputSection. */
typealias FormSectionEntity = SingleInputSectionEntity
