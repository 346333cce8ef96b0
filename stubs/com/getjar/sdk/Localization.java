/* Stand-in for GetJar's SDK, a store service: the members that the game calls. */
package com.getjar.sdk;

public class Localization
{
    private final GetJarContext mContext;

    public Localization(GetJarContext context)
    {
        mContext = context;
    }

    /** The stand-in recommends the base price; it fails without a context, as a lookup would. */
    public long getRecommendedPrice(int basePrice)
    {
        if (mContext == null)
        {
            throw new IllegalStateException("GetJar context missing");
        }
        return basePrice;
    }
}
