/*
 * BaseStore over an Android Context that carries the fixed tag "Storage".
 */
package app.vwo.events;

import android.content.Context;

import storage.BaseStore;

public final class VwoStorage extends BaseStore {

   public final String tag;

   public VwoStorage(Context context) {
      super(context);
      this.tag = "Storage";
   }
}
