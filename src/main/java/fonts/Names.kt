// Bridge: made-up library names in package fonts (Compose ui-text fonts) joined to the real
// library. FontWeightValue is a Java bridge here.
@file:Suppress("unused", "FunctionName")

package fonts

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

/** fonts.AssetFont is the Font of an asset path (Font(path, assetManager, weight, style, variationSettings)). */
typealias AssetFont = androidx.compose.ui.text.font.Font
/** fonts.FontSetting is FontVariation.Setting. */
typealias FontSetting = androidx.compose.ui.text.font.FontVariation.Setting
/** fonts.Holder is FontWeight (Holder(400) is FontWeight(400)). */
typealias Holder = androidx.compose.ui.text.font.FontWeight

/** AssetFont(assets, path, weight, settings): Font(path, assets, weight, FontStyle.Normal, settings). */
fun AssetFont(assets: android.content.res.AssetManager, path: String, weight: Any, settings: FontVariation.Settings): Font =
    Font(path, assets, weight as FontWeight, FontStyle.Normal, settings)
/** FontVariations(settings): FontVariation.Settings(*settings). */
fun FontVariations(settings: Array<FontVariation.Setting>): FontVariation.Settings = FontVariation.Settings(*settings)
/** WeightSetting(weight): FontVariation.weight(weight). */
fun WeightSetting(weight: Int): FontVariation.Setting = FontVariation.weight(weight)
/** ItalicSetting(value): FontVariation.italic(value). */
fun ItalicSetting(value: Float): FontVariation.Setting = FontVariation.italic(value)
