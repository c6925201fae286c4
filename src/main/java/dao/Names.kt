// CoreDatabase names the type of each DAO getter under these names; CoreDatabase_Impl overrides
// the same getters with the DAO types below, so each name is joined to the type its override returns.
package dao

/**
 * Each alias is exactly the type the override returns, so a getter declared with the name holds
 * the DAO from CoreDatabase_Impl with no cast.
 */
typealias AcknowledgementDao = app.form.storage.ActionBaseAlt
typealias ConversationDao = app.form.storage.InputBase
typealias CursorDao = app.form.storage.ChoiceBase
typealias FlagDao = app.database4.RoutingWorkTypeAdapter
typealias HistoryDao = app.database4.SessionStatusAdapter
typealias ParticipantDao = app.database4.AbstractEntryProcessor
typealias TypingDao = app.database4.ObservableQueryProvider
typealias UserDao = app.database4.EntryAdapter
typealias ValueDao = app.form.storage.ValueBaseAlt
/**
 * From here the targets lie in other packages, and the same one-name-one-type rule holds.
 */
typealias ConversationEventDao = chat.experience.ConversationFlow
typealias FileDao = app.attachment.MessageComponentHandler
typealias MigrationDao = app.attachment.MessageUpdateHandler
typealias BlobDao = markdown.parse.SeventhRuleParser
typealias ChannelDao = markdown.parse.ThirdRuleParser
typealias EventDao = markdown.parse.SecondRuleParser
typealias ReadReceiptDao = markdown.parse.FirstRuleParser
