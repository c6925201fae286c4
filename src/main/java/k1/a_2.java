/*
 * Gives Java callers static entry points to Compose painter and text-unit helpers and to two Ktor
 * client utilities, each forwarding unchanged.
 */
package k1;

/**
 * Bridge: k1.a_2 is an R8-merged class of library top-level functions (Compose resources and
 * units, Ktor); each member hands on to the real one.
 */
public final class a_2 {
    private a_2() {}

    /** androidx.compose.ui.res.painterResource(id). */
    public static androidx.compose.ui.graphics.painter.Painter P(int id, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /** androidx.compose.ui.unit.getSp(Int) (a packed TextUnit). */
    public static long I(int value) {
        // The result is a TextUnit packed into a long and must be passed where an sp size is
        // expected, not read as a plain number; I(14) is 14.sp.
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    /** io.ktor.utils.io.charsets.name (Charset.name()). */
    public static String G(java.nio.charset.Charset charset) {
        return io.ktor.utils.io.charsets.CharsetJVMKt.getName(charset);
    }

    /** io.ktor.client.plugins.api.createClientPlugin(name, createConfiguration, body). */
    public static <C> io.ktor.client.plugins.api.ClientPlugin<C> x(String name,
            kotlin.jvm.functions.Function0<? extends C> createConfiguration,
            kotlin.jvm.functions.Function1<? super io.ktor.client.plugins.api.ClientPluginBuilder<C>, kotlin.Unit> body) {
        // createConfiguration builds the plugin's config object for each install, and body then
        // sets up the plugin's hooks against that config.
        return io.ktor.client.plugins.api.CreatePluginUtilsKt.createClientPlugin(name, createConfiguration, body);
    }
}
