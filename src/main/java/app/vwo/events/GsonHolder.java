package app.vwo.events;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.vwo.models.request.PropsSerializer;

import com.vwo.models.request.Props;

/**
 * Builds the shared Gson with a custom Props serializer, in the same way GsonBuilder.create does.
 */
public abstract class GsonHolder {

    public static final Gson gson;

    static {
        // The first commit holds this as GsonBuilder.create inlined (GsonHolder.library.java), which
        // reaches Gson's package-private constructor; the app reaches it through the real builder.
        gson = new GsonBuilder().registerTypeAdapter(Props.class, new PropsSerializer()).setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    }
}
