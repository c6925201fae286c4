/*
 * Resolves a service by class from a dependency container, with the constructor index choosing
 * which class to request. Each call fetches the container again through h_2.x() and casts its q to
 * b_2, so a q of any other type throws ClassCastException.
 */
package app.navigation

import io.ktor.client.HttpClient
import app.events.InputSlotFactory
import app.navigation4.SettingsRequest
import app.routing.NavigationRouter
import app.services.AppService
import gw.b_2
import j9.h_2

// Each index resolves one dependency from the root container.
class ServiceResolver(owner: Any?, val index: Int) : Function0<Any> {
    /**
     * Nothing is cached here, so repeated invoke calls repeat the whole lookup.
     */
    override fun invoke(): Any {
        val container = h_2.x()

        return when (index) {
            // Several indices request the same class. Indices 0, 1, 5, 6, 9, 11 and 12, and any
            // unlisted index, give InputSlotFactory; 3, 4, 7 and 10 give AppService; 13 and 14
            // give SettingsRequest.
            0 -> (container.q as b_2).d.a(InputSlotFactory::class, null, null)
            1 -> (container.q as b_2).d.a(InputSlotFactory::class, null, null)
            2 -> (container.q as b_2).d.a(HttpClient::class, null, null)
            3 -> (container.q as b_2).d.a(AppService::class, null, null)
            4 -> (container.q as b_2).d.a(AppService::class, null, null)
            5 -> (container.q as b_2).d.a(InputSlotFactory::class, null, null)
            6 -> (container.q as b_2).d.a(InputSlotFactory::class, null, null)
            7 -> (container.q as b_2).d.a(AppService::class, null, null)
            8 -> (container.q as b_2).d.a(NavigationRouter::class, null, null)
            9 -> (container.q as b_2).d.a(InputSlotFactory::class, null, null)
            10 -> (container.q as b_2).d.a(AppService::class, null, null)
            11 -> (container.q as b_2).d.a(InputSlotFactory::class, null, null)
            12 -> (container.q as b_2).d.a(InputSlotFactory::class, null, null)
            13 -> (container.q as b_2).d.a(SettingsRequest::class, null, null)
            14 -> (container.q as b_2).d.a(SettingsRequest::class, null, null)
            else -> (container.q as b_2).d.a(InputSlotFactory::class, null, null)
        }
    }
}
