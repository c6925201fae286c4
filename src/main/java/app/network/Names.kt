// The app classes package app.network names without an import (one name, several packages).
package app.network

typealias SettingsStore = settings.SettingsStore

typealias AppConfig = app.navigation4.AppConfig

typealias Logger2 = logging.Logger
