/*
 * Carries one OkHttpClient as a public final field set at construction; it adds no behaviour and
 * does no null check.
 */
package http;

import okhttp3.OkHttpClient;

/** Written from request2.ServiceFactory index 8's call (new HttpClientWrapper(new OkHttpClient())): holds the client it is given (plain pass-through). */
public final class HttpClientWrapper {
    public final OkHttpClient client;

    public HttpClientWrapper(OkHttpClient client) {
        this.client = client;
    }
}
