/*
 * Signs the player in to Play Games and, only while signed in, submits scores, records
 * achievements and opens the Play Games screens. setup chooses the listener and whether the games
 * client is wanted. onStart silently signs in a player Play Games remembers, while
 * beginUserInitiatedSignIn opens the sign-in screen, whose result returns through
 * onActivityResult. Both paths end in signedIn, which sets the mSignedIn flag that every submit
 * and show method checks; onStop and signOut clear it. setup must run before any sign-in or
 * sign-out outcome, since each one calls the listener.
 */
package com.velsavio.nativeJNI;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.games.PlayGames;

/** Signs the player in to Google Play Games and sends scores and achievements there. */
public class GooglePlayServices
{
    public interface GooglePlayServicesListener
    {
        void onSignInFailed();
        void onSignInSucceeded();
        void onSignOutSucceeded();
    }

    /**
     * Bit tested in setup's requestedClients; any other bits are ignored.
     */
    public static final int CLIENT_GAMES = 1;
    /**
     * Sent with the sign-in screen so that onActivityResult can tell its result from any other.
     */
    static final int RC_SIGN_IN = 9001;
    /**
     * Used for the leaderboard and achievement screens, whose results onActivityResult drops
     * because they are not RC_SIGN_IN.
     */
    static final int RC_UNUSED = 5001;

    private final Activity mActivity;
    private GooglePlayServicesListener mListener;
    private boolean mGamesClient;
    private boolean mSignedIn;

    public GooglePlayServices(Activity activity)
    {
        mActivity = activity;
    }

    public void setup(GooglePlayServicesListener listener, int requestedClients)
    {
        mListener = listener;
        // For example, requestedClients 1 or 3 turns the games client on, while 0 or 2 leaves it
        // off, so both sign-in paths then do nothing.
        mGamesClient = (requestedClients & CLIENT_GAMES) != 0;
    }

    /** Signs in again, without the screen, a player whom Play Games remembers. */
    public void onStart(Activity activity)
    {
        if (mGamesClient && PlayGames.isPlayerRemembered(activity))
        {
            signedIn();
        }
    }

    public void onStop()
    {
        // Only the flag is cleared and the player is not forgotten, so the next onStart signs a
        // remembered player back in.
        mSignedIn = false;
    }

    public void beginUserInitiatedSignIn()
    {
        if (mGamesClient)
        {
            mActivity.startActivityForResult(PlayGames.getSignInIntent(), RC_SIGN_IN);
        }
    }

    public void onActivityResult(int request, int response, Intent data)
    {
        if (request != RC_SIGN_IN)
        {
            return;
        }
        if (response == Activity.RESULT_OK)
        {
            // Remembering the player here is what lets onStart skip the screen at the next launch.
            PlayGames.rememberPlayer(mActivity);
            signedIn();
        }
        else
        {
            mListener.onSignInFailed();
        }
    }

    private void signedIn()
    {
        mSignedIn = true;
        mListener.onSignInSucceeded();
    }

    public void signOut()
    {
        // Forgetting the player means the next onStart stays signed out until the screen is used
        // again.
        PlayGames.forgetPlayer(mActivity);
        mSignedIn = false;
        mListener.onSignOutSucceeded();
    }

    public boolean isSignedIn()
    {
        return mSignedIn;
    }

    public void updateScore(String leaderboardId, long score, Object obj)
    {
        if (mSignedIn)
        {
            PlayGames.submitScore(mActivity, leaderboardId, score);
        }
    }

    public void updateAchievement(String achievementId, float percentComplete, Object obj)
    {
        if (!mSignedIn)
        {
            return;
        }
        // 100 or more unlocks the achievement, while 50, for example, only stores progress.
        if (percentComplete >= 100f)
        {
            PlayGames.unlockAchievement(mActivity, achievementId);
        }
        else
        {
            PlayGames.setAchievementProgress(mActivity, achievementId, percentComplete);
        }
    }

    public void showLeaderboard(String leaderboardId)
    {
        show(PlayGames.getLeaderboardIntent(leaderboardId));
    }

    public void showLeaderboards()
    {
        show(PlayGames.getAllLeaderboardsIntent());
    }

    public void showAchievements()
    {
        show(PlayGames.getAchievementsIntent());
    }

    private void show(Intent screen)
    {
        if (mSignedIn)
        {
            mActivity.startActivityForResult(screen, RC_UNUSED);
        }
    }
}
