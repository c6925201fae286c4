package state

/** Written from ChatComposableLambda kind 6, which hands it to SettingsRepository.Screen; nothing reads a member of it. */
class Response2
