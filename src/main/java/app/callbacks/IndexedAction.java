/*
 * Returns a value chosen by index. Index 0 returns the owner's value. Any other index reads from
 * owner.focusNode and returns a c2.c_2, or null when no branch produces one.
 */
package app.callbacks;

public final class IndexedAction implements kotlin.jvm.functions.Function0 {

  public final int index;
  public final AnimationHost owner;

  @Override
  public final Object invoke() {
    switch (index) {
      case 0:
        return owner.value;
      default: {
        b2.f0_2 node = owner.focusNode;
        c2.c_2 result = null;
        // When a_3.A is false, nothing is computed and null is returned.
        if (((w1.q_2 )node).a_3.A) {
          b2.d0_2 mode = node.U0();
          // Ordinals 0 to 2 may compute a result, ordinal 3 leaves it null, and any other ordinal
          // throws.
          switch (mode.ordinal()) {
            case 0:
            case 1:
            case 2:
              // If mode.a() is true, the node's own S0 gives the result. Otherwise the focus
              // owner's g() node is used, and it may be null, which keeps result null.
              if (mode.a()) {
                result = node.S0(null);
              }
              else {
                b2.f0_2 focused = ((b2.r_2) ((x2.u_2) w2.l_2.x(node)).getFocusOwner()).g();
                if (focused != null) {
                  result = focused.S0(w2.l_2.v(node));
                }
              }
            // Cases 0 to 2 fall through into this break, so the result they set is kept.
            case 3:
              break;
            default:
              throw new androidx.fragment.app.g0_2(0);
          }
        }
        return result;
      }
    }
  }

  public IndexedAction(AnimationHost owner, int index) {
    this.index = index;
    this.owner = owner;
  }
}
