/*
 * Drives the GetJar purchase flow through the activity's callGetJar and checks the buy dialog, the
 * GetJar page intent and the engine calls that follow. Marks kept in preferences (markBought,
 * markLicensed, markOwned) decide whether each store reports a purchase; without them, each
 * purchase reports unpaid. All engine calls are read through engineCalls, which first runs the
 * queued UI and GL work.
 */
package com.velsavio.istunt2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.vending.billing.BillingService;
import com.getjar.sdk.GetJarPage;
import com.getjar.sdk.Licensing;
import com.velsavio.nativeJNI.cocojava;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

public class GetJarTest extends GameTest
{
    private static View row(iStunt2Activity activity, int position)
    {
        // Rows are built through the adapter itself, because a click is handled by each row's own
        // listener, set in getView.
        ListView list = activity.alert.getListView();
        return list.getAdapter().getView(position, null, list);
    }

    private static String pageShown(iStunt2Activity activity)
    {
        // Takes the next started activity, which is the intent that GetJarPage.showPage starts,
        // and reads the product id it carries.
        return shadowOf(activity).getNextStartedActivity().getStringExtra(GetJarPage.EXTRA_PRODUCT_ID);
    }

    private static String lastCall() throws InterruptedException
    {
        // The purchase answer is queued on the GL thread after the click, so once engineCalls has
        // run the queues it is the last call.
        List<String> calls = engineCalls();
        return calls.get(calls.size() - 1);
    }

    @Test
    public void buyDialogListsBothStoresAndCancelResumes() throws Exception
    {
        iStunt2Activity activity = launch();
        // Managed and unmanaged items must get the same dialog.
        for (boolean managed : new boolean[] {true, false})
        {
            // The final 1 asks for the dialog. The values 3 and 4 come back as the callback and
            // self in MsetInAppResponce.
            activity.callGetJar("sword", managed, 100, "Sword", 3, 4, 1);
            assertEquals("Buy Sword?", shadowOf(activity.alert).getTitle());
            assertEquals(2, activity.alert.getListView().getAdapter().getCount());
            assertEquals("Getjar Gold", ((TextView) row(activity, 0).findViewById(android.R.id.text1)).getText());
            assertEquals("Google Play Store", ((TextView) row(activity, 1).findViewById(android.R.id.text1)).getText());
            activity.alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            List<String> calls = engineCalls();
            // Showing the dialog pauses the game and cancelling resumes it. Calls from the first
            // pass stay in the list, so only the last two are compared.
            assertEquals(Arrays.asList("MsetGamePause(1)", "MsetGamePause(0)"), calls.subList(calls.size() - 2, calls.size()));
        }
    }

    @Test
    public void getJarRowShowsThePageAndFallsBackToGooglePlay() throws Exception
    {
        iStunt2Activity activity = launch();
        activity.callGetJar("sword", false, 100, "Sword", 3, 4, 1);
        row(activity, 0).performClick();
        // The row click dismisses the dialog before the page is shown.
        assertFalse(activity.alert.isShowing());
        assertEquals("sword", pageShown(activity));
        // Nothing is marked bought, so the page reports a cancel. The receiver then falls back to
        // Google Play, which answers unpaid with 0, 3, 4.
        assertEquals(Arrays.asList("MsetGamePause(1)", "MsetGamePause(0)", "MsetInAppResponce(0,3,4,sword)"), engineCalls());
    }

    @Test
    public void boughtWithGetJarGoldRemovesAdsForGood() throws Exception
    {
        iStunt2Activity activity = launch();
        // With this mark, showPage reports RESULT_OK, which the receiver turns into
        // getJarResponce(1).
        GetJarPage.markBought(activity, "sword");
        activity.callGetJar("sword", true, 100, "Sword", 3, 4, 1);
        row(activity, 0).performClick();
        assertEquals("MsetInAppResponce(1,3,4,sword)", lastCall());
        assertEquals("You received Sword using GetJar Gold!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // A GetJar Gold purchase also removes ads through the stored preference.
        assertEquals(1, cocojava.getAdsDisabled());
    }

    @Test
    public void withoutDialogOnlyAnUnlicensedItemShowsThePage() throws Exception
    {
        iStunt2Activity activity = launch();
        Licensing.markLicensed(activity, "sword");
        // With no dialog, a licensed item is reported paid at once and no page is started.
        activity.callGetJar("sword", true, 100, "Sword", 3, 4, 0);
        assertEquals("MsetInAppResponce(1,3,4,sword)", lastCall());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // An unlicensed item shows the page instead, and because it is not bought, it ends in the
        // unpaid Google Play answer.
        activity.callGetJar("shield", true, 100, "Shield", 3, 4, 0);
        assertEquals("shield", pageShown(activity));
        assertEquals("MsetInAppResponce(0,3,4,shield)", lastCall());
    }

    @Test
    public void googlePlayRowBuysTheSavedItem() throws Exception
    {
        iStunt2Activity activity = launch();
        activity.callGetJar("sword", false, 100, "Sword", 3, 4, 1);
        // Row 1 goes through getJarResponce(0), the Google Play purchase of the item given to
        // callGetJar. Since nothing is paid, it reports 0.
        row(activity, 1).performClick();
        assertEquals("MsetInAppResponce(0,3,4,sword)", lastCall());

        BillingService.markOwned(activity, "shield");
        // A managed item that is already owned succeeds without payment, because purchaseInApp
        // checks isOwned first.
        activity.callGetJar("shield", true, 100, "Shield", 3, 4, 1);
        row(activity, 1).performClick();
        assertEquals("managed: owned already", "MsetInAppResponce(1,3,4,shield)", lastCall());
    }

    @Test
    public void recommendedPriceFallsBackToTheBasePrice()
    {
        iStunt2Activity activity = launch();
        // The recommended price equals the base price. With mGjContext null, the Localization
        // lookup throws, and the activity is expected to fall back to the base price, 150.
        assertEquals(150, activity.getJarRecommendedPrice(150));
        activity.mGjContext = null;
        assertEquals(150, activity.getJarRecommendedPrice(150));
    }
}
