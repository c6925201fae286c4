/*
 * Implements Request as a fixed snapshot of a RequestBuilder, tied to a source. The constructor
 * reads and casts the builder's method, URL, content, headers and attributes once. Headers are
 * exposed only through a().
 */
package request2;

import builders.RequestBuilder;

import body.j;

import ym.h0_2;
import ym.m_2;
import ym.o_2;
import ym.t_2;

public final class RequestImpl implements Request {
    public final in.g_2 attributes;
    public final j body;
    public final o_2 headers;
    public final gm.g_2 source;
    public final h0_2 url;
    public final t_2 method;

    /**
     * A builder field holding the wrong type fails here with ClassCastException. Reassigning
     * builder fields afterwards leaves this request unchanged.
     */
    public RequestImpl(gm.g_2 source, RequestBuilder requestBuilder) {
        this.source = source;
        this.method = (t_2) requestBuilder.method;
        this.url = (h0_2) requestBuilder.url;
        this.body = (j) requestBuilder.content;
        this.headers = (o_2) requestBuilder.headers;
        this.attributes = (in.g_2) requestBuilder.attributes;
    }

    @Override // request2.Request
    public final in.g_2 getAttributes() {
        return this.attributes;
    }

    @Override // request2.Request
    public final j getContent() {
        return this.body;
    }

    @Override // request2.Request
    public final t_2 getMethod() {
        return this.method;
    }

    @Override // request2.Request
    public final h0_2 getUrl() {
        return this.url;
    }

    @Override // request2.Request
    public final gm.g_2 getSource() {
        return this.source;
    }

    @Override // ym.r_2
    public final m_2 a() {
        return this.headers;
    }

    @Override // request2.Request
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        // Gives the same result as the interface default. The context is fetched from the source
        // on every call rather than stored.
        return this.source.f();
    }
}
