package app.ui;

public final class SuspendContinuation extends gq.c_2 {
    public d1.n9_2 stateMachine;
    public cu.a_2 sink;
    public Object result;
    public int resultFlags;
    public final d1.p9_2 owner;

    public SuspendContinuation(d1.p9_2 owner, gq.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption so owner.a continues from the saved state rather
        // than starting over.
        this.resultFlags |= Integer.MIN_VALUE;
        return owner.a(null, this);
    }
}
