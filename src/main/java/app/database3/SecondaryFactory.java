/*
 * DatabaseHolder subclass that only passes its name, function and value to the superclass.
 */
package app.database3;

import kotlin.jvm.functions.Function3;

public final class SecondaryFactory extends DatabaseHolder {
    public SecondaryFactory(String name, Function3 function, int value) {
        super(name, function, value);
    }
}
