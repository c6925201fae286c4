// user.UserInfo is the app's user record (app.user.UserInfo) under a second name.
package user

/**
 * These are aliases rather than subclasses, so values move between the names with no conversion.
 */
typealias UserInfo = app.user.UserInfo

// user.UserContext is the feature-flag user (users.UserContext) under a second name.
typealias UserContext = users.UserContext
