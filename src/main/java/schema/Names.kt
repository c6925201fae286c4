// Bridge: names in package `schema` joined to Room's schema readers (androidx.room.util).
@file:Suppress("unused")

package schema

typealias TableInfo = androidx.room.util.TableInfo
typealias ViewInfo = androidx.room.util.ViewInfo
