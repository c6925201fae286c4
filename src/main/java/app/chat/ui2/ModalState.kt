/*
 * Holds a route together with its presentation style; either may be null.
 */
package app.chat.ui2

import navigation.PresentationStyle
import navigation.Route

data class ModalState(val route: Route?, val type: PresentationStyle?)
