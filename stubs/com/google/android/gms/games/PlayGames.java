/*
 * Stand-in for Google Play Games, a sign-in service that can't be had here. It supplies the
 * intents of its screens and keeps, in the app's preferences, the remembered player, the best
 * score of each leaderboard and each achievement's progress and unlock, so that a run can read them.
 */
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public final class PlayGames
{
    public static final String EXTRA_LEADERBOARD_ID = "leaderboardId";

    private static SharedPreferences store(Context context)
    {
        return context.getSharedPreferences("playgames", Context.MODE_PRIVATE);
    }

    private static Intent screen(String name) { return new Intent("com.google.android.gms.games." + name); }

    public static Intent getSignInIntent() { return screen("SIGN_IN"); }

    public static Intent getLeaderboardIntent(String leaderboardId)
    {
        return screen("LEADERBOARD").putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
    }

    public static Intent getAllLeaderboardsIntent() { return screen("ALL_LEADERBOARDS"); }

    public static Intent getAchievementsIntent() { return screen("ACHIEVEMENTS"); }

    public static void rememberPlayer(Context context) { store(context).edit().putBoolean("player", true).commit(); }

    public static void forgetPlayer(Context context) { store(context).edit().remove("player").commit(); }

    public static boolean isPlayerRemembered(Context context) { return store(context).getBoolean("player", false); }

    /** Keeps the best score submitted to the leaderboard; 0 stands for none. */
    public static void submitScore(Context context, String leaderboardId, long score)
    {
        if (score > getScore(context, leaderboardId))
        {
            store(context).edit().putLong("score:" + leaderboardId, score).commit();
        }
    }

    public static long getScore(Context context, String leaderboardId)
    {
        return store(context).getLong("score:" + leaderboardId, 0);
    }

    public static void setAchievementProgress(Context context, String achievementId, float percent)
    {
        store(context).edit().putFloat("progress:" + achievementId, percent).commit();
    }

    public static float getAchievementProgress(Context context, String achievementId)
    {
        return store(context).getFloat("progress:" + achievementId, 0f);
    }

    public static void unlockAchievement(Context context, String achievementId)
    {
        store(context).edit().putBoolean("unlocked:" + achievementId, true).commit();
    }

    public static boolean isAchievementUnlocked(Context context, String achievementId)
    {
        return store(context).getBoolean("unlocked:" + achievementId, false);
    }
}
