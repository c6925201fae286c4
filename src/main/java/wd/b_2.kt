package wd

/** The context service the app module declares (ServiceDefinitions body 5). No caller reads a member of it. */
class b_2
