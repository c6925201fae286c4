// Bridge: nj.d_2 is the chat client's embedded-config service (InternalCoreClient's configService).
package nj

/**
 * Other code refers to the config service by this short alias. It adds no type of its own, so both
 * names can be used in place of each other.
 */
typealias d_2 = config.EmbeddedConfigService
