/*
 * Wires the client core from injected services and keeps most of them as public properties. During
 * construction it casts the event stream, reads the network state from its manager, and builds a
 * URL-encoded query string of device, app and version values from the configuration and install
 * data.
 */
package com.salesforce.android.smi.core.internal

import androidx.annotation.Keep
import auth.AuthorizationService
import client.Configuration
import client.CoreClient
import config.EmbeddedConfigService
import events.ReadAcknowledger
import events.ServerSentEventsManager
import flow.CoreEventFlow
import flow.events
import installation.Install
import kotlinx.coroutines.flow.MutableStateFlow
import network.NetworkState
import network.NetworkStateManager
import network.networkState
import repository.ConversationEntryRepository
import app.conversation2.ConversationRepository
import repository.SessionContextRepository
import rest.RestServiceGraph
import util.ConversationEntryFactory
import util.CoreLogger
import java.net.URLEncoder
import java.util.logging.Logger
import wt.y0_2

internal class InternalCoreClient(
    configuration: Configuration,
    networkStateManager: NetworkStateManager,
    val configService: EmbeddedConfigService,
    authorizationService: AuthorizationService,
    val restService: RestServiceGraph,
    val serverSentEventsManager: ServerSentEventsManager,
    val conversationRepository: ConversationRepository,
    val conversationEntryRepository: ConversationEntryRepository,
    val sessionContextRepository: SessionContextRepository,
    val readAcknowledger: ReadAcknowledger,
    val conversationEntryFactory: ConversationEntryFactory,
    install: Install,
    coreEventFlow: CoreEventFlow
) : CoreClient {

    /**
     * The cast runs at construction, so an events value of any other type fails with
     * ClassCastException before the client exists.
     */
    val coreEventFlow = coreEventFlow.events as y0_2<*>

    init {
        MutableStateFlow(NetworkState.Unknown)
    }

    val networkState = networkStateManager.networkState

    init {
        // The name is read once so the bound below uses the raw length. Each whitespace or hyphen
        // becomes one underscore, so the length does not change: "My App-X" gives "My_App_X", and
        // a 50-character name keeps its first 40.
        val appName = install.appName
        // mapOf keeps insertion order, so the parameters are joined with "&" in the order listed
        // here; a deviceType of "Pixel 7" is encoded as "deviceType=Pixel+7".
        mapOf(
            Pair("developerName", configuration.developerName),
            Pair("capabilitiesVersion", "258"),
            Pair("deviceId", install.device.deviceId),
            Pair("platformType", "Mobile"),
            Pair(
                "appName", appName
                    .replace(Regex("\\s|-"), "_")
                    .substring(0 until Math.min(appName.length, 40))
            ),
            Pair("os", "Android"),
            Pair("osVersion", install.device.info.sdkVersion),
            Pair("clientVersion", "1.10.2"),
            Pair("deviceType", install.device.info.deviceModel),
            Pair("apiVersion", "v1")
        ).map { (key, value) ->
            // correctly encode URL character parameters for sending
            "$key=${URLEncoder.encode(value, "UTF-8")}"
        }.joinToString("&")
    }

    companion object {
        @JvmField
        val logger: Logger = Logger.getLogger(InternalCoreClient::class.java.name)

        /**
         * Keep stops code shrinking from removing this field even if nothing reads it.
         */
        @Keep
        private val defaultLogger: CoreLogger = CoreLogger
    }
}
