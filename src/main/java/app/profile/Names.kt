// app.profile.UserInfo is the app's user record (app.user.UserInfo) under a second name.
package app.profile

/**
 * Both names denote one type, so values need no conversion between them.
 */
typealias UserInfo = app.user.UserInfo
