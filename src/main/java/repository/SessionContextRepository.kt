package repository

/** The session context the client's requests describe (a part of the chat client's graph with no inputs: factory.ValueFactory 13). */
class SessionContextRepository
