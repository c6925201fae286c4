// Bridge: the root-scope qualifier of Koin under the name the module code uses.
@file:Suppress("unused", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.scope

import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

/** ScopeRegistry.Companion: its `rootScopeQualifier` ("_root_"), the scope of every `single`. */
object RootScope {
    @JvmStatic
    val qualifier: StringQualifier
        get() = ScopeRegistry.rootScopeQualifier
}

/** The coroutine scope the section store's WebView wrappers load on. */
typealias ScopeHolder = kotlinx.coroutines.CoroutineScope
