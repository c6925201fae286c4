// Written from app/ui/ComposeLambda2.kt's calls: case 3's AttachmentContent.AttachmentViewer is the viewer's
// showImage (zoom changes to onResult, a click to onClose, the name as description); case 4's URLBuilder.j/l0 are Ktor's
// URLBuilder.parameters and its append.
@file:Suppress("UNCHECKED_CAST")

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import attachment.viewer.AttachmentContent
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import java.io.File

/**
 * Wraps showImage in a composable lambda cast to (Composer, Int) -> Unit and runs it at once with
 * the caller's composer and changed.
 */
fun AttachmentContent.AttachmentViewer(modifier: w1.r_2, file: File, onResult: Function1<Any?, Any?>, onClose: Function0<Any?>,
                                       name: String?, composer: Composer, changed: Int) =
    (@Composable {
        // onResult and onClose are wrapped in new lambdas, so showImage receives function objects
        // of its own parameter types.
        showImage(modifier, file, { onResult(it) }, { onClose() }, name)
    } as (Composer, Int) -> Unit).invoke(composer, changed)

val URLBuilder.j: ParametersBuilder get() = parameters

/**
 * Adds value under name, keeping any values already held for that name.
 */
fun ParametersBuilder.l0(name: String, value: String) = append(name, value)
