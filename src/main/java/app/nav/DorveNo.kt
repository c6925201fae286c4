package app.nav

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.salesforce.android.smi.ui.navigation.SMIDestination.DorveNo")
class DorveNo(val mode: String) : NavKey {
    /**
     * Stores the enum name, so a renamed DorveNoMode constant breaks decoding of older values.
     */
    constructor(mode: DorveNoMode) : this(mode.name)
}
