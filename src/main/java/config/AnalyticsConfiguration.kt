package config

import android.content.Context

/** The context the analytics providers are built with. */
class AnalyticsConfiguration(val context: Context)
