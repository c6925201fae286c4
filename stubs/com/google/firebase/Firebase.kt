// Stand-in for the `Firebase` entry object of the Firebase Kotlin extensions (firebase-common),
// which no registry serves here. The products hang their accessors on it as extension properties
// in their own packages (Firebase.messaging, Firebase.remoteConfig, Firebase.analytics).
package com.google.firebase

object Firebase
