/*
 * Routes Coil's map call to fetch, so implementers write only fetch. fetch's result, null
 * included, goes back to Coil as it is.
 */
package app.image.map

import coil3.request.Options

/**
 * Bridge: app.image.map.Fetcher is Coil 3's coil3.map.Mapper (data -> request model) under the
 * member name fetch; Coil's map hands on to it.
 */
interface Fetcher : coil3.map.Mapper<Any, Any> {
    fun fetch(data: Any, options: Options): Any?

    override fun map(data: Any, options: Options): Any? = fetch(data, options)
}
