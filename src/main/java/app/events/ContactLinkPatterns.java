package app.events;

import mt.l_2;

public final class ContactLinkPatterns {
    public static final ContactLinkPatterns INSTANCE = new ContactLinkPatterns();
    public static final l_2 MAILTO_PATTERN = new l_2("mailto:.*");
    /**
     * Only an optional leading plus and digits. Spaces or dashes fail.
     */
    public static final l_2 TEL_PATTERN = new l_2("tel:\\+?[0-9]+");
}
