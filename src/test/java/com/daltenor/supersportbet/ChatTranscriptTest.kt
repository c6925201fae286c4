package com.daltenor.supersportbet

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.supersportbet.sa.R
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * C2, C7: when the deployment's config allows it, the feed's options offer the transcript; the viewer
 * loads the conversation's transcript from the service and offers it to share; a save the media store
 * refuses is reported as failed; back asks first, and leaving returns to the options.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [UnrenderedPdf::class])
class ChatTranscriptTest : ChatScreens() {
    @Test
    fun theTranscriptFromTheOptionsComesFromTheServiceAndIsShared() {
        chat.embeddedConfigs["YOUR_DEPLOYMENT_NAME"] = Json.parseToJsonElement(
            """{"forms":[],"fallbackMessage":{"isEnabled":false},"transcriptConfiguration":{"allowTranscriptDownload":true}}""",
        ).jsonObject
        val (opened, id) = openChat()
        val screen = opened as ComponentActivity
        chat.agentSays(id, "How can I help?")
        val optionsAction = screen.getString(R.string.smi_participant_client_menu_title_accessibility)
        val options = screen.getString(R.string.smi_participant_client_menu_title)
        val transcript = screen.getString(R.string.smi_transcript_title)
        await("the options action") { nodes(screen).flatMap(::descriptions).takeIf { optionsAction in it } }
        click(screen, optionsAction)
        await("the transcript item") { screenTexts(screen).takeIf { options in it && transcript in it } }
        click(screen, transcript)

        // The loaded transcript is shared from the viewer's footer.
        val share = screen.getString(R.string.smi_transcript_share_button_accessibility)
        await("the viewer") { nodes(screen).flatMap(::descriptions).takeIf { share in it } }
        assertTrue(screen.getString(R.string.smi_transcript_error_message) !in screenTexts(screen))
        click(screen, share)
        val chooser = await("the share sheet") { shadowOf(screen).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val file = screen.contentResolver.openInputStream(shared)!!.use { it.readBytes() }.decodeToString()
        assertTrue(file, file.startsWith("%PDF") && "How can I help?" in file)

        // Saving when the media store refuses the file (a full storage): the failure is what shows.
        Robolectric.setupContentProvider(RefusingMediaStore::class.java, MediaStore.AUTHORITY)
        val shareNode = nodes(screen).last { share in descriptions(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
        val save = shareNode.parent!!.children.flatMap { nodes(it) }.first { it.id != shareNode.id && it.config.getOrNull(SemanticsActions.OnClick) != null }
        save.config[SemanticsActions.OnClick].action!!()
        val failed = screen.getString(R.string.smi_transcript_alert_save_failed)
        await("the save failure") { failed.takeIf { it in screenTexts(screen) } }
        assertTrue(screen.getString(R.string.smi_transcript_alert_save_succeed) !in screenTexts(screen))

        screen.onBackPressedDispatcher.onBackPressed()
        val question = screen.getString(R.string.smi_transcript_leave_title)
        await("the leave question") { screenTexts(screen).takeIf { question in it } }
        click(screen, screen.getString(R.string.smi_transcript_leave_button))
        await("the options again") { screenTexts(screen).takeIf { options in it && transcript in it && question !in it } }
    }
}

/** Robolectric can't open a PDF on SDK 35 (PdfRenderer reaches a libcore member its JVM lacks): here it has no pages. */
@Implements(PdfRenderer::class)
class UnrenderedPdf {
    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {}

    @Implementation
    protected fun getPageCount(): Int = 0

    @Implementation
    protected fun close() {}
}

/** A media store that refuses every file, as a full storage does: insert gives no Uri. */
class RefusingMediaStore : ContentProvider() {
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) = null
    override fun getType(uri: Uri): String? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
}
