// Bridge: names in package `http` joined to Ktor's io.ktor.http and Retrofit.
// Not joined: http.ApiClient, http.CallbackExecutorHolder, http.HttpClientWrapper,
// http.HeaderDefaults, http.HeaderValues, http.TrailerValues (not identified with certainty).
@file:Suppress("unused")

package http

typealias HttpMethod = io.ktor.http.HttpMethod
typealias ContentType = io.ktor.http.ContentType
typealias RemoteCall = retrofit2.Call<Any?>
typealias HttpResponse = retrofit2.Response<Any?>
typealias ResponseCallback = retrofit2.Callback<Any?>
