// The rows ConnectionCallbackA/B write, under the names they call them by (app.database4.MultiTableWriteDaos).
package app.records

/** A row of DatabaseEntries (app.database4.DatabaseHolder's table). */
typealias Arguments = entries.DatabaseEntries

/** A row of DatabaseSessionStatusChanged (app.database4.SessionDao's table). */
typealias Payload = entries.DatabaseSessionStatusChanged
