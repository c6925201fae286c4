/*
 * Holds a shared kotlinx JsonObject over an empty map, built when the class initializes.
 */
package analytics;

import collections.EmptyList;
import collections.EmptyMap;

public abstract class JsonConfig {

   public static final kotlinx.serialization.json.JsonObject json = new kotlinx.serialization.json.JsonObject(EmptyMap.INSTANCE);

   static {
      new kotlinx.serialization.json.JsonArray(EmptyList.INSTANCE);
   }
}
