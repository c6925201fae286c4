/*
 * Empty Kotlin Lambda subclass whose only member passes its arity to Lambda.
 */
package app.conversation.flow;

import kotlin.jvm.internal.Lambda;

public final class MapperLambda extends Lambda {
    public MapperLambda(int i) {
        super(i);
    }
}
