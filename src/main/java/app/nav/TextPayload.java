package app.nav;

import kotlinx.serialization.Serializable;

@Serializable
public final class TextPayload implements NavKey {
    /**
     * The companion supplies the serializer used for this class.
     */
    public static final OptionsSerializerHolder Companion = new OptionsSerializerHolder();
    public final String text;

    // Deserialization constructor; bit 0 of the mask marks whether text was present.
    public TextPayload(int i, String str) {
        if ((i & 1) == 0) {
            this.text = null;
        } else {
            this.text = str;
        }
    }

    /**
     * Direct constructor; text is stored as given, null included.
     */
    public TextPayload(String str) {
        this.text = str;
    }
}
