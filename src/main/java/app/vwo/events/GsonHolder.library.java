// The body of app.vwo.events.GsonHolder as the first commit holds it (GsonBuilder.create inlined), moved here
// with its lines unchanged (GUIDE.md, "Merged classes"). Left out of the build: it calls Gson's
// package-private constructor Gson(Excluder, FieldNamingStrategy, Map, ... 10 arguments) and reads the
// package-private defaults Gson.l and Gson.o, and com.google.gson.internal.bind.r_2.d builds Gson's
// private TreeTypeAdapter.SingleTypeFactory.
package app.vwo.events;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.ToNumberPolicy;
import com.google.gson.internal.Excluder;
import com.vwo.models.request.PropsSerializer;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import reflect.TypeReference;

import request.Props;

/**
 * Builds the shared Gson with a custom Props serializer, in the same way GsonBuilder.create does.
 */
public abstract class GsonHolder {

    /**
     * The Gson this package shares. The static block below assigns it once, when the class loads,
     * and initialize in OnlineBatchUploadManager.kt parses each stored event payload into a Map
     * through it.
     */
    public static final Gson gson;

    static {
        Excluder excluder = Excluder.DEFAULT;
        // Instance creators, hierarchy factories and reflection filters all stay empty, so the
        // Props serializer in factories is the only registration that reaches the Gson.
        HashMap instanceCreators = new HashMap<>();
        ArrayList factories = new ArrayList<>();
        ArrayList hierarchyFactories = new ArrayList<>();
        com.google.gson.i_2 defaultSetting = Gson.l;
        com.google.gson.x_2 numberStrategy = Gson.o;
        ArrayDeque reflectionFilters = new ArrayDeque<>();
        PropsSerializer serializer = new PropsSerializer();
        // Gson forbids custom adapters for JsonElement types, so this check fails class loading if
        // Props is one.
        if (JsonElement.class.isAssignableFrom(Props.class)) {
            String message = "Cannot override built-in adapter for " + String.valueOf(Props.class);
            throw new IllegalArgumentException(message);
        }
        // This line is reached only when the check above passes. The serializer is registered for
        // Props alone, through a type token built from Props.class.
        factories.add(com.google.gson.internal.bind.r_2.d(new TypeReference<>(Props.class), serializer));
        int size = factories.size();
        // Three slots are reserved beyond the user factories for adapters Gson adds later.
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        // Factories are reversed so that later registrations take precedence, and hierarchy
        // factories come after all direct ones.
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        boolean sqlTypesSupported = com.google.gson.internal.sql.c_2.a;
        // The Gson receives copies of the registration collections, so changing the locals
        // afterwards can't change it. The reversed allFactories list is passed on its own, and the
        // reflection filters go from an ArrayDeque into an ArrayList copy.
        HashMap instanceCreatorsCopy = new HashMap<>(instanceCreators);
        ArrayList factoriesCopy = new ArrayList<>(factories);
        ArrayList hierarchyFactoriesCopy = new ArrayList<>(hierarchyFactories);
        ArrayList reflectionFiltersCopy = new ArrayList<>(reflectionFilters);
        com.google.gson.a_2 fieldNaming = FieldNamingPolicy.IDENTITY;
        // Untyped numbers are read as long when possible and as double otherwise.
        com.google.gson.y_2 objectToNumber = ToNumberPolicy.LONG_OR_DOUBLE;
        // The constructor is positional, and several of its slots take lists of the same kind.
        // Moving an argument would hand Gson the wrong collection or policy without any compile
        // error.
        gson = new Gson(excluder, fieldNaming, instanceCreatorsCopy, defaultSetting, factoriesCopy, hierarchyFactoriesCopy, allFactories, objectToNumber, numberStrategy, reflectionFiltersCopy);
    }
}
