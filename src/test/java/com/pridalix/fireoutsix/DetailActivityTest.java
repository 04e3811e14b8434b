/*
 * Robolectric tests for the station detail screen. Stations are reached the same way a user
 * reaches them: home, directory, province pick, then row tap. The extras the detail screen gets
 * therefore come from the directory's own data. The tests press the call, text, chat and
 * long-press controls, then check dialog options, started dial or SMS intents, the clipboard and
 * toast messages.
 */
package com.pridalix.fireoutsix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /** Opens the details of one station from its row in the directory. */
    private static DetailActivity details(int province, String station) throws Exception {
        // Each call builds a fresh home and directory, so the province pick made here does not
        // depend on earlier tests.
        DirectoryActivity directory = DirectoryActivityTest.openDirectory();
        DirectoryActivityTest.pick(directory, province);
        return Robolectric.buildActivity(DetailActivity.class, DirectoryActivityTest.tapRow(directory, station)).setup().get();
    }

    /** Picks option i of the dialog last shown and returns what the list offered. */
    private static String choose(int i) {
        // The dialog last shown is taken to be a support AlertDialog with a list. The cast fails
        // if a platform dialog or no dialog was shown.
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        String label = options.getAdapter().getItem(i).toString();
        // The label is read before the click, because the click can close the dialog and its list.
        options.performItemClick(null, i, i);
        return label;
    }

    @Test
    public void callListsBothNumbersAndDialsThePick() throws Exception {
        DetailActivity detail = details(R.id.action_aklan, "Kalibo Fire Station");
        detail.findViewById(R.id.button_call).performClick();
        // For Kalibo, option 1 offers the telephone number, and picking it starts ACTION_DIAL with
        // that number after "tel:".
        assertEquals("(036) 000-0011", choose(1));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:(036) 000-0011", dial.getDataString());
    }

    @Test
    public void callWithoutMobileDialsTheListedTelephone() {
        // The intent is built by hand with no Mobile extra at all, unlike the directory's rows,
        // which pass an empty string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("Station", "Malay Fire Station").putExtra("Telephone", "(036) 000-0012");
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        detail.findViewById(R.id.button_call).performClick();
        // Option 0 is the mobile slot. With no mobile number, picking it must start no activity.
        choose(0);
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
        detail.findViewById(R.id.button_call).performClick();
        assertEquals("(036) 000-0012", choose(1));
        assertEquals("tel:(036) 000-0012", shadowOf(detail).getNextStartedActivity().getDataString());
        detail.findViewById(R.id.button_sms).performClick();
        // The text button checks for a mobile number, so it shows the toast rather than opening
        // messaging.
        assertEquals("No mobile number to send sms...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void textOpensMessagingWithBody() throws Exception {
        DetailActivity detail = details(R.id.action_aklan, "Kalibo Fire Station");
        detail.findViewById(R.id.button_sms).performClick();
        Intent sms = shadowOf(detail).getNextStartedActivity();
        // The SMS intent targets the station's mobile number under the "sms:" scheme, and its body
        // starts with a fixed header followed by a newline.
        assertEquals("sms:0900-000-0011", sms.getDataString());
        assertEquals("FIREOUT SMS:\n", sms.getStringExtra("sms_body"));
    }

    @Test
    public void textWithoutMobileShowsToast() throws Exception {
        DetailActivity detail = details(R.id.action_aklan, "Malay Fire Station");
        detail.findViewById(R.id.button_sms).performClick();
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
        assertEquals("No mobile number to send sms...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void longPressCopiesMarshalAndDialsTelephone() throws Exception {
        DetailActivity detail = details(R.id.action_iloilo, "Oton Fire Station");
        detail.findViewById(R.id.linear_marshal).performLongClick();
        assertEquals("Copy to clipboard", choose(0));
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // A long press on the marshal row, followed by option 0, puts the marshal's name on the
        // system clipboard as the first clip item.
        assertEquals("Sample Marshal 52", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        detail.findViewById(R.id.linear_telephone).performLongClick();
        assertEquals("Call", choose(0));
        assertEquals("tel:(033) 000-0052", shadowOf(detail).getNextStartedActivity().getDataString());
    }

    @Test
    public void longPressOnEmptyFieldShowsToast() throws Exception {
        DetailActivity detail = details(R.id.action_capiz, "Panay Fire Station");
        detail.findViewById(R.id.linear_marshal).performLongClick();
        // For Panay the marshal field is empty, so the long press shows a toast and never opens a
        // dialog.
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals("Nothing to interact...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chatShowsNotFinishedMessage() throws Exception {
        DetailActivity detail = details(R.id.action_ord, "BFP Regional Office 6");
        detail.findViewById(R.id.button_chat).performClick();
        assertEquals("Sorry, not finished with this part yet!", ShadowToast.getTextOfLatestToast());
    }
}
