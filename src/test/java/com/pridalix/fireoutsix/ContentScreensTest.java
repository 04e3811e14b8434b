/*
 * Robolectric tests for the three list-and-content sections: tips, first aid and the charter. For
 * each list, the tests tap rows and build the content activity from the intent the tap started.
 * They then check that the content screen shows the tapped row's image or title and a non-empty
 * text. Fixed rows are also checked against exact strings and string resources.
 */
package com.pridalix.fireoutsix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    /** Taps row i of the list and starts the content screen that the tap asks for. */
    private static <T extends Activity> T open(Activity list, int listId, int i, Class<T> content) {
        ((ListView) list.findViewById(listId)).performItemClick(null, i, i);
        // getNextStartedActivity takes the intent queued by the click, and setup runs the content
        // activity through create, start and resume with that intent. If the click started
        // nothing, the intent is null.
        return Robolectric.buildActivity(content, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    private static View row(Activity list, int listId, int i) {
        ListView view = (ListView) list.findViewById(listId);
        // A null convertView makes the adapter inflate a new row for position i, so the row can be
        // inspected without the list laying itself out.
        return view.getAdapter().getView(i, null, view);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Each row's content screen shows the row's image and a non-empty text. */
    private static void eachRowOpensItsImage(Activity list, int listId, int rowImage,
                                             Class<? extends Activity> content, int topImage, int textId) {
        // The count is read from the list on each pass, so every row the adapter reports is
        // covered. An empty list checks nothing.
        for (int i = 0; i < ((ListView) list.findViewById(listId)).getCount(); i++) {
            ImageView image = (ImageView) row(list, listId, i).findViewById(rowImage);
            Activity topic = open(list, listId, i, content);
            // The two drawables are separate objects, so sameAs compares their bitmaps pixel by
            // pixel. Both views must hold BitmapDrawable, or the cast throws.
            assertTrue(((BitmapDrawable) image.getDrawable()).getBitmap().sameAs(
                    ((BitmapDrawable) ((ImageView) topic.findViewById(topImage)).getDrawable()).getBitmap()));
            assertFalse(text(topic.findViewById(textId)).isEmpty());
        }
    }

    @Test
    public void fireSafetyRowsOpenTheirTopic() {
        FireSafetyTipsActivity list = Robolectric.setupActivity(FireSafetyTipsActivity.class);
        eachRowOpensItsImage(list, R.id.fireSafety_list, R.id.firesafetyimageview,
                FireSafetyContentActivity.class, R.id.firesafety_top_image, R.id.firesafety_content);
        // Row 1 of the fire safety list must open the topic whose Tagalog heading and body come
        // from DURING_content.
        FireSafetyContentActivity during = open(list, R.id.fireSafety_list, 1, FireSafetyContentActivity.class);
        assertEquals("Habang may Sunog", text(during.findViewById(R.id.tagalogTranslation)));
        assertEquals(list.getString(R.string.DURING_content), text(during.findViewById(R.id.firesafety_content)));
    }

    @Test
    public void firstAidRowsOpenTheirTopic() {
        FirstAidActivity list = Robolectric.setupActivity(FirstAidActivity.class);
        eachRowOpensItsImage(list, R.id.firstaidtips_list, R.id.firstaidtips_imageview,
                FirstAidContentActivity.class, R.id.firstaidtips_top_image, R.id.firstaidtips_content);
        // Row 4 of the first aid list must be the insect stings topic.
        FirstAidContentActivity stings = open(list, R.id.firstaidtips_list, 4, FirstAidContentActivity.class);
        assertEquals("Insect Stings", text(stings.findViewById(R.id.firstaidtips_title)));
        assertEquals(list.getString(R.string.FA_STINGS_SUBTITLE), text(stings.findViewById(R.id.firstaidtips_subtitle)));
        assertEquals(list.getString(R.string.FA_STINGS_CONTENT), text(stings.findViewById(R.id.firstaidtips_content)));
    }

    @Test
    public void charterRowsOpenTheirService() {
        CharterActivity list = Robolectric.setupActivity(CharterActivity.class);
        // The charter list is expected to hold at least six rows. Rows 0 to 5 are opened and
        // compared by title with the row that was tapped.
        for (int i = 0; i < 6; i++) {
            CharterContentActivity service = open(list, R.id.charter_list, i, CharterContentActivity.class);
            assertEquals(text(row(list, R.id.charter_list, i).findViewById(R.id.charter_title)), text(service.findViewById(R.id.charter_title)));
            assertFalse(text(service.findViewById(R.id.charter_requirements)).isEmpty());
        }
        // Row 5, the last one checked above, is the fire safety evaluation certificate, and each
        // of its fields must match its string resource.
        CharterContentActivity fsec = open(list, R.id.charter_list, 5, CharterContentActivity.class);
        assertEquals("FIRE SAFETY EVALUATION CERTIFICATE", text(fsec.findViewById(R.id.charter_title)));
        assertEquals(list.getString(R.string.FSEC_SUBTITLE), text(fsec.findViewById(R.id.charter_subtitle)));
        assertEquals(list.getString(R.string.FSEC_CONTENT), text(fsec.findViewById(R.id.charter_content)));
        assertEquals(list.getString(R.string.FSEC_REQUIREMENTS), text(fsec.findViewById(R.id.charter_requirements)));
        assertEquals(list.getString(R.string.FSEC_TIMEFRAME), text(fsec.findViewById(R.id.charter_timeframe)));
    }
}
