/*
 * Runs the sign-in screen. It checks that the email and password fields are filled, posts them to
 * the login endpoint, and on an "SFD" reply clears the local table and stores the version code. A
 * dialog then lets the user restore server play history into local User storage or skip it, and
 * both choices lead to Fragment_TabLevel. A guest button, a register button and a forgot-password
 * dialog lead elsewhere. The shared `dialog` field holds whichever dialog was built last, so the
 * forgot-password reply can close the dialog that sent it.
 */
package com.dorviren.learnsindhi.Basics.Fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.Basics.Models.User;
import com.dorviren.learnsindhi.Controller.AppController;
import com.dorviren.learnsindhi.Controller.DBHelper;
import com.dorviren.learnsindhi.Controller.RequestJson;
import com.dorviren.learnsindhi.Controller.WS;
import com.dorviren.learnsindhi.Helper.Helper;
import com.dorviren.learnsindhi.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * this class is used for handle the login , navigate for sign up , restore score , guest user for level
 */

public class Fragment_Login extends Fragment {

    /**
     * The view is cached across onCreateView calls and inflated only the first time, but the
     * listeners below are attached again on every call.
     */
    View rootView;
    Context context;

    Button btn_guest_user, btn_sign_in, btn_Register;
    EditText edit_password, edt_email;
    TextView btn_forgot_password;
    Helper general_helper;

    /**
     * These are the next free slots for regular levels and number levels during a restore. Each
     * restored entry of that kind moves its counter forward by one, so the slot follows the
     * entry's order in the array, not its level_id.
     */
    int pos_number = 0, pos_level;
    /**
     * Holds the bucket value last chosen by setScore.
     */
    float score;
    /**
     * Holds the login reply's "all_level_score". It is passed to Fragment_TabLevel as
     * "Total_Score" only when the user accepts the restore.
     */
    String total_score;
    ArrayList<String> activity_score;
    /**
     * Shared by showForgotPassword and show_Restore_ScoreDialog, each of which overwrites it.
     * forgot_password and the restore buttons dismiss whatever it holds at that moment.
     */
    AlertDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeActivity.normalVisibility();

        context = getActivity();
        general_helper = new Helper(context);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_login, container, false);
        }

        // Recreated each time the view is created, so bucket values from an earlier visit are
        // dropped.
        activity_score = new ArrayList<>();

        //Id Mapping
        btn_guest_user = (Button) rootView.findViewById(R.id.btn_guest_user);
        btn_sign_in = (Button) rootView.findViewById(R.id.btn_sign_in);
        btn_Register = (Button) rootView.findViewById(R.id.btn_Register);
        edit_password = (EditText) rootView.findViewById(R.id.edit_password);
        edt_email = (EditText) rootView.findViewById(R.id.edit_login);

        btn_forgot_password = (TextView) rootView.findViewById(R.id.btn_forgot_password);

        //set click listener
        btn_guest_user.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Fragment_TabLevel fragment_tab_level = new Fragment_TabLevel();
                // Guest play is added to the back stack, so pressing back returns to this login
                // screen. Register below uses no back stack.
                getFragmentManager().beginTransaction().replace(R.id.container, fragment_tab_level).addToBackStack(null).commit();
            }
        });

        btn_Register.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Fragment_New_User signUp = new Fragment_New_User();
                getFragmentManager().beginTransaction().replace(R.id.container, signUp).commit();
            }
        });

        btn_forgot_password.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showForgotPassword();
            }
        });

        //sign in click
        btn_sign_in.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Only emptiness is checked, not email format. If both fields are empty, only the
                // email field gets an error, because it is tested first.
                if (edt_email.getText().length() != 0 && edit_password.getText().length() != 0) {
                    doLogin();
                } else if (edt_email.getText().length() == 0) {
                    edt_email.setError("Please enter valid E-mail address.");
                } else if (edit_password.getText().length() == 0) {
                    edit_password.setError("Please enter valid password.");
                }
            }
        });
        return rootView;
    }

    /**
     * Email is appended URL-encoded to the endpoint. A response with error "SFD" counts as success,
     * and only then is the forgot-password dialog closed.
     */
    public void forgot_password(String Email) {

        String url = WS.FORGOT_PASSWORD + Uri.encode(Email);
        Log.d("forgot_password", url);
        // The progress dialog is indeterminate and cannot be cancelled, so the user waits until
        // one of the branches below dismisses it.
        final ProgressDialog progressDialog = ProgressDialog.show(context, null, context.getResources().getString(R.string.please_wait), true, false);
        RequestJson mRequestJson = new RequestJson(url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("Response", response.toString());
                try {
                    // A reply without "error" throws JSONException, and that catch only dismisses
                    // the progress dialog.
                    if (response.getString("error").equalsIgnoreCase("SFD")) {
                        // Closes the forgot-password dialog stored in the shared field. On "Email
                        // not found" it stays open so the user can try again.
                        dialog.dismiss();
                        Toast.makeText(Fragment_Login.this.getActivity(), response.getString("data"), Toast.LENGTH_LONG).show();
                        progressDialog.dismiss();
                    } else {
                        Toast.makeText(Fragment_Login.this.getActivity(), "Email not found", Toast.LENGTH_LONG).show();
                        progressDialog.dismiss();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("Error", error.toString());
                progressDialog.dismiss();
            }
        });

        // A 6000 ms timeout with one retry and multiplier 1 doubles the timeout to 12000 ms for
        // the retry, so about 18 s can pass before the error listener runs.
        mRequestJson.setRetryPolicy(new DefaultRetryPolicy(6000,
                1, 1f));
        AppController.getInstance().addToRequestQueue(mRequestJson,
                "forgot_pwd");
    }


    //web service for login
    public void doLogin() {
        String url = WS.LOGIN;
        Log.d("doLogin", url);

        final ProgressDialog progressDialog = ProgressDialog.show(context, null, context.getResources().getString(R.string.please_wait), true, false);
        // With a non-null JSON body from getParam, this JsonObjectRequest constructor sends a
        // POST.
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(url, getParam(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", response.toString());
                try {
                    if (response.getString("error").equalsIgnoreCase("SFD")) {

                        Helper general_helper = new Helper(getActivity());
                        general_helper.hideKeyBoard(Fragment_Login.this.getView());
                        JSONObject data = response.getJSONObject("data");
                        total_score = data.getString("all_level_score");

                        DBHelper mydb = new DBHelper(context);
                        // Runs before the restore dialog appears, so it happens whether the user
                        // then restores or cancels.
                        mydb.dropTable();
                        User mUser = new User(context);
                        mUser.setVersionCode(general_helper.getVersionCode());

                        // The next step depends on the user's choice in this dialog. The progress
                        // dialog closes right after it is shown.
                        show_Restore_ScoreDialog(data);

                    } else {
                        new Helper(getActivity()).hideKeyBoard(Fragment_Login.this.getView());
                        showOkDialog("Invalid Email and Password Combination");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This sits outside the try, so the progress dialog closes on success, on a bad
                // login and on a JSONException.
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("error", error.toString());
                progressDialog.dismiss();
            }
        });
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(6000,
                1, 1f));
        AppController.getInstance().addToRequestQueue(jsonObjReq, "doLogin");
    }

    /**
     * Maps a percentage to points: 0–15 gives 10, 16–30 gives 8, 31–45 gives 6, 46–60 gives 4, and
     * anything else gives 2. For example, 40 gives 6. A non-integer between ranges, such as 15.5,
     * reaches the else and gives 2. An input of exactly 0 adds nothing to activity_score.
     */
    private void setScore(float percentage, int count, boolean flag) {
        if (percentage != 0.0) {
            if (percentage >= 0 && percentage <= 15) {
                score = 10;
            } else if (percentage >= 16 && percentage <= 30) {
                score = 8;
            } else if (percentage >= 31 && percentage <= 45) {
                score = 6;
            } else if (percentage >= 46 && percentage <= 60) {
                score = 4;
            } else {
                score = 2;
            }
            activity_score.add("" + score);
        }
    }

    private JSONObject getParam() {
        // Builds {"email": …, "password": …} from the raw field text. Each key is accumulated once
        // into a fresh object, so each holds a single value.
        JSONObject json = new JSONObject();
        try {
            json.accumulate("email", edt_email.getText().toString());
            json.accumulate("password", edit_password.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Builds a non-cancelable dialog and stores it in the shared field, so a successful
     * forgot_password reply can close it. Ok with an empty field only sets an error. Otherwise it
     * sends the request and leaves the dialog open.
     */
    public void showForgotPassword() {
        LayoutInflater factory = LayoutInflater.from(context);
        final View dialogView = factory.inflate(R.layout.dialog_layout_for_forgot_password, null);
        dialog = new AlertDialog.Builder(context).create();
        dialog.setCancelable(false);

        Button btn_cancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        final EditText editForgotPassword = (EditText) dialogView.findViewById(R.id.edt_email_address);
        Button btn_ok = (Button) dialogView.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                if (editForgotPassword.getText().toString().isEmpty()) {
                    editForgotPassword.setError("Enter Email First");
                } else {
                    forgot_password(editForgotPassword.getText().toString());
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setView(dialogView);
        dialog.show();
    }

    //dialog for restore score
    public void show_Restore_ScoreDialog(final JSONObject data) {

        // Builds a non-cancelable confirmation dialog. Ok writes the play history, then the
        // profile fields, then opens Fragment_TabLevel with the total score. Cancel writes only
        // the profile fields and opens Fragment_TabLevel without arguments.
        LayoutInflater factory = LayoutInflater.from(context);
        final View dialogView = factory.inflate(R.layout.layout_restore_score_confirmation, null);
        dialog = new AlertDialog.Builder(context).create();
        dialog.setCancelable(false);
        Button btn_cancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        Button btn_ok = (Button) dialogView.findViewById(R.id.btn_ok);

        btn_ok.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                try {
                    if (data.has("play_level_details")) {
                        // The server may omit play_level_details or send the string "false".
                        // Either way, no history is restored, but the profile fields below are
                        // still saved.
                        if (!data.getString("play_level_details").equals("false")) {
                            JSONArray array = data.getJSONArray("play_level_details");
                            setScore(0, 0, true);

                            double Total_Sc = 0.0;
                            for (int i = 0; i < array.length(); i++) {

                                JSONObject jsonObject = array.getJSONObject(i);
                                int level_id = jsonObject.getInt("level_id");
                                int accuracy = jsonObject.getInt("accuracy");

                                int current_score = Integer.parseInt(jsonObject.getString("total_score"));

                                // Ids up to 23 are regular levels, with id 23 going to usage slot
                                // 0. Ids above 23 are sentence and number levels, with id 24 going
                                // to sentences slot 0. Every other id fills the next sequential
                                // slot of its kind.
                                if (level_id <= 23) {

                                    if (level_id == 23) {
                                        new User(getActivity()).addUsageScoreToLevel(0, "" + current_score);
                                    } else {
                                        new User(getActivity()).getScore();
                                        new User(getActivity()).addNewLevelScoreToLevel(pos_level, "" + current_score);
                                        new User(getActivity()).addToAccuracy(context, pos_level, "" + accuracy);

                                        // Wrongs are derived from the score: (score − 250) / 10 in
                                        // integer division. A score of 330 gives 8, and a score of
                                        // 255 gives 0.
                                        new User(context).addToWrongs(context, pos_level, "" + ((current_score - 250) / 10));
                                        Log.e("Right", "" + ((current_score - 250) / 10));
                                        // Attempts are scaled from wrongs and accuracy through
                                        // getWrong. With 8 wrongs and accuracy 40, 8*100/40 gives
                                        // 20.
                                        new User(context).addToAttemts(context, pos_level, "" + getWrong(((current_score - 250) / 10), accuracy));

                                        pos_level++;
                                    }

                                } else {
                                    if (level_id == 24) {
                                        new User(getActivity()).addSentencesScoreToLevel(0, "" + current_score);
                                    } else {
                                        new User(getActivity()).addNumberScoreToLevel(pos_number, "" + current_score);
                                        new User(getActivity()).setUser_number_current_level(pos_number, true);
                                        pos_number++;
                                    }
                                }
                                // The sum covers every entry of every kind and is only logged.
                                Total_Sc += current_score;
                            }
                            // Marks history as loaded only after the whole array has been
                            // processed. A JSONException partway through skips this step.
                            new User(context).setLoadedHistory("1");
                            Log.e("Total_Sc", "" + Total_Sc);
                        }
                    }
                    // A JSONException from any missing key here skips the remaining setters, but
                    // the code after the catch still navigates and closes the dialog.
                    new User(context).setUser_id(Integer.parseInt(data.getString("user_id")));
                    new User(context).setFirstName(data.getString("first_name"));
                    new User(context).setLastName(data.getString("last_name"));
                    new User(context).setUser_email(data.getString("email"));
                    new User(context).setCity(data.getString("city"));
                    new User(context).setCountryID(data.getString("country_id"));


                    new User(context).setUserProfile(data.getString("user_image"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Updates the host activity's static profile views so the header reflects the
                // signed-in state.
                HomeActivity.txt_user_profile.setText("User Profile");
                HomeActivity.img_login_profile.setImageResource(R.drawable.btn_profile);
                Fragment fragment = new Fragment_TabLevel();
                Bundle bundle = new Bundle();
                bundle.putString("Total_Score", total_score);
                fragment.setArguments(bundle);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction()
                        .replace(R.id.container, fragment).commit();
                // Dismisses the shared field, which still holds this dialog because nothing else
                // rebuilds it while the dialog is showing.
                dialog.dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    new User(context).setUser_id(Integer.parseInt(data.getString("user_id")));
                    new User(context).setFirstName(data.getString("first_name"));
                    new User(context).setLastName(data.getString("last_name"));
                    new User(context).setUser_email(data.getString("email"));
                    new User(context).setCity(data.getString("city"));
                    new User(context).setCountryID(data.getString("country_id"));
                    new User(context).setUserProfile(data.getString("user_image"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                HomeActivity.txt_user_profile.setText("User Profile");
                HomeActivity.img_login_profile.setImageResource(R.drawable.btn_profile);
                Fragment fragment = new Fragment_TabLevel();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction().replace(R.id.container, fragment).commit();

                dialog.dismiss();
            }
        });
        dialog.setView(dialogView);
        dialog.show();
    }

    //wrong for calculate the accuracy
    private int getWrong(int wrongs, int accuracy) {
        // An accuracy of 0 returns wrongs unchanged and avoids division by zero. Otherwise the
        // division is integer, so Math.ceil gets an already truncated value: 7 wrongs at accuracy
        // 40 give 17, not 18.
        if (accuracy == 0) {
            return wrongs;
        } else {
            return (int) Math.ceil((wrongs * 100 / accuracy));
        }
    }

    public void showOkDialog(String msg) {
        LayoutInflater factory = LayoutInflater.from(context);
        final View dialogView = factory.inflate(R.layout.custom_dialog_for_complete_previous, null);
        // Uses a local dialog rather than the shared field, so a failed login does not replace the
        // dialog that forgot_password or the restore buttons dismiss.
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCancelable(false);
        Button btn_ok = (Button) dialogView.findViewById(R.id.btn_ok);
        TextView text = (TextView) dialogView.findViewById(R.id.textview1);
        text.setText(msg);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setView(dialogView);
        dialog.show();
    }


}
