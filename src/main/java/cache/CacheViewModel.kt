/*
 * Downloads a chat conversation's transcript as a PDF into the app cache and publishes progress
 * through a state flow. loadTranscript resets the flow to Loading, then works in viewModelScope.
 * It builds a core client from the profile's config and calls the transcript endpoint with the
 * profile's identifier. On success it copies the response body to
 * cacheDir/smi_transcripts/<title>.pdf on the IO dispatcher. An unsuccessful response, a missing
 * body or any thrown Exception ends as Result.Error.
 */
package cache

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.InternalCoreClient
import core.CoreClientProvider
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import session.UserProfile

/**
 * The transcript viewer's view model (app.cache.TranscriptViewModel), which ViewModelFactory
 * (variant 1) builds for a session's profile: [transcript] is the conversation's transcript, loaded
 * by [loadTranscript] through the conversation API (ConversationApi.getTranscript) into a file.
 */
class CacheViewModel(private val profile: UserProfile) : ViewModel() {
    val transcript = MutableStateFlow<Result<File>>(Result.Loading)

    /** Loads the transcript of the profile's conversation into the PDF file [title] in the app's cache. */
    fun loadTranscript(context: Context, title: String) {
        transcript.value = Result.Loading
        viewModelScope.launch {
            transcript.value = try {
                val client = CoreClientProvider.create(context, profile.coreConfig) as InternalCoreClient
                val response = client.conversationRepository.api.getTranscript(profile.identifier)
                val body = response.body()
                if (!response.isSuccessful || body == null) Result.Error(HttpException(response))
                else withContext(Dispatchers.IO) {
                    // The title goes into the file name unchanged; a repeated title overwrites the
                    // earlier file.
                    val file = File(File(context.cacheDir, "smi_transcripts").apply { mkdirs() }, "$title.pdf")
                    body.use { source -> file.outputStream().use { source.byteStream().copyTo(it) } }
                    Result.Success(file)
                }
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }
}
