package com.velsavio.nativeJNI;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

/**
 * The game's base Activity: it shows the native engine's GL view and holds the flags and calls
 * that the engine reads and makes.
 */
public abstract class cocojava extends Activity
{
    private static final String PREFS = "cocojava";
    private static final String ADS_REMOVED = "adsRemoved";

    public static Context mContext;
    public static GLSurfaceView mGLView;

    /** Read by the native engine; onCreate resets them, so subclasses set them after it. */
    public static boolean mHAS_RETINA, mINGAME_SCALE, mCustomLeaderboard, mUSE_ADS, mUSE_ADS_BIG,
            mUSE_ADS_INTERSTITIAL_BANNER, mUSE_ADS_INTERSTITIAL_FULLSCREEN, mUSE_ADS_VERTICAL,
            mUSE_REMOVE_ADS_BUTTONLEFT;

    @Override
    protected void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        mContext = this;
        mHAS_RETINA = mINGAME_SCALE = mCustomLeaderboard = mUSE_ADS = mUSE_ADS_BIG = false;
        mUSE_ADS_INTERSTITIAL_BANNER = mUSE_ADS_INTERSTITIAL_FULLSCREEN = mUSE_ADS_VERTICAL = false;
        mUSE_REMOVE_ADS_BUTTONLEFT = false;
        mGLView = new GLSurfaceView(this);
        mGLView.setRenderer(new CocoJNI.Renderer());
        setContentView(mGLView);
    }

    /** 1 once permanentlyRemoveAds has run on this device, else 0. */
    public static int getAdsDisabled()
    {
        return mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(ADS_REMOVED, false) ? 1 : 0;
    }

    public static void permanentlyRemoveAds()
    {
        mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(ADS_REMOVED, true).commit();
    }

    public static void openLink(String url)
    {
        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void callInAppPurchaseRemoveAds(String productId, int callback, int self)
    {
        ((cocojava) mContext).purchaseInApp(productId, callback, self, false);
    }

    public static void callInAppPurchaseRemoveAdsManaged(String productId, int callback, int self)
    {
        ((cocojava) mContext).purchaseInApp(productId, callback, self, true);
    }

    /** Buys productId and reports the outcome to the engine with CocoJNI.MsetInAppResponce. */
    protected abstract void purchaseInApp(String productId, int callback, int self, boolean managed);

    protected abstract void showVelsavioViewInternal();

    public abstract void updateScoreCustom(String leaderboard_id, long score, Object obj);

    public abstract void showLeaderboardCustom(String leaderboard_id);

    public abstract void showLeaderboardsCustom();

    public abstract void updateAchievementCustom(String achievement_id, float percentComplete, Object achObj);

    public abstract void showAchievementsCustom();
}
