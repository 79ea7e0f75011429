/*
 * Fetches a ranked list of community members from the WS.USER_COMMUNITY endpoint with a Volley
 * JSON request, builds Community models from the reply and shows them through Adapter_Community.
 * getParam builds the request body, asking for every row from 0 up to last_record. Pulling the
 * swipe layout raises that limit by 50, saves the list's scroll position in index and top, and
 * refetches the whole list. The response handler then restores that position. The first fetch runs
 * only when the view is first inflated, so an instance returning from the back stack keeps its
 * list.
 */
package com.dorviren.learnsindhi.Basics.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.Basics.Adapters.Adapter_Community;
import com.dorviren.learnsindhi.Basics.Models.Community;
import com.dorviren.learnsindhi.Controller.AppController;
import com.dorviren.learnsindhi.Controller.WS;
import com.dorviren.learnsindhi.Helper.Helper;
import com.dorviren.learnsindhi.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_Community extends Fragment {
    View rootView;
    ListView lst_community;
    ArrayList<Community> communities;
    private ProgressBar progressBar;
    Context context;
    Helper general_helper;
    TextView txt_default_text;
    SwipyRefreshLayout swipyrefreshlayout;
    /**
     * index and top hold the scroll position captured before a refresh; last_record is the row
     * limit sent to the server, starting at 50.
     */
    int top, index, last_record = 50;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        HomeActivity.normalVisibility();

        general_helper = new Helper(getActivity());
        context = getActivity();
        // Mapping the views and loading the list happen only for a fresh layout; a reused rootView
        // keeps the views and list it already has.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_community, container, false);
            idMappings();
            getCommunityList(0);
        }

        setOnClick();
        return rootView;
    }

    private void setOnClick() {
        swipyrefreshlayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                // Refreshes grow the limit instead of paging: the first load asks for 50 rows, the
                // first swipe asks for 100 rows again from 0, the second for 150.
                last_record += 50;
                index = lst_community.getFirstVisiblePosition();
                View v = lst_community.getChildAt(0);
                // top is the pixel offset of the first visible row below the list's top padding,
                // or 0 when the list has no rows yet; with index it lets setSelectionFromTop put
                // the same row back in place after the adapter is replaced.
                top = (v == null) ? 0 : (v.getTop() - lst_community.getPaddingTop());
                getCommunityList(1);
            }
        });
    }


    private void idMappings() {
        lst_community = (ListView) rootView.findViewById(R.id.lst_community);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        txt_default_text = (TextView) rootView.findViewById(R.id.txt_default_text);
        swipyrefreshlayout = (SwipyRefreshLayout) rootView.findViewById(R.id.swipyrefreshlayout);
        swipyrefreshlayout.setColorSchemeColors(ContextCompat.getColor(context, R.color.white));
        swipyrefreshlayout.setProgressBackgroundColor(R.color.colorPrimary);
    }


    // mode 0 shows the progress bar for the first load, other values are refreshes
    public void getCommunityList(int mode) {
        // The list is rebuilt, not appended to, on every call, which fits the refetch from row 0.
        communities = new ArrayList<>();
        // Refreshes, with any mode other than 0, keep the current list visible while the request
        // runs.
        if (mode == 0) {
            progressBar.setVisibility(View.VISIBLE);
            lst_community.setVisibility(View.GONE);
        }
        String url = WS.USER_COMMUNITY;
        Log.d("USER_PROGRESS", url);
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(url, getParam(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("response", response.toString());
                        try {
                            String respStatus = response.getString("error");
                            // Rows are parsed only when the "error" field equals SFD, ignoring
                            // case; any other value hides both the progress bar and the list
                            // without showing the default text.
                            if (respStatus.equalsIgnoreCase("SFD")) {
                                JSONArray dataArrays = response.getJSONArray("data");
                                for (int i = 0; i < dataArrays.length(); i++) {
                                    JSONObject jsonObject = dataArrays.getJSONObject(i);
                                    Community community = new Community();
                                    // user_id, total_score and total_accuracy arrive as strings
                                    // and are parsed here, while rank is read directly as an int.
                                    community.setUserID(Integer.parseInt(jsonObject.getString("user_id")));
                                    // With an empty first name, the display name is the part of
                                    // the email before "@"; an email without "@" leaves the name
                                    // unset. Otherwise it is first name, a space, then last name.
                                    if (jsonObject.getString("user_first_name").length() == 0) {
                                        String email = jsonObject.getString("email");
                                        if (email.contains("@"))
                                            community.setUserName(email.substring(0, email.indexOf("@")));
                                    } else {
                                        community.setUserName(jsonObject.getString("user_first_name") + " " + jsonObject.getString("user_last_name"));
                                    }
                                    community.setCity(jsonObject.getString("city"));
                                    community.setCountry(jsonObject.getString("country"));
                                    community.setEmail(jsonObject.getString("email"));
                                    community.setProfileImage(jsonObject.getString("user_image"));
                                    community.setRank(jsonObject.getInt("rank"));
                                    community.setTotal_score(Double.parseDouble(jsonObject.getString("total_score")));
                                    community.setTotal_accuracy(Double.parseDouble(jsonObject.getString("total_accuracy")));
                                    communities.add(community);
                                }
                                // An empty data array shows the "no data" text.
                                if (rootView != null) {
                                    if (communities.size() > 0) {
                                        final Adapter_Community adapter_community = new Adapter_Community(context, getFragmentManager(), communities);
                                        lst_community.setAdapter(adapter_community);
                                        progressBar.setVisibility(View.GONE);
                                        lst_community.setVisibility(View.VISIBLE);
                                        txt_default_text.setVisibility(View.GONE);
                                    } else {
                                        progressBar.setVisibility(View.GONE);
                                        lst_community.setVisibility(View.GONE);
                                        txt_default_text.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                progressBar.setVisibility(View.GONE);
                                lst_community.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressBar.setVisibility(View.GONE);
                            lst_community.setVisibility(View.GONE);
                        } finally {
                            // The finally block runs after success, a non-SFD status or a parse
                            // failure, so the progress bar is always hidden. When the swipe layout
                            // is on screen, its spinner is also stopped and the saved scroll
                            // position is reapplied. On a first load, index and top are still 0,
                            // so the list starts at the top.
                            progressBar.setVisibility(View.GONE);
                            if (swipyrefreshlayout.isShown()) {
                                swipyrefreshlayout.setRefreshing(false);
                                lst_community.setSelectionFromTop(index, top);
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("error", error.toString());
                progressBar.setVisibility(View.GONE);
                // A failed refresh keeps the list already shown and stops its spinner.
                swipyrefreshlayout.setRefreshing(false);
            }
        });
        // Each attempt times out after 20000 ms, using Volley's default retry count and backoff
        // multiplier.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request is queued under the "USER_PROGRESS" tag, the same label used for the log
        // line above.
        AppController.getInstance().addToRequestQueue(jsonObjReq, "USER_PROGRESS");
    }


    private JSONObject getParam() {
        JSONObject jsonObject = new JSONObject();
        try {
            // On a fresh object, accumulate simply sets each key, giving a body such as
            // organization_id "1", start_range 0 and limit 100 after one refresh.
            jsonObject.accumulate("organization_id", "1");
            jsonObject.accumulate("start_range", 0);
            jsonObject.accumulate("limit", last_record);
        } catch (JSONException e) {
            // If a put fails, the partly filled object is still returned and sent.
            e.printStackTrace();
        }
        Log.e("param", jsonObject.toString());
        return jsonObject;
    }


}
