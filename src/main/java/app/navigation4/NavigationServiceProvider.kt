/*
 * Fetches the NavigationEvent instance from the global Koin container each time it is invoked.
 */
package app.navigation4

import app.actions.Action
import app.events.NavigationEvent
import org.koin.java.KoinJavaComponent

class NavigationServiceProvider : Action<NavigationEvent?> {
    override fun invoke(): NavigationEvent? {
        return KoinJavaComponent.getKoin().get(NavigationEvent::class, null, null)
    }
}
