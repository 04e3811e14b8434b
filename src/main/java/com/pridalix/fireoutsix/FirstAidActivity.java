/*
 * Lists six first aid topics and opens FirstAidContentActivity for the tapped one. CustomAdapter
 * fills each row from IMAGES, TITLE and SUBTITLE at the same index. The click handler sends TITLE
 * at that index as FA_CHOSEN, along with a title, subtitle and body string resource chosen by
 * position. FirstAidContentActivity switches on FA_CHOSEN to pick its header image, so the TITLE
 * strings and its cases must stay identical.
 */
package com.pridalix.fireoutsix;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class FirstAidActivity extends AppCompatActivity {
    /**
     * Row images in list order; index i pairs with TITLE[i] and SUBTITLE[i].
     */
    int[] IMAGES = {R.drawable.fa_burns, R.drawable.fa_cuts, R.drawable.fa_nosebleeds, R.drawable.fa_bites, R.drawable.fa_stings, R.drawable.fa_sprain};
    /**
     * Row count comes from this array's length, so IMAGES and SUBTITLE need at least six entries
     * as well.
     */
    String[] TITLE = {"BURNS", "CUTS AND SCRAPES", "NOSEBLEEDS", "BITES", "STINGS", "SPRAINS AND STRAINS"};
    /**
     * Shown under each title in the list; the detail screen uses its own subtitle string resource
     * instead.
     */
    String[] SUBTITLE = {"First Aid for Minor Burns", "First Aid for Cuts and Scrapes", "First Aid for Nosebleeds", "First Aid for Animal Bites", "First Aid for Insect Stings", "First Aid for Sprains and Strains"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_aid);

        ListView firstaidtips = (ListView) findViewById(R.id.firstaidtips_list);
        firstaidtips.setAdapter(new CustomAdapter());

        firstaidtips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent content_details = new Intent(FirstAidActivity.this, FirstAidContentActivity.class);

                // Positions 0 to 5 match the six rows in TITLE order, and each case sends the same
                // four extras, differing only in which string resources are read. For example,
                // tapping the third row gives position 2, so FA_CHOSEN is "NOSEBLEEDS" and the
                // nosebleed title, subtitle and content resources are sent.
                switch(position) {
                    case 0 :
                        //BURNS
                        content_details.putExtra("FA_CHOSEN", TITLE[position]);
                        content_details.putExtra("FA_TITLE", getResources().getString(R.string.FA_BURNS_TITLE));
                        content_details.putExtra("FA_SUBTITLE", getResources().getString(R.string.FA_BURNS_SUBTITLE));
                        content_details.putExtra("FA_CONTENT", getResources().getString(R.string.FA_BURNS_CONTENT));
                        break;

                    case 1 :
                        //CUTS
                        content_details.putExtra("FA_CHOSEN", TITLE[position]);
                        content_details.putExtra("FA_TITLE", getResources().getString(R.string.FA_CUTS_TITLE));
                        content_details.putExtra("FA_SUBTITLE", getResources().getString(R.string.FA_CUTS_SUBTITLE));
                        content_details.putExtra("FA_CONTENT", getResources().getString(R.string.FA_CUTS_CONTENT));
                        break;

                    case 2 :
                        //NOSEBLEEDS
                        content_details.putExtra("FA_CHOSEN", TITLE[position]);
                        content_details.putExtra("FA_TITLE", getResources().getString(R.string.FA_NOSEBLEEDS_TITLE));
                        content_details.putExtra("FA_SUBTITLE", getResources().getString(R.string.FA_NOSEBLEEDS_SUBTITLE));
                        content_details.putExtra("FA_CONTENT", getResources().getString(R.string.FA_NOSEBLEEDS_CONTENT));
                        break;

                    case 3 :
                        //BITES
                        content_details.putExtra("FA_CHOSEN", TITLE[position]);
                        content_details.putExtra("FA_TITLE", getResources().getString(R.string.FA_BITES_TITLE));
                        content_details.putExtra("FA_SUBTITLE", getResources().getString(R.string.FA_BITES_SUBTITLE));
                        content_details.putExtra("FA_CONTENT", getResources().getString(R.string.FA_BITES_CONTENT));
                        break;

                    case 4 :
                        //STINGS
                        content_details.putExtra("FA_CHOSEN", TITLE[position]);
                        content_details.putExtra("FA_TITLE", getResources().getString(R.string.FA_STINGS_TITLE));
                        content_details.putExtra("FA_SUBTITLE", getResources().getString(R.string.FA_STINGS_SUBTITLE));
                        content_details.putExtra("FA_CONTENT", getResources().getString(R.string.FA_STINGS_CONTENT));
                        break;

                    case 5 :
                        //SPRAIN AND STRAINS
                        content_details.putExtra("FA_CHOSEN", TITLE[position]);
                        content_details.putExtra("FA_TITLE", getResources().getString(R.string.FA_SPRAIN_TITLE));
                        content_details.putExtra("FA_SUBTITLE", getResources().getString(R.string.FA_SPRAIN_SUBTITLE));
                        content_details.putExtra("FA_CONTENT", getResources().getString(R.string.FA_SPRAIN_CONTENT));
                        break;
                }

                // Started after the switch, so each row tap opens the detail screen once with the
                // extras its case added.
                startActivity(content_details);
            }
        });
    }


    /**
     * Adapter over the three arrays. getItem and getItemId return null and 0, and the click
     * handler uses only position.
     */
    class CustomAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return TITLE.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // Inflated without a parent, then the image, title and subtitle are set from the
            // arrays at position.
            view = getLayoutInflater().inflate(R.layout.custom_layout_firstaid, null);

            ImageView image         = view.findViewById(R.id.firstaidtips_imageview);
            TextView title          = view.findViewById(R.id.firstaidtips_title);
            TextView description    = view.findViewById(R.id.firstaidtips_description);

            image.setImageResource(IMAGES[position]);
            title.setText(TITLE[position]);
            description.setText(SUBTITLE[position]);

            return view;
        }
    }
}
