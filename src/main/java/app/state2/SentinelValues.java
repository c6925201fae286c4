/*
 * Two separate Sentinel objects; a reference comparison tells them apart even though both get the
 * same constructor argument.
 */
package app.state2;

import symbols.Sentinel;

public abstract class SentinelValues {

    public static final Sentinel unset = new Sentinel(6);

    public static final Sentinel empty = new Sentinel(6);

}
