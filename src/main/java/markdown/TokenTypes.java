/*
 * Declares the shared token type constants, built once in declaration order when the class loads.
 * Element types use the one-argument constructor, and the other tokens use the three-argument one
 * with applink true and kind 0. Because every kind is 0, each constant except WHITE_SPACE prints
 * "Markdown:" plus its text, and the applink flag never shows. TokenType keeps reference equality,
 * so constants that share a text are still distinct objects.
 */
package markdown;

public abstract class TokenTypes {

  /**
   * One-argument form: kind 0 and applink false, printed as "Markdown:MARKDOWN_FILE".
   */
  public static final TokenType MARKDOWN_FILE = new TokenType("MARKDOWN_FILE");
  public static final TokenType UNORDERED_LIST = new TokenType("UNORDERED_LIST");
  public static final TokenType ORDERED_LIST = new TokenType("ORDERED_LIST");
  public static final TokenType LIST_ITEM = new TokenType("LIST_ITEM");
  public static final TokenType BLOCK_QUOTE = new TokenType("BLOCK_QUOTE");
  public static final TokenType CODE_FENCE = new TokenType("CODE_FENCE");
  public static final TokenType CODE_BLOCK = new TokenType("CODE_BLOCK");
  public static final TokenType CODE_SPAN = new TokenType("CODE_SPAN");
  public static final TokenType HTML_BLOCK = new TokenType("HTML_BLOCK");
  /**
   * Three-argument form with applink true. It prints like the one-argument form because kind is 0.
   */
  public static final TokenType PARAGRAPH = new TokenType("PARAGRAPH", true, 0);
  public static final TokenType EMPH = new TokenType("EMPH");
  public static final TokenType STRONG = new TokenType("STRONG");
  public static final TokenType LINK_DEFINITION = new TokenType("LINK_DEFINITION");
  public static final TokenType LINK_LABEL = new TokenType("LINK_LABEL", true, 0);
  public static final TokenType LINK_DESTINATION =
      new TokenType("LINK_DESTINATION", true, 0);
  public static final TokenType LINK_TITLE = new TokenType("LINK_TITLE", true, 0);
  public static final TokenType LINK_TEXT = new TokenType("LINK_TEXT", true, 0);
  public static final TokenType INLINE_LINK = new TokenType("INLINE_LINK");
  public static final TokenType FULL_REFERENCE_LINK = new TokenType("FULL_REFERENCE_LINK");
  public static final TokenType SHORT_REFERENCE_LINK = new TokenType("SHORT_REFERENCE_LINK");
  public static final TokenType IMAGE = new TokenType("IMAGE");
  public static final TokenType AUTOLINK = new TokenType("AUTOLINK");
  /**
   * Setext heading element types. SETEXT_1_CONTENT and SETEXT_2_CONTENT below reuse these texts
   * but are separate objects.
   */
  public static final TokenType SETEXT_1 = new TokenType("SETEXT_1");
  public static final TokenType SETEXT_2 = new TokenType("SETEXT_2");
  /**
   * One element type for each ATX heading level from 1 to 6.
   */
  public static final TokenType ATX_1 = new TokenType("ATX_1");
  public static final TokenType ATX_2 = new TokenType("ATX_2");
  public static final TokenType ATX_3 = new TokenType("ATX_3");
  public static final TokenType ATX_4 = new TokenType("ATX_4");
  public static final TokenType ATX_5 = new TokenType("ATX_5");
  public static final TokenType ATX_6 = new TokenType("ATX_6");

  /**
   * The text is "TEXT", not the field name, so this prints "Markdown:TEXT".
   */
  public static final TokenType TEXT_TOKEN = new TokenType("TEXT", true, 0);
  public static final TokenType CODE_LINE_TOKEN =
      new TokenType("CODE_LINE", true, 0);
  /**
   * Shares its text with BLOCK_QUOTE, so both print "Markdown:BLOCK_QUOTE" and only a reference
   * comparison tells them apart.
   */
  public static final TokenType BLOCK_QUOTE_TOKEN =
      new TokenType("BLOCK_QUOTE", true, 0);
  public static final TokenType HTML_BLOCK_CONTENT =
      new TokenType("HTML_BLOCK_CONTENT", true, 0);

  /**
   * Punctuation tokens use the character itself as text, so OPEN_PAREN prints "Markdown:(".
   */
  public static final TokenType SINGLE_QUOTE = new TokenType("'", true, 0);
  public static final TokenType DOUBLE_QUOTE = new TokenType("\"", true, 0);
  public static final TokenType OPEN_PAREN = new TokenType("(", true, 0);
  public static final TokenType CLOSE_PAREN = new TokenType(")", true, 0);
  public static final TokenType OPEN_BRACKET = new TokenType("[", true, 0);
  public static final TokenType CLOSE_BRACKET = new TokenType("]", true, 0);
  public static final TokenType OPEN_ANGLE = new TokenType("<", true, 0);
  public static final TokenType CLOSE_ANGLE = new TokenType(">", true, 0);
  public static final TokenType COLON = new TokenType(":", true, 0);
  public static final TokenType EXCLAMATION = new TokenType("!", true, 0);
  public static final TokenType BR = new TokenType("BR", true, 0);
  public static final TokenType EOL = new TokenType("EOL", true, 0);
  public static final TokenType LINK_ID = new TokenType("LINK_ID", true, 0);
  public static final TokenType ATX_HEADER = new TokenType("ATX_HEADER", true, 0);
  public static final TokenType ATX_CONTENT =
      new TokenType("ATX_CONTENT", true, 0);
  /**
   * The texts "SETEXT_1" and "SETEXT_2" are the same as the element types declared earlier.
   */
  public static final TokenType SETEXT_1_CONTENT = new TokenType("SETEXT_1", true, 0);
  public static final TokenType SETEXT_2_CONTENT = new TokenType("SETEXT_2", true, 0);
  public static final TokenType SETEXT_CONTENT =
      new TokenType("SETEXT_CONTENT", true, 0);
  /**
   * Shares the text "EMPH" with the EMPH element type.
   */
  public static final TokenType EMPH_DELIMITER = new TokenType("EMPH", true, 0);
  public static final TokenType BACKTICK = new TokenType("BACKTICK", true, 0);
  public static final TokenType ESCAPED_BACKTICKS =
      new TokenType("ESCAPED_BACKTICKS", true, 0);
  public static final TokenType LIST_BULLET =
      new TokenType("LIST_BULLET", true, 0);
  public static final TokenType URL = new TokenType("URL", true, 0);
  public static final TokenType HORIZONTAL_RULE =
      new TokenType("HORIZONTAL_RULE", true, 0);
  public static final TokenType LIST_NUMBER = new TokenType("LIST_NUMBER", true, 0);
  public static final TokenType FENCE_LANG = new TokenType("FENCE_LANG", true, 0);
  public static final TokenType CODE_FENCE_START =
      new TokenType("CODE_FENCE_START", true, 0);
  public static final TokenType CODE_FENCE_CONTENT =
      new TokenType("CODE_FENCE_CONTENT", true, 0);
  public static final TokenType CODE_FENCE_END =
      new TokenType("CODE_FENCE_END", true, 0);

  /**
   * Shares "LINK_TITLE" with LINK_TITLE, and AUTOLINK_TOKEN below shares "AUTOLINK" with AUTOLINK.
   */
  public static final TokenType LINK_TITLE_TOKEN =
      new TokenType("LINK_TITLE", true, 0);
  public static final TokenType AUTOLINK_TOKEN = new TokenType("AUTOLINK", true, 0);
  public static final TokenType EMAIL_AUTOLINK =
      new TokenType("EMAIL_AUTOLINK", true, 0);
  public static final TokenType HTML_TAG = new TokenType("HTML_TAG", true, 0);
  public static final TokenType BAD_CHARACTER =
      new TokenType("BAD_CHARACTER", true, 0);
  /**
   * Uses the subclass, so it prints "WHITE_SPACE" rather than "Markdown:WHITE_SPACE".
   */
  public static final WhiteSpaceTokenType WHITE_SPACE =
      new WhiteSpaceTokenType("WHITE_SPACE", true, 0);
}
