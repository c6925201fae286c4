/*
 * Base for outgoing bodies. Each getter returns a default for subclasses to override: null for
 * length, content type and trailers, and empty headers.
 */
package body;

import io.ktor.http.ContentType;
import http.HeaderDefaults;
import io.ktor.http.Headers;
import io.ktor.http.HttpStatusCode;

public abstract class Body {
    public Long getLength() {
        return null;
    }

    public ContentType getContentType() {
        return null;
    }

    public Headers getFormat() {
        Headers.Companion.getClass();
        return HeaderDefaults.EMPTY;
    }

    public HttpStatusCode getTrailers() {
        return null;
    }
}
