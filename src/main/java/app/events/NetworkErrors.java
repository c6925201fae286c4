/*
 * Holds fifteen error-code strings, three ERROR_ names and twelve ERR_ names, covering lookup,
 * connection, timeout, proxy and redirect failures.
 */
package app.events;

import java.util.List;

import yl.a_2;

public abstract class NetworkErrors {
    public static final List NETWORK_ERROR_CODES = a_2.E(new String[]{"ERROR_HOST_LOOKUP", "ERROR_CONNECT", "ERROR_TIMEOUT", "ERR_INTERNET_DISCONNECTED", "ERR_NAME_NOT_RESOLVED", "ERR_TIMED_OUT", "ERR_CONNECTION_REFUSED", "ERR_CONNECTION_RESET", "ERR_CONNECTION_CLOSED", "ERR_CONNECTION_FAILED", "ERR_CONNECTION_ABORTED", "ERR_ADDRESS_UNREACHABLE", "ERR_SOCKET_NOT_CONNECTED", "ERR_PROXY_CONNECTION_FAILED", "ERR_TOO_MANY_REDIRECTS"});
}
