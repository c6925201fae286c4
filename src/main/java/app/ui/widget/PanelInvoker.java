/*
 * Defers one of two ParticipantMapper panel renderings of an AnnotatedString with a Modifier and
 * TextStyle until it is invoked with a Composer. The caller picks the branch directly: 0 calls
 * renderPanel and any other value calls renderPanelCompact, both with the same three captured
 * values and with stateFlags passed through updateFlags after its low bit is set.
 */
package app.ui.widget;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

import lang.UnitValue;

import androidx.compose.ui.Modifier;

import participants.ParticipantMapper;

import runtime.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

public final class PanelInvoker implements Function2 {
    public final int branch;
    public final AnnotatedString owner;
    public final Modifier state;
    public final TextStyle config;
    public final int stateFlags;

    public PanelInvoker(AnnotatedString contentPair, Modifier modifier2, TextStyle requestHeader, int stateFlags, int branch) {
        this.branch = branch;
        this.owner = contentPair;
        this.state = modifier2;
        this.config = requestHeader;
        this.stateFlags = stateFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int branch = this.branch;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (branch) {
            case 0:
                // For example, stateFlags 4 reaches updateFlags as 5.
                ParticipantMapper.renderPanel(this.owner, this.state, this.config, composer, ComposeRuntimeKt.updateFlags(this.stateFlags | 1));
                break;
            default:
                ParticipantMapper.renderPanelCompact(this.owner, this.state, this.config, composer, ComposeRuntimeKt.updateFlags(this.stateFlags | 1));
                break;
        }
        return UnitValue.INSTANCE;
    }
}
