/*
 * Two-argument slot that emits a row and, nested in it, a box. The row holds the optional header
 * followed by the box, and the box holds content inside padding. Both nodes go through the same
 * sequence of composer calls: a0, then k with nodeFactory when S is true or k0 otherwise. After
 * that, the measure policy, local map, key hash and modifier are set through ComposeRuntimeKt.x
 * and the ComposeUiNodeCompanion setters. The two closing p(true) calls come only after content
 * has run.
 */
package app.attachment2

import lambdas.ComposableLambda
import layout.Arrangement
import layout.BoxMeasurePolicy
import app.data.dao.ColumnMeasurePolicy
import layout.IntrinsicSize
import layout.PaddingValues
import layout.RowKt
import node.ComposeUiNode
import node.ComposeUiNodeCompanion
import outlines.ComposeOutlines
import runtime.ComposeRuntimeKt
import runtime.Composer
import ui.AlignmentCompanion
import ui.Modifier
import ui.ModifierChainKt
import g1.L
import g1.O
import g1.R
import g1.S
import g1.T
import g1.X
import g1.a0
import g1.k
import g1.k0
import g1.l
import g1.p
import g1.a

class ColumnLayoutSlot(
    val isScrollable: Boolean,
    val spacing: Float,
    val header: ((Composer, Int) -> Unit)?,
    val padding: PaddingValues,
    val content: ComposableLambda
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = (p1 as Composer)
        val flags = (p2 as Int)
        val i = flags and 0x3 != 0x2
        val i2 = flags and 0x1
        val composerLocalMap = composer.a
        // The body runs when O returns true for flags bit 0 and for the test that flags and 0x3
        // differ from 0x2.
        if (composer.O(
                i2,
                i
            )
        ) {
            // Row node: optional header followed by the padded content box
            val composeUiNode = Modifier
            // MessageContainerSlot passes its isHighlighted here, so a highlighted message gets
            // its row modifier through ColumnMeasurePolicy.t with IntrinsicSize.Max.
            val rowModifier = if (isScrollable) ColumnMeasurePolicy.t(
                    composeUiNode,
                    IntrinsicSize.Max
                ) else composeUiNode
            val compositeKeyHash = RowKt.a(Arrangement.g(spacing), AlignmentCompanion.x, composer, 0x30)
            // Long.hashCode folds the 64-bit composer.T into an Int by XORing its upper and lower
            // 32 bits.
            val hashCodeOf1 = java.lang.Long.hashCode(composer.T)
            val localMap = composer.l()
            val next = ModifierChainKt.c(
                composer, rowModifier
            )
            ComposeUiNode.o.javaClass
            val nodeFactory = ComposeUiNodeCompanion.b
            composer.a0()
            if (composer.S) composer.k(nodeFactory) else composer.k0()
            val f1Setter = ComposeUiNodeCompanion.f
            ComposeRuntimeKt.x(
                composer, compositeKeyHash, f1Setter
            )
            val composeUiNode2 = ComposeUiNodeCompanion.e
            ComposeRuntimeKt.x(composer, localMap, composeUiNode2)
            val composeUiNode3 = ComposeUiNodeCompanion.g
            // The key hash setter runs only when S is true or when the value read by L differs
            // from the hash just computed.
            if (composer.S || composer.L() != hashCodeOf1) ComposeOutlines.setCompositeKeyHash(
                hashCodeOf1, composer, hashCodeOf1, composeUiNode3
            )
            val composeUiNode4 = ComposeUiNodeCompanion.d
            ComposeRuntimeKt.x(composer, next, composeUiNode4)
            val header = header
            // Each branch calls X with its own key, and both are closed by the p(false) below. A
            // null header leaves nothing before the box.
            if (header == null) composer.X(403086556) else {
                composer.X(403086557)
                header.invoke(composer, 0)
            }
            composer.p(false)
            val composeUiNode5 = ColumnMeasurePolicy.A(
                composeUiNode, padding
            )
            val boxPolicy = BoxMeasurePolicy.d(
                AlignmentCompanion.a, false
            )
            val hashCodeOf2 = java.lang.Long.hashCode(composer.T)
            val localMap2 = composer.l()
            val next2 = ModifierChainKt.c(
                composer, composeUiNode5
            )
            composer.a0()
            if (composer.S) composer.k(nodeFactory) else composer.k0()
            ComposeRuntimeKt.x(
                composer, boxPolicy, f1Setter
            )
            ComposeRuntimeKt.x(composer, localMap2, composeUiNode2)
            if (composer.S || composer.L() != hashCodeOf2) ComposeOutlines.setCompositeKeyHash(
                hashCodeOf2, composer, hashCodeOf2, composeUiNode3
            )
            ComposeRuntimeKt.x(composer, next2, composeUiNode4)
            content.invoke(composer, 0)
            composer.p(true)
            composer.p(true)
        } else composer.R()
        return Unit
    }
}
