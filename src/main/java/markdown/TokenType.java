/*
 * Describes a token kind with a text, an integer kind and an applink flag. toString prints
 * "Markdown:" plus the text for kind 0, "Applink" or "Unclassified" for kind 3, and the Object
 * default for any other kind.
 */
package markdown;

public class TokenType {

  @Override
  public String toString() {
    if (kind == MARKDOWN_LANGUAGE) {
      return "Markdown:" + text;
    }
    else if (kind == UNCLASSIFIED_TEXT) {
      String pref = applink ? "Applink" : "Unclassified";
      // A null text prints only the prefix, for example "Unclassified".
      return text != null ? pref + "(" + text + ")" : pref;
    }
    return super.toString();
  }

  public final String text;

  /**
   * The one-argument form always gives kind 0 with applink false.
   */
  public TokenType(String debugName) {
    kind = MARKDOWN_LANGUAGE;
    this.text = debugName;
    applink = false;
  }

  public static final int MARKDOWN_LANGUAGE = 0x0;
  public static final int UNCLASSIFIED_TEXT = 0x3;
  public final int kind;
  public final boolean applink;

  public TokenType(boolean applink, String text, int kind) {
    this.kind = kind;
    this.applink = applink;
    this.text = text;
  }

  /**
   * Matches the previous constructor except for the order of its arguments.
   */
  public TokenType(String text, boolean applink, int kind) {
    this.kind = kind;
    this.text = text;
    this.applink = applink;
  }

}
