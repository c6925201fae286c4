/*
 * Assembles a complete DesignTheme color set from fixed numeric literals and declares a static
 * composition local. createTheme nests ten palette objects in this order: ColorScheme,
 * ActionPalette, ChipColors, ComponentColors, TextStyles, VirtualProductPalette, GradientColors,
 * OverlayColors, TabColors and OpacityPalette. Several of them hold smaller shade, pair or
 * typography objects. Every color comes from a ColorValues conversion except the 0L slots in
 * TypographyStyle. themeLocal is set once in the static block, with a LocalDefaultFactory as its
 * default factory.
 */
package app.theme;

import graphics.ColorValues;
import providers.LocalDefaultFactory;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Abstract with static members only; its static block runs once, on the first active use of the
 * class, such as reading themeLocal or calling createTheme.
 */
public abstract class ThemeDefaults {
    /**
     * Assigned once during class initialization, so every reader on any thread after that sees the
     * same object.
     */
    public static final ProvidableCompositionLocal themeLocal;

    static {
        // DimensionDefaults uses the same LocalDefaultFactory class with 29; only the number
        // passed differs.
        LocalDefaultFactory factory = new LocalDefaultFactory(28);
        // With staticCompositionLocalOf, a change to the provided value recomposes the whole
        // content under the provider rather than only the readers. The factory supplies the value
        // wherever no provider sits above a reader.
        themeLocal = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(factory);
    }

    /**
     * Returns a new DesignTheme on each call with nothing cached, so two calls give distinct
     * object graphs, and a caller wanting one shared theme has to keep the result. Colors are
     * repeated as separate literals rather than shared. 4278194241L and 4280638909L together fill
     * eleven of the fifteen ChipColors slots and also appear in ColorScheme and
     * VirtualProductPalette. TextStyles' two ColorPair arguments repeat the last four TextPalette
     * entries in order. Changing one color therefore means editing every copy.
     */
    public static final DesignTheme createTheme() {
        // Every constructor here takes its values by position, so the order of the literals
        // decides which slot each color fills. ColorScheme takes sixteen colors, then a
        // TypographyStyle, a SecondaryShades and the flag true. In TypographyStyle the literal 0L
        // values sit at positions 10 and 12 to 15 counted from 0, the same slots the 62464 mask
        // flags (1024 + 4096 + 8192 + 16384 + 32768). A slot that gets a real color should come
        // out of the mask as well. ComponentColors takes four color groups, each closed by a
        // ComponentShades; the second group has six colors, the others four.
        return new DesignTheme(new ColorScheme(
                ColorValues.fromLong(4278194241L), ColorValues.fromLong(4294967295L),
                ColorValues.fromLong(4280638909L), ColorValues.fromLong(4294967295L),
                ColorValues.fromLong(4289724448L), ColorValues.fromLong(4294967295L),
                ColorValues.fromLong(4278241363L), ColorValues.fromLong(4294967295L),
                ColorValues.fromLong(4294956544L), ColorValues.fromLong(4278190080L),
                ColorValues.fromLong(4294967295L), ColorValues.fromLong(4278190080L),
                ColorValues.fromLong(4294967295L), ColorValues.fromLong(4278190080L),
                ColorValues.fromLong(4292730333L), ColorValues.fromInt(704643071),
                new TypographyStyle(
                        ColorValues.fromLong(4293125613L), ColorValues.fromLong(4290363348L),
                        ColorValues.fromLong(4287469238L), ColorValues.fromLong(4284640922L),
                        ColorValues.fromLong(4282602119L), ColorValues.fromLong(4280366965L),
                        ColorValues.fromLong(4279971949L), ColorValues.fromLong(4279445603L),
                        ColorValues.fromLong(4278853463L), ColorValues.fromLong(4278194241L),
                        0L, ColorValues.fromLong(2425408249L), 0L, 0L, 0L, 0L,
                        ColorValues.fromLong(2147487809L), ColorValues.fromLong(2566918209L),
                        // bits 10 and 12-15 mark the arguments left at their defaults
                        62464
                ),
                new SecondaryShades(
                        ColorValues.fromInt(170220989), ColorValues.fromInt(337993149),
                        ColorValues.fromInt(522542525), ColorValues.fromInt(992304573),
                        ColorValues.fromInt(1294294461), ColorValues.fromLong(2149932477L)
                ),
                true
        ),
        new ActionPalette(
                ColorValues.fromLong(3724545069L), ColorValues.fromLong(2566917165L),
                ColorValues.fromInt(1627393069),
                new ActionShades(
                        ColorValues.fromInt(167776321), ColorValues.fromInt(520097857),
                        ColorValues.fromInt(1291849793), ColorValues.fromLong(2566918209L)
                )
        ),
        new ChipColors(
                ColorValues.fromLong(4278194241L), ColorValues.fromLong(2315259969L),
                ColorValues.fromLong(4280638909L), ColorValues.fromLong(4280638909L),
                ColorValues.fromLong(4278194241L), ColorValues.fromLong(4278194241L),
                ColorValues.fromLong(4280638909L), ColorValues.fromLong(4278194241L),
                ColorValues.fromLong(4280638909L), ColorValues.fromRgba(37, 93, 189, 58),
                ColorValues.fromLong(4278194241L), ColorValues.fromLong(4280638909L),
                ColorValues.fromLong(4280638909L), ColorValues.fromLong(4281479730L),
                ColorValues.fromLong(4294947840L)
        ),
        new ComponentColors(
                ColorValues.fromLong(4292030255L), ColorValues.fromLong(4291176488L),
                ColorValues.fromLong(4293874512L), ColorValues.fromLong(4294967295L),
                new ComponentShades(
                        ColorValues.fromInt(181612335), ColorValues.fromInt(533933871),
                        ColorValues.fromInt(1305685807), ColorValues.fromLong(2161323823L)
                ),
                ColorValues.fromLong(4293749762L), ColorValues.fromLong(4293284096L),
                ColorValues.fromLong(4294940672L), ColorValues.fromLong(4294967295L),
                ColorValues.fromLong(4294832358L), ColorValues.fromLong(4284427009L),
                new ComponentShades(
                        ColorValues.fromInt(183331842), ColorValues.fromInt(535653378),
                        ColorValues.fromInt(1307405314), ColorValues.fromLong(2163043330L)
                ),
                ColorValues.fromLong(4278356177L), ColorValues.fromLong(4278278043L),
                ColorValues.fromLong(4278430196L), ColorValues.fromLong(4294967295L),
                new ComponentShades(
                        ColorValues.fromInt(167938257), ColorValues.fromInt(520259793),
                        ColorValues.fromInt(1292011729), ColorValues.fromLong(2147649745L)
                ),
                ColorValues.fromLong(4281236786L), ColorValues.fromLong(4279983648L),
                ColorValues.fromLong(4283215696L), ColorValues.fromLong(4294967295L),
                new ComponentShades(
                        ColorValues.fromInt(170818866), ColorValues.fromInt(523140402),
                        ColorValues.fromInt(1294892338), ColorValues.fromLong(2150530354L)
                )
        ),
        new TextStyles(
                ColorValues.fromLong(4294967295L), ColorValues.fromLong(4294375932L),
                ColorValues.fromLong(4278194241L),
                new TextPalette(
                        ColorValues.fromLong(4294375932L), ColorValues.fromLong(4293849850L),
                        ColorValues.fromLong(4293258487L), ColorValues.fromInt(1291845632),
                        ColorValues.fromLong(4278190080L), ColorValues.fromLong(4294967117L),
                        ColorValues.fromLong(4294967295L)
                ),
                new GreyScale(
                        ColorValues.fromLong(4294638330L), ColorValues.fromLong(4294309365L),
                        ColorValues.fromLong(4293848814L), ColorValues.fromLong(4292927712L),
                        ColorValues.fromLong(4290624957L), ColorValues.fromLong(4288585374L),
                        ColorValues.fromLong(4285887861L), ColorValues.fromLong(4284572001L),
                        ColorValues.fromLong(4282532418L), ColorValues.fromLong(4280361249L),
                        ColorValues.fromLong(4292203989L), ColorValues.fromLong(4289374890L),
                        ColorValues.fromLong(4284572001L), ColorValues.fromLong(4281348144L)
                ),
                new ColorPair(ColorValues.fromInt(1291845632), ColorValues.fromLong(4278190080L)),
                new ColorPair(ColorValues.fromLong(4294967117L), ColorValues.fromLong(4294967295L))
        ),
        new VirtualProductPalette(
                ColorValues.fromLong(4293128701L), ColorValues.fromLong(4280638909L),
                ColorValues.fromLong(4278194241L), ColorValues.fromLong(4279959551L),
                ColorValues.fromLong(4278850345L), ColorValues.fromLong(4290501627L),
                ColorValues.fromLong(4278194241L), ColorValues.fromLong(4281597951L),
                ColorValues.fromLong(4278430196L), ColorValues.fromLong(4294967295L),
                ColorValues.fromLong(4283215696L), ColorValues.fromLong(4288585374L),
                ColorValues.fromLong(4289724448L), ColorValues.fromLong(4294901825L),
                ColorValues.fromLong(4294035781L), ColorValues.fromLong(4283215696L),
                ColorValues.fromLong(4286636227L), ColorValues.fromLong(4291217237L),
                ColorValues.fromLong(4292891207L), ColorValues.fromLong(4288585374L),
                ColorValues.fromLong(4293230385L), ColorValues.fromLong(4290491021L),
                ColorValues.fromLong(4294908671L), ColorValues.fromLong(4278255615L)
        ),
        new GradientColors(
                ColorValues.fromLong(4289137579L), ColorValues.fromLong(4283957340L),
                ColorValues.fromLong(4280705753L), ColorValues.fromLong(4279377267L),
                ColorValues.fromLong(4283980901L), ColorValues.fromLong(4278848278L),
                ColorValues.fromLong(4294951936L), ColorValues.fromLong(4291587328L),
                ColorValues.fromLong(4293205054L), ColorValues.fromLong(4287824449L),
                ColorValues.fromLong(4280720857L), ColorValues.fromLong(4278731153L)
        ),
        new OverlayColors(
                ColorValues.fromLong(4278191148L), ColorValues.fromLong(4279120261L)
        ),
        new TabColors(
                ColorValues.fromLong(4281353865L), ColorValues.fromLong(4281758207L)
        ),
        new OpacityPalette(
                ColorValues.fromLong(4279959551L), ColorValues.fromLong(4279415474L),
                ColorValues.fromLong(4282908671L), ColorValues.fromLong(4278194241L),
                ColorValues.fromLong(4294951936L), ColorValues.fromLong(4278194241L),
                ColorValues.fromLong(4278190080L), ColorValues.fromLong(4294967060L),
                ColorValues.fromLong(4294967117L), ColorValues.fromLong(4294967193L),
                ColorValues.fromLong(4294967244L), ColorValues.fromLong(4294967295L),
                ColorValues.fromLong(4294901825L), ColorValues.fromLong(4294967295L),
                ColorValues.fromLong(4279382548L), ColorValues.fromLong(4293325818L),
                ColorValues.fromLong(4294699754L), ColorValues.fromLong(4283699987L),
                ColorValues.fromLong(4278269524L), ColorValues.fromLong(4293587690L),
                ColorValues.fromLong(4283465162L), ColorValues.fromLong(4292549395L),
                ColorValues.fromLong(4294113019L), ColorValues.fromLong(4284574079L),
                ColorValues.fromLong(4278356177L), ColorValues.fromLong(4292030255L)
        )
    );
    }
}
