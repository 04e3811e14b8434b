/*
 * Shows a searchable list of station names and lets the options menu switch which province's names
 * are listed. onCreate adds a DirectoryFragment and forwards each search-box change to its
 * filterValue. onCreateOptionsMenu then loads the full list from DBHelper and replays the menu
 * selection saved earlier through Global under the "province" key. Each selection in
 * onOptionsItemSelected saves its menu id, reloads the names DBHelper returns for that id into the
 * fragment, and swaps the province item's icon. Because resetDataSource writes to the fragment's
 * list view, menu creation relies on the fragment having built its view first.
 */
package com.pridalix.fireoutsix;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import java.util.ArrayList;

public class DirectoryActivity extends AppCompatActivity {
    /**
     * The province menu item whose icon shows the current selection. It is set in
     * onCreateOptionsMenu and used by the list branches of onOptionsItemSelected, so selections
     * must come after menu creation.
     */
    MenuItem             menuSetting;
    DBHelper             dbHelper;
    DirectoryFragment    directoryFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_directory);
        Toolbar toolbar = (Toolbar) findViewById(R.id.directory_toolbar);

        setSupportActionBar(toolbar);

        dbHelper = new DBHelper(this);

        directoryFragment = new DirectoryFragment();
        gotoFragment(directoryFragment, true);


        //region Method to search station
        EditText searchBox = (EditText) findViewById(R.id.edit_search);
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Called on every edit with the whole current text, so each keystroke refilters
                // from the full text, not just the change.
                directoryFragment.filterValue(s.toString());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //endregion

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.directory_menu, menu);
        menuSetting = menu.findItem(R.id.action_province);

        //Show the whole list first, before any saved selection is applied.
        ArrayList<String> wholeProvince = dbHelper.getStationNames(R.id.action_ord);
        directoryFragment.resetDataSource(wholeProvince);

        //Restore the menu item the user selected last time, if there is one.
        String savedProvince = Global.getState(this, "province");
        if (savedProvince != null) {
            // The saved string is a menu item id. It is parsed back to an int and its item is
            // replayed through onOptionsItemSelected, which also saves it again.
            MenuItem lastSelected = menu.findItem(Integer.valueOf(savedProvince));
            onOptionsItemSelected(lastSelected);
        } else {directoryFragment.resetDataSource(wholeProvince);}

        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = 0;
        // findItem returns null for an id not in this menu. In that case the call throws, the
        // exception is swallowed, and id stays 0, which matches no branch below.
        try {id = item.getItemId();}
        catch (Exception x){}

        // Opens About; returning early keeps the about item from overwriting the saved selection.
        if (R.id.action_aboutapp == id) { startActivity(new Intent(this, AboutApp.class)); return true; }

        // The id is stored as its decimal string, which onCreateOptionsMenu parses back with
        // Integer.valueOf.
        Global.saveState(this, "province", String.valueOf(id));

        // Each branch passes its own id to getStationNames, so DBHelper decides which names belong
        // to that menu item; the branch then sets the matching icon.
        if (id == R.id.action_antique) {
            ArrayList<String> antique = dbHelper.getStationNames(id);
            directoryFragment.resetDataSource(antique);
            menuSetting.setIcon(getDrawable(R.drawable.menu_atq));
        } else if (id == R.id.action_aklan){
            ArrayList<String> aklan = dbHelper.getStationNames(id);
            directoryFragment.resetDataSource(aklan);
            menuSetting.setIcon(getDrawable(R.drawable.menu_akl));
        } else if (id == R.id.action_capiz){
            ArrayList<String> capiz = dbHelper.getStationNames(id);
            directoryFragment.resetDataSource(capiz);
            menuSetting.setIcon(getDrawable(R.drawable.menu_cap));

        } else if (id == R.id.action_guimaras){
            ArrayList<String> guimaras = dbHelper.getStationNames(id);
            directoryFragment.resetDataSource(guimaras);
            menuSetting.setIcon(getDrawable(R.drawable.menu_gui));
        } else if (id == R.id.action_iloilo){
            ArrayList<String> iloilo = dbHelper.getStationNames(id);
            directoryFragment.resetDataSource(iloilo);
            menuSetting.setIcon(getDrawable(R.drawable.menu_ilo));
        } else if (id == R.id.action_negros){
            ArrayList<String> negros = dbHelper.getStationNames(id);
            directoryFragment.resetDataSource(negros);
            menuSetting.setIcon(getDrawable(R.drawable.menu_neg));
        } else if (id == R.id.action_ord){
            ArrayList<String> whole = dbHelper.getStationNames(id);
            directoryFragment.resetDataSource(whole);
            menuSetting.setIcon(getDrawable(R.drawable.menu_ord));
        }
        return super.onOptionsItemSelected(item);
    }


    public void backButton(View view) {
        finish();
    }

    void gotoFragment(Fragment f, boolean firstTime) {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        transaction.add(R.id.fragment_container, f);
        // The first fragment gets no back-stack entry, so Back finishes the activity instead of
        // emptying the container.
        if (!firstTime) transaction.addToBackStack(null);
        transaction.commit();
    }

    public void gotoDetails(View view) {
        // DetailActivity reads all five extras, so a station with no data is passed as empty ones.
        Intent detailsIntent = new Intent(this, DetailActivity.class);
        detailsIntent.putExtra("Station", "");
        detailsIntent.putExtra("FireMarshal", "");
        detailsIntent.putExtra("Mobile", "");
        detailsIntent.putExtra("Telephone", "");
        detailsIntent.putExtra("Address", "");
        startActivity(detailsIntent);
    }
}
