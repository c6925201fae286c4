package body;

import http.ContentType;
import http.HeaderDefaults;
import http.HeaderValues;
import http.TrailerValues;

public abstract class Body {
    /**
     * Defaults: unknown length, no content type and no trailers, all as null; subclasses override
     * what they know.
     */
    public Long getLength() {
        return null;
    }

    public ContentType getContentType() {
        return null;
    }

    /**
     * Never null; returns the shared empty header set.
     */
    public HeaderValues getFormat() {
        HeaderValues.Companion.getClass();
        return HeaderDefaults.EMPTY;
    }

    public TrailerValues getTrailers() {
        return null;
    }
}
