package app.content

/** ContentOptions is Ktor's ContentNegotiation plugin configuration (created through ::ContentOptions). */
typealias ContentOptions = io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
