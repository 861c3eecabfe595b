/*
 * Resolves a layout resource id from its name at run time; getIdentifier gives 0 when the package
 * has no such layout.
 */
package com.norretia.sdk;

import android.content.Context;

/**
 * Looks up resources by name in the context's package.
 */
public class ResourceUtils {

    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }
}
