/*
 * Shared spring specs, each built once at class load from two float parameters and exposed as
 * static fields next to a single instance that implements SpringScheme.
 */
package app.ui;

import app.animation.AnimationSpecs;
import app.animation.SpringSpec;

public final class TypographyDefaults implements SpringScheme {
    public static final TypographyDefaults INSTANCE = new TypographyDefaults();
    /**
     * The first three specs use 0.9 as the first value and the last three use 1. Within each group
     * only the second value differs; for example, headline uses 700 and title uses 1400.
     */
    public static final SpringSpec headline = AnimationSpecs.spring(0.9f, 700f, null, 4);
    public static final SpringSpec title = AnimationSpecs.spring(0.9f, 1400f, null, 4);
    public static final SpringSpec body = AnimationSpecs.spring(0.9f, 300f, null, 4);
    public static final SpringSpec label = AnimationSpecs.spring(1f, 1600f, null, 4);
    public static final SpringSpec display = AnimationSpecs.spring(1f, 3800f, null, 4);
    public static final SpringSpec caption = AnimationSpecs.spring(1f, 800f, null, 4);
}
