/*
 * Walks the attachment flow through the chat screen. The chat is opened, attach is tapped, the
 * file choice in the picker sheet is clicked, and the document-picker request is answered with a
 * cached file; then text is typed and sent. Afterwards the server must hold the file's bytes, name
 * and MIME type, a conversation entry must reference the stored file id with the text, and the
 * ChatViewModel's attachments must include the server's file URL. await repeats its block until it
 * returns non-null, so each step waits for the UI or the network to catch up.
 */
package com.daltenor.supersportbet

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import app.chat.screen.ChatViewModel
import androidx.compose.ui.semantics.getOrNull
import com.supersportbet.sa.R
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** C6: a file picked in the chat screen's attachment picker is uploaded with the typed text. */
@RunWith(RobolectricTestRunner::class)
class ChatAttachmentTest : ChatScreens() {
    @Test
    fun aPickedFileIsUploadedToTheConversationWithTheText() {
        val (screen, id) = openChat()
        // The bytes are compared one for one after the upload, so any change made in transit fails
        // the assertion below.
        val content = byteArrayOf(0x25, 0x50, 0x44, 0x46, 0x0d, 0x0a, 0x00, 0xff.toByte(), 0x80.toByte(), 0x2d, 0x2d)
        val file = File(screen.cacheDir, "receipt.pdf").apply { writeBytes(content) }

        click(screen, screen.getString(R.string.smi_action_attach))
        // The picker is a sheet in a dialog window of its own; its file choice opens the document picker.
        val sheet = await("the picker sheet") { ShadowDialog.getLatestDialog()?.window?.decorView?.let(::findComposeRoot) }
        // Only clickable nodes whose texts include the file label qualify, and the last one in
        // traversal order has its OnClick action invoked directly instead of through a simulated
        // touch.
        nodes(sheet.semanticsOwner.unmergedRootSemanticsNode)
            .last { it.config.getOrNull(SemanticsActions.OnClick) != null && screen.getString(R.string.smi_action_attach_file) in screenTexts(it) }
            .config[SemanticsActions.OnClick].action!!()
        // Idling the main looper runs the work the click posted, which starts the picker activity.
        shadowOf(Looper.getMainLooper()).idle()
        val picker = await("the document picker") { shadowOf(screen).nextStartedActivityForResult }
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        // A file URI is returned as the picker's OK result, as if the user had chosen the cached
        // file.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The remove-attachment description on the root shows that the picked file now sits in the
        // composer.
        await("the picked attachment") { descriptions(nodes(screen).first()).takeIf { screen.getString(R.string.smi_action_remove_attachment) in it } }

        type(screen, "My receipt")
        click(screen, screen.getString(R.string.smi_action_send))
        val stored = await("the uploaded file") { chat.files.values.firstOrNull() }
        // Name and MIME type are compared as one pair, so a failure shows both values.
        assertEquals("receipt.pdf" to "application/pdf", stored.name to stored.mimeType)
        assertArrayEquals(content, stored.bytes)
        val entry = await("the attachment entry") { chat.conversations[id]!!.entries.firstOrNull { stored.id in it.toString() } }
        assert("My receipt" in entry.toString())
        // The feed reads the entry back as an attachments message holding the service's file.
        val feed = ViewModelProvider(screen as ComponentActivity)[ChatViewModel::class.java]
        // The feed's attachment URL is the server's base URL followed by files/ and the stored id.
        await("the attachment in the feed") { feed.attachments.value.firstOrNull { it.url == chat.baseUrl + "files/" + stored.id } }
    }
}
