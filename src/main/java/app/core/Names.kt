// Bridge: app.core.LazyValue is Kotlin's Lazy (Room's generated database code keeps its DAOs in
// lazy values).
package app.core

typealias LazyValue<T> = Lazy<T>
