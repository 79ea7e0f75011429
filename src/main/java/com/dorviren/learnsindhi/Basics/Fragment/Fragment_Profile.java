/*
 * Shows the signed-in user's stored details in editable fields and sends the edited name, city and
 * country back to the server. onCreateView inflates and fills the view only once per fragment
 * instance, but it reloads the country list every time. The country spinner's position and the
 * stored country id are tied together by a 1-based offset in both directions. A save needs a
 * non-empty first and last name. The server's confirmed values are then written back through User,
 * so the next setDetails shows them.
 */
package com.dorviren.learnsindhi.Basics.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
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
import com.dorviren.learnsindhi.Controller.WS;
import com.dorviren.learnsindhi.Helper.Helper;
import com.dorviren.learnsindhi.R;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in user's profile: shows the details kept in User, lets them be edited, and Update
 * posts them to WS.USER_UPDATE_PROFILE and stores the answer in User.
 */
public class Fragment_Profile extends Fragment implements View.OnClickListener {
    Context context;
    /**
     * Kept across onCreateView calls, so inflation, view lookup and filling from User happen only
     * on the first call. Later calls return the same view with whatever the user had typed.
     */
    View rootView;
    Helper general_helper;
    Button btn_update;
    RoundedImageView img_profile;
    Spinner spn_country;
    EditText edt_first_name, edt_last_name, edt_city;
    TextView txt_email;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeActivity.normalVisibility();
        context = getActivity();
        general_helper = new Helper(context);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_profile, container, false);
            idMappings();
            setDetails();
        }
        // Runs on every onCreateView, so the spinner is rebuilt and reset to the stored country
        // each time. A country picked but not saved is dropped.
        getCountries();
        btn_update.setOnClickListener(this);
        return rootView;
    }

    private void idMappings() {
        btn_update = (Button) rootView.findViewById(R.id.btn_update);
        img_profile = (RoundedImageView) rootView.findViewById(R.id.img_profile);
        spn_country = (Spinner) rootView.findViewById(R.id.spn_country);
        edt_first_name = (EditText) rootView.findViewById(R.id.edt_first_name);
        edt_last_name = (EditText) rootView.findViewById(R.id.edt_last_name);
        edt_city = (EditText) rootView.findViewById(R.id.edt_city);
        txt_email = (TextView) rootView.findViewById(R.id.txt_email);
    }

    /**
     * Fills everything except the country, which can only be selected once getCountries has loaded
     * the list.
     */
    private void setDetails() {
        User user = new User(context);
        // A missing photo is stored as the text "null".
        if (!user.getUserProfile().equals("null") && !user.getUserProfile().isEmpty())
            Picasso.with(context).load(user.getUserProfile()).into(img_profile);
        txt_email.setText(user.getEmail());
        edt_first_name.setText(user.getFirstName());
        edt_last_name.setText(user.getLastName());
        edt_city.setText(user.getCity());
    }

    @Override
    public void onClick(View v) {
        // Checks the first name before the last name, so only one error shows at a time. City is
        // optional, and whitespace-only names pass because only isEmpty is tested.
        if (edt_first_name.getText().toString().isEmpty())
            edt_first_name.setError("Enter First Name");
        else if (edt_last_name.getText().toString().isEmpty())
            edt_last_name.setError("Enter Last Name");
        else
            updateProfilePOST();
    }

    public void updateProfilePOST() {
        String url = WS.USER_UPDATE_PROFILE;
        Log.d("updateProfilePOST", url);
        // The dialog is indeterminate and not cancelable, so the screen stays blocked until one of
        // the two listeners below dismisses it.
        final ProgressDialog pDialog = ProgressDialog.show(context, null, context.getResources().getString(R.string.please_wait), true, false);

        // Volley's JsonObjectRequest sends a POST when given a non-null body. getParam reads the
        // fields at this moment.
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(url, getParam(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("response", response.toString());
                        try {
                            // Only an "error" value of "SFD" counts as success. Only first name,
                            // last name, city and country id are copied back; email and picture
                            // stay as stored.
                            if (response.getString("error").equalsIgnoreCase("SFD")) {
                                JSONObject jsonObject = response.getJSONObject("data");
                                new User(context).setFirstName(jsonObject.getString("first_name"));
                                new User(context).setLastName(jsonObject.getString("last_name"));
                                new User(context).setCity(jsonObject.getString("city"));
                                new User(context).setCountryID(jsonObject.getString("country_id"));
                                general_helper.showOkDialog("Profile Updated Successfully");
                            } else {
                                general_helper.showOkDialog("Error while Updating.");
                            }
                        } catch (JSONException e) {
                            // After a JSONException no dialog is shown, but control still reaches
                            // the dismiss below, so the progress dialog never stays open.
                            e.printStackTrace();
                        }
                        pDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure is only logged; the progress dialog closes and the user gets
                // no message.
                Log.e("error", error.toString());
                pDialog.dismiss();
            }
        });
        // A 6000 ms timeout with one retry and a backoff multiplier of 1. Volley grows the timeout
        // by itself times the multiplier, so the retry waits 6000 + 6000 = 12000 ms.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(6000, 1, 1));
        AppController.getInstance().addToRequestQueue(jsonObjReq, "updateProfilePOST");
    }

    /**
     * Fills the spinner from "display_name" in response order (ids from 1) and selects the
     * user's country.
     */
    public void getCountries() {
        String url = WS.COUNTRY;
        Log.d("getCountries", url);
        // Without a body this constructor sends a GET.
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(url,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getString("error").equalsIgnoreCase("SFD")) {
                                JSONArray jsonArray = response.getJSONArray("data");
                                // The array order becomes the spinner order, so a name's position
                                // plus one must equal its country id on the server.
                                String[] country_array = new String[jsonArray.length()];
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    country_array[i] = jsonArray.getJSONObject(i).getString("display_name");
                                }
                                ArrayAdapter<String> country_adapter = new ArrayAdapter<String>(context, R.layout.spinner_simple_item, country_array);
                                country_adapter.setDropDownViewResource(R.layout.spinner_simple_item_drop_down);
                                spn_country.setAdapter(country_adapter);
                                // For example, a stored id "3" selects position 2, the third name.
                                // The stored id must be a decimal number from 1 to the list
                                // length.
                                spn_country.setSelection(Integer.parseInt(new User(context).getCountryID()) - 1);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(6000, 1, 1));
        AppController.getInstance().addToRequestQueue(jsonObjReq, "getCountries");
    }

    /**
     * Built at send time from the live field values and the user id held by User.
     */
    private JSONObject getParam() {
        JSONObject param = new JSONObject();
        try {
            param.put("user_id", new User(context).getUser_id());
            param.put("first_name", edt_first_name.getText().toString());
            param.put("last_name", edt_last_name.getText().toString());
            param.put("city", edt_city.getText().toString());
            // Ids are 1-based positions in the country list.
            param.put("country_id", spn_country.getSelectedItemPosition() + 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }
}
