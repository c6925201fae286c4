// Bridge: made-up library names in package image.request joined to Coil 3.
package image.request

/** image.request.JsonUtils is Coil 3's request Options (context, size, ...). */
typealias JsonUtils = coil3.request.Options
