/*
 * Checks Play Games sign-in, silent sign-in at the next launch, sign-out, scores and achievements
 * through the activity's custom methods. It reads both the values stored in Play Games preferences
 * and the screens that were started. signIn opens the sign-in screen, returns a chosen result to
 * the activity and then runs the queued engine work, so that its engine call is recorded.
 */
package com.velsavio.istunt2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.games.PlayGames;

import org.junit.Test;

import java.util.Arrays;

public class PlayGamesTest extends GameTest
{
    private static iStunt2Activity signIn(iStunt2Activity activity, int result) throws InterruptedException
    {
        // 8 and 9 come back as the last two values of MsetSignInStatus.
        activity.signinCustom(8, 9);
        Intent screen = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.google.android.gms.games.SIGN_IN", screen.getAction());
        // Returns the result as the sign-in screen's own result, so it reaches onActivityResult
        // with the sign-in request code.
        shadowOf(activity).receiveResult(screen, result, null);
        engineCalls();
        return activity;
    }

    private static Intent screen(iStunt2Activity activity)
    {
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    @Test
    public void signInTellsTheEngineOnlyWhenAccepted() throws Exception
    {
        // A cancelled sign-in leaves the player signed out and sends nothing to the engine, so
        // only the accepted sign-in's call is listed.
        assertEquals(0, signIn(launch(), Activity.RESULT_CANCELED).isSignedInCustom());
        assertEquals(1, signIn(launch(), Activity.RESULT_OK).isSignedInCustom());
        assertEquals(Arrays.asList("MsetSignInStatus(1,8,9)"), engineCalls());
    }

    @Test
    public void playerIsRememberedAtNextLaunchUntilSignOut() throws Exception
    {
        signIn(launch(), Activity.RESULT_OK);
        // A fresh launch finds the remembered player and signs in without the screen. The engine
        // gets 0, 0 as the callback values.
        iStunt2Activity next = launch();
        assertEquals(1, next.isSignedInCustom());
        next.signoutCustom(6, 7);
        assertEquals(0, next.isSignedInCustom());
        assertEquals(Arrays.asList("MsetSignInStatus(1,8,9)", "MsetSignInStatus(1,0,0)", "MsetSignInStatus(0,6,7)"), engineCalls());
        // signOut forgot the player, so the next launch stays signed out.
        assertEquals(0, launch().isSignedInCustom());
    }

    @Test
    public void leaderboardsWhileSignedIn() throws Exception
    {
        iStunt2Activity activity = launch();
        // Before sign-in the score is dropped. The engine's leaderboard id is stored under a
        // different Play Games id, which the assertions read.
        activity.updateScoreCustom("938196", 500, null);
        assertEquals("signed out", 0, PlayGames.getScore(activity, "CgkIqureu9ocEAIQFQ"));
        signIn(activity, Activity.RESULT_OK).updateScoreCustom("938196", 500, null);
        assertEquals(500, PlayGames.getScore(activity, "CgkIqureu9ocEAIQFQ"));
        activity.showLeaderboardCustom("938206");
        assertEquals("CgkIqureu9ocEAIQFg", screen(activity).getStringExtra(PlayGames.EXTRA_LEADERBOARD_ID));
        activity.showLeaderboardsCustom();
        assertEquals("com.google.android.gms.games.ALL_LEADERBOARDS", screen(activity).getAction());
    }

    @Test
    public void achievementsWhileSignedIn() throws Exception
    {
        iStunt2Activity activity = signIn(launch(), Activity.RESULT_OK);
        // 50 percent records progress only; unlockAchievementCustom then marks the achievement
        // unlocked.
        activity.updateAchievementCustom("1280882", 50, null);
        assertEquals(50f, PlayGames.getAchievementProgress(activity, "CgkIqureu9ocEAIQAQ"), 0f);
        activity.unlockAchievementCustom("1280882", null);
        assertTrue(PlayGames.isAchievementUnlocked(activity, "CgkIqureu9ocEAIQAQ"));
        activity.showAchievementsCustom();
        assertEquals("com.google.android.gms.games.ACHIEVEMENTS", screen(activity).getAction());
    }
}
