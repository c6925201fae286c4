/*
 * Builds the app's repository instances for the dependency container. A single class serves as the
 * container's factory function and chooses what to build from the kind fixed at construction.
 * Kinds 1 to 5 take no dependencies. Kind 6 pulls two dependencies from the scope, so those must
 * be registered before it is resolved. Any other kind throws.
 */
package app.bindings

import api.RemotePlaylistApi
import app.data.AttachmentRepositoryImpl
import app.data.CitationRepositoryImpl
import app.data.ContactRepositoryImpl
import app.data.MessageRepositoryImpl
import app.data.SessionRepositoryImpl
import app.data.SettingsRepositoryImpl
import app.network.AppConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settings.SettingsStore

// Written from app/database4/SwitchLambda kind 3 (the network Koin module): the providers 1-6 of its repositories, each bound to the type it implements.
class BindingLambda(val kind: Int) : (Scope, ParametersHolder) -> Any? {
    /**
     * Every call builds a new instance and nothing is cached here, so how often an instance is
     * reused depends on how the container registers this factory.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any? = when (kind) {
        1 -> SessionRepositoryImpl()
        2 -> MessageRepositoryImpl()
        3 -> AttachmentRepositoryImpl()
        4 -> CitationRepositoryImpl()
        5 -> ContactRepositoryImpl()
        // app.home.SettingsRepository over the module's RemotePlaylistApi, the app's settings store and API config.
        6 -> SettingsRepositoryImpl(scope.get<RemotePlaylistApi>(), scope.get<SettingsStore>(), AppConfig)
        else -> throw IllegalArgumentException("BindingLambda kind $kind")
    }
}
