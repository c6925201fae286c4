/*
 * Activity that draws edge to edge, with both system bars in the navigation background color. It
 * shows Compose content from InputSlotFactory's linkableViewModelSlot and finishes itself when
 * that slot is null.
 */
package com.salesforce.android.smi.ui

import android.os.Bundle

import c.ComponentActivity
import c.enableEdgeToEdge

import com.supersportbet.sa.R

import d.setContent

import androidx.activity.SystemBarStyle as Flavour

import sj.InputSlotFactory

internal class MessagingInappActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same style is used for the status bar and the navigation bar.
        val barStyle = Flavour.systemBarStyle(
            getColor(R.color.smi_navigation_background),
            getColor(R.color.smi_navigation_background)
        )
        enableEdgeToEdge(barStyle, barStyle)

        // The slot is read once, in onCreate. If it is null, the activity finishes without setting
        // any content.
        val linkableViewModelSlot = InputSlotFactory.instance.linkableViewModelSlot as InputSlotFactory?
        if (linkableViewModelSlot != null) {
            setContent {
                // The activity instance is handed to the slot's Compose function.
                linkableViewModelSlot.Compose(activity = this@MessagingInappActivity)
            }
        } else {
            this@MessagingInappActivity.finish()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
