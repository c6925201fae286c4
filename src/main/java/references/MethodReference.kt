// Written from app/ui/ComposeLambda3.kt kind 4's call: the bound method reference (kind 20: LinkOpener::openUri)
// it hands the citations as their link callback.
package references

import androidx.compose.ui.platform.UriHandler

/**
 * Extends FunctionReferenceImpl, so the reference keeps its receiver, owner, name and signature
 * for equality, while invoke picks its behaviour by kind.
 */
class MethodReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The bound receiver must be a UriHandler and p1 a String, or the casts throw.
        20 -> (boundReceiver as UriHandler).openUri(p1 as String)
        else -> throw UnsupportedOperationException("MethodReference kind $kind")
    }
}
