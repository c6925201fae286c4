// Bridge: the chat client's repositories as DispatchLambda kind 21 names them (InternalCoreClient's
// conversationRepository, conversationEntryRepository and sessionContextRepository).
package yh

/**
 * Internal, so usable only within this module.
 */
internal typealias d0_2 = app.conversation2.ConversationRepository
internal typealias r_2 = repository.ConversationEntryRepository
/**
 * Public, unlike the two above, so other modules can name it as well.
 */
typealias k0_2 = repository.SessionContextRepository
