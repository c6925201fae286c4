/*
 * Contract that maps an integer index to a string and exposes the shared DefaultCompanion
 * instance.
 */
package analytics;

public interface IndexedStringLookup {
   DefaultCompanion Companion = DefaultCompanion.instance;

   String resolve(int index);
}
