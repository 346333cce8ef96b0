/* Stand-in for GetJar's SDK, a store service: the members that the game calls. */
package com.getjar.sdk;

import android.content.Context;
import android.os.ResultReceiver;

public class GetJarManager
{
    /** The receiver hears each purchase's outcome: Activity.RESULT_OK when bought, else RESULT_CANCELED. */
    public static GetJarContext createContext(String appToken, String encryptionKey, Context context, ResultReceiver receiver)
    {
        return new GetJarContext(context, receiver);
    }
}
