// Bridge: library names in package `model` joined to the real library (the package's other files are the app's).
@file:Suppress("unused")

package model

/** model.TypeModel: kotlin-reflect's KotlinType. */
typealias TypeModel = kotlin.reflect.jvm.internal.impl.types.KotlinType

/** model.ChatEntry is a feed entry as the chat's composables draw it (app.chat.ui.EntryItem). */
typealias ChatEntry = app.chat.ui.EntryItem
