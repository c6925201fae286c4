/*
 * A Compose lambda object for one pre-chat list item. When invoked with the caller's Composer as
 * its second argument, it draws LazyFactory.TermsSection for terms, passing readOnly and the form
 * state's validate value, then returns Unit.
 */
package d1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import dorveno.DorveNoFormState
import factories.LazyFactory

/**
 * An item of the pre-chat form's list, picked by [kind]; kind 4 is its terms (TermsListLambda case
 * 2): LazyFactory.TermsSection, read-only when [readOnly], its error shown once the form validates.
 */
class r4_2(val terms: TermsAndConditions, val state: DorveNoFormState, val readOnly: Boolean, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * composer must be a Composer, or the cast throws; the inner lambda runs in it with changed 0.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (@Composable { LazyFactory.TermsSection(Modifier, terms, readOnly, state.validate) } as (Composer, Int) -> Unit)
            .invoke(composer as Composer, 0)
        return Unit
    }
}
