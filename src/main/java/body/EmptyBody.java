/*
 * Body subclass that adds nothing, so it keeps Body's defaults.
 */
package body;

public abstract class EmptyBody
extends Body {

}
