/*
 * One shared instance, built from ChatPalette roles when the class loads, bundles the viewer,
 * participant and menu colours as packed Longs. Every field is JvmField, so Java-style callers
 * read plain fields with no getters.
 */
package theme

/**
 * The chat theme's colour groups as the compiled chat composables read them
 * (aw.c_2.D): the image viewer's bar (a), the participant avatars and labels (e) and the
 * conversation menu (f). Colours are packed longs from the chat palette.
 */
class ChatThemeGroups(@JvmField val a: ViewerColors, @JvmField val e: ParticipantColors, @JvmField val f: MenuColors) {
    /** The image viewer's bar: e is its icons' tint. */
    class ViewerColors(@JvmField val e: Long)

    /** Participant avatars and labels: k the avatar's background, l its icon tint, n the label text. */
    class ParticipantColors(@JvmField val k: Long, @JvmField val l: Long, @JvmField val n: Long)

    /** The conversation menu: e is its icon's tint. */
    class MenuColors(@JvmField val e: Long)

    companion object {
        /**
         * A static field for Java; ViewerColors.e takes onPrimary and ParticipantColors.l takes
         * primary.
         */
        @JvmField
        val current: ChatThemeGroups = ChatPalette.run {
            ChatThemeGroups(
                ViewerColors(e = onPrimary.packed()),
                ParticipantColors(k = surfaceVariant.packed(), l = primary.packed(), n = onSurfaceVariant.packed()),
                MenuColors(e = onBackground.packed()),
            )
        }
    }
}
