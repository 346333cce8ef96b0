/* Stand-in for GetJar's SDK, a store service: the members that the game calls. */
package com.getjar.sdk;

public class ConsumableProduct extends Product
{
    public ConsumableProduct(String productId, String name, String description, int amount)
    {
        super(productId, name, description, amount);
    }
}
