/*
 * Rebuilds a ParcelableSnapshotMutableState from a Parcel. The stored value is read first, then an
 * int code that picks its mutation policy. Both createFromParcel overloads go through
 * readSnapshotState, and the one without a class loader passes null.
 */
package androidx.compose.runtime;

import android.os.Parcel;

import android.os.Parcelable;

import app.ui.t3_2;

public final class SnapshotStateCreator implements Parcelable.ClassLoaderCreator {
    public static ParcelableSnapshotMutableState readSnapshotState(Parcel parcel, ClassLoader classLoader) {
        // A null class loader falls back to the loader of this class. The value must come before
        // the int code in the parcel, because it is read first.
        Object value = parcel.readValue(classLoader != null ? classLoader : SnapshotStateCreator.class.getClassLoader());
        int i = parcel.readInt();
        // Stored policy codes: 0, 1 and 2; anything else cannot be restored.
        SnapshotMutationPolicy policy = g1.e_2.q;
        // Example: code 0 keeps g1.e_2.q, 1 takes g1.e_2.t and 2 takes g1.e_2.r, while 3 reaches
        // the throw.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(t3_2.i(i, "Unsupported MutableState policy ", " was restored"));
                }
                policy = g1.e_2.r;
            } else {
                policy = g1.e_2.t;
            }
        }
        return new ParcelableSnapshotMutableState(value, policy);
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return readSnapshotState(parcel, classLoader);
    }

    @Override
    public final ParcelableSnapshotMutableState[] newArray(int i) {
        return new ParcelableSnapshotMutableState[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readSnapshotState(parcel, null);
    }
}
