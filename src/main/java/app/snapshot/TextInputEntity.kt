package app.snapshot

/** One row of the chat store's DatabaseTextInput table: FlowStore's row, under the name its Kotlin callers use. */
typealias TextInputEntity = app.store.flow.ColumnScope
