package permissions

/** The notification permission state (app.permissions.PermissionResult) under the post-login prompt's name. */
typealias PermissionResult = app.permissions.PermissionResult
