/*
 * Immutable wrapper that carries a Throwable as an ordinary value.
 */
package app.state2;

public final class FailureHolder {

    public final Throwable cause;

    public FailureHolder(Throwable cause) {
        this.cause = cause;
    }
}
