package app.webview;

import wt.q1_2;

/**
 * Gives access to the observable section-type state.
 */
public interface StateSource {
    q1_2 getState();
}
