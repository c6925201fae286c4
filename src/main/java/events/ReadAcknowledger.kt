package events

/** Sends read acknowledgements (and typing indicators): the dispatcher in app.conversation2. */
internal typealias ReadAcknowledger = app.conversation2.AcknowledgeRequestDispatcher
