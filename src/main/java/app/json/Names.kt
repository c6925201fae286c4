// Bridge: names in package `app.json` joined to kotlinx.serialization.
@file:Suppress("unused")

package app.json

/** app.json.JsonConfigBuilder: the builder block of Json { ... }. */
typealias JsonConfigBuilder = kotlinx.serialization.json.JsonBuilder
