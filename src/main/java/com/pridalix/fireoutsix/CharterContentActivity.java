/*
 * Shows the full text of one charter chosen in CharterActivity by filling five TextViews from the
 * string extras keyed TITLE, SUBTITLE, CONTENT, REQUIREMENTS and TIMEFRAME. The intent must carry
 * an extras bundle, since getExtras() is called without a check. A missing key only yields null,
 * which the TextView shows as empty text.
 */
package com.pridalix.fireoutsix;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class CharterContentActivity extends AppCompatActivity {

    /**
     * Hold the extras read in onCreate; nothing else in the class reads them afterwards.
     */
    String TITLE, SUBTITLE, CONTENT, REQUIREMENTS, TIMEFRAME;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charter_content);

        TextView title = (TextView) findViewById(R.id.charter_title);
        TITLE = getIntent().getExtras().getString("TITLE");
        title.setText(TITLE);

        TextView subtitle = (TextView) findViewById(R.id.charter_subtitle);
        SUBTITLE = getIntent().getExtras().getString("SUBTITLE");
        subtitle.setText(SUBTITLE);

        TextView content = (TextView) findViewById(R.id.charter_content);
        CONTENT = getIntent().getExtras().getString("CONTENT");
        content.setText(CONTENT);

        TextView requirements = (TextView) findViewById(R.id.charter_requirements);
        REQUIREMENTS = getIntent().getExtras().getString("REQUIREMENTS");
        requirements.setText(REQUIREMENTS);

        TextView timeframe = (TextView) findViewById(R.id.charter_timeframe);
        TIMEFRAME = getIntent().getExtras().getString("TIMEFRAME");
        timeframe.setText(TIMEFRAME);

    }
}
