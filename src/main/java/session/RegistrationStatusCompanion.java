package session;

/**
 * Companion of RegistrationStatus (the holder of its static members in Kotlin terms); its callers
 * use no members of it.
 */
public final class RegistrationStatusCompanion {
}
