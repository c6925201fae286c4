package app.model

/** The signed-in user model (app.user.UserInfo; EMPTY means nobody is signed in). */
typealias User = app.user.UserInfo
