// Bridge: gfm.GfmTokens and gfm.GfmElements are the markdown parser's GFM types the chat copies as
// they are: the dollar sign, inline math and block math (org.intellij.markdown.flavours.gfm).
package gfm

import org.intellij.markdown.flavours.gfm.GFMElementTypes
import org.intellij.markdown.flavours.gfm.GFMTokenTypes

/**
 * DOLLAR is the token type the markdown lexer gives a dollar sign.
 */
object GfmTokens {
    @JvmField val literalToken = GFMTokenTypes.DOLLAR
}

/**
 * These are the parser's own objects, so a node's type can be tested against them with ==.
 */
object GfmElements {
    @JvmField val literalElement = GFMElementTypes.INLINE_MATH
    @JvmField val literalBlock = GFMElementTypes.BLOCK_MATH
}
