// Bridge: minified names in package `cn` joined to Ktor client utilities (io.ktor.client.utils).
@file:Suppress("unused", "ClassName")

package cn

import io.ktor.client.utils.EmptyContent

/** io.ktor.client.utils.EmptyContent: e_2.a is the object itself. */
object e_2 {
    /**
     * Holds Ktor's EmptyContent singleton itself, so a comparison by identity with EmptyContent is
     * true.
     */
    @JvmField
    val a: EmptyContent = EmptyContent
}
