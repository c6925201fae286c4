// profile.ProfileHeader, written from ChatComposableLambda kind 6, which hands it to SettingsRepository.Screen;
// nothing reads a member of it.
package profile

/**
 * It has no members or state; equality is identity, so two instances never compare equal.
 */
class ProfileHeader
