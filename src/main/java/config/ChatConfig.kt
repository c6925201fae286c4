// Written from ComposeConfigAction's call of ChatFeedKt.ChatFeed, which takes it and reads none of its members.
package config

/** The chat feed's configuration as ChatFeed takes it; no caller reads a member of it. */
class ChatConfig
