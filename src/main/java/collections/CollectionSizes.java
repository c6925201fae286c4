/*
 * A static Java helper that picks a starting size for a collection built from an Iterable.
 */
package collections;

/** Bridge: kotlin.collections' collectionSizeOrDefault (public to Java) under the minifier's name. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    /**
     * Gives the size when iterable is a Collection, otherwise defaultSize: a three-item list gives
     * 3, a plain Iterable with default 10 gives 10.
     */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
