package selection

/** Written from ChatFeedContent mode 0, which hands it to the feed list; nothing reads a member of it. */
class SelectionState
