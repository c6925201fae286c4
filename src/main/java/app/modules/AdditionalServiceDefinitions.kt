/*
 * Resolves a Koin definition by the kind fixed at construction; both call arguments are ignored.
 */
package app.modules

import app.webview.ViewStateHolder

/**
 * A merged Koin definition lambda of the app module, picked by kind (called as (scope, parameters)).
 * Written: kind 0, the service ModuleDeclarations body 0 declares as id.a_2 and td.a_2, and kind 21,
 * the section state of the single-WebView module (body 1): one WebView, so no section is current.
 */
class AdditionalServiceDefinitions(private val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Any kind other than 0 or 21 throws IllegalStateException naming that kind.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> id.a_2()
        // A new holder is built on every call.
        21 -> ViewStateHolder()
        else -> throw IllegalStateException("AdditionalServiceDefinitions kind $kind is not written yet")
    }
}
