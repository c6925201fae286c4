/*
 * Holds one shared instance, created eagerly when the class first initializes.
 */
package analytics;

public final class DefaultCompanion {
   public static final DefaultCompanion instance;

   static {
      DefaultCompanion companion = new DefaultCompanion();
      instance = companion;
   }
}
