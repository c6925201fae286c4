package app.network;

public final class StatusFailure extends ClientException {
    public final int statusCode;

    public StatusFailure(int i) {
        // Carries no message; the status code is the only detail.
        super(null);
        this.statusCode = i;
    }

    /** The 401 answer (StatusResolver): decided from the status alone, so no message. */
    public StatusFailure(String message) {
        super(message);
        this.statusCode = 401;
    }

    public final int getCode() {
        return this.statusCode;
    }
}
