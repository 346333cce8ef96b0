/* Stand-in for GetJar's SDK, a store service: the members that the game calls. */
package com.getjar.sdk;

public abstract class Product
{
    private final String mProductId;
    private final String mDescription;
    private final int mAmount;

    Product(String productId, String name, String description, int amount)
    {
        mProductId = productId;
        mDescription = description;
        mAmount = amount;
    }

    public String getProductId() { return mProductId; }

    public String getProductDescription() { return mDescription; }

    public int getAmount() { return mAmount; }
}
