/*
 * Immutable value object grouping the header, actions, promotion items and display variant of a
 * top-promotions block, with value-based equals, hashCode and toString.
 */
package app.promotions;

import headers.PromotionHeader;

import java.util.List;

public final class TopPromotions {
    /**
     * Typed Object but set from the constructor's first List, just as topPromotionsItems is set
     * from the second.
     */
    public final Object actions;
    public final PromotionHeader header;
    public final Object topPromotionsItems;
    public final TopPromotionsVariant variant;

    public TopPromotions(List list, PromotionHeader promotionHeader, List list2, TopPromotionsVariant variant) {
        this.actions = list;
        this.header = promotionHeader;
        this.topPromotionsItems = list2;
        this.variant = variant;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopPromotions)) {
            return false;
        }
        TopPromotions topPromotions = (TopPromotions) obj;
        // The variant is compared by reference and the other three fields through equals, so all
        // four must be non-null.
        return this.actions.equals(topPromotions.actions) && this.header.equals(topPromotions.header) && this.topPromotionsItems.equals(topPromotions.topPromotionsItems) && this.variant == topPromotions.variant;
    }

    @Override
    public final int hashCode() {
        // Computes ((actions*31 + header)*31 + items)*31 + variant, where each term is that
        // field's hashCode, so field order matters.
        return this.variant.hashCode() + ((this.topPromotionsItems.hashCode() + ((this.header.hashCode() + (this.actions.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TopPromotions(actions=");
        sb.append(this.actions);
        sb.append(", header=");
        sb.append(this.header);
        sb.append(", topPromotionsItems=");
        sb.append(this.topPromotionsItems);
        sb.append(", variant=");
        sb.append(this.variant);
        sb.append(")");
        return sb.toString();
    }
}
