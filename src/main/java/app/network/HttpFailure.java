package app.network;

public final class HttpFailure extends ClientException {
    public final String errorCode;

    public HttpFailure(String str, String str2) {
        // The second argument becomes the message; the first is kept as the code.
        super(str2);
        this.errorCode = str;
    }
}
