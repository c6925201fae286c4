/*
 * Fixed sizing, spacing, typography and item limit values for a context menu, all assigned once in
 * the static initializer and never changed afterward.
 */
package app.chat.ui;

import painter.VectorPainterLoader;

import androidx.compose.ui.text.font.FontWeight;

import ui.AlignmentCompanion;
import androidx.compose.ui.Alignment;

public abstract class ContextMenuDefaults {
	public static final float minWidth;
	public static final float maxWidth;
	public static final float itemHeight;
	public static final float dividerHeight;
	public static final float iconSpacing;
	public static final Alignment.Vertical labelAlignment;
	public static final int maxItems;
	public static final float horizontalPadding;
	public static final float verticalPadding;
	public static final float iconSize;
	public static final float borderWidth;
	public static final float cornerRadius;
	public static final long titleFontSize;
	public static final long subtitleFontSize;
	public static final long letterSpacing;
	public static final FontWeight textStyle;
	
	static {
		minWidth = 112;
		maxWidth = 280;
		itemHeight = 48;
		dividerHeight = 3;
		iconSpacing = 4;
		labelAlignment = AlignmentCompanion.centerVertically;
		maxItems = 5;
		horizontalPadding = 12;
		verticalPadding = 8;
		iconSize = 24;
		borderWidth = 1;
		// Copies verticalPadding, so the corner radius is 8 and follows that value if it is
		// edited; it must be assigned after verticalPadding.
		cornerRadius = verticalPadding;
		// The title uses 14 sp and the subtitle 20 sp, both converted through the same helper.
		titleFontSize = VectorPainterLoader.sp(14);
		textStyle = FontWeight.Companion.getMedium();
		subtitleFontSize = VectorPainterLoader.sp(20);
		letterSpacing = VectorPainterLoader.textUnit(0.1F, 4294967296L);
	}
}
