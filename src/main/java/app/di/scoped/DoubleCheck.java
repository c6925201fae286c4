/*
 * Memoizes a ScopedProvider, so every caller of get receives one shared instance. The of method
 * wraps a provider once, and get runs the factory under a lock on first use. Later reads go
 * through the volatile field alone.
 */
package app.di.scoped;

import inject.Provider;

public final class DoubleCheck implements Provider {
    /**
     * Sentinel that lets null count as a real cached result.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile ScopedProvider factory;
    public volatile Object instance;

    public static Provider of(ScopedProvider scopedProvider) {
        // Returns providers that are already DoubleCheck unchanged, so wrapping twice adds no
        // extra layer.
        if ((Object) scopedProvider instanceof DoubleCheck) {
            return scopedProvider;
        }
        DoubleCheck doubleCheck = new DoubleCheck();
        doubleCheck.instance = UNINITIALIZED;
        doubleCheck.factory = scopedProvider;
        return doubleCheck;
    }

    // Double-checked locking: the factory is called at most once, then released.
    @Override
    public final Object get() {
        // The volatile field is read once into a local, so the fast path costs a single read.
        Object t = this.instance;
        Object obj = UNINITIALIZED;
        if (t == obj) {
            synchronized (this) {
                t = this.instance;
                if (t == obj) {
                    t = this.factory.get();
                    Object obj2 = this.instance;
                    // If the factory re-entered get and stored a different object, the mismatch is
                    // fatal; a recursive call that stored the same object is accepted.
                    if (obj2 != obj && obj2 != t) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + this.instance + " & " + t + ". This is likely due to a circular dependency.");
                    }
                    this.instance = t;
                    this.factory = null;
                }
            }
        }
        return t;
    }
}
