/*
 * Shows a fixed information page in a WebView, with a button that moves on to the tabbed lesson
 * screen. onCreateView inflates the layout only once per fragment instance and keeps it in
 * rootView. It then runs idMapping before setUpList, because setUpList uses the button and WebView
 * fields that idMapping fills. The page text is held in the code as HTML with escaped entities. It
 * is unescaped with Html.fromHtml and wrapped in a small document whose stylesheet is resolved
 * from the app's asset folder.
 */
package com.dorviren.learnsindhi.Basics.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.Helper.Helper;
import com.dorviren.learnsindhi.R;

public class Fragment_Sindhi_Sangat extends Fragment {
    //-----------------------------Context----------------------
    Context context;
    //--------------------Helper------------
    Helper general_helper;
    Button btn_continue;
    /**
     * Kept for the life of this fragment instance, so a later onCreateView returns the same
     * inflated tree instead of inflating and wiring it again.
     */
    View rootView;
    WebView txt_profile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs on every onCreateView, including calls that reuse the cached view, so HomeActivity
        // is told to reset its chrome each time this screen is shown.
        HomeActivity.normalVisibility();
//--------------------Declaration of Helper---------------
        general_helper = new Helper(getActivity());
//--------------------Context------------------
        context = getActivity();
        // Only the first call inflates, binds and loads the page. Later calls skip the whole
        // block, so the click listener is attached once and the WebView content is loaded once per
        // instance.
        if (rootView == null) {
            // Inflate the layout for this fragment
            rootView = inflater.inflate(R.layout.fragment_sindhi_sangat, container, false);
            // Must come before setUpList, which dereferences btn_continue and txt_profile and
            // would fail on null fields if the order were swapped.
            idMapping();
            setUpList();

        }
        return rootView;

    }

    /**
     * Wires the continue button and loads the page. It expects idMapping to have run first, and it
     * is only reached on the first onCreateView of this instance.
     */
    private void setUpList() {

//--------------------Start Action from continue button------------
        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh Fragment_TabLevel is built with no arguments, so its starting score text
                // stays at its default "0" until its onResume recomputes the total.
                Fragment f = new Fragment_TabLevel();
                // Replaces whatever is in R.id.container with the lesson tabs. The transaction is
                // not added to the back stack, so pressing back will not pop it to return to this
                // page.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, f).commit();
            }
        });
        // Escaped HTML; decoded by Html.fromHtml before being loaded into the WebView
        String data_str = "&lt;h3&gt;PEOPLE ASSOCIATED WITH THIS APP&lt;/h3&gt;&lt;li&gt;&lt;p&gt;&lt;b&gt;Software adviser - &lt;/b&gt;Rohan Varma&lt;/p&gt;&lt;/li&gt;&lt;li&gt;&lt;p&gt;&lt;b&gt;Content developer - &lt;/b&gt;Nina Kapoor and Arjun Malik&lt;/p&gt;&lt;/li&gt;&lt;li&gt;&lt;p&gt;&lt;b&gt;Produced by - &lt;/b&gt;Nina Kapoor, Sindhi Sangat&lt;/p&gt;&lt;/li&gt;&lt;/br&gt;&lt;h2&gt;SINDHI SANGAT AND OUR MISSION&lt;/h2&gt;\n" +
                "\n" +
                "&lt;li&gt;&lt;p&gt;&lt;b&gt;Sindhi Sangat &lt;/b&gt;is a non-profit organization registered in Mumbai which was founded in the year 2000 to create awareness and promote Sindhi identity, language, culture and heritage.&lt;/br&gt; In absence of our own state, the Sindhi community is scattered across length and breadth of India. In order to bring the stateless Sindhis together, we endeavour to unite them on through media and the virtual platform of the internet..&lt;/br&gt; Our involvement i in various Sindhi activities includes TV Productions, Music Video Webcast, Sindhi Learning Programs and applications for Computers, Mobiles and on the Internet. .&lt;/br&gt; In the interest of preserving and promotion of our culture and language we have undertaken numerous activities over the years, the most notable ones are:&lt;/p&gt;&lt;/li&gt;\n" +
                "&lt;li&gt;&lt;p&gt;&lt;b&gt;Sindhi through EDUTAINMENT :- &lt;/b&gt;Sindhi Sangat along with numerous Sindhi Managed Schools are now promoting teaching \u02dcSpeaking Sindhi\" through Nursery Rhymes and animated stories in Sindhi. We are proud to say the Sindhi Sangat has produced Nursery Rhymes and  Panchatantra in Sindhi. Edutainment is a fun and educational way for children to learn their mother tongue and broaden their knowledge base. We believe that children at nursery levels can learn Sindhi naturally and faster than adults because they have the inbuilt capacity to learn 3 to 4 or more languages at the same time.&lt;/br&gt; We also are recording new nursery rhymes in Sindhi in audio &amp; video formats which will be made available soon.&lt;/p&gt;&lt;/li&gt; " +
                "&lt;li&gt;&lt;p&gt;&lt;b&gt;Learn Sindhi - Mobile App:- &lt;/b&gt;Learning Sindhi from an expert was never so easy and personal. Now learn Sindhi on your mobile, while you're waiting on the bus stop or travelling in train or car. By the time you finish the journey you can understand and speak Sindhi Language. Learning Sindhi cannot be easier than this. Download this Free Mobile app now on your phone from APP Store.&lt;/p&gt; &lt;p&gt;&lt;a&gt;www.language-lessons.example  &lt;/a&gt;Sindhi Sangat has a new more detailed website for learning Sindhi on the internet made with the involvement of educationists, teachers and learning institutions. The available learning material and tools can assist in learning the language effectively. We are in discussion with institutions to take this further and establish a fully-fledged program for \"Online Learning of Sindhi\".&lt;/p&gt;&lt;/li&gt; " +
                "&lt;li&gt;&lt;p&gt;&lt;b&gt;Sindhi Learning &amp; Educational Projects :- &lt;/b&gt; We have created a user friendly, computer based Sindhi Learning Program \"Lets Learn Sindhi\" along with the \u2018Indian Institute of Sindhology\u2019. This is a unique, one of a kind Sindhi Learning CD Rom. Keeping in mind the scattered nature of Sindhi\u2019s and their difficulty to access appropriate learning/teaching material.&lt;/p&gt;&lt;/li&gt; " +
                "&lt;li&gt;&lt;p&gt;&lt;b&gt;Internet and Social Media Presence :- &lt;/b&gt;Keeping up with latest trends of being active on Internet platforms like YouTube, Facebook &amp; Twitter, Sindhi Sangat explores every internet media channel to ensure that we reach out to maximum Sindhis. Our YouTube Channel has over 250 videos promoting Sindhi music &amp; culture, with over 2.8 million visits.&lt;/br&gt; Many of our productions Such as  Audio books / telefilms / music videos are also available for free download from our mobile friendly Sindhi Sangat website &lt;a&gt; www.community-media.example&lt;/a&gt;&lt;/p&gt;&lt;/li&gt; " +
                "&lt;li&gt;&lt;p&gt;&lt;b&gt;Sindhi Saathi :- &lt;/b&gt; &lt;a&gt;www.community-network.example &lt;/a&gt;Sindhi Saathi is our new initiative - an important activity of Sindhi Sangat to bring the Indian Sindhis in India and Overseas together on the Internet platform. The members provide information on Sindhi Cultural, Social, Educational and Charitable activities of the various Sindhi organizations in the cities they live in. This helps the Sindhi groups to connect as well contribute towards building a complete database which is freely available to all Sindhis on the internet.&lt;/p&gt;&lt;/li&gt; " +
                "&lt;li&gt;&lt;p&gt;&lt;b&gt;\"Istillah Ain Pahakas\" - Sindhi Idioms &amp; Proverbs :- &lt;/b&gt; The jewels of Sindhi language with examples and meanings in audio &amp; written format is our latest addition to our proud presentations. This CD ensures that everyone has access to the language which their elders beautifully enriched by using idioms and proverbs in their day to day conversation&lt;/p&gt;&lt;/li&gt; " +
                "&lt;li&gt;&lt;p&gt;&lt;b&gt;About DD Sindhi - 24 Hour Sindhi TV Channel :- &lt;/b&gt; We all are aware of the immense importance of Visual Media, Sindhi Sangat has made strong demand for a full-fledged DD Sindhi Channel from the Govt of India. This has been a very important issue for Sindhi Sangat which has been pursued with the highest levels in the Govt along with leading Sindhi Organizations, Associations and prominent individuals.&lt;/br&gt; After pursuing our demand for 7 years with no concrete progress, we have finally filed a writ petition. The high court has ordered I &amp; B Ministry and Doordarshan to file an affidavit after examining the just demand.&lt;/p&gt;&lt;/li&gt; " +
                "&lt;li&gt;&lt;p&gt;&lt;b&gt;Sindhi Cultural Events :- &lt;/b&gt; In order to make maximum number of Sindhis aware of their rich culture and diverse heritage, Sindhi Sangat has been organizing events in Dubai for over 15 years. Professional Sindhi artists from all over the globe come together on one stage. Through different acts, dances, songs etc., the audience gets enthralled and enchanted by Sindhi artists.&lt;/p&gt;&lt;/li&gt; " +
                "&lt;li&gt;&lt;p&gt;&lt;b&gt;Documentaries on Outstanding Sindhi Writers:- &lt;/b&gt;  National Council for Promotion of Sindhi Language, Delhi (NCPSL) approached Sindhi Sangat to produce documentary films on outstanding Sindhi Writers. Sindhi Sangat has produced biographical documentaries on 5 leading Sindhi Writers, after considerable research, video shoots and interviews. NCPSL will be distributing these documentary DVD's to Sindhi Libraries and Associations. Essentially it will provide valuable information for posterity and the future.&lt;/p&gt;&lt;/li&gt; " +
                "&lt;li&gt;&lt;p&gt;&lt;b&gt;Audio Books:- &lt;/b&gt; For those on the run, or who cannot read Sindhi script, Sindhi Sangat has been producing audio books so that Sindhis can keep in touch with their literature. Over 200\n" +
                "stories, plays and poems have been presented in this format and is available to download free of cost from the internet.&lt;/p&gt;&lt;/li&gt; " +
                "&lt;li&gt;&lt;p&gt;&lt;b&gt;Sindhi Telefilms, Tele serials, Music Videos :- &lt;/b&gt; Sindhi Sangat has been independently producing TV programs for India's Sindhi population. Over 250 Programmes from various genres like comedy, drama, thrillers, suspense, romantic, emotional, documentaries, interviews and many more have been produced and telecast on DD Gujarati and DD India for over 5 years. Details  are available on our websites.&lt;/p&gt;&lt;/p&gt;&lt;/li&gt; " +
                "&lt;li&gt;&lt;p&gt;&lt;b&gt;Based on Let's Learn Sindhi CD Rom and www.language-lessons.example:- &lt;/b&gt; Developed by Sindhi Sangat Jointly with Indian Institute of Sindhology, Adipur, Gujarat.&lt;/p&gt;";

        // fromHtml turns the escaped entities back into markup characters, for example "&lt;b&gt;"
        // becomes "<b>". toString() drops any styling spans and keeps only that text, so the
        // WebView parses the tags itself.
        String data = Html.fromHtml(data_str).toString();
        txt_profile.loadDataWithBaseURL("file:///android_asset/html_css/", "<HTML><HEAD><LINK href=\"english.css\" type=\"text/css\" rel=\"stylesheet\"/></HEAD><body>" + data + "</body></HTML>",
                "text/html", "UTF-8", null);


    }

    /**
     * Looks up the two views in rootView, so it is only valid after the layout has been inflated.
     * The button id is spelled btn_contniue, matching the layout resource.
     */
    private void idMapping() {
        btn_continue = (Button) rootView.findViewById(R.id.btn_contniue);
        txt_profile = (WebView) rootView.findViewById(R.id.txt_profile);

    }

}
