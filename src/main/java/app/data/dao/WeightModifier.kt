// Bridge: app.data.dao.WeightModifier(weight, fill) is foundation-layout's LayoutWeightElement (internal;
// public only through RowScope/ColumnScope.weight), built directly as the compiled weight() does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.dao

import androidx.compose.ui.Modifier

/** LayoutWeightElement(weight, fill) */
fun WeightModifier(weight: Float, fill: Boolean): Modifier =
    androidx.compose.foundation.layout.LayoutWeightElement(weight, fill)
