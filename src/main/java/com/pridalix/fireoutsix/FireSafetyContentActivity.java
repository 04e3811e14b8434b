/*
 * Displays one fire safety topic from three intent extras: FS_TITLE picks the header image, and
 * TagalogTranslation and Content fill the two text views.
 */
package com.pridalix.fireoutsix;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

public class FireSafetyContentActivity extends AppCompatActivity {
    String TITLE, tagalogTranslate, CONTENT;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firesafety_content);

        // getExtras() is used directly, so this screen expects to be opened with extras such as
        // those FireSafetyTipsActivity adds.
        TITLE = getIntent().getExtras().getString("FS_TITLE");

        //based on the title, show the image
        ImageView picture = (ImageView) findViewById(R.id.firesafety_top_image);

        // Cases must match the TITLE strings sent by FireSafetyTipsActivity exactly; any other
        // title leaves the layout's own image in place.
        switch(TITLE){
            case "BEFORE":
                picture.setImageResource(R.drawable.fs_before);
                break;
            case "DURING":
                picture.setImageResource(R.drawable.fs_during);
                break;
            case "AFTER":
                picture.setImageResource(R.drawable.fs_after);
                break;
            case "FIRE EXTINGUISHER":
                picture.setImageResource(R.drawable.fs_fireex);
                break;
        }

        TextView translation = (TextView) findViewById(R.id.tagalogTranslation);
        tagalogTranslate = getIntent().getExtras().getString("TagalogTranslation");
        translation.setText(tagalogTranslate);

        TextView content = (TextView) findViewById(R.id.firesafety_content);
        CONTENT = getIntent().getExtras().getString("Content");
        content.setText(CONTENT);
    }

}
