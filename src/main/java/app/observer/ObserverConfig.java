/*
 * Mutable holder with two public fields, a job and a HexTransform, both null until assigned.
 */
package app.observer;

import app.ui.callbacks.HexTransform;

import gq.j;

public final class ObserverConfig {
    public j job;
    public HexTransform options;
}
