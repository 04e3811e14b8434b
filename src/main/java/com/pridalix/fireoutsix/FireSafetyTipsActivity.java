/*
 * Lists four fire safety topics and opens FireSafetyContentActivity for the tapped one. IMAGES,
 * TITLE and DESCRIPTION are parallel arrays that CustomAdapter reads at the same index to fill
 * each row. The click handler sends TITLE at that index together with two string resources chosen
 * by position. The title sent must match a case in FireSafetyContentActivity, which uses it to
 * pick the header image.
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

public class FireSafetyTipsActivity extends AppCompatActivity {
    /**
     * Row count comes from this array's length, so TITLE and DESCRIPTION need at least as many
     * entries or getView would index past their end.
     */
    int[] IMAGES = {R.drawable.fs_before, R.drawable.fs_during, R.drawable.fs_after, R.drawable.fs_fireex};
    /**
     * Also sent as FS_TITLE, so changing a title means changing the matching case in
     * FireSafetyContentActivity.
     */
    String[] TITLE = {"BEFORE", "DURING", "AFTER", "FIRE EXTINGUISHER"};
    /**
     * Shown under each title in the list only; the detail screen gets its text from string
     * resources instead.
     */
    String[] DESCRIPTION = {"What to do BEFORE a fire?", "What to do DURING fire?", "What to do AFTER fire?", "How to use a FIRE EXTINGUISHER?"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_safety_tips);

        ListView fireSafety = (ListView) findViewById(R.id.fireSafety_list);
        fireSafety.setAdapter(new CustomAdapter());

        fireSafety.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent content_details = new Intent(FireSafetyTipsActivity.this, FireSafetyContentActivity.class);

                // Position is the row index, 0 to 3 for the four rows. Each case adds the Tagalog
                // text and the content text for that topic; for example, position 2 sends "AFTER"
                // with the AFTER resources.
                switch(position) {
                    case 0 :
                        //BEFORE
                        content_details.putExtra("FS_TITLE", TITLE[position]);
                        content_details.putExtra("TagalogTranslation", getResources().getString(R.string.BEFORE_tagalog));
                        content_details.putExtra("Content", getResources().getString(R.string.BEFORE_content));
                        break;

                    case 1 :
                        //DURING
                        content_details.putExtra("FS_TITLE", TITLE[position]);
                        content_details.putExtra("TagalogTranslation", getResources().getString(R.string.DURING_tagalog));
                        content_details.putExtra("Content", getResources().getString(R.string.DURING_content));
                        break;

                    case 2 :
                        //AFTER
                        content_details.putExtra("FS_TITLE", TITLE[position]);
                        content_details.putExtra("TagalogTranslation", getResources().getString(R.string.AFTER_tagalog));
                        content_details.putExtra("Content", getResources().getString(R.string.AFTER_content));
                        break;

                    case 3 :
                        //FIRE EXTINGUISHER
                        content_details.putExtra("FS_TITLE", TITLE[position]);
                        content_details.putExtra("TagalogTranslation", getResources().getString(R.string.EXTINGUISHER_tagalog));
                        content_details.putExtra("Content", getResources().getString(R.string.EXTINGUISHER_content));
                        break;
                }

                startActivity(content_details);
            }
        });
    }

    /**
     * Adapter over the arrays above. The click handler works from position and does not call
     * getItem or getItemId.
     */
    class CustomAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return IMAGES.length;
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
            // Inflates the row layout and fills the image, title and description from the arrays
            // at the same position.
            view = getLayoutInflater().inflate(R.layout.custom_layout_firesafety, null);

            ImageView image = view.findViewById(R.id.firesafetyimageview);
            TextView title = view.findViewById(R.id.firesafetytips_title);
            TextView description = view.findViewById(R.id.firesafetytips_description);

            image.setImageResource(IMAGES[position]);
            title.setText(TITLE[position]);
            description.setText(DESCRIPTION[position]);
            return view;
        }
    }
}
