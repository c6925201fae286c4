/*
 * Answers one yes/no question about a deployment's remote configuration.
 */
package config

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration

/** Reads of the deployment's remote configuration (app/view/ActionLambda.kt kind 7). */
object RemoteConfigs {
    /** Whether the first pre-chat form has hidden fields only: none for the user to fill in (store.SessionStore's split). */
    fun isOnlyHiddenDorveNoEnabled(configuration: RemoteConfiguration): Boolean {
        // No forms at all gives false.
        val form = configuration.forms.firstOrNull() ?: return false
        // Needs at least one hidden field and no visible one, so a form with no fields at all
        // gives false.
        return form.hiddenFormFields.isNotEmpty() && form.formFields.none { !it.isHidden }
    }
}
