// Stand-in for PushTokenType of the Optimove SDK (optimove-android), which no registry serves
// here: which push service issued a token (FCM for Firebase, HCM for Huawei), as the app's
// notification services pass it to Optimove.pushTokenStore.
package com.optimove.android.optimobile

enum class PushTokenType {
    FCM,
    HCM,
}
