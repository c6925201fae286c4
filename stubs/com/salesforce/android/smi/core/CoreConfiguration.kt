// Stand-in for the chat SDK's CoreConfiguration (not served by any registry): where the messaging
// service is and which org and deployment the client talks to (SalesforceChatManager's call).
package com.salesforce.android.smi.core

import java.net.URL

data class CoreConfiguration(
    val serviceAPI: URL,
    val organizationId: String,
    val developerName: String,
)
