/*
 * Immutable value object holding the texts, progress, actions and referral section of a
 * phone-verification step, with equals, hashCode and toString covering all eight fields.
 */
package app.phoneverify;

import java.util.List;

import app.model.ReferralSection;

import support.HashAppend;

public final class PhoneVerification {
    /**
     * Typed Object but filled from the constructor's List, so equals and hashCode use that list's
     * own equality.
     */
    public final Object actions;
    public final String buttonLabel;
    public final String countryCodeTitle;
    public final String infoDetails;
    public final String phoneInputTitle;
    public final double progress;
    public final ReferralSection referralSection;
    public final String title;

    /**
     * Every argument except the double is dereferenced by equals and hashCode, so all of them are
     * expected to be non-null.
     */
    public PhoneVerification(List list, double d, String str, String str2, String str3, String str4, ReferralSection referralSection, String str5) {
        this.actions = list;
        this.progress = d;
        this.title = str;
        this.infoDetails = str2;
        this.phoneInputTitle = str3;
        this.countryCodeTitle = str4;
        this.referralSection = referralSection;
        this.buttonLabel = str5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneVerification)) {
            return false;
        }
        PhoneVerification phoneVerification = (PhoneVerification) obj;
        // Double.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart, unlike ==.
        return this.actions.equals(phoneVerification.actions) && Double.compare(this.progress, phoneVerification.progress) == 0 && this.title.equals(phoneVerification.title) && this.infoDetails.equals(phoneVerification.infoDetails) && this.phoneInputTitle.equals(phoneVerification.phoneInputTitle) && this.countryCodeTitle.equals(phoneVerification.countryCodeTitle) && this.referralSection.equals(phoneVerification.referralSection) && this.buttonLabel.equals(phoneVerification.buttonLabel);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31; Double.hashCode agrees with
        // Double.compare, so objects that are equal under equals also hash alike.
        return this.buttonLabel.hashCode() + ((this.referralSection.hashCode() + HashAppend.combine(HashAppend.combine(HashAppend.combine(HashAppend.combine((Double.hashCode(this.progress) + (this.actions.hashCode() * 31)) * 31, 31, this.title), 31, this.infoDetails), 31, this.phoneInputTitle), 31, this.countryCodeTitle)) * 31);
    }

    @Override
    public final String toString() {
        // Output looks like PhoneVerification(actions=[...], progress=0.5, title=..., ...), with
        // each field in constructor order.
        StringBuilder sb = new StringBuilder("PhoneVerification(actions=");
        sb.append(this.actions);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", infoDetails=");
        sb.append(this.infoDetails);
        sb.append(", phoneInputTitle=");
        sb.append(this.phoneInputTitle);
        sb.append(", countryCodeTitle=");
        sb.append(this.countryCodeTitle);
        sb.append(", referralSection=");
        sb.append(this.referralSection);
        sb.append(", buttonLabel=");
        sb.append(this.buttonLabel);
        sb.append(")");
        return sb.toString();
    }
}
