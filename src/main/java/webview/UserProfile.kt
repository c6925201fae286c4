package webview

/**
 * The user profile the single-WebView Koin module declares (re.o_2, app.modules.ModuleDeclarations
 * body 1, built by DefinitionFactory kind 7). No caller reads a member of it.
 */
class UserProfile
