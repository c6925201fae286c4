// The name app/cache/TranscriptUi.kt gives the conversation its transcript viewer is opened for.
package conversation

/** What a chat session is opened for (deployment and conversation id): ViewModelFactory's source. */
typealias ConversationEntry = session.UserProfile

/** The entry app/ui/ComposeLambda3.kt kind 2 draws the status row of (EntryComposables' MessageEntry). */
typealias EntryContentState = app.chat.model.MessageEntry
