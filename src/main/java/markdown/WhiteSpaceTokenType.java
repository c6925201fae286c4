/*
 * Defines a TokenType whose toString always returns "WHITE_SPACE", whatever text, flag or kind it
 * was built with.
 */
package markdown;

public final class WhiteSpaceTokenType extends TokenType  {

  @Override
  public String toString() {
    return "WHITE_SPACE";
  }


  public WhiteSpaceTokenType(String str, boolean z, int i) {
    super(str, z, i);
  }
}
