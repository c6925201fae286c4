/*
 * Reads the Compose UI node factory and setters once, when the class initializes. Raw casts retype
 * them to take and return Object, so callers without the internal types can use them. Layout code
 * creates a node with b, then hands d, e, f and g to Updater to apply the modifier, the
 * composition locals, the measure policy and the key hash. h returns Unit without touching the
 * node it gets. h_2.o reads a from here, so loading h_2 loads this class first.
 */
package w2;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Bridge: w2.g_2 is ComposeUiNode.Companion (androidx.compose.ui.node, ui 1.9.3), the node factory
 * and the node setters that compiler-generated Layout code hands to Updater. ComposeUiNode is
 * @PublishedApi internal in Kotlin, so the values are read here from Java and typed loosely.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class g_2 {
    private g_2() {}

    /** ComposeUiNode.Companion itself. */
    public static final Object a = ComposeUiNode.Companion;
    /** ComposeUiNode.Constructor. */
    public static final Function0<Object> b = (Function0) ComposeUiNode.Companion.getConstructor();
    /** ComposeUiNode.SetModifier. */
    public static final Function2<Object, Object, Unit> d = (Function2) ComposeUiNode.Companion.getSetModifier();
    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2<Object, Object, Unit> e = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** ComposeUiNode.SetMeasurePolicy. */
    public static final Function2<Object, Object, Unit> f = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2<Object, Object, Unit> g = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
    /**
     * ComposeUiNode.ApplyOnDeactivatedNodeAssertion of the Compose UI version the app was built with
     * (a debug check that the node isn't deactivated). ui 1.9.3 no longer has it (its Layout code
     * makes no such call), so the reconcile step it was passed to does nothing.
     */
    public static final Function1<Object, Unit> h = node -> Unit.INSTANCE;
}
