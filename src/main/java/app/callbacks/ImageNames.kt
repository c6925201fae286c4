// Bridge: the markdown image names in package app.callbacks (LinkPreview's captures) joined to the
// markdown renderer (com.mikepenz multiplatform-markdown-renderer): ImageLoader is its
// ImageTransformer (load = transform), LinkCache its MarkdownImageState.
package app.callbacks

import androidx.compose.runtime.Composable
import com.mikepenz.markdown.model.ImageData
import com.mikepenz.markdown.model.ImageTransformer

/**
 * Both names are plain aliases, not new types, so any ImageTransformer can be passed where an
 * ImageLoader is expected, and calling load on it is the same as calling transform with no adapter
 * in between.
 */
typealias ImageLoader = ImageTransformer
typealias LinkCache = com.mikepenz.markdown.model.MarkdownImageState

/** ImageTransformer.transform(link): the image data for a link, or null while there is none. */
@Composable
fun ImageTransformer.load(link: String): ImageData? = transform(link)
