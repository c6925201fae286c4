// Stand-in for the chat SDK's FormField model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.prechat

/** A field of the pre-chat form: an input field or the terms and conditions. */
interface FormField
