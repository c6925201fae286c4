// CoreDatabase names the type of each DAO property under these names; CoreDatabase_Impl overrides
// the same properties with the DAO types below, so each name is joined to the type its override returns.
package tokens

/**
 * A typealias adds no type: a MessageDao is an EntryHandlerBase, so either name works in
 * signatures and casts.
 */
typealias MessageDao = app.database4.EntryHandlerBase
typealias SettingDao = app.database4.CommandHandler
typealias TokenDao = app.form.storage.ResultBase
typealias SessionDao = citation.LinkCitationHandler
