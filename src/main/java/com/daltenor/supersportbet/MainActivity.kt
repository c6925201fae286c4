/*
 * Sets up the app's content from AppFlags.content and sends every launch or re-delivered intent
 * through the same two steps: publishing its deep link and handling push-open data. The deep link
 * is the intent's data URI, or else its "deeplink" extra. While alive, the activity registers
 * itself as ParticipantMapper.currentActivity.
 */
package com.daltenor.supersportbet

import analytics.AnalyticsRegistry
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.FragmentActivity
import bootstrap.AppFlags
import deeplink.DeepLinkPublisher
import logging.Logger
import push.PushEventReporter
import push.PushEventType
import pushanalytics.PushAnalytics
import session.ParticipantMapper
import ui.ContentHost

class MainActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen must be installed before super.onCreate so the splash theme is
        // replaced correctly.
        installSplashScreen()
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        ParticipantMapper.currentActivity = this

        val launchUri = intent?.dataString ?: intent?.getStringExtra("deeplink")
        DeepLinkPublisher.publish(launchUri)

        handlePushIntent(intent)

        ContentHost.setContent(this, AppFlags.content)
    }

    override fun onDestroy() {
        // Clears the reference only if it still points here, so a newer activity that registered
        // itself is not wiped out.
        if (ParticipantMapper.currentActivity === this) ParticipantMapper.currentActivity = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see this delivery rather than the
        // original launch intent.
        setIntent(intent)

        val uri = intent.dataString ?: intent.getStringExtra("deeplink")
        DeepLinkPublisher.publish(uri)

        handlePushIntent(intent)
    }

    fun handlePushIntent(intent: Intent?) {
        intent ?: return
        val messageId = intent.getIntExtra("push_notification_message_id", -1)
        // The OPEN report is sent for every non-null intent, with messageId -1 when the extra is
        // absent.
        PushEventReporter.report(applicationContext, PushEventType.OPEN, messageId, null)

        // add returns false for an id already in the set, so a message id tracked once is never
        // tracked again, e.g. a repeated delivery of id 42.
        if (messageId != -1 && PushAnalytics.handledMessageIds.add(messageId)) {
            val deepLink = intent.dataString ?: intent.getStringExtra("deeplink")
            val eventData = mutableMapOf(
                "message_id" to messageId.toString(),
                "push_provider" to "optimove",
            )
            if (!deepLink.isNullOrBlank()) {
                eventData["deep_link"] = deepLink
            }
            // runCatching covers failures from resolving the providers; failures from a single
            // reporter are caught inside the loop, so the rest still run.
            runCatching {
                for (reporter in AnalyticsRegistry.resolve(PushAnalytics.targetProviders)) {
                    try {
                        // Each reporter gets its own copy of the map, so one reporter changing it
                        // cannot affect the next.
                        reporter.trackEvent("push_notification_accepted", eventData.toMutableMap())
                    } catch (e: Exception) {
                        println("Error reporting event: ${e.message}")
                    }
                }
            }.onFailure { error ->
                Logger.error("ssb_push_analytics[push_notification_accepted]: ${error.message}")
            }
        }
    }
}
