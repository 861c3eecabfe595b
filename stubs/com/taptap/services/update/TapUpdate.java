// Stand-in for the update SDK: logs the update it would offer for the client id it was given.
package com.taptap.services.update;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class TapUpdate {
    private static String clientId;
    private static String clientToken;

    public static void init(Context context, String id, String token) {
        clientId = id;
        clientToken = token;
    }

    public static void updateGame(Activity activity, TapUpdateCallback callback) {
        Log.i("TapUpdate", "updateGame: offering the update for client id " + clientId);
    }
}
