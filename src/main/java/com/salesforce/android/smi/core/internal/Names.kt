// Bridge: InternalCoreClient's companion logger under the name DispatchLambda kind 21 logs through.
package com.salesforce.android.smi.core.internal

import java.util.logging.Logger

/**
 * A read-through getter: every access returns whatever the companion's logger property gives.
 */
internal val InternalCoreClient.Companion.l: Logger get() = logger

/** The client's server-sent events manager, as DispatchLambda kind 22 cancels its stream. */
internal val InternalCoreClient.d: events.ServerSentEventsManager get() = serverSentEventsManager
