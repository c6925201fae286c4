package session

import account.AccountManager
import app.auth.flow.LogoutManager
import app.modules.PushHelper
import callbacks.SessionCallbacks
import navigation.AppNavigator
import settings.SettingsStore

/**
 * The session watcher DefinitionFactory kind 2 builds from its nine dependencies (kind 3 resolves it
 * as SessionMonitor). No caller reads a member of it.
 */
class SessionWatcher(
    val accountManager: AccountManager,
    val pushHelper: PushHelper,
    val settings: SettingsStore,
    val secureSettings: SettingsStore,
    val database: Database,
    val sha256Helper: Sha256Helper,
    val navigator: AppNavigator,
    val logoutManager: LogoutManager,
    val callbacks: SessionCallbacks,
)

/** The type DefinitionFactory kind 3 looks the session watcher up by. */
typealias SessionMonitor = SessionWatcher

/** The database the session watcher is built with. No caller reads a member of it. */
class Database

/** The SHA-256 helper the session watcher is built with. No caller reads a member of it. */
class Sha256Helper
