package repository

import installation.Install

/** The session context (this installation) the client's requests describe. */
class SessionContextRepository(val install: Install)
