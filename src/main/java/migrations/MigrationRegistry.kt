/*
 * Builds one array of eighteen DatabaseMigration steps on first request and shares it through a
 * single static Holder.
 */
package migrations

import android.content.Context
import androidx.room.migration.Migration
import app.database3.DatabaseMigration

/**
 * The chat core database's schema migrations (LambdaDispatcher case 11 adds them to the builder):
 * the steps of app.database3.DatabaseMigration, one registry per process ([holder]).
 */
class MigrationRegistry(val migrations: Array<Migration>) {
    /** Hands out the registry; the context is the caller's. */
    class Holder {
        /**
         * Array(18) passes indices 0 through 17 in order; lazy is synchronized by default, so
         * racing first calls build one registry.
         */
        private val registry by lazy { MigrationRegistry(Array(18) { DatabaseMigration(it) }) }

        /**
         * Typed Any, so callers must cast to MigrationRegistry.
         */
        fun getInstance(context: Context): Any = registry
    }

    companion object {
        @JvmField val holder = Holder()
    }
}
