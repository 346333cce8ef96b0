/* Stand-in for GetJar's SDK, a store service: the members that the game calls. */
package com.getjar.sdk;

public class LicensableProduct extends Product
{
    public LicensableProduct(String productId, String name, String description, int amount, int iconResourceId, License.LicenseScope scope)
    {
        super(productId, name, description, amount);
    }
}
