/*
 * A subclass of j9.m_2 that adds nothing of its own.
 */
package app.pool;

public final class TextFilter extends j9.m_2 {
}
