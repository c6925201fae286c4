/*
 * Holds the five packed color values of a context menu, in normal and disabled states, as an
 * immutable value with field-by-field equality. equals and hashCode both go through the color
 * helpers instead of raw long comparison, so they stay consistent with each other. toString prints
 * each color through the same helpers.
 */
package app.chat.ui;

import formatting.ColorFormat;

import foundation.HashAppend;

import graphics.ColorSpecs;

public final class ContextMenuColors {
	public final long backgroundColor;
	public final long textColor;
	public final long iconColor;
	public final long disabledTextColor;
	public final long disabledIconColor;
	
	public ContextMenuColors(long _backgroundColor, long _textColor, long _iconColor, long _disabledTextColor, long _disabledIconColor) {
		this.backgroundColor = _backgroundColor;
		this.textColor = _textColor;
		this.iconColor = _iconColor;
		this.disabledTextColor = _disabledTextColor;
		this.disabledIconColor = _disabledIconColor;
	}
	
	@Override
	public boolean equals(Object _other) {
		// Identity short-circuits before any color comparison runs.
		if (this == _other) return true;
		if (_other == null || !(_other instanceof ContextMenuColors)) return false;
		
		ContextMenuColors _that = (ContextMenuColors) _other;
		
		long otherBackground = _that.backgroundColor;
		// Stops at the first color that differs, so later fields are not compared.
		if (!ColorSpecs.colorEquals(this.backgroundColor, otherBackground)) return false;
		if (!ColorSpecs.colorEquals(this.textColor, _that.textColor)) return false;
		if (!ColorSpecs.colorEquals(this.iconColor, _that.iconColor)) return false;
		if (!ColorSpecs.colorEquals(this.disabledTextColor, _that.disabledTextColor)) return false;
		if (!ColorSpecs.colorEquals(this.disabledIconColor, _that.disabledIconColor)) return false;
		
		return true;
	}
	
	@Override
	public int hashCode() {
		// touches the color helper's static state; the value is unused
		int seed = ColorSpecs.hashSeed;
		
		// Folds the first four colors in order with multiplier 31; changing the order changes
		// every hash.
		int hash = HashAppend.append(HashAppend.append(HashAppend.append(Long.hashCode(this.backgroundColor) * 31, this.textColor, 31), this.iconColor, 31), this.disabledTextColor, 31);
		
		int lastHash = Long.hashCode(this.disabledIconColor);
		// The last color is added without a further multiply.
		return lastHash + hash;
	}
	
	@Override
	public String toString() {
		StringBuilder _sb = new StringBuilder();
		_sb.append("ContextMenuColors(backgroundColor=");
		// Each call appends one color and then the label of the next field, so the labels stay in
		// step with the values.
		ColorFormat.appendColor(this.backgroundColor, ", textColor=", _sb);
		ColorFormat.appendColor(this.textColor, ", iconColor=", _sb);
		ColorFormat.appendColor(this.iconColor, ", disabledTextColor=", _sb);
		ColorFormat.appendColor(this.disabledTextColor, ", disabledIconColor=", _sb);
		// The last color has no following label, so it is formatted directly and closed with ')'.
		StringBuilder tail = _sb.append((Object) ColorSpecs.colorToString(this.disabledIconColor));
		return tail.append(')').toString();
	}
}
