/*
 * Resolves a resource name to its id in the app's own package, and returns 0 when the context is
 * null or nothing matches.
 */
package com.welrono.Tools;

import android.content.Context;
import android.content.res.Resources;

public class AppUtils {
    public static final int findId(Context context, String id) {
        int fi = 0;
        if (context != null) {
            Resources thisResource = context.getResources();
            // With an empty default type, the name itself must carry the type, for example
            // "drawable/icon".
            fi = thisResource.getIdentifier(id, "", context.getPackageName());
        }
        return fi;
    }
}
