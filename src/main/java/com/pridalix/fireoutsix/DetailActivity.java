/*
 * Shows one fire station's details, passed in as intent extras, and offers actions on them.
 * onCreate reads the Station, FireMarshal, Mobile, Telephone and Address extras into fields and
 * fills the matching TextViews. It then attaches a long-click handler to the fire marshal,
 * address, mobile and telephone rows. Each handler opens an options dialog, or a toast when that
 * value is blank. The dialogs route to copyToClipboard, goToTextMessaging or a dial intent, all of
 * which read the fields set in onCreate. goToTextMessaging, goToChat and goToCall take a View, the
 * signature a layout's android:onClick attribute requires.
 */
package com.pridalix.fireoutsix;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class DetailActivity extends AppCompatActivity {

    /**
     * Set once in onCreate and read later by every long-click handler and action method. Any of
     * them is null when its extra is absent.
     */
    private String station, fireMarshal, mobile, telephone, address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);


        TextView StationName = (TextView) findViewById(R.id.StationName);
        TextView FireMarshal = (TextView) findViewById(R.id.detail_firemarshal);
        TextView Address = (TextView) findViewById(R.id.detail_address);
        TextView Mobile = (TextView) findViewById(R.id.detail_mobile);
        TextView Telephone = (TextView) findViewById(R.id.detail_telephone);
        LinearLayout mobileLayout = (LinearLayout) findViewById(R.id.linear_mobile);
        LinearLayout telephoneLayout = (LinearLayout) findViewById(R.id.linear_telephone);
        LinearLayout fireMarshalLayout = (LinearLayout) findViewById(R.id.linear_marshal);
        LinearLayout addressLayout = (LinearLayout) findViewById(R.id.linear_address);

        // getExtras() is used without a null check, so the starting intent must carry an extras
        // bundle.
        station = getIntent().getExtras().getString("Station");
        fireMarshal = getIntent().getExtras().getString("FireMarshal");
        mobile = getIntent().getExtras().getString("Mobile");
        telephone = getIntent().getExtras().getString("Telephone");
        address = getIntent().getExtras().getString("Address");

        // A null extra passed to setText shows as empty text.
        StationName.setText(station);
        FireMarshal.setText(fireMarshal);
        Address.setText(address);
        Mobile.setText(mobile);
        Telephone.setText(telephone);

        fireMarshalLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Only the empty string counts as blank here. The mobile and telephone rows use
                // TextUtils.isEmpty, which treats null as blank too.
                if(!fireMarshal.equals("")) {
                    String s[] = {"Copy to clipboard"};

                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(DetailActivity.this);
                    alertDialog.setTitle("Select Option");
                    // Item index i is the position in s, so case 0 is the single Copy to clipboard
                    // entry.
                    alertDialog.setItems(s, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            switch (i) {
                                case 0: {
                                    copyToClipboard(fireMarshal);
                                    break;
                                }
                                default:
                                    break;

                            }

                        }
                    });
                    alertDialog.show();
                }else
                {
                    Toast.makeText(DetailActivity.this, "Nothing to interact...", Toast.LENGTH_SHORT).show();
                }
                // Returning false reports the long click as not consumed.
                return false;
            }
        });

        addressLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Same rule as the fire marshal row: only an empty string shows the toast.
                if(!address.equals("")) {
                    String s[] = {"Copy to clipboard"};

                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(DetailActivity.this);
                    alertDialog.setTitle("Select Option");
                    alertDialog.setItems(s, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            // No default branch is needed because this dialog has only one item.
                            switch (i) {
                                case 0: {
                                    copyToClipboard(address);
                                    break;
                                }
                            }

                        }
                    });
                    alertDialog.show();
                }else
                {
                    Toast.makeText(DetailActivity.this, "Nothing to interact...", Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        });

        mobileLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if(!TextUtils.isEmpty(mobile)) {
                    // Dialog positions 0, 1 and 2 map to the cases below in this order, so
                    // reordering this array requires reordering the cases.
                    String s[] = {"Send SMS", "Call", "Copy to clipboard"};

                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(DetailActivity.this);
                    alertDialog.setTitle("Select Option");
                    alertDialog.setItems(s, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            switch (i) {
                                case 0: {
                                    // Passes null for the view, which goToTextMessaging does not
                                    // use; mobile is checked again inside it.
                                    goToTextMessaging(null);
                                    break;
                                }
                                case 1: {
                                    // ACTION_DIAL opens the dialer with the number filled in and
                                    // leaves placing the call to the user.
                                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                                    callIntent.setData(Uri.parse("tel:" + mobile));
                                    startActivity(callIntent);
                                    break;
                                }
                                case 2: {
                                    copyToClipboard(mobile);
                                    break;
                                }
                                default:
                                    break;
                            }

                        }
                    });
                    alertDialog.show();
                }else
                {
                    Toast.makeText(DetailActivity.this, "Nothing to interact...", Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        });

        telephoneLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if(!TextUtils.isEmpty(telephone)) {
                    // Positions are 0 for Call and 1 for Copy, one lower than in the mobile dialog
                    // because there is no SMS entry.
                    String s[] = {"Call", "Copy to clipboard"};

                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(DetailActivity.this);
                    alertDialog.setTitle("Select Option");
                    alertDialog.setItems(s, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            switch (i) {
                                case 0: {
                                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                                    callIntent.setData(Uri.parse("tel:" + telephone));
                                    startActivity(callIntent);
                                    break;
                                }
                                case 1: {
                                    copyToClipboard(telephone);
                                    break;
                                }
                                default:
                                    break;
                            }

                        }
                    });
                    alertDialog.show();
                }else
                {
                    Toast.makeText(DetailActivity.this, "Nothing to interact...", Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        });

    }

    /**
     * Every copy uses the clip label Number, including copies of the fire marshal's name and the
     * address.
     */
    public void copyToClipboard(String text)
    {
        ClipboardManager clipMan = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
        clipMan.setPrimaryClip( ClipData.newPlainText("Number", text) );

        Toast.makeText(this, "Copied to clipboard...", Toast.LENGTH_SHORT).show();
    }

    public void goToTextMessaging(View view)
    {
        // The check is repeated so the method stands on its own whoever calls it. Both null and
        // empty fall to the toast.
        if(!TextUtils.isEmpty(mobile))
        {
            Intent smsIntent = new Intent(Intent.ACTION_VIEW);

            // The sms: URI carries the recipient, and sms_body prefills the message with a FIREOUT
            // SMS: header and a line break.
            smsIntent.setData(Uri.parse("sms:" + mobile));
            smsIntent.putExtra("sms_body", "FIREOUT SMS:\n");

            startActivity(smsIntent);
        }else
        {
            Toast.makeText(this, "No mobile number to send sms...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a toast and takes no other action.
     */
    public void goToChat(View view)
    {
        Toast.makeText(this, "Sorry, not finished with this part yet!", Toast.LENGTH_SHORT).show();
    }

    public void goToCall(View view)
    {
        // Slot 0 holds the mobile number and slot 1 the telephone, with a dash placeholder when
        // one is null. For example, mobile set and telephone null gives [mobile, "----"]. Only
        // null counts as missing, so an empty string is listed and dialed as is. When both are
        // null, no branch runs and both entries stay null.
        String phoneNumbers[] = new String[2];

        if(!(telephone == null) && !(mobile == null))
        {
            phoneNumbers[0] = mobile;
            phoneNumbers[1] = telephone;
        }
        else if((telephone == null) && !(mobile == null))
        {
            phoneNumbers[0] = mobile;
            phoneNumbers[1] = "----";
        }
        else if(!(telephone == null))
        {
            phoneNumbers[0] = "-----";
            phoneNumbers[1] = telephone;
        }

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Select Phone Number");
        alertDialog.setItems(phoneNumbers, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                // Index 0 is always the mobile's entry and index 1 the telephone's, so a
                // placeholder entry shows "No number selected!".
                if(i == 0)
                {
                    if(!(mobile == null))
                    {
                        // The tel: URI is built from the raw mobile string with no formatting or
                        // validation.
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        callIntent.setData(Uri.parse("tel:" + mobile));
                        startActivity(callIntent);
                    }
                    else
                    {
                        Toast.makeText(DetailActivity.this, "No number selected!", Toast.LENGTH_SHORT).show();
                    }
                }
                else if(!(telephone == null))
                {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + telephone));
                    startActivity(callIntent);
                }
                else
                {
                    Toast.makeText(DetailActivity.this, "No number selected!", Toast.LENGTH_SHORT).show();
                }

            }
        });
        alertDialog.show();
    }

}
