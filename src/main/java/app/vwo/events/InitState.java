package app.vwo.events;

/**
 * Tracks the SDK-initialization lifecycle.
 */
public enum InitState {

    /** SDK not yet initialized. */
    NOT_INITIALIZED,

    /** Initialization in progress. */
    INITIALIZING,

    /** SDK fully initialized. */
    INITIALIZED
}
