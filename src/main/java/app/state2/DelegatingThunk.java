/*
 * Zero-argument function tied to a Composer. With any kind other than 0, each invocation returns
 * that Composer's current() value. The two-argument Composer constructor fixes the kind at 0 and
 * stores only the Composer.
 */
package app.state2;

import kotlin.jvm.functions.Function0;

public final class DelegatingThunk
implements Function0 {

    //////////////////////////////////////////////////
    // region: Fields

    public final int kind;

    public final Composer owner;

    // endregion: Fields
    //////////////////////////////////////////////////

    public DelegatingThunk(Composer owner, ScopeFactory block) {
        kind = 0;
        this.owner = owner;
    }

    /**
     * The kind picks the branch in invoke, and the Composer passed here is the one whose current()
     * is returned.
     */
    public DelegatingThunk(int kind, Composer composer) {
        this.kind = kind;
        owner = composer;
    }

    //////////////////////////////////////////////////
    // region: Action

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                throw null;
            case 1:
                return owner.current();
            default:
                return owner.current();
        }
    }

    // endregion: Action
    //////////////////////////////////////////////////
}
