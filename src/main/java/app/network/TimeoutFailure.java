/*
 * Message-only ClientException subtype, so this failure can be caught on its own.
 */
package app.network;

public final class TimeoutFailure extends ClientException {
    public TimeoutFailure(String str) {
        super(str);
    }
}
