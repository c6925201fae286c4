package ie

/**
 * The Android login handler the app module declares (ServiceDefinitions body 3: the instance
 * qualified "android_login_handler", else a new one). No caller reads a member of it.
 */
class b_2
