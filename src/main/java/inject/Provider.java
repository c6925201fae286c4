package inject;

/** The made-up name inject.Provider joined to javax.inject.Provider. */
public interface Provider<T> extends javax.inject.Provider<T> {
}
