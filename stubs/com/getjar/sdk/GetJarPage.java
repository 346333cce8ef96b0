/* Stand-in for GetJar's SDK, a store service: the members that the game calls. */
package com.getjar.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class GetJarPage
{
    public static final String ACTION_SHOW_PAGE = "com.getjar.sdk.SHOW_PAGE";
    public static final String EXTRA_PRODUCT_ID = "productId";

    private final GetJarContext mContext;
    private Product mProduct;

    public GetJarPage(GetJarContext context)
    {
        mContext = context;
    }

    /** For tests: the player buys productId with GetJar Gold on the page. */
    public static void markBought(Context context, String productId)
    {
        GetJarContext.store(context).edit().putBoolean("bought:" + productId, true).commit();
    }

    public void setProduct(Product product)
    {
        mProduct = product;
    }

    /** Shows the product's page, then reports to the context's receiver whether it was bought. */
    public void showPage()
    {
        String productId = mProduct.getProductId();
        mContext.mContext.startActivity(new Intent(ACTION_SHOW_PAGE).putExtra(EXTRA_PRODUCT_ID, productId));
        boolean bought = GetJarContext.store(mContext.mContext).getBoolean("bought:" + productId, false);
        mContext.mReceiver.send(bought ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
    }
}
