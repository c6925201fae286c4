package app.value;

/**
 * Supplies a string that is read on demand through getValue.
 */
public interface ValueSource {

    /**
     * Return the current value.
     *
     * @return the current value.
     */
    String getValue();
}
