/*
 * Converts image request inputs into URIs, with the type set at construction choosing how obj is
 * cast. Types 0 to 2 handle Uri, File and Path, type 3 handles numeric resource ids, and any other
 * type expects a String. A wrong input class throws ClassCastException.
 */
package app.image.map;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import okio.Path;

import coil3.request.Options;

import java.io.File;

import uris.UriFactory;

public final class UriMapper implements Mapper {
    // Selects which kind of input this mapper converts.
    public final int type;

    public UriMapper(int i) {
        this.type = i;
    }

    @Override
    public final Object map(Object obj, Options jsonUtils) {
        switch (this.type) {
            case 0:
                // Reparses the Uri's string form.
                return UriFactory.parse(((Uri) obj).toString());
            case 1:
                return UriFactory.fromPath(((File) obj).getPath());
            case 2:
                return UriFactory.fromPath(((Path) obj).toString());
            case 3:
                // Resource ids are only mapped when they resolve to an existing resource entry.
                int intValue = ((Number) obj).intValue();
                Context context = jsonUtils.getContext();
                try {
                    // A null entry name or a NotFoundException both mean no mapping, and null is
                    // returned.
                    if (context.getResources().getResourceEntryName(intValue) == null) {
                        return null;
                    }
                } catch (Resources.NotFoundException unused) {
                    return null;
                }
                return UriFactory.parse("android.resource://" + context.getPackageName() + '/' + intValue);
            default:
                return UriFactory.parse((String) obj);
        }
    }
}
