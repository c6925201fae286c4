/*
 * Moves the chat graph's NavHostController between destinations, and each navigate call pushes one
 * typed route. Leaving the chat is handed to the leave callback whenever nothing lies behind the
 * current entry.
 */
package app.navigator

import androidx.navigation.NavHostController
import app.nav.AttachmentViewer
import app.nav.ChatFeed
import app.nav.DorveNo
import app.nav.DorveNoMode
import app.nav.Form
import app.nav.OptionsDestinationObject
import app.nav.TranscriptViewerObject

/**
 * The chat nav graph's navigator (app/navigation2/ChatNavGraphRoute.kt hands its members to the
 * routes): it moves [navController] between the chat's destinations; going back from the feed
 * leaves the chat ([leave]).
 */
class ChatNavigator(val navController: NavHostController, private val leave: () -> Unit) {
    fun navigateBack() {
        // With no previous entry the current one is the graph's first, and popping it would empty
        // the stack, so leave() is called instead.
        if (navController.previousBackStackEntry == null) leave() else navController.popBackStack()
    }

    fun navigateToOptions() = navController.navigate(OptionsDestinationObject.INSTANCE)

    fun navigateToDorveNo(mode: DorveNoMode) = navController.navigate(DorveNo(mode))

    fun navigateToAttachmentViewer(attachmentId: String) = navController.navigate(AttachmentViewer(attachmentId))

    fun navigateToForm(entryId: String) = navController.navigate(Form(entryId))

    /** Back to the feed, dropping what was opened over it. */
    fun navigateToChatFeed(entryId: String? = null) {
        // popBackStack returns false when no ChatFeed is on the stack, and only then is a new
        // ChatFeed with entryId pushed; an existing feed keeps its own entryId.
        if (!navController.popBackStack<ChatFeed>(inclusive = false)) navController.navigate(ChatFeed(entryId))
    }

    fun navigateToTranscriptViewer() = navController.navigate(TranscriptViewerObject.INSTANCE)
}
