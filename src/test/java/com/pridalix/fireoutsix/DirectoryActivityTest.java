/*
 * Robolectric tests for the directory screen. Shared helpers open it from the home button, list
 * its row names, pick toolbar menu items and tap rows by station name, and the detail tests reuse
 * them. The tests cover the default list, province switching with its menu icon, the province
 * saved between openings, search filtering, row extras, the back control and the about item.
 */
package com.pridalix.fireoutsix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DirectoryActivityTest {

    /** Opens the directory through the home screen's button. */
    static DirectoryActivity openDirectory() throws Exception {
        // The directory is reached through the launcher activity's button, so the intent matches
        // the one the app itself sends.
        Activity home = MainActivityTest.launch();
        home.findViewById(R.id.button_directory).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(DirectoryActivity.class, intent).setup().get();
    }

    /**
     * Row names come from each adapter item's toString, in adapter order.
     */
    static List<String> rows(DirectoryActivity directory) {
        ListAdapter adapter = ((ListView) directory.findViewById(R.id.directory_list)).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) names.add(adapter.getItem(i).toString());
        return names;
    }

    /** Picks an item of the toolbar's menu, sub-menu items included, as a tap on it does. */
    static void pick(DirectoryActivity directory, int itemId) {
        ((Toolbar) directory.findViewById(R.id.directory_toolbar)).getMenu().performIdentifierAction(itemId, 0);
        // Idling the main looper runs any work the menu action posted, so the list is updated
        // before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the row with this station name and returns the intent it starts. */
    static Intent tapRow(DirectoryActivity directory, String station) {
        ListView list = (ListView) directory.findViewById(R.id.directory_list);
        // indexOf returns -1 for a name not in the list, and that position is then clicked as is.
        int position = rows(directory).indexOf(station);
        list.performItemClick(null, position, position);
        return shadowOf(directory).getNextStartedActivity();
    }

    @Test
    public void opensOnRegionalOfficeSortedByKey() throws Exception {
        // With no province saved, the directory opens on the regional office entries in this fixed
        // order.
        assertEquals(Arrays.asList("BFP Regional Office 6", "Regional Special Rescue Unit",
                "Regional Fire Safety Enforcement Division"), rows(openDirectory()));
    }

    @Test
    public void provincePickLoadsItsStationsAndIcon() throws Exception {
        DirectoryActivity directory = openDirectory();
        pick(directory, R.id.action_negros);
        assertEquals(Arrays.asList("Bacolod City Fire Station", "Silay City Fire Station",
                "Kabankalan City Fire Station"), rows(directory));
        // menuSetting is a field of the activity read directly. Its icon must be the Negros
        // drawable after that province is picked.
        BitmapDrawable icon = (BitmapDrawable) directory.menuSetting.getIcon();
        BitmapDrawable expected = (BitmapDrawable) directory.getDrawable(R.drawable.menu_neg);
        assertTrue(expected.getBitmap().sameAs(icon.getBitmap()));
    }

    @Test
    public void reopenedDirectoryRestoresLastProvince() throws Exception {
        DirectoryActivity first = openDirectory();
        pick(first, R.id.action_capiz);
        first.finish();
        // The province picked in one directory instance is saved, so a second instance opens on
        // the Capiz stations.
        assertEquals(Arrays.asList("Roxas City Fire Station", "Panay Fire Station"), rows(openDirectory()));
    }

    @Test
    public void searchNarrowsTheList() throws Exception {
        DirectoryActivity directory = openDirectory();
        ((EditText) directory.findViewById(R.id.edit_search)).setText("Regional S");
        // Filtering finishes after the text change, so the list is polled for up to 200 rounds of
        // 10 ms, about two seconds. Polling stops once the count leaves 3.
        for (int i = 0; i < 200 && rows(directory).size() == 3; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList("Regional Special Rescue Unit"), rows(directory));
    }

    @Test
    public void rowTapOpensDetailsOfThatRow() throws Exception {
        DirectoryActivity directory = openDirectory();
        pick(directory, R.id.action_aklan);
        Intent details = tapRow(directory, "Malay Fire Station");
        assertEquals(DetailActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Malay Fire Station", details.getStringExtra("Station"));
        assertEquals("Sample Marshal 12", details.getStringExtra("FireMarshal"));
        // Malay has no mobile number, and the directory passes it as an empty string rather than
        // leaving it out.
        assertEquals("", details.getStringExtra("Mobile"));
        assertEquals("(036) 000-0012", details.getStringExtra("Telephone"));
        assertEquals("Malay, Aklan", details.getStringExtra("Address"));
    }

    @Test
    public void gotoDetailsOpensDetailsThatDoNotCrash() throws Exception {
        DirectoryActivity directory = openDirectory();
        // Any view will do as the argument, and the detail screen it opens must still handle a
        // long press on its empty marshal field.
        directory.gotoDetails(directory.findViewById(R.id.edit_search));
        Intent intent = shadowOf(directory).getNextStartedActivity();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        detail.findViewById(R.id.linear_marshal).performLongClick();
        assertEquals("Nothing to interact...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backControlClosesDirectory() throws Exception {
        DirectoryActivity directory = openDirectory();
        directory.findViewById(R.id.directory_back).performClick();
        assertTrue(directory.isFinishing());
    }

    @Test
    public void aboutOpensAboutAppAndKeepsTheProvince() throws Exception {
        DirectoryActivity directory = openDirectory();
        pick(directory, R.id.action_iloilo);
        pick(directory, R.id.action_aboutapp);
        assertEquals(AboutApp.class.getName(), shadowOf(directory).getNextStartedActivity().getComponent().getClassName());
        // The saved province is the menu item's id written as a decimal string, and opening the
        // about screen leaves it unchanged.
        assertEquals(String.valueOf(R.id.action_iloilo), Global.getState(directory, "province"));
    }
}
