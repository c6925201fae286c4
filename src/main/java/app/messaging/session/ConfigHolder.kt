package app.messaging.session

/**
 * The third dependency SessionBootstrap hands the conversation store's repository (kind 2, nothing
 * captured); no caller reads a member of it, and the repository does not read it.
 */
class ConfigHolder(@JvmField val kind: Int, @JvmField val captured: Any?, @JvmField val flags: Int)
