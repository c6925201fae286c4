// Bridge: names in package `validation` joined to Room.
@file:Suppress("unused")

package validation

/** The result of RoomOpenDelegate.onValidateSchema. */
typealias ValidationResult = androidx.room.RoomOpenDelegate.ValidationResult
