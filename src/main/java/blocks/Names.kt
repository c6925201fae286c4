// Bridge: blocks.SemanticsBlock is the chat's merged semantics block (semanticsblocks.SemanticsBlock).
package blocks

/**
 * A plain alias; both names refer to one type.
 */
typealias SemanticsBlock = semanticsblocks.SemanticsBlock
