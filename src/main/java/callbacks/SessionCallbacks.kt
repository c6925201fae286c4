package callbacks

/** The session callbacks the session watcher is built with (DefinitionFactory kind 2). No caller reads a member of it. */
class SessionCallbacks
