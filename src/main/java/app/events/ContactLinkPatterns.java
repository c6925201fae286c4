/*
 * Holds shared regexes for mailto: links and for tel: links made of digits with an optional
 * leading plus.
 */
package app.events;

import kotlin.text.Regex;

public final class ContactLinkPatterns {
    public static final ContactLinkPatterns INSTANCE = new ContactLinkPatterns();
    public static final Regex MAILTO_PATTERN = new Regex("mailto:.*");
    public static final Regex TEL_PATTERN = new Regex("tel:\\+?[0-9]+");
}
