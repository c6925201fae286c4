// CoreDatabase names the type of each DAO property under these names; CoreDatabase_Impl overrides
// the same properties with the DAO types below, so each name is joined to the type its override returns.
package links

/**
 * Aliases add no types: LabelDao and RoutingHandler are the same class, so either name works in
 * signatures and casts.
 */
typealias LabelDao = app.database4.RoutingHandler
typealias LinkDao = app.database4.RegistrationStatusHandler
typealias MetadataDao = chat.experience.MessageFlow
