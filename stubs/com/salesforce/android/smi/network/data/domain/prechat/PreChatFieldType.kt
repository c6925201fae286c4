// Stand-in for the chat SDK's PreChatFieldType enum (not served by any registry).
package com.salesforce.android.smi.network.data.domain.prechat

enum class PreChatFieldType { Email, Text, Number, Phone, Checkbox, ChoiceList }
