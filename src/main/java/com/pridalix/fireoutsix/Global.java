/*
 * Saves and reads string values in the given activity's private preferences. getState returns null
 * for a key never saved, and saveState prints and swallows any failure.
 */
package com.pridalix.fireoutsix;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class Global {
    public static void saveState(Activity activity, String key, String value) {
        try {
            SharedPreferences.Editor myEditor = activity.getPreferences(Context.MODE_PRIVATE).edit();
            myEditor.putString(key, value);
            myEditor.apply();
        }
        catch(Exception x){x.printStackTrace();}
    }

    public static String getState(Activity activity, String key) {
        return activity.getPreferences(Context.MODE_PRIVATE).getString(key, null);
    }
}
