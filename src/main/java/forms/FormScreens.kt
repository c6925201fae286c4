// Written from app/ui/ComposeLambda2.kt case 6: FormScreens.Form(state, onChange, onBack, config, session), whose
// config and session have no member called; nothing names what it draws, so it draws nothing (a plain guess).
package forms

import androidx.compose.runtime.Composer

/**
 * Holds no state; it only gives Form's config argument a type.
 */
class FormConfig

class FormSession

object FormScreens {
    @JvmStatic
    fun Form(state: tj.ChatScreenState, onChange: Function1<Any?, Any?>, onBack: Function0<Any?>, config: FormConfig,
             session: FormSession, composer: Composer, changed: Int) = Unit
}
