/*
 * One shared ObjectHolder is created when the class loads; the private constructor prevents any
 * other instance.
 */
package holders;

/** Written from request2.ServiceFactory index 16's call, which returns ObjectHolder.instance; no file says what it holds (plain guess: one shared instance, no members). */
public final class ObjectHolder {
    public static final ObjectHolder instance = new ObjectHolder();

    private ObjectHolder() {
    }
}
