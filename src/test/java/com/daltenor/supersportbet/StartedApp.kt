/*
 * Start helpers shared by the tests. startUntilSettled sets up MainActivity and hands it to
 * settle. settle finds the AppCoordinatorViewModel in the activity's ViewModelStore and alternates
 * main-looper idling with 20 ms sleeps until the coordinator leaves LOADING. request fakes the
 * WebResourceRequest a WebView gives its client.
 */
package com.daltenor.supersportbet

import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import app.coroutine2.AppCoordinatorViewModel
import app.state.AppState
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Opens MainActivity and runs the main looper until the start coordinator its root composable
 * creates has left LOADING (remote-config fetches and the user check run on other threads too).
 */
fun startUntilSettled(timeoutMillis: Long = 20_000): AppCoordinatorViewModel =
    settle(Robolectric.buildActivity(MainActivity::class.java).setup().get(), timeoutMillis)

/** Runs the main looper until the start coordinator of [activity]'s root composable has left LOADING. */
fun settle(activity: MainActivity, timeoutMillis: Long = 20_000): AppCoordinatorViewModel {
    // first() throws if no coordinator has been created yet, as before setup().
    val coordinator = activity.viewModelStore.keys().map { activity.viewModelStore[it] }
        .filterIsInstance<AppCoordinatorViewModel>().first()
    val deadline = System.currentTimeMillis() + timeoutMillis
    // On timeout the loop just stops and the coordinator is returned as it is; callers check its
    // state.
    while (coordinator.state.value == AppState.LOADING && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    // A last idle runs whatever the final state change posted.
    shadowOf(Looper.getMainLooper()).idle()
    return coordinator
}

/** A GET request for [url] as the WebView hands it to its client. */
fun request(url: String, mainFrame: Boolean = true) = object : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(url)
    override fun isForMainFrame() = mainFrame
    override fun isRedirect() = false
    override fun hasGesture() = true
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}
