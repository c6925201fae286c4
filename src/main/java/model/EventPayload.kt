package model

/** The feature-flag SDK's init options (options.EventPayload) under the name its Kotlin code uses. */
typealias EventPayload = options.EventPayload
