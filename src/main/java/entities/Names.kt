// CoreDatabase names the type of each DAO getter under these names; CoreDatabase_Impl overrides
// the same getters with the DAO types below, so each name is joined to the type its override returns.
package entities

/**
 * This is an alias, so the getter's BaseUploadHandler needs no cast.
 */
typealias EntityDao = app.attachment.BaseUploadHandler
