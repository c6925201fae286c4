/*
 * Gathers context menu entries as composable lambdas and draws them all with one set of colors.
 * addEntry wraps each entry in a ComposableLambda and appends it to a snapshot list. render then
 * invokes every entry in insertion order.
 */
package app.chat.ui;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public final class ContextMenuHost {
	public final SnapshotStateList entries;
	
	public ContextMenuHost() {
		this.entries = new SnapshotStateList();
	}
	
	public static void addEntry(ContextMenuHost _h, Function2 _icon, ComposableLambda _isEnabled, Function0 _onClick, int _mask) {
		// Bit 8 of the mask marks the enabled argument as defaulted, and in that case null is
		// stored.
		ComposableLambda content = (_mask & 8) != 0 ? null : _isEnabled;
		
		SnapshotStateList targetList = _h.entries;
		
		ComposeContentLambda lambda = new ComposeContentLambda(_icon, _h, content, _onClick);
		// The fixed key identifies the wrapped lambda; the list is snapshot state, so readers see
		// each new entry.
		ComposableLambda entry = new ComposableLambda(lambda, true, -1789283891);
		targetList.add(entry);
	}
	
	public final void render(ContextMenuColors _colors, Composer _g, int _flags) {
		_g.startRestartGroup(-798501095);
		
		// Colors set 4 when changed or 2 when not, and the host sets 32 or 16 in the same way.
		int dirty = (_g.changed(_colors) ? 4 : 2) | _flags | (_g.changed(this) ? 32 : 16);
		
		int index = 0;
		// The body is skipped only when bits 2 and 16 are set and bit 1 is clear. For example,
		// unchanged colors (2) plus an unchanged host (16) with zero flags gives 18 and skips.
		if (_g.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
			SnapshotStateList entries = this.entries;
			int size = entries.size();
			for (; index < size; index++) {
				((Function3) entries.get(index)).invoke(_colors, _g, dirty & 0xe);
			}
		} else {
			_g.skipToGroupEnd();
		}
		
		ScopeUpdateScope scope = _g.endRestartGroup();
		
		// Registers a restart with the original flags, so Compose can rerun render by itself.
		if (scope != null) {
			ChatComposableLambda _s = new ChatComposableLambda(this, _colors, _flags, 0);
			scope.updateScope(_s);
		}
	}
}
