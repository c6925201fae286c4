// Bridge: minified names in package `adapter` joined to the real Room classes.
package adapter

/** Room's update/delete adapter that the generated form-storage update adapters extend. */
typealias SetUtils = androidx.room.EntityDeleteOrUpdateAdapter<Any?>
