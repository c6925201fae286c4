package tj

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration

/** What the chat's options screen reads of the chat screen: the deployment's [configuration]. */
class ChatScreenState(val configuration: RemoteConfiguration)
