/*
 * Connects a registered result callback to a lifecycle. On start it puts the callback, paired with
 * its contract, into the registry's keyToCallback map and hands over any result already waiting
 * under its key. On stop it drops the callback from that map, and on destroy it unregisters the
 * key. The registry's map, bundle and parsed-results map are changed in place, so the registry
 * sees every change.
 */
package app.result;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import collections.ArrayUtilsKt;
import contracts.ResultReceiver;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultObserver implements LifecycleEventObserver {
    public final RegistryHolder registry;
    public final String key;
    public final ResultLauncher callback;
    public final ResultReceiver contract;

    public ActivityResultObserver(RegistryHolder registry, String key, ResultLauncher callback, ResultReceiver contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        RegistryHolder registry = this.registry;
        Map map = registry.keyToCallback;
        String key = this.key;
        if (Lifecycle.Event.ON_START == event) {
            Bundle pendingResults = registry.pendingResults;
            LinkedHashMap parsedPendingResults = registry.parsedPendingResults;
            ResultReceiver contract = this.contract;
            ResultLauncher callback = this.callback;
            map.put(key, new CallbackWithContract(contract, callback));
            // The waiting value is removed before the callback runs, so a later start does not
            // deliver it a second time.
            if (parsedPendingResults.containsKey(key)) {
                Object parsed = parsedPendingResults.get(key);
                parsedPendingResults.remove(key);
                callback.onResult(parsed);
            }
            // A raw result saved in the bundle is parsed through the contract from its two fields
            // before delivery. If both a parsed and a raw result are waiting, the callback
            // receives both, the parsed one first.
            ActivityResult result = (ActivityResult) ArrayUtilsKt.getParcelable(pendingResults, key);
            if (result != null) {
                pendingResults.remove(key);
                callback.onResult(contract.parseResult(result.a, result.b));
                return;
            }
        } else {
            if (Lifecycle.Event.ON_STOP == event) {
                map.remove(key);
                return;
            }
            if (Lifecycle.Event.ON_DESTROY == event) {
                registry.unregister(key);
            }
        }
    }
}
