/* Stand-in for GetJar's SDK, a store service: the members that the game calls. */
package com.getjar.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.ResultReceiver;

public class GetJarContext
{
    final Context mContext;
    final ResultReceiver mReceiver;

    GetJarContext(Context context, ResultReceiver receiver)
    {
        mContext = context;
        mReceiver = receiver;
    }

    /** The marks that tests set. */
    static SharedPreferences store(Context context)
    {
        return context.getSharedPreferences("getjar", Context.MODE_PRIVATE);
    }
}
