/*
 * Message-only ClientException subtype, letting callers handle this failure kind separately.
 */
package app.network;

public final class ParseFailure extends ClientException {
    public ParseFailure(String str) {
        super(str);
    }
}
