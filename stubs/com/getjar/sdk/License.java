/* Stand-in for GetJar's SDK, a store service: the members that the game calls. */
package com.getjar.sdk;

public class License
{
    public enum LicenseScope { USER }
}
