/*
 * Single-method callback that is handed an Exception to deal with.
 */
package app.encoding;

public interface ErrorCallback {
    void apply(Exception exc);
}
