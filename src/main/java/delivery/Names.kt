// CoreDatabase names the type of each DAO property under these names; CoreDatabase_Impl overrides
// the same properties with the DAO types below, so each name is joined to the type its override returns.
package delivery

/**
 * Each name is exactly its target class, so CoreDatabase code typed with it holds the overriding
 * getter's DAO with no cast.
 */
typealias MessageReactionDao = app.database4.ParticipantChangedOperationAdapter
typealias DeliveryDao = app.events.EventStreamFlow
