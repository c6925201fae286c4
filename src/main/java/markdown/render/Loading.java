/*
 * Initial RenderState, carrying only the reference link handler. Two Loading values are equal
 * exactly when their handlers are equal.
 */
package markdown.render;

public final class Loading implements RenderState {
    public final JsonUtils referenceLinkHandler;

    public Loading(JsonUtils referenceLinkHandler) {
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
        return (obj instanceof Loading) && this.referenceLinkHandler.equals(((Loading) obj).referenceLinkHandler);
    }

    @Override
    public final int hashCode() {
        // Uses the handler's hash unchanged, which matches equals comparing only that field. A
        // null handler throws here and in equals.
        return this.referenceLinkHandler.hashCode();
    }

    @Override
    public final String toString() {
        return "Loading(referenceLinkHandler=" + this.referenceLinkHandler + ")";
    }
}
