// Bridge: made-up library names in package image.source joined to Coil 3.
package image.source

/** image.source.DataSource is Coil 3's DataSource (MEMORY_CACHE, MEMORY, DISK, NETWORK). */
typealias DataSource = coil3.decode.DataSource
