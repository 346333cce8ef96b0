package com.velsavio.istunt2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.ResultReceiver;

/**
 * Hears GetJar's outcome: bought with GetJar Gold reports success, anything else falls back to
 * the Google Play purchase through getJarResponce(0).
 */
public class RewardsReceiver extends ResultReceiver
{
    private final Context mContext;

    public RewardsReceiver(Context context)
    {
        super(null);
        mContext = context;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData)
    {
        ((iStunt2Activity) mContext).getJarResponce(resultCode == Activity.RESULT_OK ? 1 : 0);
    }
}
