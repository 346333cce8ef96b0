/*
 * Stand-in for Google Play in-app billing, a billing service that can't be had here. Like a
 * store with no payment, it answers unpaid: only a test's own call to markPaid or markOwned
 * makes a product paid or owned. It keeps that in the app's preferences; it verifies nothing
 * with the public key.
 */
package com.android.vending.billing;

import android.content.Context;
import android.content.SharedPreferences;

public class BillingService
{
    private final SharedPreferences mStore;

    public BillingService(Context context, String base64PublicKey)
    {
        mStore = store(context);
    }

    private static SharedPreferences store(Context context)
    {
        return context.getSharedPreferences("billing", Context.MODE_PRIVATE);
    }

    /** For tests: the player pays for productId when asked. */
    public static void markPaid(Context context, String productId)
    {
        store(context).edit().putBoolean("paid:" + productId, true).commit();
    }

    /** For tests: the player owns productId already. */
    public static void markOwned(Context context, String productId)
    {
        store(context).edit().putBoolean("owned:" + productId, true).commit();
    }

    public boolean isOwned(String productId)
    {
        return mStore.getBoolean("owned:" + productId, false);
    }

    /** True, and the product owned, when the player paid; false otherwise. */
    public boolean purchase(String productId)
    {
        if (!mStore.getBoolean("paid:" + productId, false))
        {
            return false;
        }
        mStore.edit().putBoolean("owned:" + productId, true).commit();
        return true;
    }

    public void consume(String productId)
    {
        mStore.edit().remove("owned:" + productId).commit();
    }
}
