/*
 * Turns a URI string or a file system path into a Coil 3 Uri, for Java callers.
 */
package uris;

import coil3.Uri;
import coil3.UriKt;

/** Bridge: the made-up uris.UriFactory stands for Coil 3's String.toUri() (coil3.UriKt). */
public final class UriFactory {
    private UriFactory() {
    }

    /** Coil's String.toUri(): parses a Uri string (scheme, authority, path, query, fragment). */
    public static Uri parse(String value) {
        return UriKt.toUri(value);
    }

    /** Coil's File/Path.toUri(): a file system path parsed with the platform's separator. */
    public static Uri fromPath(String path) {
        // Hands File.separator as the separator argument, so the path is split the way this
        // platform writes it.
        return UriKt.toUri(path, java.io.File.separator);
    }
}
