/*
 * Groups a FormResponseEntity summary with three lists; the constructor's list arguments fill
 * items, attachments and references, in that order.
 */
package content;

import java.util.List;

public final class ContentBundle {
    public final List attachments;
    public final List items;
    public final List references;
    public final FormResponseEntity summary;

    public ContentBundle(FormResponseEntity summary, List list, List list2, List list3) {
        this.summary = summary;
        this.items = list;
        this.attachments = list2;
        this.references = list3;
    }
}
