/*
 * Gives Java text callers static entry points into StateTextsKt. Arguments pass through in the
 * same order, with the colour and TextUnit values as longs and overflow as an int, followed by the
 * composer, the change masks and the defaults mask.
 */
package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Written from app.render.ComponentRenderer's and ListRenderer's calls (the restart lambdas of these two text
 * composables, which no file holds); they hand on to StateTexts.kt. renderText's call passes one changed mask for its
 * eleven parameters, so it is a Java method handing the second mask (0) on.
 */
public final class StateUtils {
    private StateUtils() {
    }

    public static void renderText(String text, TextStyle style, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Composer composer, int changed, int defaults) {
        // Each change mask holds ten parameters, so the second one covers only minLines, the
        // eleventh. Its 0 marks minLines as uncertain, and Text then compares it itself rather
        // than treating it as unchanged.
        StateTextsKt.renderText(text, style, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, composer, changed, 0, defaults);
    }

    /**
     * Callers here supply both change masks, so every value is forwarded as given; inlineContent
     * and onTextLayout arrive as raw types.
     */
    public static void renderContent(AnnotatedString text, TextStyle style, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, Function1 onTextLayout, Composer composer, int changed, int changed1, int defaults) {
        StateTextsKt.renderContent(text, style, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, composer, changed, changed1, defaults);
    }
}
