package app.cache;

import content.ContentLambda;

import q1.e_2;

import app.chat.ui.LambdaDispatcher;

/**
 * Each content object is built once when the class loads and shared.
 */
public abstract class CacheKeys {

    public static final e_2 primaryContent;

    public static final e_2 dispatcherContent;

    public static final e_2 secondaryContent;

    static {
        ContentLambda contentLambda = new ContentLambda(4);
        // The false flag and the fixed int are passed unchanged into each e_2; altering the int
        // yields a different value.
        primaryContent = new e_2(contentLambda, false, -163381603);
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(20);
        dispatcherContent = new e_2(lambdaDispatcher, false, -701665541);
        ContentLambda contentLambda2 = new ContentLambda(5);
        secondaryContent = new e_2(contentLambda2, false, 1133546707);
    }
}
