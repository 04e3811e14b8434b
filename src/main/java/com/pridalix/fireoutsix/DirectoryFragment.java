/*
 * Owns the station list. resetDataSource swaps in a new list of names, filterValue narrows it as
 * the user types, and a row tap looks the name up through DBHelper and opens DetailActivity with
 * that row's fields. mSource is shared between the adapter built in onViewCreated and later
 * replacements. resetDataSource and filterValue both use dirList and adapter, so they need
 * onViewCreated to have run.
 */
package com.pridalix.fireoutsix;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ListView;

import java.util.ArrayList;

public class DirectoryFragment extends Fragment {
    /**
     * Starts empty so the first adapter has a list even before the activity supplies names.
     */
    private ArrayList<String> mSource = new ArrayList<>();
    ListView dirList;
    ArrayAdapter <String> adapter;
    DBHelper myDB;

    public DirectoryFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        myDB = new DBHelper(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_directory, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dirList = view.findViewById(R.id.directory_list);
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, mSource);
        dirList.setAdapter(adapter);

        dirList.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                String clickedItem = dirList.getAdapter().getItem(position).toString();
                // Looks the tapped name up in the tblMarinduque table and moves to the first
                // returned row. Columns 1 to 5 are read as station, fire marshal, mobile,
                // telephone and address; column 0 is not passed on.
                Cursor details  = myDB.getAllData("tblMarinduque", clickedItem);
                details.moveToNext();

                Intent intent = new Intent(getActivity(), DetailActivity.class);

                intent.putExtra("Station",      details.getString(1));
                intent.putExtra("FireMarshal",  details.getString(2));
                intent.putExtra("Mobile",       details.getString(3));
                intent.putExtra("Telephone",    details.getString(4));
                intent.putExtra("Address",      details.getString(5));
                // The cursor is closed once its five strings are in the intent and before the next
                // screen starts.
                details.close();
                startActivity(intent);
            }
        });
    }

    public void resetDataSource(ArrayList <String> dataSource){
        this.mSource = dataSource;
        // A new adapter is built instead of updating the old one, so any filter applied to the
        // previous list does not carry over.
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, mSource);
        dirList.setAdapter(adapter);
    }

    public void filterValue(String station){
        // Filtering is asynchronous, so the count and items are read once the filter has finished.
        adapter.getFilter().filter(station, new Filter.FilterListener() {
            @Override
            public void onFilterComplete(int filtered) {
                int count = adapter.getCount();
                for (int i = 0; i < count; i++)
                {
                    String item = adapter.getItem(i);
                    // startsWith is case-sensitive, so the list scrolls to the first filtered name
                    // that begins with the typed text in the same case. If none does, the
                    // selection is left alone.
                    if (item.startsWith(station)) {
                        dirList.setSelection(i);
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
