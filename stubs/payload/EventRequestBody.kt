// Stand-in for the VWO FME SDK's event request body, which no registry serves here. Written from the
// first commit's callers (api.ConfigHolder's retry rule reads it from a request's JSON body): the
// body's "d" with the visitor, the session and the event's name and properties.
package payload

import com.google.gson.annotations.SerializedName

class EventRequestBody(@SerializedName("d") val data: Data? = null) {
    class Data(
        @SerializedName(value = "uuid", alternate = ["visId"]) val uuid: String? = null,
        val sessionId: Long? = null,
        val event: Event? = null,
    )

    class Event(val name: String? = null, val props: Props? = null)

    class Props(val eId: String? = null, val vId: String? = null)
}
