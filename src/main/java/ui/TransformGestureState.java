/*
 * Mutable state of one transform gesture: a fixed touch slop plus the running rotation, zoom
 * factor, pan offset and two flags. equals, hashCode and toString cover all six fields, and pan is
 * compared and printed through TimeFormat helpers.
 */
package ui;

import geometry.TimeFormat;

import hashing.HashAppend;

public final class TransformGestureState {
    public final float touchSlop;

    /**
     * The state starts as an identity transform: no rotation, zoom 1, pan 0 and neither flag set.
     */
    public float rotation = 0.0F;
    public float zoom = 1.0F;
    /**
     * pan is a long; equals compares it with TimeFormat.isSame and toString prints it with
     * TimeFormat.format.
     */
    public long pan = 0L;
    public boolean pastTouchSlop = false;
    public boolean lockedToPanZoom = false;

    public TransformGestureState(float touchSlop) {
        this.touchSlop = touchSlop;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransformGestureState)) {
            return false;
        }
        TransformGestureState transformgesturestate = (TransformGestureState) obj;
        boolean z;
        // Float.compare treats NaN as equal to itself and tells 0.0 apart from -0.0, unlike ==.
        if (Float.compare(touchSlop, transformgesturestate.touchSlop) == 0 && Float.compare(rotation, transformgesturestate.rotation) == 0 && Float.compare(zoom, transformgesturestate.zoom) == 0 && TimeFormat.isSame(pan, transformgesturestate.pan) && pastTouchSlop == transformgesturestate.pastTouchSlop && lockedToPanZoom == transformgesturestate.lockedToPanZoom) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // The hash chain feeds in two constant booleans, true then false, right after touchSlop.
        // This is the same pair that toString prints as shouldConsume and panZoomLock.
        return Boolean.hashCode(lockedToPanZoom) + HashAppend.hashBoolean(HashAppend.hashLong(HashAppend.hashFloat(this.zoom, HashAppend.hashFloat(rotation, HashAppend.hashBoolean(HashAppend.hashBoolean(Float.hashCode(touchSlop) * 31, 31, true), 31, false), 31), 31), pan, 31), 31, pastTouchSlop);
    }

    @Override
    public final String toString() {
        float f = this.touchSlop;
        float f1 = this.rotation;
        float f2 = this.zoom;
        String str = TimeFormat.format(this.pan);
        boolean bool = this.pastTouchSlop;
        boolean bool2 = this.lockedToPanZoom;
        StringBuilder sb = new StringBuilder("TransformGestureState(touchSlop=");
        sb.append(f);
        // shouldConsume and panZoomLock are printed as fixed text and are not read from fields.
        sb.append(", shouldConsume=true, panZoomLock=false, rotation=");
        sb.append(f1);
        sb.append(", zoom=");
        sb.append(f2);
        sb.append(", pan=");
        sb.append(str);
        sb.append(", pastTouchSlop=");
        sb.append(bool);
        sb.append(", lockedToPanZoom=");
        sb.append(bool2);
        sb.append(")");
        return sb.toString();
    }
}
