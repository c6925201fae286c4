package dao

/**
 * DAO of AuthorizationDatabase, over its one table DatabaseAuthorizationToken (the JWT, refresh
 * token and last event id of the signed-in chat user). Room generates AuthorizationDatabaseAccess_Impl.
 */
interface AuthorizationDatabaseAccess
