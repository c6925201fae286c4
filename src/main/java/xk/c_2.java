/*
 * Static float constants shared by the chat theme's layouts; being compile-time constants, they
 * are inlined into Java callers.
 */
package xk;

/** The chat theme's dimensions (Dp values as floats). */
public final class c_2 {
    /**
     * Private, so the class cannot be instantiated from outside.
     */
    private c_2() {}

    /** The padding inside an avatar icon and beside a menu item's text. */
    public static final float b = 8.0f;

    /** The padding around the progress indicator's icon. */
    public static final float d = 4.0f;
}
