// Bridge: handlers.TextSemanticsBlock is the chat's merged semantics block (semanticsblocks.SemanticsBlock).
package handlers

/**
 * Only another name; values pass between both names with no conversion.
 */
typealias TextSemanticsBlock = semanticsblocks.SemanticsBlock
