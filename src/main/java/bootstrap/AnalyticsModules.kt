/*
 * Supplies one Koin module whose single definition hands the ListenerRegistry object to every
 * inject.
 */
package bootstrap

import app.analytics2.ListenerRegistry
import org.koin.core.module.Module
import org.koin.dsl.module

/** The Koin modules the Application loads before its own: the analytics registry. */
object AnalyticsModules {
    val default: Module = module { single { ListenerRegistry } }
}
