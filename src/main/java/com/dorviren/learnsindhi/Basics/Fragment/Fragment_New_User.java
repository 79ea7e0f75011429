/*
 * Runs the new-user registration screen: onCreateView inflates the form, binds its views, requests
 * the country list and routes every click through onClick. Tapping the profile image opens a
 * chooser that starts the camera (request 1) or the gallery (request 2). onActivityResult sends
 * either image to a crop activity (request 3), and the cropped bitmap it returns is shown. Submit
 * checks the fields in a fixed order; when all pass, registrationPOST sends the JSON built by
 * getParam through the shared Volley queue and handles the reply. The fileName, file and flag
 * fields carry state from the image launch to the result callbacks.
 */
package com.dorviren.learnsindhi.Basics.Fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.Basics.Models.User;
import com.dorviren.learnsindhi.Controller.AppController;
import com.dorviren.learnsindhi.Controller.DBHelper;
import com.dorviren.learnsindhi.Controller.WS;
import com.dorviren.learnsindhi.Helper.Helper;
import com.dorviren.learnsindhi.R;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_New_User extends Fragment implements View.OnClickListener {
    Context context;
    View rootView;
    /**
     * Toggled between 0 and 1 by the radio_button click, so it always matches that view's selected
     * state.
     */
    int flag_radio = 0;
    Helper general_helper;
    /**
     * Index of the default country in the spinner; stays 0 when no name matches, so the first
     * entry shows.
     */
    int selected = 0;
    //-----------------Image--------------------------
    //Camera
    File file;
    /**
     * Fixed once per fragment instance, so the camera output path in selectImage and the path
     * rebuilt for request 1 in onActivityResult name the same file; later photos in this instance
     * reuse the name.
     */
    String fileName = "UserImage" + System.currentTimeMillis() + ".png";
    /**
     * Set to 1 when the profile image is tapped; the cropped bitmap is only displayed while it is
     * 1.
     */
    int flag;
    Button btn_submit, btn_cancel;
    RoundedImageView img_profile;
    Spinner spn_country;
    EditText edt_first_name, edt_last_name, edt_city, edt_email, edt_password, edt_confirm_password;
    TextView txt_term;
    ImageView radio_button;
    /**
     * Sent as media_id in the registration body; this class's code keeps it at -1.
     */
    int media_id = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeActivity.normalVisibility();
        context = getActivity();
        general_helper = new Helper(context);

        // rootView lives in a field, so a recreated view hierarchy reuses the first inflated
        // layout and what was typed into the form stays.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_registration, container, false);
            idMappings();
        }
        // Runs on every onCreateView, so each time the spinner adapter is rebuilt and the
        // selection goes back to the default.
        getCountries();
        // Binds the views again after the null check, so the fields point at rootView's children
        // whether or not it was just inflated.
        idMappings();
        setOnClickListeners();
        setDetails();
        return rootView;
    }

    private void setDetails() {
    }


    private void idMappings() {
        txt_term = (TextView) rootView.findViewById(R.id.txt_term);
        btn_submit = (Button) rootView.findViewById(R.id.btn_submit);
        btn_cancel = (Button) rootView.findViewById(R.id.btn_cancel);
        img_profile = (RoundedImageView) rootView.findViewById(R.id.img_profile);
        spn_country = (Spinner) rootView.findViewById(R.id.spn_country);

        edt_first_name = (EditText) rootView.findViewById(R.id.edt_first_name);
        edt_last_name = (EditText) rootView.findViewById(R.id.edt_last_name);
        edt_city = (EditText) rootView.findViewById(R.id.edt_city);
        edt_email = (EditText) rootView.findViewById(R.id.edt_email);
        edt_password = (EditText) rootView.findViewById(R.id.edt_password);
        edt_confirm_password = (EditText) rootView.findViewById(R.id.edt_confirm_password);

        radio_button = (ImageView) rootView.findViewById(R.id.radio_button);
    }

    /**
     * Null gives false; any other text is matched in full against the platform's email address
     * pattern.
     */
    public final static boolean isValidEmail(CharSequence target) {
        if (target == null) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is only logged, and no image state changes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                //camera
                try {
                    // Rebuilds the path passed as EXTRA_OUTPUT in selectImage, so the crop step
                    // reads the file the camera wrote.
                    file = new File(Environment.getExternalStorageDirectory() + File.separator + fileName);
                    Uri inputFileUri = Uri.fromFile(file);
                    cropCapturedImage(inputFileUri);
                } catch (ActivityNotFoundException anfe) {
                    anfe.printStackTrace();
                }
            } else if (requestCode == 2) {
                //gallery
                Uri selectedImageUri = data.getData();
                // Resolves the gallery content Uri to a file path through the MediaStore DATA
                // column.
                String path = getRealPathFromURI(context, selectedImageUri);
                // A provider may give no file path: the crop below works from the Uri alone.
                file = path == null ? null : new File(path);
                cropCapturedImage(selectedImageUri);
            } else if (requestCode == 3) {
                // Because cropCapturedImage asks for return-data, the cropped 256 by 256 bitmap
                // comes back in the "data" extra, not as a file.
                Bundle extras = data.getExtras();
                Bitmap selectedBitmap = extras.getParcelable("data");
                Log.e("=====", "null -- " + file);
                if (flag == 1) {
                    img_profile.setImageBitmap(selectedBitmap);
                }
            }
        } else {
            Log.e("==========", resultCode + "");
        }
    }

    /**
     * Queries only the DATA column and reads it from the first row; the finally block closes the
     * cursor whether the lookup returns or throws, and getColumnIndexOrThrow throws if the
     * provider lacks that column.
     */
    public String getRealPathFromURI(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private void selectImage() {

        // onClick below picks the branch by comparing these label strings, so a label changed here
        // must be changed in the checks too.
        final CharSequence[] options = {"Take a Photo", "Choose from Gallery"};
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Take a Photo")) {

                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The camera writes the full image to external storage under fileName instead
                    // of returning it in the result.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), fileName)));
                    startActivityForResult(takePictureIntent, 1);

                } else if (options[item].equals("Choose from Gallery")) {

                    // The picker returns the chosen image as a content Uri in the result's data.
                    Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                    startActivityForResult(pickPhoto, 2);

                } else {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Asks for a square crop (aspect 1:1) scaled to 256 by 256 pixels and returned inline through
     * return-data; the result arrives in onActivityResult as request 3.
     */
    public void cropCapturedImage(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 256);
        intent.putExtra("outputY", 256);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 3);
    }

    /**
     * All five views share this fragment as listener, and onClick tells them apart by view ID.
     */
    private void setOnClickListeners() {
        txt_term.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        img_profile.setOnClickListener(this);
        radio_button.setOnClickListener(this);
    }

    public void showTerm() {

        // Inflated with no parent because the dialog supplies the container through setView.
        final View mainView = LayoutInflater.from(context).inflate(R.layout.dialog_for_terms, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();

        // Not cancelable, so only the OK button closes the terms dialog.
        alertDialog.setCancelable(false);
        Button btn_ok = (Button) mainView.findViewById(R.id.btn_ok);

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.setView(mainView);
        alertDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_term:
                showTerm();
                break;
            case R.id.btn_cancel:
                //replace
                Fragment_Login fragment_login = new Fragment_Login();
                // Swaps the login fragment into the container; the transaction is not added to the
                // back stack.
                getFragmentManager().beginTransaction().replace(R.id.container, fragment_login).commit();

                break;
            case R.id.btn_submit:
                // The chain stops at the first failing check and sets an error on that field only,
                // in the order email, password, confirm password, first name, last name; for
                // example, an email of "ab.com" shows "E-mail Address not valid" and sends no
                // request.
                if (edt_email.getText().toString().isEmpty())
                    edt_email.setError("Enter valid E-mail Address");
                else if (!edt_email.getText().toString().contains("@"))
                    edt_email.setError("E-mail Address not valid");
                else if (edt_password.getText().toString().isEmpty())
                    edt_password.setError("Enter password");
                else if (edt_confirm_password.getText().toString().isEmpty())
                    edt_confirm_password.setError("Enter confirm password");
                else if (!edt_confirm_password.getText().toString().equals(edt_password.getText().toString()))
                    edt_confirm_password.setError("Password not match.");
                else if (edt_first_name.getText().toString().isEmpty())
                    edt_first_name.setError("Enter First Name");
                else if (edt_last_name.getText().toString().isEmpty())
                    edt_last_name.setError("Enter Last Name");
                else
                    registrationPOST();

                break;
            case R.id.img_profile:
                // Set before the chooser opens so the crop result for this tap is displayed.
                flag = 1;
                selectImage();
                break;
            case R.id.radio_button:

                // Flips the selection each tap: from 0 the view becomes selected and the flag 1;
                // the next tap returns both.
                if (flag_radio == 0) {
                    radio_button.setSelected(true);
                    flag_radio = 1;
                } else {
                    radio_button.setSelected(false);
                    flag_radio = 0;
                }

                break;
        }
    }

    public void registrationPOST() {

        final String url = WS.USER_REGISTRATION;

        Log.d("registrationPOST", url);

        // Indeterminate and not cancelable; each of the two listeners below dismisses it, so the
        // screen is locked until the request ends.
        final ProgressDialog pDialog = ProgressDialog.show(context, null, context.getResources().getString(R.string.please_wait), true, false);

        // Volley sends this as a POST because a JSON body is given; the listeners run on the main
        // thread.
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(url, getParam(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("response", response.toString());
                        try {
                            // The same status comparison is used in getCountries; any value other
                            // than the two handled here falls through to the generic error dialog.
                            if (response.getString("error").equalsIgnoreCase("SFD")) {
                                // The local table and both stored user records are cleared before
                                // the new values are written, so nothing from a previous account
                                // remains alongside the new user.
                                DBHelper helper = new DBHelper(context);
                                helper.dropTable();
                                new User(context).removeUserDetails();
                                new User(context).removeNewUserDetails();
                                JSONObject jsonObject = response.getJSONObject("data");
                                // user_id arrives as a string and is parsed to an int before
                                // storing.
                                new User(context).setUser_id(Integer.parseInt(jsonObject.getString("user_id")));
                                new User(context).setFirstName(jsonObject.getString("first_name"));
                                new User(context).setLastName(jsonObject.getString("last_name"));
                                new User(context).setUser_email(jsonObject.getString("email"));
                                new User(context).setOrgID(jsonObject.getString("organization_id"));
                                new User(context).setCity(jsonObject.getString("city"));
                                new User(context).setCountryID(jsonObject.getString("country_id"));
                                // Updates the static header views on HomeActivity to show the
                                // profile entry now that a user is stored.
                                HomeActivity.txt_user_profile.setText("User Profile");
                                HomeActivity.img_login_profile.setImageResource(R.drawable.btn_profile);
                                ShowRegistrationSuccess("Registration Successful");
                            } else if (response.getString("error").equalsIgnoreCase("PIW")) {
                                showOkDialog("Email Address already exist.");
                            } else {

                                showOkDialog("Error while Registering.");
                            }

                        } catch (JSONException e) {
                            // After a parse failure no dialog appears, but the progress dialog is
                            // still dismissed by the next line.
                            e.printStackTrace();
                        }
                        pDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or server failure only logs and dismisses the progress dialog, with no
                // message shown.
                Log.e("error", error.toString());
                pDialog.dismiss();
            }
        }
        );

        // Initial timeout of 6000 ms with one retry and backoff multiplier 1, so the retry waits
        // 6000 + 6000 × 1 = 12000 ms.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(6000, 1, 1));

// Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, "registrationPOST");
    }

    public void showOkDialog(String message) {

        // Shares its layout with ShowRegistrationSuccess; the message goes into textview1.
        View mainView = LayoutInflater.from(context).inflate(R.layout.custom_dialog_for_complete_previous, null);
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();

        alertDialog.setCancelable(false);
        Button btn_ok = (Button) mainView.findViewById(R.id.btn_ok);
        TextView txt_head = (TextView) mainView.findViewById(R.id.textview1);

        txt_head.setText(message);

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whatever message was shown, OK stores the app version code and moves to the
                // tab-level fragment.
                alertDialog.dismiss();
                new User(context).setVersionCode(general_helper.getVersionCode());
                Fragment_TabLevel fragment_tabLevel = new Fragment_TabLevel();
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment_tabLevel).commit();

            }
        });
        alertDialog.setView(mainView);
        alertDialog.show();
    }

    /**
     * Unlike showOkDialog, OK also clears the new-user details before switching to the tab-level
     * fragment.
     */
    public void ShowRegistrationSuccess(String message) {

        View mainView = LayoutInflater.from(context).inflate(R.layout.custom_dialog_for_complete_previous, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();

        alertDialog.setCancelable(false);
        Button btn_ok = (Button) mainView.findViewById(R.id.btn_ok);
        TextView txt_head = (TextView) mainView.findViewById(R.id.textview1);

        txt_head.setText(message);

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new User(context).setVersionCode(general_helper.getVersionCode());
                new User(context).removeNewUserDetails();
                Fragment_TabLevel fragment_tabLevel = new Fragment_TabLevel();
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment_tabLevel).commit();
                alertDialog.dismiss();
            }
        });
        alertDialog.setView(mainView);
        alertDialog.show();
    }

    /**
     * Fetches countries with no request body and fills the spinner from the response; an empty
     * error listener leaves the spinner without an adapter on failure.
     */
    public void getCountries() {
        String url = WS.COUNTRY;
        Log.d("getCountries", url);
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(url,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("response", response.toString());
                        try {
                            if (response.getString("error").equalsIgnoreCase("SFD")) {
                                JSONArray jsonArray = response.getJSONArray("data");
                                String[] country_array = new String[jsonArray.length()];
                                // Keeps response order; if several names equal India ignoring
                                // case, the last one becomes the default, e.g. with India at index
                                // 2 the spinner opens on the third entry.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    String name = jsonArray.getJSONObject(i).getString("display_name");
                                    country_array[i] = name;
                                    if (name.equalsIgnoreCase("India")) {
                                        selected = i;
                                    }
                                }
                                ArrayAdapter<String> country_adapter = new ArrayAdapter<String>(context, R.layout.spinner_simple_item, country_array);
                                country_adapter.setDropDownViewResource(R.layout.spinner_simple_item_drop_down);
                                spn_country.setAdapter(country_adapter);
                                spn_country.setSelection(selected);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }
        );
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(6000, 1, 1));
// Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, "getCountries");
    }

    /**
     * Builds a fresh object on each call, so accumulate adds every key once and acts like put; a
     * JSONException returns the fields added so far.
     */
    private JSONObject getParam() {
        JSONObject param = new JSONObject();
        try {
            param.accumulate("first_name", edt_first_name.getText().toString());
            param.accumulate("last_name", edt_last_name.getText().toString());
            param.accumulate("city", edt_city.getText().toString());
            // Sends the spinner position plus one, e.g. position 0 becomes country_id 1; with no
            // adapter the position is INVALID_POSITION (-1), giving 0.
            param.accumulate("country_id", spn_country.getSelectedItemPosition() + 1);
            param.accumulate("email", edt_email.getText().toString());
            param.accumulate("password", edt_password.getText().toString());
            param.accumulate("media_id", media_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }
}
