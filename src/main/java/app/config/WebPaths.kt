package app.config

/** Site-relative page URLs of the web tabs. */
object WebPaths {
    /** "/" followed by [path] without leading slashes ("" gives the site root "/"). */
    fun url(path: String): String = "/" + path.trimStart('/')
}
