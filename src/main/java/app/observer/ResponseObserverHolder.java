/*
 * Holds one static logger object tagged ResponseObserver, built once at class initialization by
 * a_2.x from ResponseObserverKeys.KEY and a HexTransform(24).
 */
package app.observer;

import app.ui.callbacks.HexTransform;

import k1.a_2;

import mm.c_2;

public abstract class ResponseObserverHolder {
    public static final c_2 responseLogger = a_2.x("ResponseObserver", ResponseObserverKeys.KEY, new HexTransform(24));
}
