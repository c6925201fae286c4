/*
 * Holds six color values for one styling set and gives them value semantics. equals compares each
 * pair through ColorSpecs.colorEquals, hashCode folds them through HashAppend.appendHash, and
 * toString labels each value from colorToString. All three follow the constructor's parameter
 * order.
 */
package app.branding;

import static app.ui.ErrorHelper.startBuilder;
import static graphics.ColorSpecs.colorToString;
import static util.HashAppend.appendAndBuild;
import static util.HashAppend.appendHash;

import graphics.ColorSpecs;

/**
 * Final, so equals' instanceof test accepts only this exact class.
 */
public final class LoadingBranding {
  public final long textPlaceholder;
  
  public final long sentBubbleBackground;
  
  public final long receivedBubbleBackground;
  
  public final long avatar;
  
  public final long background;
  
  public final long inputTextPlaceholder;
  
  /**
   * Six positional long parameters. Swapping two, for example the sent and received bubble colors,
   * compiles and silently exchanges them.
   */
  public LoadingBranding(long textPlaceholder, long sentBubbleBackground, long receivedBubbleBackground, long avatar, long background, long inputTextPlaceholder) {
    this.textPlaceholder = textPlaceholder;
    this.sentBubbleBackground = sentBubbleBackground;
    this.receivedBubbleBackground = receivedBubbleBackground;
    this.avatar = avatar;
    this.background = background;
    this.inputTextPlaceholder = inputTextPlaceholder;
  }
  
  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true; 
    // A null argument fails this test, so equals returns false for null.
    if (!(obj instanceof LoadingBranding))
      return false; 
    LoadingBranding loadingBranding = (LoadingBranding) obj;
    if (!ColorSpecs.colorEquals(this.textPlaceholder, loadingBranding.textPlaceholder))
      return false; 
    if (!ColorSpecs.colorEquals(this.sentBubbleBackground, loadingBranding.sentBubbleBackground))
      return false; 
    if (!ColorSpecs.colorEquals(this.receivedBubbleBackground, loadingBranding.receivedBubbleBackground))
      return false; 
    if (!ColorSpecs.colorEquals(this.avatar, loadingBranding.avatar))
      return false; 
    if (!ColorSpecs.colorEquals(this.background, loadingBranding.background))
      return false; 
    if (!ColorSpecs.colorEquals(this.inputTextPlaceholder, loadingBranding.inputTextPlaceholder))
      return false; 
    return true;
  }
  
  @Override
  public int hashCode() {
    // The value is not used; only the static read is kept.
    int sentinel = ColorSpecs.sentinel;
    // Seed is textPlaceholder times 31; for textPlaceholder = 4 that is 124. Four appendHash calls
    // fold in the middle fields, and Long.hashCode(inputTextPlaceholder) is added last.
    return Long.hashCode(this.inputTextPlaceholder) + appendHash(appendHash(appendHash(appendHash(Long.hashCode(this.textPlaceholder) * 31, this.sentBubbleBackground, 31), this.receivedBubbleBackground, 31), this.avatar, 31), this.background, 31);
  }
  
  @Override
  public String toString() {
    String textPlaceholderStr = colorToString(this.textPlaceholder);
    String sentBubbleBackgroundStr = colorToString(this.sentBubbleBackground);
    String receivedBubbleBackgroundStr = colorToString(this.receivedBubbleBackground);
    String avatarStr = colorToString(this.avatar);
    String backgroundStr = colorToString(this.background);
    String inputTextPlaceholderStr;
    inputTextPlaceholderStr = colorToString(this.inputTextPlaceholder);
    // The receivedBubbleBackground label is left open here and completed by the next append.
    StringBuilder stringBuilder = startBuilder("LoadingBranding(textPlaceholder=", textPlaceholderStr, ", sentBubbleBackground=", sentBubbleBackgroundStr, ", receivedBubbleBackground=");
    stringBuilder.append(receivedBubbleBackgroundStr);
    stringBuilder.append(", avatar=");
    stringBuilder.append(avatarStr);
    stringBuilder.append(", background=");
    // Closes with the background value, the inputTextPlaceholder pair and the parenthesis.
    return appendAndBuild(stringBuilder, backgroundStr, ", inputTextPlaceholder=", inputTextPlaceholderStr, ")");
  }
}
