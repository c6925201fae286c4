package app.fensatix

import inspection.ExceptionInspector
import instrument.ReportType
import reports.CrashReports
import sdk.SdkSettings
import java.util.Collections
import java.util.WeakHashMap

/**
 * While enabled, keeps every object whose call has thrown in a weak set
 * and reports the throwable.
 */
object CrashGuard {
    @JvmField
    val reportedObjects: MutableSet<Any> =
      Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun report(target: Any, throwable: Throwable?) {
        // While disabled nothing is recorded, so isReported stays false for calls made in that
        // period.
        if (!enabled) return

        // The set holds its entries weakly, so a target stays reported only while something else
        // still references it.
        reportedObjects.add(target)
        if (SdkSettings.isReportingEnabled()) {
            ExceptionInspector.inspect(throwable)

            CrashReports.create(throwable, ReportType.FensaTix)
              .save()
        }
    }

    @JvmStatic
    fun isReported(target: Any): Boolean = target in reportedObjects

    @JvmField
    var	enabled: Boolean = false
}
