/*
 * Shows one first aid topic from the four extras FirstAidActivity sends. FA_CHOSEN selects the
 * header drawable, and FA_TITLE, FA_SUBTITLE and FA_CONTENT fill the three text views.
 */
package com.pridalix.fireoutsix;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

public class FirstAidContentActivity extends AppCompatActivity {
    String CHOSEN, TITLE, SUBTITLE, CONTENT;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_aid_content);

        // Extras are read without checks, so this screen expects to be started by FirstAidActivity
        // with all four keys.
        CHOSEN = getIntent().getExtras().getString("FA_CHOSEN");

        //based on the title, show the image
        ImageView picture = (ImageView) findViewById(R.id.firstaidtips_top_image);

        // Cases must equal FirstAidActivity's TITLE strings, and a value that matches none keeps
        // the layout's default image. For example, "CUTS AND SCRAPES" shows fa_cuts.
        switch(CHOSEN){
            case "BURNS":
                picture.setImageResource(R.drawable.fa_burns);
                break;

            case "CUTS AND SCRAPES":
                picture.setImageResource(R.drawable.fa_cuts);
                break;

            case "NOSEBLEEDS":
                picture.setImageResource(R.drawable.fa_nosebleeds);
                break;

            case "BITES":
                picture.setImageResource(R.drawable.fa_bites);
                break;

            case "STINGS":
                picture.setImageResource(R.drawable.fa_stings);
                break;

            case "SPRAINS AND STRAINS":
                picture.setImageResource(R.drawable.fa_sprain);
                break;
        }

        //Title
        TextView title = (TextView) findViewById(R.id.firstaidtips_title);
        // The displayed heading comes from FA_TITLE rather than FA_CHOSEN, so it can differ from
        // the list label.
        TITLE = getIntent().getExtras().getString("FA_TITLE");
        title.setText(TITLE);

        //Subtitle
        TextView subtitle = (TextView) findViewById(R.id.firstaidtips_subtitle);
        SUBTITLE = getIntent().getExtras().getString("FA_SUBTITLE");
        subtitle.setText(SUBTITLE);

        //Content
        TextView details = (TextView) findViewById(R.id.firstaidtips_content);
        CONTENT = getIntent().getExtras().getString("FA_CONTENT");
        details.setText(CONTENT);
    }

}
