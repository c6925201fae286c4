// Stand-in for the VWO FME SDK's event properties (com.vwo.models.request.Props), which no registry
// serves here. Written from the first commit's callers: GsonHolder registers its serializer for this
// class, and the serializer's inlined copy (com.google.gson.internal.bind.r_2) writes `variation`, `id`,
// the other declared fields and then `additionalProperties`.
package com.vwo.models.request

/**
 * Declares only variation and id, while the SDK's Props has further declared fields that its
 * serializer writes after these two; here no such fields follow.
 */
open class Props {
    var variation: String? = null
    var id: Int? = null

    /** Properties sent beside the declared ones, under their own keys. */
    val additionalProperties: MutableMap<String, Any?> = LinkedHashMap()
}
