/*
 * Adapts an eight-argument call into a context menu item. It unpacks the arguments, builds the
 * change bitmask for the six parameters, then calls menuItem or skips.
 */
package app.chat.ui;

import base.Unit;

import kotlin.jvm.functions.Function0;
import functions.EightArgFunction;
import kotlin.jvm.functions.Function3;

import java.io.Serializable;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class ContextMenuOverlay implements EightArgFunction {
	@Override
	public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Serializable p8) {
		Modifier modifier = (Modifier) p1;
		String itemId = (String) p2;
		boolean enabled = (Boolean) p3;
		ContextMenuColors colors = (ContextMenuColors) p4;
		Function3 icon = (Function3) p5;
		Function0 callback = (Function0) p6;
		Composer composer = (Composer) p7;
		// The eighth argument is the boxed change bitmask, unboxed to int.
		int changed = (int) p8;
		int dirty = changed;
		// Each parameter owns a 3-bit group starting at bit 1, and a group is filled only if the
		// caller left it zero.
		if ((dirty & 6) == 0) {
			dirty |= composer.changed(modifier) ? 4 : 2;
		}
		if ((dirty & 48) == 0) {
			dirty |= composer.changed(itemId) ? 32 : 16;
		}
		if ((dirty & 384) == 0) {
			dirty |= composer.changed(enabled) ? 256 : 128;
		}
		if ((dirty & 3072) == 0) {
			dirty |= composer.changed(colors) ? 2048 : 1024;
		}
		if ((dirty & 24576) == 0) {
			dirty |= composer.changedInstance(icon) ? 16384 : 8192;
		}
		if ((dirty & 196608) == 0) {
			dirty |= composer.changedInstance(callback) ? 131072 : 65536;
		}
		// Skips only when all six groups read unchanged (0x92492) and the force bit is clear.
		if (composer.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
			// the modifier's flags move behind the other parameters' flag groups
			ContextMenuUi.menuItem(itemId, enabled, colors, modifier, icon, callback, composer, dirty >> 3 & 0x3fe | dirty << 9 & 0x1c00 | 0xe000 & dirty | dirty & 0x70000);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
