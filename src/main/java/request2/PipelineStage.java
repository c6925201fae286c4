/*
 * Picks one of two fixed five-label stage lists by variant and passes it to the d_2 superclass.
 * The ten labels are built once, at class load, and every instance shares them. The names "Before"
 * and "State" each belong to two separate StageLabel objects, so the two lists hold distinct
 * instances even where their text matches.
 */
package request2;

import navigation.StageLabel;

import nn.d_2;

public final class PipelineStage extends d_2 {
    public static final StageLabel BEFORE_FIRST;
    public static final StageLabel BEFORE_SECOND;
    public static final StageLabel ENGINE;
    public static final StageLabel MONITORING;
    public static final StageLabel RECEIVE;
    public static final StageLabel RENDER;
    public static final StageLabel SEND;
    public static final StageLabel STATE_FIRST;
    public static final StageLabel STATE_SECOND;
    public static final StageLabel TRANSFORM;

    public final int variant;
    public final boolean active;

    static {
        BEFORE_FIRST = new StageLabel("Before", 8, false);
        STATE_FIRST = new StageLabel("State", 8, false);
        TRANSFORM = new StageLabel("Transform", 8, false);
        RENDER = new StageLabel("Render", 8, false);
        SEND = new StageLabel("Send", 8, false);
        BEFORE_SECOND = new StageLabel("Before", 8, false);
        STATE_SECOND = new StageLabel("State", 8, false);
        MONITORING = new StageLabel("Monitoring", 8, false);
        ENGINE = new StageLabel("Engine", 8, false);
        RECEIVE = new StageLabel("Receive", 8, false);
    }

    // Variant 1 uses the second set of stages, every other variant the first.
    public PipelineStage(int i) {
        // For example, variants 0, 2 and -1 all receive Before, State, Transform, Render, Send.
        super((StageLabel[]) (i != 1 ? new StageLabel[]{BEFORE_FIRST, STATE_FIRST, TRANSFORM, RENDER, SEND} : new StageLabel[]{BEFORE_SECOND, STATE_SECOND, MONITORING, ENGINE, RECEIVE}));
        this.variant = i;
        this.active = true;
    }

    @Override
    public final boolean d() {
        // Both switch branches return active, and the constructor sets active to true for every
        // variant.
        switch (this.variant) {
            case 0:
                return this.active;
            default:
                return this.active;
        }
    }
}
