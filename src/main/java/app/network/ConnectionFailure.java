/*
 * Message-only ClientException subtype, catchable apart from the other client failures.
 */
package app.network;

public final class ConnectionFailure extends ClientException {
    public ConnectionFailure(String str) {
        super(str);
    }
}
