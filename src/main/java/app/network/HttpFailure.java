package app.network;

public final class HttpFailure extends ClientException {
    public final String errorCode;

    public HttpFailure(String str, String str2) {
        // The second argument becomes the message; the first is kept as the code.
        super(str2);
        this.errorCode = str;
    }

    /** A 5xx answer (StatusResolver): the status is the code, no message. */
    public HttpFailure(int statusCode) {
        this(String.valueOf(statusCode), null);
    }

    /** The code as a number (0 when it is not one). */
    public final int getCode() {
        try {
            return Integer.parseInt(this.errorCode);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
