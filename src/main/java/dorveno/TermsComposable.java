/*
 * Stores the arguments for one TermsSection call and replays them when the Compose runtime invokes
 * this object with a composer and an int. The generic invoke casts those two arguments and returns
 * c0_2.a.
 */
package dorveno;

import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions;

import androidx.compose.runtime.Composer;

import factories.LazyFactory;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import zp.c0_2;

public final class TermsComposable implements Function2 {
    public final Modifier context;
    public final TermsAndConditions terms;
    public final boolean required;
    public final boolean visible;
    public final int flags;
    public final int index;

    public TermsComposable(Modifier modifier, TermsAndConditions terms, boolean required, boolean visible, int flags, int index) {
        this.context = modifier;
        this.terms = terms;
        this.required = required;
        this.visible = visible;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return c0_2.a;
    }

    /**
     * The composer goes between visible and the adjusted flags, and index goes last, unchanged.
     * Only flags is altered: flags 6 becomes 7 before g1.r_2.y.
     */
    public final void invoke(Composer composer, int i) {
        LazyFactory.TermsSection(this.context, this.terms, this.required, this.visible, composer, g1.r_2.y(this.flags | 1), this.index);
    }
}
