package app.events

/** The navigator's event type under the name the navigation-service provider asks Koin for. */
typealias NavigationEvent = navigation.NavigationEvent
