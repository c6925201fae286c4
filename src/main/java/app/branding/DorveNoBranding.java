/*
 * Holds ten color values for one styling set and gives them value semantics. equals compares them
 * pairwise through ColorSpecs.colorEquals, hashCode folds them into one int through
 * HashAppend.appendHash, and toString renders each through colorToString into a labeled text. All
 * three methods walk the fields in constructor-parameter order, so a new field has to be threaded
 * through the constructor, equals, hashCode and toString together. Every field is public and
 * final, so an instance cannot change once built and callers read the colors directly.
 */
package app.branding;

import static app.ui.ErrorHelper.startBuilder;
import static graphics.ColorSpecs.colorToString;
import static util.HashAppend.appendAndBuild;
import static util.HashAppend.appendHash;

import graphics.ColorSpecs;

/**
 * Declared final, so no subclass can exist and the instanceof test in equals matches only this
 * exact class.
 */
public final class DorveNoBranding {
  /**
   * Each color is stored as a raw long and handed unchanged to the ColorSpecs helpers. The
   * constructor performs no range or format check, so any long value is kept exactly as passed.
   */
  public final long dorvenoBackground;
  
  public final long dorvenoBorder;
  
  public final long dorvenoText;
  
  public final long dorvenoTextActive;
  
  public final long dorvenoButton;
  
  public final long dorvenoButtonActive;
  
  public final long dorvenoButtonText;
  
  public final long dorvenoInputBackground;
  
  public final long dorvenoError;
  
  public final long dorvenoDisabled;
  
  /**
   * All ten parameters are long and positional, so swapping two arguments still compiles and
   * silently swaps those two colors everywhere they are used; callers must follow this exact
   * order.
   */
  public DorveNoBranding(long dorvenoBackground, long dorvenoBorder, long dorvenoText, long dorvenoTextActive, long dorvenoButton, long dorvenoButtonActive, long dorvenoButtonText, long dorvenoInputBackground, long dorvenoError, long dorvenoDisabled) {
    this.dorvenoBackground = dorvenoBackground;
    this.dorvenoBorder = dorvenoBorder;
    this.dorvenoText = dorvenoText;
    this.dorvenoTextActive = dorvenoTextActive;
    this.dorvenoButton = dorvenoButton;
    this.dorvenoButtonActive = dorvenoButtonActive;
    this.dorvenoButtonText = dorvenoButtonText;
    this.dorvenoInputBackground = dorvenoInputBackground;
    this.dorvenoError = dorvenoError;
    this.dorvenoDisabled = dorvenoDisabled;
  }
  
  @Override
  public boolean equals(Object obj) {
    // Identity shortcut: an instance equals itself without any of the ten color comparisons
    // running.
    if (this == obj)
      return true; 
    // Also rejects null, since a null reference is never an instance of any type.
    if (!(obj instanceof DorveNoBranding))
      return false; 
    DorveNoBranding dorveNoBranding = (DorveNoBranding) obj;
    // Comparison stops at the first field that differs. Reordering these checks changes only how
    // much work is done, never the boolean result.
    if (!ColorSpecs.colorEquals(this.dorvenoBackground, dorveNoBranding.dorvenoBackground))
      return false; 
    if (!ColorSpecs.colorEquals(this.dorvenoBorder, dorveNoBranding.dorvenoBorder))
      return false; 
    if (!ColorSpecs.colorEquals(this.dorvenoText, dorveNoBranding.dorvenoText))
      return false; 
    if (!ColorSpecs.colorEquals(this.dorvenoTextActive, dorveNoBranding.dorvenoTextActive))
      return false; 
    if (!ColorSpecs.colorEquals(this.dorvenoButton, dorveNoBranding.dorvenoButton))
      return false; 
    if (!ColorSpecs.colorEquals(this.dorvenoButtonActive, dorveNoBranding.dorvenoButtonActive))
      return false; 
    if (!ColorSpecs.colorEquals(this.dorvenoButtonText, dorveNoBranding.dorvenoButtonText))
      return false; 
    if (!ColorSpecs.colorEquals(this.dorvenoInputBackground, dorveNoBranding.dorvenoInputBackground))
      return false; 
    if (!ColorSpecs.colorEquals(this.dorvenoError, dorveNoBranding.dorvenoError))
      return false; 
    if (!ColorSpecs.colorEquals(this.dorvenoDisabled, dorveNoBranding.dorvenoDisabled))
      return false; 
    return true;
  }
  
  /**
   * Worked example for the two ends of the chain: with dorvenoBackground = 2 the seed is
   * Long.hashCode(2) * 31 = 62, which the eight appendHash calls carry forward; with
   * dorvenoDisabled = 3, Long.hashCode(3) = 3 is added to whatever the chain returns.
   * Long.hashCode XORs the high and low 32-bit halves, so bits above the int range still affect
   * the result, and int multiply and add wrap on overflow rather than throwing.
   */
  @Override
  public int hashCode() {
    // The value is not used; only the static read is kept.
    int sentinel = ColorSpecs.sentinel;
    // dorvenoBackground times 31 seeds the chain, and the eight middle fields are folded in by
    // appendHash. dorvenoDisabled is added last, outside the chain and without a multiplier.
    // Adding a field means extending this chain as well as equals.
    return Long.hashCode(this.dorvenoDisabled) + appendHash(appendHash(appendHash(appendHash(appendHash(appendHash(appendHash(appendHash(Long.hashCode(this.dorvenoBackground) * 31, this.dorvenoBorder, 31), this.dorvenoText, 31), this.dorvenoTextActive, 31), this.dorvenoButton, 31), this.dorvenoButtonActive, 31), this.dorvenoButtonText, 31), this.dorvenoInputBackground, 31), this.dorvenoError, 31);
  }
  
  /**
   * Every color is converted to text before building starts. Labels and values are then emitted in
   * constructor order, giving text shaped like DorveNoBranding(dorvenoBackground=…, …,
   * dorvenoDisabled=…).
   */
  @Override
  public String toString() {
    String dorvenoBackgroundStr = colorToString(this.dorvenoBackground);
    String dorvenoBorderStr = colorToString(this.dorvenoBorder);
    String dorvenoTextStr = colorToString(this.dorvenoText);
    String dorvenoTextActiveStr = colorToString(this.dorvenoTextActive);
    String dorvenoButtonStr = colorToString(this.dorvenoButton);
    String dorvenoButtonActiveStr = colorToString(this.dorvenoButtonActive);
    String dorvenoButtonTextStr = colorToString(this.dorvenoButtonText);
    String dorvenoInputBackgroundStr = colorToString(this.dorvenoInputBackground);
    String dorvenoErrorStr = colorToString(this.dorvenoError);
    String dorvenoDisabledStr;
    dorvenoDisabledStr = colorToString(this.dorvenoDisabled);
    // startBuilder takes the opening text, the first two pairs and the dorvenoText label. The
    // following append provides that label's value.
    StringBuilder stringBuilder = startBuilder("DorveNoBranding(dorvenoBackground=", dorvenoBackgroundStr, ", dorvenoBorder=", dorvenoBorderStr, ", dorvenoText=");
    stringBuilder.append(dorvenoTextStr);
    stringBuilder.append(", dorvenoTextActive=");
    stringBuilder.append(dorvenoTextActiveStr);
    stringBuilder.append(", dorvenoButton=");
    stringBuilder.append(dorvenoButtonStr);
    stringBuilder.append(", dorvenoButtonActive=");
    stringBuilder.append(dorvenoButtonActiveStr);
    stringBuilder.append(", dorvenoButtonText=");
    stringBuilder.append(dorvenoButtonTextStr);
    stringBuilder.append(", dorvenoInputBackground=");
    stringBuilder.append(dorvenoInputBackgroundStr);
    stringBuilder.append(", dorvenoError=");
    // Finishes with the dorvenoError value, the dorvenoDisabled pair and the closing parenthesis.
    return appendAndBuild(stringBuilder, dorvenoErrorStr, ", dorvenoDisabled=", dorvenoDisabledStr, ")");
  }
}
