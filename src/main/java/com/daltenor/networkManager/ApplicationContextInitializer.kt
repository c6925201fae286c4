/*
 * Stores the startup context in StatusResolver when androidx.startup runs this initializer; no
 * other initializers are required first.
 */
package com.daltenor.networkManager

import android.content.Context
import androidx.startup.Initializer
import app.network.StatusResolver

class ApplicationContextInitializer : Initializer<Context> {
    override fun create(context: Context): Context {
        StatusResolver.context = context
        return context
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf()
}
