/*
 * Serves four callbacks over one WebBridgeViewModel, chosen by id. Id 0 saves an access and
 * refresh token pair into the view model's prefs. Id 1 renders PushPermissionPrompt and the
 * default id renders WebBridgeScreen, each for the view model. Id 2 composes the push-permission
 * screen itself: a padded, centred column holding an image, a title, body text and a row with a
 * later button and an enable button, whose clicks run PostLoginAction ids 2 and 3.
 */
package app.main;

import app.misadex.PostLoginAction;
import app.misadex.PushPermissionPromptKt;

import app.data.dao.d2_2;
import app.data.dao.i2_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.text.TextStyle;

import buttons.ButtonVariant;

import zp.Unit;

public final class PostLoginLambda implements kotlin.jvm.functions.Function2 {
    public final int id;
    public final WebBridgeViewModel viewModel;

    public PostLoginLambda(WebBridgeViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (id) {
            case 0:
                {
                    String accessToken = (String) obj;
                    String refreshToken = (String) obj2;
                    WebBridgeViewModel viewModel = this.viewModel;
                    // Each token is written only when non-null, so a null leaves its stored value
                    // untouched; for example ("a", null) updates only accessToken.
                    if (accessToken != null) {
                        viewModel.prefs.putString("accessToken", accessToken);
                    }
                    if (refreshToken != null) {
                        viewModel.prefs.putString("refreshToken", refreshToken);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    // The changed flags come from g1.r_2.y(1), not from obj2, which this case does
                    // not read.
                    int changed = g1.r_2.y(1);
                    PushPermissionPromptKt.PushPermissionPrompt(this.viewModel, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Under Compose's changed flags, low bits equal to 2 allow skipping: changed =
                    // 2 gives shouldCompose false, while 0, 1 or 3 give true. shouldExecute makes
                    // the final decision, and the else branch skips to the group end.
                    boolean shouldCompose = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    if (composer.shouldExecute(shouldCompose, skipFlag)) {
                        androidx.compose.ui.Modifier background = z.o_2.w(z.o_2.f(i2_2.c, graphics.ColorValues.BACKGROUND, d2.a0_2.b), z.o_2.s(composer), false, 14);
                        // The value 24 is used for both the column modifier and the image modifier
                        // below, so changing it moves both.
                        float padding = 24;
                        androidx.compose.ui.Modifier columnModifier = f0.f_2.D(background, padding, 0.0F, 2);
                        androidx.compose.ui.Alignment.Horizontal centerHorizontally = w1.c_2.A;
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = f0.y_2.a(f0.l_2.c, centerHorizontally, composer, 48);
                        // The key hash, composition locals and materialized modifier are captured
                        // here and written into the node once it has been created or reused.
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnMaterialized = w1.a_2.c(composer, columnModifier);
                        kotlin.jvm.functions.Function0 nodeFactory = w2.g_2.b;
                        // startReusableNode opens the column node. On a first composition
                        // (getInserting) a node is created from nodeFactory, and otherwise the
                        // existing node is reused. The matching endNode is the second of the two
                        // at the end.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The setters apply measure policy, locals, key hash and modifier in this
                        // order. The row below repeats the same sequence with its own values and
                        // reuses these setter references.
                        kotlin.jvm.functions.Function2 setMeasurePolicy = w2.g_2.f;
                        g1.r_2.x(composer, columnPolicy, setMeasurePolicy);
                        kotlin.jvm.functions.Function2 setLocals = w2.g_2.e;
                        g1.r_2.x(composer, columnLocals, setLocals);
                        Integer keyHash = columnKeyHash;
                        kotlin.jvm.functions.Function2 setKeyHash = w2.g_2.g;
                        g1.r_2.q(composer, keyHash, setKeyHash);
                        kotlin.jvm.functions.Function1 applyKeyHash = w2.g_2.h;
                        g1.r_2.u(composer, applyKeyHash);
                        kotlin.jvm.functions.Function2 setModifier = w2.g_2.d;
                        g1.r_2.x(composer, columnMaterialized, setModifier);
                        androidx.compose.ui.Modifier modifier = w1.o_2.b;
                        // This weight-1 entry and the one after the body text sit on either side
                        // of the image and the two texts inside the column, each with fill set to
                        // true.
                        f0.f_2.i(composer, modifier.then(app.data.dao.WeightModifierKt.WeightModifier(1.0F, true)));
                        // The image comes from the pushPrompt drawable. Its modifier takes factor
                        // 0.55 and the 24 value as its last explicit argument.
                        resource.local.ResourceImage image = new resource.local.ResourceImage((org.jetbrains.compose.resources.DrawableResource) app.drawables.DrawableResources.pushPrompt.getValue());
                        ea.AppImageKt.AppImage(f0.f_2.E(i2_2.d(modifier, 0.55F), 0.0F, 0.0F, 0.0F, padding, 7), image, null,
                                u2.h_2.b, 0, composer, 199750);
                        float spacing = 12;
                        androidx.compose.ui.Modifier titleModifier = f0.f_2.E(modifier, 0.0F, 0.0F, 0.0F, spacing, 7);
                        ProvidableCompositionLocal localColors = app.theme.ThemeDefaults.themeLocal;
                        // Colours are read from the theme local on each composition: primary for
                        // the title and the later button, secondary for the body, and the brand
                        // accent for the enable button.
                        long titleColor = ((app.theme.DesignTheme) composer.consume(localColors)).textColors.primary;
                        TextStyle titleBase = components.MaterialKt.typography(composer).title;
                        long fontSize = k1.a_2.I(22);
                        long lineHeight = k1.a_2.I(28);
                        // The title style copies the theme's title typography and overrides the
                        // size to 22, the line height to 28 and the weight to semi-bold.
                        TextStyle titleStyle = h3.TextStyleCopy.a(titleBase, 0L, fontSize, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, 0L, 0, lineHeight, null, 16646137);
                        android.support.v4.media.session.a_2.c("Do not miss the latest Bonuses, exclusive offers, and games",
                                titleModifier, titleColor, 0L, 0L, s3.NamesKt.textAlignOf(3), 0L, 0, false, 3, 0, titleStyle, composer, 54, 3072, 56824);
                        long bodyColor = ((app.theme.DesignTheme) composer.consume(localColors)).textColors.secondary;
                        TextStyle bodyStyle = components.MaterialKt.typography(composer).body;
                        android.support.v4.media.session.a_2.c("Turn on notifications to get all our mouth-watering offers, latest games, and news.",
                                null, bodyColor, 0L, 0L, s3.NamesKt.textAlignOf(3), 0L, 0, false, 3, 0, bodyStyle, composer, 6, 3072, 56826);
                        f0.f_2.i(composer, modifier.then(app.data.dao.WeightModifierKt.WeightModifier(1.0F, true)));
                        // The button row is built like the column but uses vertical centring and
                        // its own measure policy from d2_2.a. It is nested inside the column node,
                        // which is still open.
                        androidx.compose.ui.Modifier rowModifier = f0.f_2.K(f0.f_2.E(i2_2.d(modifier, 1.0F), 0.0F, spacing, 0.0F, 0.0F, 13), f0.f_2.d);
                        androidx.compose.ui.Alignment.Vertical centerVertically = w1.c_2.x;
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = d2_2.a(f0.l_2.a, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowMaterialized = w1.a_2.c(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        g1.r_2.x(composer, rowPolicy, setMeasurePolicy);
                        g1.r_2.x(composer, rowLocals, setLocals);
                        g1.r_2.q(composer, rowKeyHash, setKeyHash);
                        g1.r_2.u(composer, applyKeyHash);
                        g1.r_2.x(composer, rowMaterialized, setModifier);
                        WebBridgeViewModel viewModel = this.viewModel;
                        // Each click action is remembered in the slot table. It is rebuilt only
                        // when the view model instance changed or the slot still holds the marker
                        // kept in empty, so recomposition keeps the same Function0 while the view
                        // model is unchanged.
                        boolean laterChanged = composer.changedInstance(viewModel);
                        Object laterAction = composer.rememberedValue();
                        Object empty = g1.l_2.a;
                        if (laterChanged || laterAction == empty) {
                            laterAction = new PostLoginAction(viewModel, 2);
                            composer.updateRememberedValue(laterAction);
                        }
                        kotlin.jvm.functions.Function0 onLater = (kotlin.jvm.functions.Function0) laterAction;
                        ButtonVariant textStyle = ButtonVariant.Text;
                        long laterColor = ((app.theme.DesignTheme) composer.consume(localColors)).textColors.primary;
                        components.MaterialKt.button(null, "Remind me, later", onLater, textStyle, null, null, false, false, false, null,
                                graphics.ColorBridges.boxColor(laterColor), composer, 3120, 28657);
                        // inlined weight validation
                        if (!(1.0F > 0.0)) {
                            g0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // This weight-1 entry sits between the later and enable buttons in the
                        // row.
                        f0.f_2.i(composer, app.data.dao.WeightModifierKt.WeightModifier(1.0F, true));
                        boolean enableChanged = composer.changedInstance(viewModel);
                        Object enableAction = composer.rememberedValue();
                        if (enableChanged || enableAction == empty) {
                            // Id 3 is the enable click, which PostLoginAction turns into tracking
                            // plus a hand-off of PostLoginSuspendLambda id 6.
                            enableAction = new PostLoginAction(viewModel, 3);
                            composer.updateRememberedValue(enableAction);
                        }
                        kotlin.jvm.functions.Function0 onEnable = (kotlin.jvm.functions.Function0) enableAction;
                        ButtonVariant normalStyle = ButtonVariant.Normal;
                        long enableColor = ((app.theme.DesignTheme) composer.consume(localColors)).brandColors.accent;
                        components.MaterialKt.button(null, "Enable", onEnable, normalStyle, null, null, false, false, false, null, graphics.ColorBridges.boxColor(enableColor), composer,
                                3120, 28657);
                        // The first endNode closes the row and the second closes the column.
                        // Dropping or reordering them would leave the node tree unbalanced.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int changed = g1.r_2.y(1);
                    // Any id other than 0 to 2 renders WebBridgeScreen, again with flags taken
                    // from g1.r_2.y(1).
                    app.curtain.WebBridgeScreenKt.WebBridgeScreen(this.viewModel, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets the same two fields as the other constructor and does not keep the middle int.
     */
    public PostLoginLambda(WebBridgeViewModel viewModel, int unused, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }
}
