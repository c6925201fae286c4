package webclient

/** A native registration request is a bridge event (command, name, params). */
typealias RegistrationEvent = app.events.SendEventToApp
