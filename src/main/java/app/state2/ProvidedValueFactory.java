/*
 * Factory whose a(v) builds a ButtonTintState that stores v as its tint mode and sets hasTint only
 * when v is null. So getProvidedValue returns v in both cases.
 */
package app.state2;

import androidx.compose.runtime.e_2;

import kotlin.jvm.functions.Function0;

public final class ProvidedValueFactory
        extends e_2 {

    @Override
    public final ButtonTintState a(Object v) {
        return new ButtonTintState(
                this,
                v,
                v == null,
                null,
                false
        );
    }

    public ProvidedValueFactory(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
