// Bridge: androidx.fragment.app.d1_2 is the minifier's merged class of the activity-result
// contracts (androidx.activity.result.contract.ActivityResultContracts.*), picked by its merge
// kind; each kind hands on to the real contract. Inputs and outputs are typed Any? because one
// name stands for contracts of several types.
@file:Suppress("FunctionName", "UNCHECKED_CAST")

package androidx.fragment.app

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * 2: OpenMultipleDocuments (mime types -> List<Uri>), 3: PickVisualMedia (PickVisualMediaRequest
 * -> Uri?), 5: RequestPermission (permission -> Boolean), 7: TakePicture (target Uri -> Boolean).
 */
fun d1_2(kind: Int): ActivityResultContract<Any?, Any?> = when (kind) {
    // Input is an array of MIME types; output is the list of chosen document URIs, empty when the
    // user cancels.
    2 -> ActivityResultContracts.OpenMultipleDocuments()
    // Input is a PickVisualMediaRequest; output is the picked URI, or null when nothing is picked.
    3 -> ActivityResultContracts.PickVisualMedia()
    // Input is a permission name; output is true when it is granted.
    5 -> ActivityResultContracts.RequestPermission()
    // Input is the Uri the camera writes into; output is true when a picture was saved there.
    7 -> ActivityResultContracts.TakePicture()
    else -> throw IllegalArgumentException("No activity-result contract for kind $kind")
} as ActivityResultContract<Any?, Any?>
