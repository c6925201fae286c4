/*
 * Immutable value holding what a registration-steps screen shows: actions, messages, promo image
 * data, step items, a carousel flag and the remaining promo days. Equality, hashing and the text
 * form all cover the same nine fields, so two instances with equal fields are interchangeable as
 * map keys.
 */
package app.register;

import helpers.ComposeNodeHelpers;

import java.util.List;

import promo.PromoImage;

import util.HashAppend;

public final class RegisterSteps {
    /**
     * Stored as Object although the constructor takes a List, so callers reading it must cast.
     */
    public final Object actions;

    public final String afterDepositMessage;

    public final String informationMessage;

    public final PromoImage promoImage;
    public final Object promoImages;

    public final String promoTitle;

    public final Object stepsItems;

    public final boolean showCarousel;
    public final String remainingPromoDays;

    /**
     * Every reference argument must be non-null, because equals and hashCode call methods on each
     * field directly.
     */
    public RegisterSteps(List<Object> actions, String afterDepositMessage, String informationMessage, PromoImage promoImage, List<Object> promoImages, String promoTitle, List<Object> stepsItems, boolean showCarousel, String remainingPromoDays) {
        this.actions = actions;
        this.afterDepositMessage = afterDepositMessage;
        this.informationMessage = informationMessage;
        this.promoImage = promoImage;
        this.promoImages = promoImages;
        this.promoTitle = promoTitle;
        this.stepsItems = stepsItems;
        this.showCarousel = showCarousel;
        this.remainingPromoDays = remainingPromoDays;
    }

    /**
     * Returns true at once for the same instance. Otherwise every field must match: reference
     * fields are compared with their own equals, and showCarousel by value.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof RegisterSteps)) {
                return false;
            }
            RegisterSteps registerSteps = (RegisterSteps) other;
            if (!this.actions.equals(registerSteps.actions) || !this.afterDepositMessage.equals(registerSteps.afterDepositMessage) || !this.informationMessage.equals(registerSteps.informationMessage) || !this.promoImage.equals(registerSteps.promoImage) || !this.promoImages.equals(registerSteps.promoImages) || !this.promoTitle.equals(registerSteps.promoTitle) || !this.stepsItems.equals(registerSteps.stepsItems) || this.showCarousel != registerSteps.showCarousel || !this.remainingPromoDays.equals(registerSteps.remainingPromoDays)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds the fields in declaration order through HashAppend helpers with multiplier 31,
     * covering the same fields that equals compares. Instances that are equal therefore always
     * share a hash code.
     */
    public final int hashCode() {
        // Starts from actions, then adds afterDepositMessage and informationMessage, then adds
        // promoImage's hash.
        int partial = this.promoImage.hashCode() + HashAppend.combineString(HashAppend.combineString(this.actions.hashCode() * 31, 31, this.afterDepositMessage), 31, this.informationMessage);
        int partial2 = this.promoImages.hashCode() + (partial * 31);
        // Continues with promoTitle, stepsItems and showCarousel, and adds remainingPromoDays'
        // hash last.
        return this.remainingPromoDays.hashCode() + HashAppend.combineBoolean((this.stepsItems.hashCode() + HashAppend.combineString(partial2 * 31, 31, this.promoTitle)) * 31, 31, this.showCarousel);
    }

    /**
     * Produces text such as RegisterSteps(actions=[...], ..., remainingPromoDays=...), with each
     * field in declaration order.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("RegisterSteps(actions=");
        builder.append(this.actions);
        builder.append(", afterDepositMessage=");
        builder.append(this.afterDepositMessage);
        builder.append(", informationMessage=");
        builder.append(this.informationMessage);
        builder.append(", promoImage=");
        builder.append(this.promoImage);
        builder.append(", promoImages=");
        builder.append(this.promoImages);
        builder.append(", promoTitle=");
        builder.append(this.promoTitle);
        builder.append(", stepsItems=");
        builder.append(this.stepsItems);
        builder.append(", showCarousel=");
        builder.append(this.showCarousel);
        builder.append(", remainingPromoDays=");
        // appendTail receives the last field value and the closing parenthesis, and its result is
        // returned as the string.
        return ComposeNodeHelpers.appendTail(builder, this.remainingPromoDays, ")");
    }
}
