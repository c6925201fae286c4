// CoreDatabase names the type of each DAO getter under these names; CoreDatabase_Impl overrides
// the same getters with the DAO types below, so each name is joined to the type its override returns.
package sync

/**
 * An alias adds no type, so a ContactDao value is an EventHandler and needs no cast. The same
 * holds for each alias below.
 */
typealias ContactDao = app.database4.EventHandler
typealias OutboxDao = chat.experience.FlowBase
typealias ReactionDao = app.form.storage.ActionBase
typealias NoticeDao = citation.ReferenceCitationHandler
/**
 * DeviceDao and storage.AttachmentDao alias the same handler type.
 */
typealias DeviceDao = app.attachment.AttachmentUploadHandler
typealias StateDao = markdown.parse.SixthRuleParser
typealias SyncDao = markdown.parse.FourthRuleParser
