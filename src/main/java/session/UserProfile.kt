package session

import com.salesforce.android.smi.core.CoreConfiguration
import java.util.UUID

/** What a chat session is opened for: the deployment ([coreConfig]) and the conversation [identifier]. */
data class UserProfile(val coreConfig: CoreConfiguration, val identifier: UUID)
