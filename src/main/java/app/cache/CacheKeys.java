package app.cache;

import content.ContentLambda;

import androidx.compose.runtime.internal.ComposableLambda;

import app.chat.ui.LambdaDispatcher;

/**
 * Each content object is built once when the class loads and shared.
 */
public abstract class CacheKeys {

    public static final ComposableLambda primaryContent;

    public static final ComposableLambda dispatcherContent;

    public static final ComposableLambda secondaryContent;

    static {
        ContentLambda contentLambda = new ContentLambda(4);
        // The false flag and the fixed int are passed unchanged into each e_2; altering the int
        // yields a different value.
        primaryContent = new ComposableLambda(contentLambda, false, -163381603);
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(20);
        dispatcherContent = new ComposableLambda(lambdaDispatcher, false, -701665541);
        ContentLambda contentLambda2 = new ContentLambda(5);
        secondaryContent = new ComposableLambda(contentLambda2, false, 1133546707);
    }
}
