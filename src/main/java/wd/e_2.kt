package wd

/** The plain service the app module declares (ServiceDefinitions body 0). No caller reads a member of it. */
class e_2
