// Stand-in for the chat SDK's Result type (not served by any registry): the outcome of a chat
// call, either loading, empty, a value or an error; written from the app's callers.
package com.salesforce.android.smi.common.api

sealed class Result<out T> {
    /** The call is still running. */
    object Loading : Result<Nothing>()

    /** The call finished without a value. */
    object Empty : Result<Nothing>()

    /** The call finished with [data]. */
    data class Success<out T>(val data: T) : Result<T>()

    /** The call failed with [exception]. */
    data class Error(val exception: Exception) : Result<Nothing>()
}

/** The value of a [Result.Success]; null for every other state. */
val <T> Result<T>.data: T?
    get() = (this as? Result.Success<T>)?.data

/** Maps the value of a [Result.Success]; every other state is passed on unchanged. */
fun <T, R> Result<T>.map(transform: (T) -> R): Result<R> = when (this) {
    is Result.Success -> Result.Success(transform(data))
    is Result.Error -> this
    Result.Loading -> Result.Loading
    Result.Empty -> Result.Empty
}
