// Moved unchanged from ActionThunk.java: kind 5 (the default), Room's ConnectionPoolImpl acquire-timeout error (its
// writer and reader pools' internal dump, database.ConnectionPools, and the SQLite error raised by common.CommonKt),
// which the app reaches through the real Room; the class throws for it. left-out.txt lists this file.
package app.chat.ui;

import android.database.SQLException;

import common.CommonKt;

import database.ConnectionPools;

/**
 * Formats a timeout report that names the requested pool and dumps both pools, then passes the
 * SQLException raised from it through the helper's error mode.
 */
final class ActionThunkConnectionPool {
    public Object invoke() {
        switch (kind) {
            default:
                // A target of any other type throws ClassCastException here, before any message is
                // built.
                ConnectionPools dbHelper = (ConnectionPools) target;
                // The flag chooses which pool the timeout message names; both pools are dumped
                // regardless.
                String poolKind = this.flag ? "reader" : "writer";
                // The writer pool comes first and the reader pool second, each after its own
                // header, so the order of the message does not depend on the flag.
                StringBuilder sb = new StringBuilder();
                sb.append("Timed out attempting to acquire a " + poolKind + " connection.");
                sb.append("\n\nWriter pool:\n");
                dbHelper.writerPool.dump(sb);
                sb.append("Reader pool:");
                sb.append('\n');
                dbHelper.readerPool.dump(sb);
                // The whole message is built before the try, so a failure while dumping escapes as
                // it is and never goes through the error mode.
                String details = sb.toString();
                try {
                    // raiseError always throws
                    CommonKt.raiseError(5, details);
                    // Never reached; it only satisfies the compiler's flow checks.
                    throw null;
                } catch (SQLException detailed) {
                    // Error mode 1 rethrows, mode 2 prints the trace, and any other mode drops the
                    // error silently.
                    int errorMode = dbHelper.errorMode;
                    if (errorMode == 1) {
                        throw detailed;
                    }
                    if (errorMode == 2) {
                        detailed.printStackTrace();
                    }
                    // For example, errorMode 2 prints the trace and still returns Unit, and
                    // errorMode 0 returns Unit with nothing printed.
                    return Unit.INSTANCE;
                }
        }
    }
}
