/*
 * Keeps the application context rather than an activity's, and falls back to the given context
 * when applicationContext is null.
 */
package app.system

import android.content.Context

/**
 * Holds the application context the chat's stores are built with (DefaultConfig's lazily built
 * value, made by ContextFactory from the context it is given).
 */
class ContextHolder(context: Context) {
    val context: Context = context.applicationContext ?: context
}
