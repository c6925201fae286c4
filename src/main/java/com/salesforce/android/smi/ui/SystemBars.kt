// Bridge: the chat activity's system-bar style (Flavour.systemBarStyle in MessagingInappActivity)
// joined to androidx.activity's SystemBarStyle.
package com.salesforce.android.smi.ui

import androidx.activity.SystemBarStyle

/** A bar style with [lightScrim] in light mode and [darkScrim] in dark mode. */
internal fun SystemBarStyle.Companion.systemBarStyle(lightScrim: Int, darkScrim: Int): SystemBarStyle =
    SystemBarStyle.auto(lightScrim, darkScrim)
