// The name app/cache/TranscriptUi.kt gives the conversation its transcript viewer is opened for.
package conversation

/** What a chat session is opened for (deployment and conversation id): ViewModelFactory's source. */
typealias ConversationEntry = session.UserProfile
