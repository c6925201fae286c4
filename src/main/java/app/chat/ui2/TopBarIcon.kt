package app.chat.ui2

import navigation.Route

/** The top bar's icon state (MultiCollector kind 0): where it leads and its type. */
data class TopBarIcon(val destination: Route?, val type: Int)
