// CoreDatabase names the type of each DAO property under these names; CoreDatabase_Impl overrides
// the same properties with the DAO types below, so each name is joined to the type its override returns.
package content

/**
 * Each alias makes a DAO name the very type it points to, so the database's declared property
 * types and the implementation's overrides match with no conversion.
 */
typealias IndexDao = app.database4.SessionStateHandler
typealias ProfileDao = app.form.storage.ValueBase
typealias VersionDao = app.database4.DorveNoHandler
typealias GroupDao = app.attachment.EntryPayloadHandler
typealias SecretDao = app.store.flow.FlowStore
/**
 * TranscriptDao is markdown.parse.FifthRuleParser itself, so a value under either name can be used
 * where the other is expected.
 */
typealias TranscriptDao = markdown.parse.FifthRuleParser

/**
 * content.SessionWatcher: what ChatComposableLambda kind 4 restarts MisaDexScreen.Content with, the biometric
 * prompt registrar's target (RouteRegistrar<BiometricSetupManager>), so kinds 16 and 27 take it too.
 */
typealias SessionWatcher = app.biometric.BiometricSetupManager

/** content.ContentBlock (app/ui/ComposeLambda3.kt kinds 4 and last) is the composable lambda app.chat2.RenderLambda (same constructors). */
typealias ContentBlock = app.chat2.RenderLambda
