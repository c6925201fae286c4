/*
 * Wraps WalletData and passes get() through to data.get(), typed as Any?.
 */
package app.dto

import app.callbacks2.Provider
import kotlinx.serialization.Serializable

@Serializable
data class WalletResponse(
    val data: WalletData
) : Provider<Any?> {
    override fun get() = data.get()
    companion object
}
