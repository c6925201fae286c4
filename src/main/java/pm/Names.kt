// Bridge: minified names in package `pm` joined to Ktor's content negotiation plugin.
@file:Suppress("unused", "ClassName")

package pm

/** io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig */
typealias b_2 = io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig

/** ContentNegotiation (d), the plugin b0.k2_2 case 1 installs. */
object h_2 {
    /**
     * The ContentNegotiation plugin itself; once installed on an HttpClient, it converts request
     * and response bodies with the converters registered in its config.
     */
    @JvmField val d = io.ktor.client.plugins.contentnegotiation.ContentNegotiation
}
