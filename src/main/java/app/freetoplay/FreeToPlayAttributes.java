/*
 * Immutable holder for a free-to-play game's URL, variant, full-screen flag, three timestamps,
 * locale and rewards, with value equality over all eight fields. Equality and hashing call methods
 * on this object's String fields and rewards directly, so those must be non-null when they run.
 * gameVariant and fullScreen are compared as primitives.
 */
package app.freetoplay;

import hashing.HashAppend;

import java.util.List;

public final class FreeToPlayAttributes {
    public final String gameUrl;
    public final int gameVariant;
    public final boolean fullScreen;
    public final String createdAt;
    public final String updatedAt;
    public final String publishedAt;
    public final String locale;
    /**
     * Declared as Object although the constructor accepts a List, so equals and hashCode rely on
     * that list's own equals and hashCode.
     */
    public final Object rewards;

    public FreeToPlayAttributes(String gameUrl, int gameVariant, boolean fullScreen, String createdAt, String updatedAt, String publishedAt, String locale, List rewards) {
        this.gameUrl = gameUrl;
        this.gameVariant = gameVariant;
        this.fullScreen = fullScreen;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.publishedAt = publishedAt;
        this.locale = locale;
        this.rewards = rewards;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreeToPlayAttributes)) {
            return false;
        }
        FreeToPlayAttributes freeToPlayAttributes = (FreeToPlayAttributes) obj;
        // The other object's String and rewards fields may be null without error, since they are
        // only passed as arguments to equals. This object's own fields may not be null.
        return this.gameUrl.equals(freeToPlayAttributes.gameUrl) && this.gameVariant == freeToPlayAttributes.gameVariant && this.fullScreen == freeToPlayAttributes.fullScreen && this.createdAt.equals(freeToPlayAttributes.createdAt) && this.updatedAt.equals(freeToPlayAttributes.updatedAt) && this.publishedAt.equals(freeToPlayAttributes.publishedAt) && this.locale.equals(freeToPlayAttributes.locale) && this.rewards.equals(freeToPlayAttributes.rewards);
    }

    @Override
    public final int hashCode() {
        // Starts from gameUrl's hash times 31. It then folds in gameVariant, fullScreen,
        // createdAt, updatedAt, publishedAt and locale in that order through HashAppend with
        // multiplier 31, and adds the rewards hash last without multiplying.
        return this.rewards.hashCode() + HashAppend.mixString(HashAppend.mixString(HashAppend.mixString(HashAppend.mixString(HashAppend.mixBoolean(HashAppend.mixInt(this.gameVariant, this.gameUrl.hashCode() * 31, 31), 31, this.fullScreen), 31, this.createdAt), 31, this.updatedAt), 31, this.publishedAt), 31, this.locale);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FreeToPlayAttributes(gameUrl=");
        sb.append(this.gameUrl);
        sb.append(", gameVariant=");
        sb.append(this.gameVariant);
        sb.append(", fullScreen=");
        sb.append(this.fullScreen);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", publishedAt=");
        sb.append(this.publishedAt);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", rewards=");
        return sb.append(this.rewards).append(")").toString();
    }
}
