// g5.b_2: the error a Firebase Sessions DataStore corruption handler receives (InstallBlockDispatcher
// case 18 hands it to FirebaseSessionsComponent.MainModule.Companion.c). It is androidx.datastore's
// CorruptionException, an IOException; datastore-core is not on the class path, so the name is
// joined to that superclass.
@file:Suppress("ClassName")

package g5

/**
 * A handler typed with b_2 accepts any IOException, so CorruptionException and every other
 * IOException subtype fit it.
 */
typealias b_2 = java.io.IOException
