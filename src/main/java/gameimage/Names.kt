// The SDUI game image (popular games' winners) is the app's SDUI image model (app.image: url,
// missing url -> ""), under the names the popular-games models use.
package gameimage

/**
 * Values pass between the popular-games code and app.image code with no conversion, since both
 * names are the app.image types themselves.
 */
typealias GameImageDto = app.image.ImageDto
typealias GameImage = app.image.Image
