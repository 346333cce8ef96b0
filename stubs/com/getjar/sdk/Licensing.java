/* Stand-in for GetJar's SDK, a store service: the members that the game calls. */
package com.getjar.sdk;

import android.content.Context;

public class Licensing
{
    private final GetJarContext mContext;

    public Licensing(GetJarContext context)
    {
        mContext = context;
    }

    /** For tests: GetJar holds a licence for productId. */
    public static void markLicensed(Context context, String productId)
    {
        GetJarContext.store(context).edit().putBoolean("licensed:" + productId, true).commit();
    }

    public boolean isUnmanagedProductLicensed(String productId)
    {
        return GetJarContext.store(mContext.mContext).getBoolean("licensed:" + productId, false);
    }
}
