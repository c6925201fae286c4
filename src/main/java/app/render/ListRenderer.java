/*
 * Two-argument function that renders an AnnotatedString through StateUtils.renderContent. The
 * constructor captures the string, style, modifier, numeric settings, a Map and a Function1. Each
 * invoke replays them with the Composer given first, then returns Done.VALUE.
 */
package app.render;

import androidx.compose.runtime.Composer;

import runtime.ComposeRuntimeKt;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import widgets.StateUtils;

import androidx.compose.ui.Modifier;

import base.Done;

public final class ListRenderer implements Function2 {
    public final AnnotatedString $animationState;
    public final TextStyle $animations;
    public final Modifier $block;
    public final Map $content;
    public final Function1 $contentImpression;
    public final long $currentRetryDelay;
    public final long $final_config;
    public final long $final_data;
    public final int $mode;
    public final boolean $readTimeout;
    public final int $retryCount;
    public final int $retryDelay;
    public final long $simulatedTimeSeconds;
    public final int $tabItem;
    public final int $writeTimeout;
    public final int $writeTimeoutUpdated;

    /**
     * Arguments up to valueCallback2 keep their order in the renderContent call; i4 and i5 become
     * the two flag values placed after the composer, and i6 goes last.
     */
    public ListRenderer(AnnotatedString contentPair, TextStyle requestHeader, Modifier modifier2, long j, long j2, long j3, long j4, int i, boolean z, int i2, int i3, Map map, Function1 valueCallback2, int i4, int i5, int i6) {
        this.$animationState = contentPair;
        this.$animations = requestHeader;
        this.$block = modifier2;
        this.$final_data = j;
        this.$mode = i;
        this.$tabItem = i2;
        this.$retryCount = i3;
        this.$final_config = j2;
        this.$currentRetryDelay = j3;
        this.$readTimeout = z;
        this.$simulatedTimeSeconds = j4;
        this.$writeTimeout = i4;
        this.$content = map;
        this.$contentImpression = valueCallback2;
        this.$writeTimeoutUpdated = i5;
        this.$retryDelay = i6;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // OR-ing 1 sets the lowest bit before updateFlags, e.g. $writeTimeout 6 becomes 7 while 7
        // stays 7. The second flag value uses $writeTimeoutUpdated unchanged.
        int changed = ComposeRuntimeKt.updateFlags(this.$writeTimeout | 1);
        int changed1 = ComposeRuntimeKt.updateFlags(this.$writeTimeoutUpdated);
        // Unlike ComponentRenderer, both flag values here depend on captured ints rather than a
        // constant 1.
        StateUtils.renderContent(this.$animationState, this.$animations, this.$block, this.$final_data, this.$final_config, this.$currentRetryDelay, this.$simulatedTimeSeconds, this.$mode, this.$readTimeout, this.$tabItem, this.$retryCount, this.$content, this.$contentImpression, composer, changed, changed1, this.$retryDelay);
        return Done.VALUE;
    }
}
