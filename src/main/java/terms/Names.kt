// Bridge: terms.TermsView.show is the pre-chat form's terms row, factories.LazyFactory.TermsSection(modifier, terms,
// readOnly, showError), in its compiled form (composer, changed, default mask: bit 0 the modifier).
@file:Suppress("UNCHECKED_CAST")

package terms

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import factories.LazyFactory

/**
 * Gives Java callers a static entry that draws the terms row inside their composition.
 */
object TermsView {
    /**
     * changed is passed on untouched as the composable's change flags.
     */
    @JvmStatic
    fun show(modifier: Modifier?, terms: TermsAndConditions, readOnly: Boolean, showError: Boolean, composer: Composer, changed: Int, defaults: Int) =
        (@Composable {
            // Bit 0 of defaults or a null modifier both give plain Modifier; defaults 1 ignores a
            // modifier that was passed.
            LazyFactory.TermsSection(if (defaults and 1 != 0 || modifier == null) Modifier else modifier, terms, readOnly, showError)
        } as (Composer, Int) -> Unit).invoke(composer, changed)
}
