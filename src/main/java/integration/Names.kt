// Bridge: the Application declares its module through the first commit's app.modules.ModuleDeclarations
// (the request cache, the WebView's HTTP stack and the retry policy select its full module, body 0).
package integration

/**
 * Lets code that names NetworkModuleDeclaration use app.modules.ModuleDeclarations directly, with
 * no wrapper.
 */
typealias NetworkModuleDeclaration = app.modules.ModuleDeclarations
