/*
 * Serves two uses that share its fields. As a growable bit set, each node keeps 64 bits in bits
 * and links to the next node through child, so index i on one node is index i - 64 on the next. As
 * a float pair, bits holds two packed 32-bit floats and child holds an Orientation that picks
 * which half lies along the axis. The bit methods expect child to be a BitSetTree or null. fling
 * and componentAsFloat expect an Orientation or null.
 */
package app.callbacks;

public final class BitSetTree {

  /**
   * One 64-bit word of the bit set, or two floats packed into the high and low halves.
   */
  public long bits;
  public Object child;
  /**
   * Only 1 makes toString print bits. 2 makes the constructor install a bp.q_2 child.
   */
  public int kind;

  /**
   * Combines bits with offset through c2.b_2.f and stores the result back only when isLevel is
   * true. If the measured size is below velocity, the NaN pair is returned. Otherwise, with no
   * orientation, the result comes from c2.b_2 calls on bits and velocity. With an orientation, the
   * along-axis component moves velocity closer to zero and the cross component is kept.
   */
  public final long fling(float velocity, long offset, boolean isLevel) {
    long b;
    if (isLevel) {
      b = c2.b_2.f(this.bits, offset);
      this.bits = b;
    }
    else {
      b = c2.b_2.f(this.bits, offset);
    }
    Orientation orientation = (Orientation) this.child;
    // With an orientation the size is the absolute along-axis component, so a component of -7
    // counts as 7.
    float direction = orientation == null ? c2.b_2.d(b) : Math.abs(componentAsFloat(b));
    if (direction >= velocity) {
      if ((Orientation) this.child == null) {
        long value = bits;
        value = c2.b_2.g(velocity, c2.b_2.b(c2.b_2.d(value), value));
        return c2.b_2.e(bits, value);
      }
      // Reads this.bits, which equals b only when isLevel stored it. Example: a component of -5
      // with velocity 2 gives -5 - (-1 * 2) = -3.
      float f = componentAsFloat(this.bits) - (Math.signum(componentAsFloat(this.bits)) * velocity);
      long value = this.bits;
      orientation = (Orientation) this.child;
      Orientation horizontal = Orientation.Horizontal;
      // the component across the orientation axis is carried over unchanged
      float component = Float.intBitsToFloat((int) (orientation == horizontal ? value & 4294967295L : value >> 32));
      // Horizontal puts the along-axis value in the high half and the kept component in the low
      // half. Vertical swaps them.
      if ((Orientation) this.child == horizontal) {
        return ((long) Float.floatToRawIntBits(f)) << 32 | (Float.floatToRawIntBits(component) & 4294967295L);
      }
      long componentBits = Float.floatToRawIntBits(component);
      return (Float.floatToRawIntBits(f) & 4294967295L) | componentBits << 32;
    }
    // packed pair of NaN components
    return 9205357640488583168L;
  }

  /**
   * Zeroes this word and every word further down the chain, but keeps those nodes allocated.
   */
  public final void clearAll() {
    this.bits = 0;
    BitSetTree child = (BitSetTree) this.child;
    if (child != null) {
      child.clearAll();
    }
  }

  /**
   * With no child the call does nothing, because bits past the chain already read as clear.
   */
  public final void clearBit(int index) {
    if (index >= 64) {
      BitSetTree c2 = (BitSetTree) this.child;
      if (c2 != null) {
        c2.clearBit(index - 64);
      }
      return;
    }
    this.bits = (this.bits & ~(1L << index));
  }

  /**
   * Counts set bits below position i across the chain. Example: bits 0b1011 with i = 2 uses mask
   * 0b11 and returns 2.
   */
  public final int countOnesBefore(int i) {
    BitSetTree child = (BitSetTree) this.child;
    if (child == null) {
      // The whole word is counted here because Java treats 1L << 64 as 1L << 0, which would make
      // the mask empty.
      if (i >= 64) {
        return Long.bitCount(this.bits);
      }
      return Long.bitCount(this.bits & ((1L << i) - 1));
    }
    else if (i < 64) {
      return Long.bitCount(this.bits & ((1L << i) - 1));
    }
    else {
      // Every bit of this word lies below i, so all of them count, plus the child's count for i -
      // 64.
      int i2 = child.countOnesBefore(i - 64);
      return i2 + Long.bitCount(this.bits);
    }
  }

  public final void ensureChild() {
    BitSetTree child = (BitSetTree) this.child;
    if (child == null) {
      this.child = new BitSetTree(1);
    }
  }

  /**
   * A read at 64 or more allocates any missing child nodes, so reading can grow the chain.
   */
  public final boolean getBit(int i) {
    if (i >= 64) {
      ensureChild();
      return ((BitSetTree) this.child).getBit(i - 64);
    }
    return (this.bits & (1L << i)) != 0;
  }

  public final void insertBit(int i, boolean z) {
    if (i >= 64) {
      ensureChild();
      ((BitSetTree) this.child).insertBit(i - 64, z);
      return;
    }
    long b = bits;
    // Saves bit 63 before the shift pushes it out.
    boolean z2 = (Long.MIN_VALUE & b) != 0;
    // inverse has bits i through 63 set. For i = 2, bits from position 2 upward move left one
    // place while bits 0 and 1 stay.
    long inverse = ~((1L << i) - 1);
    this.bits = ((b & inverse) << 1) | (b & ~inverse);
    if (z) {
      setBit(i);
    }
    else {
      clearBit(i);
    }
    // the bit shifted out at the top moves into the child
    if (z2 || (BitSetTree) this.child != null) {
      ensureChild();
      ((BitSetTree) this.child).insertBit(0, z2);
    }
  }

  /**
   * The high half is returned for Horizontal and the low half otherwise, including when child is
   * null.
   */
  public float componentAsFloat(long j) {
    Orientation orientation = (Orientation) this.child;
    Orientation horizontal = Orientation.Horizontal;
    if (orientation == horizontal) {
      return Float.intBitsToFloat((int)(j >> 32));
    }
    else {
      return Float.intBitsToFloat((int)(j & 4294967295L));
    }
  }

  /**
   * Clears bit i and returns its old value. Higher bits shift down by one, and the child's bit 0
   * refills bit 63, recursively down the chain.
   */
  public final boolean removeBit(int i) {
    if (i >= 64) {
      ensureChild();
      return ((BitSetTree) this.child).removeBit(i - 64);
    }
    long bits = this.bits;
    boolean z = (bits & (1L << i)) != 0;
    this.bits = (bits & ~(1L << i));
    long bits2 = this.bits;
    // Bit i is already clear, so rotating the upper part right brings a zero into bit 63. Example:
    // i = 1 turns 0b1110 into 0b1100, then 0b110.
    this.bits = (bits2 & ((1L << i) - 1)) | Long.rotateRight(bits2 & ~((1L << i) - 1), 1);
    BitSetTree child = (BitSetTree) this.child;
    if (child != null) {
      // The child's first bit is copied up before it is removed there, so no gap opens between
      // nodes.
      if (child.getBit(0)) {
        setBit(63);
      }
      BitSetTree child2 = (BitSetTree) this.child;
      child2.removeBit(0);
    }
    return z;
  }

  public final void setBit(int i) {
    if (i >= 64) {
      ensureChild();
      ((BitSetTree) this.child).setBit(i - 64);
      return;
    }
    this.bits = (this.bits | (1L << i));
  }

  @Override
  public String toString() {
    if (kind != 1) {
      return super.toString();
    }
    // The deepest node prints first, joined by "xx", so higher indices appear on the left.
    // Long.toBinaryString drops leading zeros.
    if ((BitSetTree) this.child == null) {
      return Long.toBinaryString(this.bits);
    }
    return ((BitSetTree) this.child).toString() + "xx" + Long.toBinaryString(this.bits);
  }

  /**
   * Float-pair form: kind 0, with the Orientation kept in child.
   */
  public BitSetTree(long bits, Orientation orientation) {
    kind = 0;
    child = orientation;
    this.bits = bits;
  }

  public BitSetTree(Orientation orientation) {
    this(0L, orientation);
    kind = 0;
  }
  /**
   * For any i other than 2, the node starts with an empty word and no child.
   */
  public BitSetTree(int i) {
    kind = i;
    switch (i) {
      case 2:
        this.child = new bp.q_2((byte) 0, 4);
        this.bits = 2147483647L;
        break;
      default:
        this.bits = 0L;
        break;
    }
  }
}
