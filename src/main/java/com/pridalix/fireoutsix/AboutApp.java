/*
 * Shows a static about screen: on creation the activity only inflates the activity_about_app
 * layout.
 */
package com.pridalix.fireoutsix;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class AboutApp extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_app);
    }
}
