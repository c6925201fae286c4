// The library members LambdaDispatcher's bodies call in the forms they were compiled to, joined to
// the real ones (Room's database builder, the permission gate) in this package.
package app.chat.ui

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/** RoomDatabase.Builder's settings as its fields were set: the open-helper factory and the destructive fallbacks. */
var RoomDatabase.Builder<*>.openHelperFactory: SupportSQLiteOpenHelper.Factory?
    @Deprecated("write-only", level = DeprecationLevel.ERROR) get() = throw UnsupportedOperationException()
    set(value) { openHelperFactory(value) }

/** Falling back to a rebuilt database when a migration is missing (all tables dropped). */
var RoomDatabase.Builder<*>.fallbackEnabled: Boolean
    /**
     * The getter exists only so the extension can be a var. The ERROR-level deprecation stops any
     * Kotlin read from compiling, and a call from Java throws, so only the setter does work.
     */
    @Deprecated("write-only", level = DeprecationLevel.ERROR) get() = throw UnsupportedOperationException()
    set(value) { if (value) fallbackToDestructiveMigration(true) }

/** Falling back to a rebuilt database on a downgrade (all tables dropped). */
var RoomDatabase.Builder<*>.fallbackOnDowngrade: Boolean
    /**
     * Assigning false does nothing, so a fallback enabled earlier is never turned off. Assigning
     * true enables the downgrade-only fallback with dropAllTables true.
     */
    @Deprecated("write-only", level = DeprecationLevel.ERROR) get() = throw UnsupportedOperationException()
    set(value) { if (value) fallbackToDestructiveMigrationOnDowngrade(true) }

/** Whether the fallbacks drop every table (set together with them above). */
var RoomDatabase.Builder<*>.dropAllTables: Boolean
    /**
     * This setter calls the same builder method as fallbackEnabled, so setting either one to true
     * enables the missing-migration fallback. Setting both makes the same call twice with the same
     * argument.
     */
    @Deprecated("write-only", level = DeprecationLevel.ERROR) get() = throw UnsupportedOperationException()
    set(value) { if (value) fallbackToDestructiveMigration(true) }

/** The permission gate's action (the click of its icon button): its permission request. */
val app.chat.ui6.PermissionGateScope.onClick: () -> Unit get() = requestPermissions

/** HttpResponse.status() as the retry blocks call it: the status itself. */
operator fun io.ktor.http.HttpStatusCode.invoke(): io.ktor.http.HttpStatusCode = this

/** HttpStatusCode.code: its numeric value. */
val io.ktor.http.HttpStatusCode.code: Int get() = value

/** The chat lists' divider measures (LambdaDispatcher case 0), in dp; the tree gives no values, so the page break's. */
object Dimens {
    /**
     * const val needs compile-time constants, so the referenced tokens must themselves be const
     * Float values. Changing the page-break spacing token changes this divider padding too.
     */
    const val dividerPadding: Float = theme.SpacingTokens.pageBreakPadding
    /**
     * Thickness follows the page break's height token, in dp as a Float, so the two always match.
     */
    const val dividerThickness: Float = theme.DimensionTokens.pageBreakHeight
}

/** The scope app.chat.compose.ValueConverter kind 8 takes (a one-argument, non-composable block that returns Unit):
 *  a lazy list's content block, foundation's LazyListScope. */
typealias ListItemScope = androidx.compose.foundation.lazy.LazyListScope
