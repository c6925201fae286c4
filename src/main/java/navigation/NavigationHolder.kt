package navigation

import appconfig.NativeTargetNavigator

/** Holds the navigator section WebView clients open native screens with. */
class NavigationHolder(val navigator: NativeTargetNavigator = NativeTargetNavigator)
