package app.net.path;

import strings.ComposeNodeHelpers;

public interface PathProvider {
    // Joins the prefix and the path with "/" when a prefix is set.
    default String resolvePath() {
        Endpoint endpoint = (Endpoint) this;
        String path = endpoint.path;
        String prefix = endpoint.prefix;
        // A prefix "api" and path "users" give "api/users"; a null join result falls back to the
        // bare path.
        if (prefix != null) {
            String joined = ComposeNodeHelpers.join(prefix, "/", path);
            return joined == null ? path : joined;
        }
        return path;
    }
}
