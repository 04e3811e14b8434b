/*
 * Starts the app the way a launcher does and checks that each home button opens its section.
 */
package com.pridalix.fireoutsix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the activity that the manifest names for the launcher, the way Android starts the app. */
    static Activity launch() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first activity that answers MAIN with LAUNCHER in this package is used. get(0)
        // throws if the manifest declares none.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> start = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        return Robolectric.buildActivity(start, launcher).setup().get();
    }

    @Test
    public void homeButtonsOpenEachPart() throws Exception {
        Activity home = launch();
        int[] buttons = {R.id.button_directory, R.id.button_firesafety, R.id.button_firstaid, R.id.button_charter};
        Class<?>[] opened = {DirectoryActivity.class, FireSafetyTipsActivity.class, FirstAidActivity.class, CharterActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // Each call removes the intent it returns, so every pass sees only the activity its
            // own click started.
            assertEquals(opened[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
