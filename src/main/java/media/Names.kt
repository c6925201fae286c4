// Bridge: the content types of Ktor's ContentNegotiation registrations (app.content.ContentConfig
// is its converter registration: converter, content type to send, content type matcher).
package media

/**
 * ContentType is Ktor's io.ktor.http.ContentType itself.
 */
typealias ContentType = io.ktor.http.ContentType
/**
 * ContentEncoding here is Ktor's ContentTypeMatcher, filling a registration's matcher slot.
 */
typealias ContentEncoding = io.ktor.http.ContentTypeMatcher
