/*
 * A mutable character together with its markdown token style and a visibility flag.
 */
package app.style;

import markdown.TokenType;

public final class StyledChar {
    public TokenType style;
    public char letter;
    public boolean visible;
}
