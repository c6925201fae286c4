package app.network

/**
 * A non-401, non-5xx error response whose body could be read: the HTTP status and the message the
 * body gave (also the exception's message), used as the error code in analytics.
 */
class CodedException(val statusCode: Int, val errorCode: String?) : ClientException(errorCode)
