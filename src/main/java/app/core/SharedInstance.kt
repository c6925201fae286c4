package app.core

/**
 * The network module's shared instance, held by StatusResolver.instance (a double-checked slot
 * guarded by StatusResolver.lock). No caller reads a member of it.
 */
class SharedInstance
