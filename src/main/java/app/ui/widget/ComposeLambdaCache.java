/*
 * Holds two singleton ComposableLambda instances built once from CodeStyleLambda.plain and
 * CodeStyleLambda.bordered, each with its own fixed key and false as the second argument, so
 * callers share them and do not allocate new ones.
 */
package app.ui.widget;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposeLambdaCache {
    public static final ComposableLambda primaryLambda = new ComposableLambda(CodeStyleLambda.plain, false, -449689539);
    public static final ComposableLambda secondaryLambda = new ComposableLambda(CodeStyleLambda.bordered, false, 591785369);
}
