/*
 * Stores the startup context in AppContextHolder when androidx.startup runs this initializer; no
 * other initializers are required first.
 */
package com.daltenor.coreManager

import android.content.Context
import androidx.startup.Initializer
import appcontext.AppContextHolder

class ApplicationContextInitializer : Initializer<Context> {
    override fun create(context: Context): Context {
        AppContextHolder.context = context
        return context
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf()
}
