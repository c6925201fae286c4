package app.webview;

import wt.f1_2;
import wt.q1_2;

/**
 * State starts as UNKNOWN until a section type is written.
 */
public final class ViewStateHolder implements StateSource {
    public final q1_2 state = f1_2.c(SectionType.UNKNOWN);

    @Override
    public final q1_2 getState() {
        return this.state;
    }
}
