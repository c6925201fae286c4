package vectors

/** The image an icon draws (icons.ResourceUtils.icon): a vector image as it is. */
fun ScopeStore(image: VectorImage): VectorImage = image
