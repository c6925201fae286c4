package app.competitions.ui;

import app.priratro.component.LocalProviderFactory;

import g1.m2_2;
import g1.u_2;

public abstract class CompetitionStyles {
    /**
     * The u_2 and m2_2 wrappers split the styles into two groups; which group a style belongs to
     * follows its constructor below, not its name.
     */
    public static final u_2 CompetitionAvatarStyle;
    public static final u_2 CompetitionBadgeStyle;
    public static final m2_2 CompetitionBodyStyle;
    public static final u_2 CompetitionButtonStyle;
    public static final m2_2 CompetitionCardStyle;
    public static final m2_2 CompetitionChipStyle;
    public static final u_2 CompetitionDividerStyle;
    public static final m2_2 CompetitionHeaderStyle;
    public static final u_2 CompetitionIconStyle;
    public static final u_2 CompetitionOutlineStyle;
    public static final m2_2 CompetitionSubtitleStyle;
    public static final u_2 CompetitionTagStyle;
    public static final m2_2 CompetitionTitleStyle;

    static {
        CompetitionTitleStyle = new m2_2(new LocalProviderFactory(5));
        CompetitionSubtitleStyle = new m2_2(new LocalProviderFactory(12));
        CompetitionBodyStyle = new m2_2(new LocalProviderFactory(13));
        CompetitionIconStyle = new u_2(new LocalProviderFactory(14));
        CompetitionBadgeStyle = new u_2(new LocalProviderFactory(15));
        CompetitionHeaderStyle = new m2_2(new LocalProviderFactory(16));
        CompetitionButtonStyle = new u_2(new LocalProviderFactory(17));
        CompetitionCardStyle = new m2_2(new LocalProviderFactory(6));
        CompetitionChipStyle = new m2_2(new LocalProviderFactory(7));
        CompetitionDividerStyle = new u_2(new LocalProviderFactory(8));
        CompetitionAvatarStyle = new u_2(new LocalProviderFactory(9));
        CompetitionTagStyle = new u_2(new LocalProviderFactory(10));
        CompetitionOutlineStyle = new u_2(new LocalProviderFactory(11));
    }
}
