// Bridge: minified names in package `wq` joined to kotlin.reflect.
@file:Suppress("unused", "ClassName")

package wq

/** kotlin.reflect.KType */
typealias y_2 = kotlin.reflect.KType
