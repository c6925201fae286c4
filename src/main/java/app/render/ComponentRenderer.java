/*
 * Two-argument function that renders text with StateUtils.renderText. The constructor captures the
 * text, style, modifier and numeric settings. Each invoke replays them with the Composer given as
 * the first argument, then returns Done.VALUE.
 */
package app.render;

import androidx.compose.runtime.Composer;

import runtime.ComposeRuntimeKt;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

import widgets.StateUtils;

import androidx.compose.ui.Modifier;

import base.Done;

public final class ComponentRenderer implements Function2 {
    public final TextStyle $animations;
    public final Modifier $block;
    public final long $cacheTimeout;
    public final long $connectTimeout;
    public final long $final_config;
    public final long $final_data;
    public final String $key;
    public final boolean $readTimeout;
    public final int $retryCount;
    public final int $retryDelay;
    public final int $tabItem;
    public final int $writeTimeout;

    /**
     * Arguments j through j4, then i, z, i2, i3 and i5, reach renderText in the same relative
     * order they arrive here.
     */
    public ComponentRenderer(String str, TextStyle requestHeader, Modifier modifier2, long j, long j2, long j3, long j4, int i, boolean z, int i2, int i3, int i4, int i5) {
        this.$key = str;
        this.$animations = requestHeader;
        this.$block = modifier2;
        this.$final_data = j;
        this.$tabItem = i2;
        this.$retryDelay = i3;
        this.$final_config = j2;
        this.$connectTimeout = j3;
        this.$readTimeout = z;
        this.$retryCount = i;
        this.$writeTimeout = i5;
        this.$cacheTimeout = j4;
    }

    /**
     * The changed-flags value comes from ComposeRuntimeKt.updateFlags(1), a constant, and is
     * passed right after the composer, with $writeTimeout last.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = ComposeRuntimeKt.updateFlags(1);
        StateUtils.renderText(this.$key, this.$animations, this.$block, this.$final_data, this.$final_config, this.$connectTimeout, this.$cacheTimeout, this.$retryCount, this.$readTimeout, this.$tabItem, this.$retryDelay, composer, changed, this.$writeTimeout);
        return Done.VALUE;
    }
}
