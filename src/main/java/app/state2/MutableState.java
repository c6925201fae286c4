package app.state2;

/**
 * Read-only access to a value; no setter is declared here.
 */
public interface MutableState {

    /**
     * The value held by this state.
     */
    Object getValue();
}
