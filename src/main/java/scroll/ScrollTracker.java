package scroll;

/** Written from request2.ServiceFactory index 21's call (new ScrollTracker()); nothing calls a member of it (plain guess: no members). */
public final class ScrollTracker {
}
