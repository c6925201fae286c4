// user.UserInfo is the app's user record (app.user.UserInfo) under a second name.
package user

typealias UserInfo = app.user.UserInfo
