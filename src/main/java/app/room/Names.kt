// Bridge: app.room.QueryStatement is Room's RoomRawQuery (its SQL and the block that binds its arguments).
package app.room

/**
 * The function below shares this name, so its calls read like constructor calls. It adapts the
 * caller's (Any) -> Any? block into Room's binding lambda.
 */
typealias QueryStatement = androidx.room.RoomRawQuery

/** The query with its binding block in the form the caller holds it ((Any) -> Any?, given the statement). */
fun QueryStatement(sql: String, bind: (Any) -> Any?): androidx.room.RoomRawQuery = androidx.room.RoomRawQuery(sql) { bind(it) }
