/*
 * Shows the Google Play in-app review flow and reports what happened to analytics listeners.
 * requestReview logs that the dialog was viewed. It then turns the callback-based review tasks
 * into a suspend call that yields true or false, stores the time of a success in shared
 * preferences and reports success or failure. reportFailure logs and reports errors thrown while
 * starting the flow, and report sends each event to the listeners registered for one provider.
 */
package app.home

import app.analytics2.ListenerRegistry
import app.analytics2.ReportProvider
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManagerFactory
import domain.ContextProvider
import domain.ReviewService
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Timer
import app.modules.PushHelper
import storage.PrefsLocalRepository

public class InAppReviewRequester(
  context: ContextProvider,
  private val prefs: PrefsLocalRepository
) : ReviewService {

  public override suspend fun requestReview() {
    report(
      ReportProvider.FIREBASE,
      "fa_review_view_dialog",
      emptyMap()
    )

    // Resolves true only when the review info is obtained and the review flow is then launched
    // from the activity on screen; a failed step, no activity or any thrown error resolves false,
    // so the dialog outcome is always reported.
    val success = suspendCancellableCoroutine<Boolean> { continuation ->
      runCatching {
        val appContext = PushHelper._applicationContext
        // Uses the application context when one is available, otherwise the context as given.
        val applicationContext = appContext.applicationContext ?: appContext
        val reviewManager = ReviewManagerFactory.create(applicationContext)
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
          val activity = session.ParticipantMapper.currentActivity
          // Without a current activity the flow cannot be launched, so this resolves false just
          // like a failed request.
          if (!task.isSuccessful || activity == null) {
            continuation.resume(false)
          } else {
            reviewManager.launchReviewFlow(activity, task.result).addOnCompleteListener { continuation.resume(it.isSuccessful) }
          }
        }
      }.recoverCatching { t ->
        reportFailure(t)
        continuation.resume(false)
      }.onFailure {
        // Review and cancellation failures are rethrown after reporting and end up here
        continuation.resume(false)
      }
    }

    if (success) {
      // Only a successful flow stores the current time in milliseconds under this key.
      prefs.sharedPreferences.edit()
        .putLong("PrefsLocalRepository.last_time_app_review_requested", System.currentTimeMillis())
        .apply()
      report(
        ReportProvider.FIREBASE,
        "fa_review_request_succeed",
        emptyMap()
      )
    } else {
      report(
        ReportProvider.FIREBASE,
        "fa_review_request_fail",
        emptyMap()
      )
    }
  }

  /**
   * Logs the throwable and sends a SEGMENT event named for its type. ReviewException and
   * CancellationException are rethrown, so recoverCatching fails and the onFailure step resumes
   * false. Other errors are not rethrown, and recoverCatching resumes false itself.
   */
  private fun reportFailure(t: Throwable) {
    // A null message becomes an empty error parameter rather than the text null.
    val message = t.message.orEmpty()
    when (t) {
      is ReviewException -> {
        Timer.write(
          6,
          "In-app review exception ${t.message}",
          null
        )
        report(
          ReportProvider.SEGMENT,
          "requestInAppReview_review_exception",
          mutableMapOf("error" to message, "isTesting" to "false")
        )
        throw t
      }

      is CancellationException -> {
        Timer.write(
          6,
          "In-app review cancelled thread: ${t.message}",
          null
        )
        report(
          ReportProvider.SEGMENT,
          "requestInAppReview_cancellation",
          mutableMapOf("error" to message, "isTesting" to "false")
        )
        throw t
      }

      else -> {
        Timer.log("Failed to request/launch review flow: $t", 6, null, null)
        report(
          ReportProvider.SEGMENT,
          "requestInAppReview_unexpected_error",
          mutableMapOf("error" to message, "isTesting" to "false")
        )
      }
    }
  }

  private fun report(type: ReportProvider, name: String, params: Map<String, String>) {
    // Each event goes only to the listeners for the one given provider; a listener that throws is
    // printed and skipped, so the remaining listeners still receive the event.
    val listeners = ListenerRegistry.listenersFor(listOf(type))
    for (listener in listeners) {
      try {
        listener.logEvent(name, params.toMap())
      } catch (e: Exception) {
        println(
          "Error reporting event: ${e.message}"
        )
      }
    }
  }
}
