/*
 * Strategy that decides whether two values count as equal.
 */
package app.state2;

public interface Equality
{
    boolean areEqual(Object a, Object b);
}
