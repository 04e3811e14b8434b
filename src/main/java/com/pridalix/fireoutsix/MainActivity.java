/*
 * Home screen whose four public handlers each start one section's activity with an explicit intent
 * and keep no state of their own.
 */
package com.pridalix.fireoutsix;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Home screen: four buttons, each opening one part of the app.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * Each handler takes a View so that a layout can bind it as a click handler; the view itself
     * is never read.
     */
    public void gotoDirectory(View view) {
        startActivity(new Intent(this, DirectoryActivity.class));
    }

    public void gotoFireSafetyTips(View view) {
        startActivity(new Intent(this, FireSafetyTipsActivity.class));
    }

    public void gotoFirstAid(View view) {
        startActivity(new Intent(this, FirstAidActivity.class));
    }

    public void gotoCharter(View view) {
        startActivity(new Intent(this, CharterActivity.class));
    }
}
