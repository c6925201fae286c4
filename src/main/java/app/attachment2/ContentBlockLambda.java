package app.attachment2;

import app.views.AttachedImageViewContainer;

import d2.p0_2;

import app.data.dao.u1_2;

import g1.g0_2;

/**
 * Restart callback for ContentBlock, holding every argument and both flag words.
 */
public final class ContentBlockLambda implements pq.n_2 {
    public final w1.r_2 modifier;
    public final boolean enabled;
    public final String label;
    public final BubbleColors colors;
    public final pq.n_2 content;
    public final u1_2 shape;
    public final float elevation;
    public final boolean selected;
    public final p0_2 textStyle;
    public final androidx.compose.runtime.internal.ComposableLambda alignment;
    public final int changed;
    public final int changedSecond;

    public ContentBlockLambda(w1.r_2 modifier, boolean enabled, String label, BubbleColors colors, pq.n_2 content, u1_2 shape, float elevation, boolean selected, p0_2 textStyle, androidx.compose.runtime.internal.ComposableLambda alignment, int changed, int changedSecond) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.colors = colors;
        this.content = content;
        this.shape = shape;
        this.elevation = elevation;
        this.selected = selected;
        this.textStyle = textStyle;
        this.alignment = alignment;
        this.changed = changed;
        this.changedSecond = changedSecond;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        g0_2 composer2 = (g0_2) composer;
        ((Integer) obj).getClass();
        // Only the first flag word gets bit 1 set; the second is passed unchanged.
        AttachedImageViewContainer.ContentBlock(this.modifier, this.enabled, this.label, this.colors, this.content, this.shape, this.elevation, this.selected, this.textStyle, this.alignment, composer2, g1.r_2.y(this.changed | 1), this.changedSecond);
        return zp.c0_2.a;
    }
}
