/*
 * Failure state of RenderState that pairs the Throwable with the reference link handler, with
 * value equality over both. Equality and hashing call methods on both fields, so neither may be
 * null when they run.
 */
package markdown.render;

public final class Error implements RenderState {
    public final Throwable result;
    public final JsonUtils referenceLinkHandler;

    public Error(Throwable result, JsonUtils referenceLinkHandler) {
        this.result = result;
        this.referenceLinkHandler = referenceLinkHandler;
    }

    @Override
    public final JsonUtils getReferenceLinkHandler() {
        return this.referenceLinkHandler;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Error) {
            Error error = (Error) obj;
            // Throwable does not override equals, so unless the exception's own class does, two
            // Errors match only when they hold the same exception object.
            if (this.result.equals(error.result) && this.referenceLinkHandler.equals(error.referenceLinkHandler)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Result hash times 31 plus handler hash; for example, hashes 2 and 5 give 2*31+5 = 67.
        return this.referenceLinkHandler.hashCode() + (this.result.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Error(result=" + this.result + ", referenceLinkHandler=" + this.referenceLinkHandler + ")";
    }
}
