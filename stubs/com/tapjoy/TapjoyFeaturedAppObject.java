/* Stand-in for Tapjoy's featured-app offer, an ad service's data: the fields the game reads. */
package com.tapjoy;

public class TapjoyFeaturedAppObject
{
    public int amount;
    public String name;
    public String description;
    public String iconURL;
    public String cost;
}
