/*
 * Creates three shared Compose lambdas once, when the class loads. Each one wraps a content
 * object, either a ContentLambda or a LambdaDispatcher, in an untracked ComposableLambda under a
 * fixed integer key.
 */
package app.cache;

import content.ContentLambda;

import androidx.compose.runtime.internal.ComposableLambda;

import app.chat.ui.LambdaDispatcher;

public abstract class CacheKeys {

    public static final ComposableLambda primaryContent;

    public static final ComposableLambda dispatcherContent;

    public static final ComposableLambda secondaryContent;

    static {
        // Each wrapper receives its own int argument, and a matching argument is paired with a
        // distinct key. The three keys must stay unique and stable, because Compose identifies the
        // lambda by its key.
        ContentLambda contentLambda = new ContentLambda(4);
        primaryContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-163381603, false, contentLambda);
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(20);
        dispatcherContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-701665541, false, lambdaDispatcher);
        ContentLambda contentLambda2 = new ContentLambda(5);
        secondaryContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1133546707, false, contentLambda2);
    }
}
