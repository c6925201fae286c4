/*
 * Class with a shared INSTANCE field and no other members.
 */
package body;

public final class Holder {
    public static final Holder INSTANCE = new Holder();
}
