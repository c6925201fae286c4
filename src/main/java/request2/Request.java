/*
 * Describes an outgoing request by its method, URL, content, attributes and source. By default it
 * runs coroutines in the source's context.
 */
package request2;

import body.j;

import kotlinx.coroutines.CoroutineScope;

import ym.h0_2;
import ym.r_2;
import ym.t_2;

public interface Request extends r_2, CoroutineScope {
    @Override
    default kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return getSource().f();
    }

    in.g_2 getAttributes();

    j getContent();

    t_2 getMethod();

    h0_2 getUrl();

    gm.g_2 getSource();
}
