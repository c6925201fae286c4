/*
 * Body whose content is the byte array returned by getBytes.
 */
package body;

public abstract class ByteArrayBody extends Body {
    public abstract byte[] getBytes();
}
