/*
 * Lists six fire safety certificate charters and opens a detail screen for the one the user taps.
 * Row titles and short subtitles come from two parallel arrays, which the inner adapter reads by
 * row position. A tap is handled by its position alone. The listener picks that row's string
 * resources, puts them into an intent under the keys TITLE, SUBTITLE, CONTENT, REQUIREMENTS and
 * TIMEFRAME, and starts CharterContentActivity, which reads those same keys.
 */
package com.pridalix.fireoutsix;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class CharterActivity extends AppCompatActivity {

    /**
     * Row titles by list position. The adapter's row count is this array's length, so SUBTITLE
     * must hold at least as many entries.
     */
    String TITLE[] = {
            "FIRE SAFETY INSPECTION CERTIFICATE",
            "FIRE SAFETY INSPECTION CERTIFICATE",
            "FIRE SAFETY INSPECTION CERTIFICATE",
            "FIRE SAFETY INSPECTION CERTIFICATE",
            "FIRE SAFETY INSPECTION CERTIFICATE",
            "FIRE SAFETY EVALUATION CERTIFICATE"
    };

    /**
     * Subtitles shown in the list only, indexed in step with TITLE. The detail screen gets its
     * subtitle from a string resource instead, so editing an entry here does not change what that
     * screen shows.
     */
    String SUBTITLE[] = {
            "New Business Permit WITH Valid FSIC During Occupancy Permit Stage",
            "New Business Permit WITHOUT Valid FSIC During Occupancy Permit Stage",
            "Renewal of FSIC for Business Permit WITHOUT Valid FSIC or Expired FSIC/with Existing Violations of the Fire Code/included in the Negative List",
            "FSIC for Renewal of Business Permit",
            "FSIC for Occupancy Permit",
            "FSEC for Building Permit"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charter);

        ListView charterList = (ListView) findViewById(R.id.charter_list);

        charterList.setAdapter(new CustomAdapter());
        charterList.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int i, long l) {

                        Intent intent = new Intent(CharterActivity.this, CharterContentActivity.class);

                        // Position i selects the resource set. Each row needs its own case,
                        // because the content screen reads all five extras and the default branch
                        // adds none. Example: tapping the sixth row gives i = 5, so the intent
                        // carries TITLE[5] with FSEC_SUBTITLE, FSEC_CONTENT, FSEC_REQUIREMENTS and
                        // FSEC_TIMEFRAME.
                        switch(i)
                        {
                            case 0 : {
                                // The title comes from the array at the same index the list uses,
                                // so it matches the tapped row.
                                intent.putExtra("TITLE", TITLE[i]);
                                intent.putExtra("SUBTITLE", getResources().getString(R.string.FSIC_NEW_WITH_OCCUPANCY_SUBTITLE));
                                intent.putExtra("CONTENT", getResources().getString(R.string.FSIC_NEW_WITH_OCCUPANCY_CONTENT));
                                intent.putExtra("REQUIREMENTS", getResources().getString(R.string.FSIC_NEW_WITH_OCCUPANCY_REQUIREMENTS));
                                intent.putExtra("TIMEFRAME", getResources().getString(R.string.FSIC_NEW_WITH_OCCUPANCY_TIMEFRAME));
                                break;
                            }
                            case 1 : {
                                intent.putExtra("TITLE", TITLE[i]);
                                intent.putExtra("SUBTITLE", getResources().getString(R.string.FSIC_NEW_NO_OCCUPANCY_SUBTITLE));
                                intent.putExtra("CONTENT", getResources().getString(R.string.FSIC_NEW_NO_OCCUPANCY_CONTENT));
                                intent.putExtra("REQUIREMENTS", getResources().getString(R.string.FSIC_NEW_NO_OCCUPANCY_REQUIREMENTS));
                                intent.putExtra("TIMEFRAME", getResources().getString(R.string.FSIC_NEW_NO_OCCUPANCY_TIMEFRAME));
                                break;
                            }
                            case 2 : {
                                intent.putExtra("TITLE", TITLE[i]);
                                intent.putExtra("SUBTITLE", getResources().getString(R.string.FSIC_RENEWAL_WITH_VIOLATION_SUBTITLE));
                                intent.putExtra("CONTENT", getResources().getString(R.string.FSIC_RENEWAL_WITH_VIOLATION_CONTENT));
                                intent.putExtra("REQUIREMENTS", getResources().getString(R.string.FSIC_RENEWAL_WITH_VIOLATION_REQUIREMENTS));
                                intent.putExtra("TIMEFRAME", getResources().getString(R.string.FSIC_RENEWAL_WITH_VIOLATION_TIMEFRAME));
                                break;
                            }
                            case 3 : {
                                intent.putExtra("TITLE", TITLE[i]);
                                intent.putExtra("SUBTITLE", getResources().getString(R.string.FSIC_RENEWAL_BUSINESS_SUBTITLE));
                                intent.putExtra("CONTENT", getResources().getString(R.string.FSIC_RENEWAL_BUSINESS_CONTENT));
                                intent.putExtra("REQUIREMENTS", getResources().getString(R.string.FSIC_RENEWAL_BUSINESS_REQUIREMENTS));
                                intent.putExtra("TIMEFRAME", getResources().getString(R.string.FSIC_RENEWAL_BUSINESS_TIMEFRAME));
                                break;
                            }
                            case 4 : {
                                intent.putExtra("TITLE", TITLE[i]);
                                intent.putExtra("SUBTITLE", getResources().getString(R.string.FSIC_OCCUPANCY_SUBTITLE));
                                intent.putExtra("CONTENT", getResources().getString(R.string.FSIC_OCCUPANCY_CONTENT));
                                intent.putExtra("REQUIREMENTS", getResources().getString(R.string.FSIC_OCCUPANCY_REQUIREMENTS));
                                intent.putExtra("TIMEFRAME", getResources().getString(R.string.FSIC_OCCUPANCY_TIMEFRAME));
                                break;
                            }
                            case 5 : {
                                intent.putExtra("TITLE", TITLE[i]);
                                intent.putExtra("SUBTITLE", getResources().getString(R.string.FSEC_SUBTITLE));
                                intent.putExtra("CONTENT", getResources().getString(R.string.FSEC_CONTENT));
                                intent.putExtra("REQUIREMENTS", getResources().getString(R.string.FSEC_REQUIREMENTS));
                                intent.putExtra("TIMEFRAME", getResources().getString(R.string.FSEC_TIMEFRAME));
                                break;
                            }
                            default :
                                break;

                        }

                        // Runs for every position, including the default branch, after the extras
                        // are in place.
                        startActivity(intent);

                    }
                }
        );

    }


    /**
     * Builds the list rows straight from TITLE and SUBTITLE. Rows carry no item objects or
     * distinct ids, so the click listener relies on the position argument only.
     */
    class CustomAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return TITLE.length;
        }

        @Override
        public Object getItem(int i) {
            // No backing item object is kept, so callers get null.
            return null;
        }

        @Override
        public long getItemId(int i) {
            // All rows report id 0, so the id passed to the click listener cannot tell rows apart.
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            // Inflates a fresh row on every call without reusing the view argument. Because the
            // parent is null, the row root's layout params are not resolved against the list.
            View mView = getLayoutInflater().inflate(R.layout.custom_layout_charter, null);

            TextView title = (TextView) mView.findViewById(R.id.charter_title);
            TextView description = (TextView) mView.findViewById(R.id.charter_description);

            // Index i runs from 0 to getCount() - 1, so both arrays are read within TITLE's
            // length.
            title.setText(TITLE[i]);
            description.setText(SUBTITLE[i]);

            return mView;
        }
    }
}
