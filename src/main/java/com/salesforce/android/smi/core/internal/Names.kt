// Bridge: InternalCoreClient's companion logger under the name DispatchLambda kind 21 logs through.
package com.salesforce.android.smi.core.internal

import java.util.logging.Logger

internal val InternalCoreClient.Companion.l: Logger get() = logger
