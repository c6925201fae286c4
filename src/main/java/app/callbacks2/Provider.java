/*
 * Generic single-method interface: get returns a value of type T.
 */
package app.callbacks2;

public interface Provider<T> {
    T get();
}
