// The row CacheDaoConnectionFunction writes, under the name it calls it by (app.database4.CacheDao's table).
package cache

/** A row of DatabaseRoutingResult. */
typealias CacheEntity = entries.DatabaseRoutingResult
