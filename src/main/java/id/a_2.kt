package id

/**
 * The service the app module declares as a singleton and binds as td.a_2 too
 * (AdditionalServiceDefinitions kind 0). No caller reads a member of it.
 */
class a_2 : td.a_2
