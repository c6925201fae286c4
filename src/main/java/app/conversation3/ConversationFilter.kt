// Written from ComposeConfigAction's call of ChatFeedKt.ChatFeed, which takes it and reads none of its members.
package app.conversation3

/** The conversation filter ChatFeed takes; no caller reads a member of it. */
class ConversationFilter
