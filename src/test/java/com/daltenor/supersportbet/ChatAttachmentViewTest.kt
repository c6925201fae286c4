/*
 * Seeds the conversation with a file sent by the agent, then opens the chat again so the feed
 * loads the file. Tapping the file name must show the viewer, and the single attachment in
 * ChatViewModel must have a local file with the same bytes. The rightmost button in the top row of
 * clickable nodes must launch a chooser, whose wrapped share intent carries the MIME type and a
 * stream URI that reads back the same content.
 */
package com.daltenor.supersportbet

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.chat.screen.ChatViewModel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** C7: a file of the conversation opens from the feed in the viewer, downloaded, and is shared from there. */
@RunWith(RobolectricTestRunner::class)
class ChatAttachmentViewTest : ChatScreens() {
    @Test
    fun aFileOfTheFeedOpensDownloadedInTheViewerAndIsShared() {
        // The first opening creates the conversation and its id; the second one, after the file is
        // sent, loads a feed that includes the file.
        val (_, id) = openChat()
        val content = "Terms of play\n".toByteArray()
        chat.agentSendsFile(id, "terms.txt", "text/plain", content)
        val (screen, _) = openChat()
        // single() also asserts that the server stores exactly one file.
        val fileId = chat.files.keys.single()
        await("the file in the feed") { screenTexts(screen).takeIf { "terms.txt" in it } }
        click(screen, "terms.txt")

        // The viewer replaces the feed and shows the downloaded file's page.
        await("the viewer") { descriptions(nodes(screen).first()).takeIf { "text/plain $fileId" in it && "terms.txt" !in screenTexts(screen) } }
        val viewed = ViewModelProvider(screen as ComponentActivity)[ChatViewModel::class.java].attachments.value.single()
        assertArrayEquals(content, viewed.file!!.readBytes())

        // The bar's last button shares the file.
        val bar = nodes(screen).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // Only nodes in the topmost row are kept, and the one furthest left wins; for example, a
        // back button at left 0 and a share button at left 900, both at top 0, pick the share
        // button.
        val top = bar.minOf { it.boundsInRoot.top }
        bar.filter { it.boundsInRoot.top == top }.maxBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = await("the share sheet") { shadowOf(screen).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The untyped getParcelableExtra is deprecated on newer API levels, so its warning is
        // suppressed here and below.
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", share.type)
        @Suppress("DEPRECATION")
        val shared = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Reading the URI through the content resolver shows that the shared stream holds the
        // downloaded bytes.
        assertArrayEquals(content, screen.contentResolver.openInputStream(shared)!!.use { it.readBytes() })
    }
}
