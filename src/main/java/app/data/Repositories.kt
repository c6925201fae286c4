/*
 * Empty implementation classes, each tied to one repository type so a dependency module can bind
 * them by type; none carries state or members.
 */
package app.data

// Written from app/database4/SwitchLambda kind 3 (the network Koin module): the repositories it registers, each bound to the type it implements; no file calls a member of them, so they hold none.

class SessionRepositoryImpl : app.domain.SessionRepository
class MessageRepositoryImpl : app.domain.MessageRepository
/**
 * Declared here, unlike the other interfaces, which come from app.domain.
 */
interface AttachmentRepository
class AttachmentRepositoryImpl : AttachmentRepository
class CitationRepositoryImpl : app.domain.CitationRepository
class ContactRepositoryImpl : app.domain.ContactRepository
class UserRepositoryImpl : app.domain.UserRepository

/** The settings repository the module binds to app.home.SettingsRepository, a final class: it is that class. */
typealias SettingsRepositoryImpl = app.home.SettingsRepository
