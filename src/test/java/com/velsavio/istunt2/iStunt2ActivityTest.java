/*
 * Checks the activity's start-up, the upsell dialog, Chartboost and Tapjoy helpers, and Google
 * Play purchases. It goes mostly by the engine calls queued and the intents started. At launch the
 * ad flags are turned on only while ads have not been removed, and removal is kept in preferences.
 */
package com.velsavio.istunt2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.android.vending.billing.BillingService;
import com.chartboost.sdk.Chartboost;
import com.tapjoy.TapjoyFeaturedAppObject;
import com.velsavio.nativeJNI.cocojava;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

public class iStunt2ActivityTest extends GameTest
{
    @Test
    public void startShowsTheGameWithAdsUntilTheyAreRemoved()
    {
        // Chartboost's counts are shared by every launch, so the count before launch is the
        // baseline.
        int sessions = Chartboost.sharedChartboost().sessionsStarted;
        iStunt2Activity activity = launch();
        // The window must keep the screen on while the game shows.
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The engine's GL view must be the first child of the content view.
        assertEquals(cocojava.mGLView, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(cocojava.mUSE_ADS && cocojava.mUSE_ADS_INTERSTITIAL_FULLSCREEN && cocojava.mUSE_REMOVE_ADS_BUTTONLEFT);
        assertEquals(sessions + 1, Chartboost.sharedChartboost().sessionsStarted);

        // Removing ads writes the preference. The next launch therefore leaves every ad flag at
        // the false value that onCreate reset it to.
        cocojava.permanentlyRemoveAds();
        launch();
        assertFalse(cocojava.mUSE_ADS || cocojava.mUSE_ADS_BIG || cocojava.mUSE_ADS_INTERSTITIAL_BANNER
                || cocojava.mUSE_ADS_INTERSTITIAL_FULLSCREEN || cocojava.mUSE_ADS_VERTICAL || cocojava.mUSE_REMOVE_ADS_BUTTONLEFT);
    }

    @Test
    public void upsellDialogPausesAndReportsTheChoice() throws Exception
    {
        iStunt2Activity activity = launch();
        activity.showVelsavioViewInternal();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Upgrade to premium?", shadowOf(dialog).getTitle());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog pauses the game. The positive button reports 0 to MinterstitialClosed and
        // then resumes.
        assertEquals(Arrays.asList("MsetGamePause(1)", "MinterstitialClosed(0)", "MsetGamePause(0)"), engineCalls());

        activity.showVelsavioViewInternal();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Earlier calls stay in the list, so the second dialog's three calls sit at indexes 3 to
        // 5. The negative button reports 1 and opens a link with ACTION_VIEW.
        assertEquals(Arrays.asList("MsetGamePause(1)", "MinterstitialClosed(1)", "MsetGamePause(0)"), engineCalls().subList(3, 6));
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://bit.ly/z3fzSU", link.getDataString());
    }

    @Test
    public void callRemoveAdsAsksTheEngineForTheUpsell() throws Exception
    {
        launch().callRemoveAds();
        // callRemoveAds only asks the engine for its upsell, and nothing else is called.
        assertEquals(Arrays.asList("McallUpSellInApp()"), engineCalls());
    }

    @Test
    public void chartboostInterstitialIsShown()
    {
        iStunt2Activity activity = launch();
        // The count is read after launch, so only the interstitial asked for here adds one.
        int shown = Chartboost.sharedChartboost().interstitialsShown;
        activity.showChartboostInterstitialAd();
        assertEquals(shown + 1, Chartboost.sharedChartboost().interstitialsShown);
    }

    @Test
    public void tapjoyOfferTextsHoldTheOffer()
    {
        TapjoyFeaturedAppObject offer = new TapjoyFeaturedAppObject();
        offer.amount = 25;
        offer.name = "Racer";
        offer.description = "Install";
        offer.iconURL = "r.png";
        offer.cost = "now";
        iStunt2Activity activity = launch();
        // The HTML offer must hold the amount, icon URL, description and cost, and the dialog
        // message must hold the amount and name.
        assertTrue(activity.getTapJoyHtmlOffer(offer).matches(".*Get 25 free.*src='r.png'.*Install now.*"));
        assertEquals("Download and run this app for 25 free coins:\nRacer", activity.getTapjoyOfferDialogMessage(offer));
    }

    @Test
    public void googlePlayPurchaseReportsUnpaidPaidAndOwned() throws Exception
    {
        iStunt2Activity activity = launch();
        // With nothing marked paid, the purchase reports 0 and ads stay on.
        cocojava.callInAppPurchaseRemoveAds("coins", 5, 7);
        assertEquals(Arrays.asList("MsetInAppResponce(0,5,7,coins)"), engineCalls());
        assertEquals(0, cocojava.getAdsDisabled());

        BillingService.markPaid(activity, "coins");
        // Once paid, the unmanaged purchase reports 1, removes ads and is consumed, so the store
        // no longer holds it as owned.
        cocojava.callInAppPurchaseRemoveAds("coins", 5, 7);
        // Calls accumulate, so this purchase's answer follows the first one at index 1.
        assertEquals("MsetInAppResponce(1,5,7,coins)", engineCalls().get(1));
        assertEquals(1, cocojava.getAdsDisabled());
        assertFalse("unmanaged is consumed", new BillingService(activity, null).isOwned("coins"));

        BillingService.markOwned(activity, "premium");
        // A managed product that is already owned reports 1 without a new payment.
        cocojava.callInAppPurchaseRemoveAdsManaged("premium", 5, 7);
        assertEquals("MsetInAppResponce(1,5,7,premium)", engineCalls().get(2));
    }
}
