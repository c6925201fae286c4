/*
 * Abstract base that binds EntryProcessor to a class without adding members.
 */
package app.database4;

public abstract class EntryHandlerBase implements EntryProcessor {
}
