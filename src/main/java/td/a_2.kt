package td

/** The second type the app module binds its id.a_2 definition under. No caller reads a member of it. */
interface a_2
