// Stand-in for the chat SDK's PreChatErrorType enum (not served by any registry).
package com.salesforce.android.smi.network.data.domain.prechat

/** Why a pre-chat field's input is not accepted; [None] when it is. */
enum class PreChatErrorType { EmailFormat, NumberFormat, PhoneFormat, RequiredField, MaxLength, RequiresTermsAccepted, None }
