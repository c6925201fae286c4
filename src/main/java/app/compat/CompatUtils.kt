/*
 * Exposes single Android and java.nio calls as static functions that Java code can call, keeping
 * newer-API calls in one place. Most members forward their arguments unchanged. moveFile turns an
 * IOException into a false result. registerReceiverWithPermission rewrites the permission and
 * flags. toInstantValue converts a local date-time in a zone into an Instant rebuilt from seconds
 * and nanos. The object holds no state, so the members can be called in any order.
 */
package app.compat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Icon
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.view.autofill.AutofillId

import clock.Instant
import clock.InstantFactory

import content.ContextCompat

import datetime.LocalDateTime
import datetime.OverloadMarker
import datetime.TimeZone

import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.StandardCopyOption

object CompatUtils {
    @JvmStatic
    fun createAdaptiveIcon(bitmap: Bitmap): Icon = Icon.createWithAdaptiveBitmap(bitmap)

    @JvmStatic
    fun autofillIdOf(view: View): AutofillId? = view.autofillId

    @JvmStatic
    fun horizontalScrollFactor(configuration: ViewConfiguration): Float =
        configuration.scaledHorizontalScrollFactor

    @JvmStatic
    fun verticalScrollFactor(configuration: ViewConfiguration): Float =
        configuration.scaledVerticalScrollFactor

    /**
     * Returns true only when Files.move completes; an existing target is replaced instead of
     * causing a failure, and any IOException, such as a missing source, gives false. Unchecked
     * exceptions still propagate to the caller.
     */
    @JvmStatic
    fun moveFile(source: File, target: File): Boolean {
        return try {
            Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING)
            true
        } catch (e: IOException) {
            false
        }
    }

    @JvmStatic
    fun registerReceiverWithPermission(
        context: Context,
        receiver: BroadcastReceiver,
        filter: IntentFilter,
        permission: String?,
        scheduler: Handler?,
        flags: Int,
    ): Intent? {
        // A non-exported request with no permission goes through the four-argument overload, using
        // the permission from ContextCompat.obtainAndCheckReceiverPermission in place of the flag;
        // flags are not passed on this path.
        if ((flags and Context.RECEIVER_NOT_EXPORTED) != 0 && permission == null) {
            return context.registerReceiver(
                receiver,
                filter,
                ContextCompat.obtainAndCheckReceiverPermission(context),
                scheduler,
            )
        }

        // Every flag except RECEIVER_VISIBLE_TO_INSTANT_APPS is masked off here. For example,
        // RECEIVER_NOT_EXPORTED together with a non-null permission reaches the platform as 0.
        return context.registerReceiver(
            receiver,
            filter,
            permission,
            scheduler,
            flags and Context.RECEIVER_VISIBLE_TO_INSTANT_APPS,
        )
    }

    /**
     * Unlike registerReceiverWithPermission, this passes the flags through unmasked and leaves the
     * permission as given.
     */
    @JvmStatic
    fun registerReceiverCompat(
        context: Context,
        receiver: BroadcastReceiver,
        filter: IntentFilter,
        broadcastPermission: String?,
        scheduler: Handler?,
        flags: Int,
    ): Intent? = context.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags)

    @JvmStatic
    fun setAlphabeticShortcutCompat(item: MenuItem, alphaChar: Char, alphaModifiers: Int) {
        item.setAlphabeticShortcut(alphaChar, alphaModifiers)
    }

    @JvmStatic
    fun setContentDescriptionCompat(item: MenuItem, description: CharSequence?) {
        item.setContentDescription(description)
    }

    @JvmStatic
    fun setIconTintListCompat(item: MenuItem, tint: ColorStateList?) {
        item.setIconTintList(tint)
    }

    @JvmStatic
    fun setIconTintModeCompat(item: MenuItem, tintMode: PorterDuff.Mode?) {
        item.setIconTintMode(tintMode)
    }

    @JvmStatic
    fun setNumericShortcutCompat(item: MenuItem, numericChar: Char, numericModifiers: Int) {
        item.setNumericShortcut(numericChar, numericModifiers)
    }

    @JvmStatic
    fun setTooltipTextCompat(item: MenuItem, tooltipText: CharSequence?) {
        item.setTooltipText(tooltipText)
    }

    /**
     * A service started this way has to call startForeground soon after it starts, or the platform
     * stops it with an error.
     */
    @JvmStatic
    fun startForegroundServiceCompat(context: Context, intent: Intent) {
        context.startForegroundService(intent)
    }

    /**
     * Converts the wrapped value at the zone's zoneId, then passes the nano part first and the
     * epoch seconds second to InstantFactory.fromEpoch. The marker argument is never read.
     */
    @JvmStatic
    fun toInstantValue(
        value: LocalDateTime,
        timeZone: TimeZone,
        youShallNotPass: OverloadMarker,
    ): Instant {
        val instant = value.value
            .atZone(timeZone.zoneId)
            .toInstant()
        val epochSecond = instant.epochSecond
        return InstantFactory.fromEpoch(instant.nano, epochSecond)
    }
}
