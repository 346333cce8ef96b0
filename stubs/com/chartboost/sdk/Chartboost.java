/* Stand-in for Chartboost's ad SDK, an ad service: it shows no ads and counts what it is asked for. */
package com.chartboost.sdk;

import android.app.Activity;

public class Chartboost
{
    private static final Chartboost shared = new Chartboost();

    public int sessionsStarted;
    public int interstitialsShown;

    public static Chartboost sharedChartboost() { return shared; }

    public void onCreate(Activity activity, String appId, String appSignature, Object delegate) {}

    public void startSession() { sessionsStarted++; }

    public void showInterstitial() { interstitialsShown++; }
}
