package app.network;

public final class StatusFailure extends ClientException {
    public final int statusCode;

    public StatusFailure(int i) {
        // Carries no message; the status code is the only detail.
        super(null);
        this.statusCode = i;
    }
}
