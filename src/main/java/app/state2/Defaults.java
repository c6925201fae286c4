/*
 * Holds one shared Response2 instance, created once when the class loads.
 */
package app.state2;

import eu.lepicekmichal.signalrkore.f_2;

public abstract class Defaults {

    public static final Response2 DEFAULT_OPTIONS = new Response2(new f_2(20));

}
