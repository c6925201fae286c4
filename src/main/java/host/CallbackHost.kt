// The host app/main/Route's kind 1 is built with (Route(host), linked through link.HostLink), written from that call; nothing says what it hosts, so it has no members.
package host

/**
 * Marker interface with no members; an implementer need provide nothing.
 */
interface CallbackHost
