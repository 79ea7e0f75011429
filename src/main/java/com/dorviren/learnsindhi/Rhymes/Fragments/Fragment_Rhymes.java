/*
 * Builds the rhyme-picker screen. It creates fifteen Rhymes objects in code each time the view is
 * made, and each one carries its own list of SingleRhyme lyric entries. onCreateView runs a fixed
 * sequence: find the GridView, register this fragment as its item listener, build the data, then
 * set an Adapter_Rhymes over that data. The rhymes field is the state shared between that build
 * step and onItemClick. onItemClick uses the tapped position to pick a Rhymes, puts it in a
 * Bundle, and swaps a Fragment_Rhyme_Splash into the host RhymesActivity's container on the back
 * stack. A separate public helper writes a string into a numbered text file under the public
 * Download/Sindhi folder.
 */
package com.dorviren.learnsindhi.Rhymes.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.R;
import com.dorviren.learnsindhi.Rhymes.Activity.RhymesActivity;
import com.dorviren.learnsindhi.Rhymes.Adapters.Adapter_Rhymes;
import com.dorviren.learnsindhi.Rhymes.Models.Rhymes;
import com.dorviren.learnsindhi.Rhymes.Models.SingleRhyme;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

/**
 * Acts as the item listener of its own grid. onItemClick can therefore read the same rhymes list
 * that the adapter was built from, with no copy handed between objects.
 */
public class Fragment_Rhymes extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Kept across calls to onCreateView. It is inflated only while still null, so a second
     * creation of the view hands back the same view tree instead of inflating a new one. That
     * happens, for example, when the back stack returns from the splash fragment.
     */
    View rootView;
    /**
     * Looked up again from rootView on every onCreateView. It must be set before the listener and
     * adapter steps run, because both call methods on it and a null reference there would throw
     * NullPointerException.
     */
    GridView lst_rhymes;
    /**
     * Replaced with a new list by initRhymes on every onCreateView. The adapter and onItemClick
     * both read this same list object, and that is what lets a grid position be used directly as
     * an index into it.
     */
    ArrayList<Rhymes> rhymes;
    /**
     * Taken from getActivity() when the view is created. It is reused later for the adapter and
     * for the fragment transaction in onItemClick, where it is cast to RhymesActivity, so the
     * hosting activity has to be that class.
     */
    Context context;
    /**
     * Runs the setup steps in a fixed order. The lookup comes first because both the listener step
     * and the data step dereference lst_rhymes. The data step fills rhymes before the grid has an
     * adapter, and so before it can report any tap.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        HomeActivity.introVisibility();
        // Refreshed on every call rather than only on first creation, so it follows the current
        // host. The cast in onItemClick depends on this value being a RhymesActivity; any other
        // host type throws ClassCastException on the first tap.
        context = getActivity();
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself. Passing true would attach it twice. Because of the null check, later calls skip
        // inflation and reuse the earlier tree, while the three setup steps below still run on it
        // again.
        if (rootView == null)
            rootView = inflater.inflate(R.layout.fragment_rhymes, container, false);
        // Rebinds lst_rhymes from whichever tree rootView now holds. With the cached view this
        // finds the same GridView object as on the first call.
        idMappings();
        // Registers the item listener before the adapter exists. That order is harmless, because a
        // grid with no adapter has no cells to tap yet.
        setOnClickListeners();
        // Rebuilds all fifteen rhymes and a fresh adapter on every call. Any state held only by
        // the previous adapter or list is dropped whenever the view is created again.
        setDetails();
        return rootView;
    }

    /**
     * Depends on R.layout.fragment_rhymes containing a view with the id lst_rhymes that is a
     * GridView. A missing id makes findViewById return null, which fails at the next use. A view
     * of another type makes the cast throw ClassCastException.
     */
    private void idMappings() {
        lst_rhymes = (GridView) rootView.findViewById(R.id.lst_rhymes);
    }

    /**
     * Only item taps are wired up, so onItemClick is the single entry point for choosing a rhyme
     * from this grid.
     */
    private void setOnClickListeners() {
        lst_rhymes.setOnItemClickListener(this);
    }

    /**
     * Order matters here. initRhymes must fill the rhymes field first, because the adapter is
     * constructed from that field. Done the other way round, the first run would pass null and
     * later runs would pass the previous list.
     */
    private void setDetails() {
        initRhymes();
        // The adapter receives this same rhymes list. The index the grid reports on a tap
        // therefore matches rhymes.get(position) in onItemClick, as long as the adapter lays the
        // items out in list order.
        Adapter_Rhymes adapter_rhymes = new Adapter_Rhymes(context,rhymes);
        lst_rhymes.setAdapter(adapter_rhymes);
    }

    /**
     * Each Rhymes gets eight values in a fixed order: a drawable id, a Latin-letter title, an
     * escaped title string, and a path under rhymes/ ending in .mp3. Then come writer, singer and
     * composer names, and the SingleRhyme list. The k-th add passes getSingleRymes(k), so grid
     * position p uses branch p+1. For example, position 0 uses branch 1 and position 14 uses
     * branch 15.
     */
    private void initRhymes() {
        // Starting from a new list matters because every line below appends. Without it, the first
        // call would throw NullPointerException on a null field, and a second onCreateView would
        // leave thirty entries instead of fifteen.
        rhymes = new ArrayList<>();
        // Grid position 0. Its lyric list from branch 1 holds 28 entries running from 0 to 112220.
        // Writer A, Singer A and Composer A here also appear on later rhymes, so these names are
        // not unique keys.
        rhymes.add(new Rhymes(R.drawable.mom,"Ammaa lolo","\u0627\u064e\u0645\u0627\u0646 \u0644\u0648\u0644\u0648 \u06aa\u0627\u0646\u0621\u064f","rhymes/Amma Lolo Kaun.mp3","Writer A","Singer A","Composer A",getSingleRymes(1)));
        rhymes.add(new Rhymes(R.drawable.umbrella,"Baandarmal jee chhatee puraanee","\u0628\u0627\u0646\u062f\u064e\u0631\u0645\u064e\u0644\u064e\u00a0\u062c\u064a\u0650\u00a0\u0687\u064e\u067d\u064a\u0650\u00a0\u067e\u064f\u0631\u0627\u06bb\u064a","rhymes/Baandarmal Ji Chhatty.mp3","Writer B","Singer B","Composer A",getSingleRymes(2)));
        // Grid position 2, using branch 3: 27 entries. This is the one list whose first number is
        // 13176 rather than 0.
        rhymes.add(new Rhymes(R.drawable.moon,"Chandaa maamaa","\u0686\u0646\u062f\u0627 \u0645\u0627\u0645\u0627","rhymes/Chandamama.mp3","Writer C","Singer C","Composer A",getSingleRymes(3)));
        // Grid position 3, using branch 4: 41 entries ending at 133680. Singer B appears here and
        // on position 1.
        rhymes.add(new Rhymes(R.drawable.watch,"Ghadial","\u06af\u0647\u0699\u064a\u0627\u0644\u064f","rhymes/Ghadial.mp3","Writer D","Singer B","Composer A",getSingleRymes(4)));
        // Grid position 4, using branch 5: 46 entries, the longest list. Its last number, 209160,
        // is the highest final value of all fifteen lists.
        rhymes.add(new Rhymes(R.drawable.four_season,"Chain mundun jo raagu","\u0686\u064e\u0626\u0646 \u0645\u064f\u0646\u062f\u064f\u0646 \u062c\u0648 \u0631\u0627\u06b3\u064f","rhymes/chain mundun jo raag.mp3","Traditional Folk","Singer A","Composer A",getSingleRymes(5)));
        rhymes.add(new Rhymes(R.drawable.small_boy,"Chhokar\u00a0nandhiro","\u0687\u0648\u06aa\u064e\u0631\u064f \u0646\u064e\u0646\u068d\u0650\u0699\u0648","rhymes/Chhokar Nando.mp3","Writer E","Singer D","Composer A",getSingleRymes(6)));
        // Grid position 6, using branch 7: 14 entries with no blank entry, spaced close to 8160
        // apart.
        rhymes.add(new Rhymes(R.drawable.queen,"Hikdee huee baanhee","\u0647\u06aa\u0699\u064a\u0650 \u0647\u064f\u0626\u064a\u0650 \u067b\u0627\u0646\u0647\u064a\u0650","rhymes/Hikdi Hui Baani.mp3","Traditional Folk","Singer E","Composer A",getSingleRymes(7)));
        // Grid position 7, using branch 8: 26 entries. The drawable id con_5_1 is referenced as it
        // stands and must exist in the resources, or the code does not compile.
        rhymes.add(new Rhymes(R.drawable.con_5_1,"Jhirkee","\u062c\u0647\u0650\u0631\u0650\u06aa\u064a\u0650","rhymes/Jhirki.mp3","Writer A","Singer A","Composer A",getSingleRymes(8)));
        // Grid position 8, using branch 9: the shortest list, 9 entries. It ends at 37642, the
        // lowest final value of all fifteen lists.
        rhymes.add(new Rhymes(R.drawable.drink_milk,"Jo kheeru peeye","\u062c\u0648 \u06a9\u064a\u0650\u0631\u064f \u067e\u064a\u0650\u0626\u064a","rhymes/Jo Kheer Piye.mp3","Writer F","Singer F","Composer A",getSingleRymes(9)));
        // Grid position 9, using branch 10: 29 entries with two blank entries, ending at 140424.
        rhymes.add(new Rhymes(R.drawable.moturam,"Motooraam","\u0645\u0648\u067d\u0648\u064f\u0631\u0627\u0645","rhymes/Moturam.mp3","Writer G","Singer G","Composer A",getSingleRymes(10)));
        // Grid position 10, using branch 11: 19 entries with three blank entries, ending at 58313.
        rhymes.add(new Rhymes(R.drawable.mother,"Muhinjee ammad","\u0645\u064f\u0646\u0647\u0650\u0646\u062c\u064a\u0650 \u0627\u064e\u0645\u064e\u0699\u0650","rhymes/Muhnji Amad.mp3","Writer F","Singer F","Composer A",getSingleRymes(11)));
        // Grid position 11, using branch 12: 38 entries, tied with branch 2 in size, ending at
        // 130512.
        rhymes.add(new Rhymes(R.drawable.grand_father,"Muhinjee naanee","\u0645\u064f\u0646\u0647\u0646\u062c\u064a\u0650 \u0646\u0627\u0646\u064a\u0650","rhymes/Muhinji Nani.mp3","Writer H","Singer G","Composer A",getSingleRymes(12)));
        // Grid position 12, using branch 13: 18 entries with one blank entry, ending at 53367.
        rhymes.add(new Rhymes(R.drawable.money,"Paiso ladhum pata taan","\u067e\u064a\u0633\u0648 \u0644\u064e\u068c\u064f\u0645\u0650 \u067e\u064e\u067d\u064e \u062a\u0627\u0646","rhymes/Paiso Ladho.mp3","Lok Geet","Singer F","Composer A",getSingleRymes(13)));
        // Grid position 13, using branch 14: 11 entries with one blank entry, ending at 93744.
        rhymes.add(new Rhymes(R.drawable.fatman,"So dembo","\u0633\u0648\u068a\u064a\u0646\u0628\u0648","rhymes/So Dembo.mp3","Lok Geet","Singer G","Composer A",getSingleRymes(14)));
        // Grid position 14, using branch 15, is the last add, so the grid holds 15 cells at
        // positions 0 to 14. Every one of the fifteen rhymes passes the same composer value,
        // Composer A.
        rhymes.add(new Rhymes(R.drawable.stars,"Waah re taaraa","\u0648\u0627\u0647\u064e \u0699\u064a \u062a\u0627\u0631\u0627","rhymes/Waah re Taara.mp3","Writer I","Singer F","Composer A",getSingleRymes(15)));
    }

    /**
     * Writes s into a file named sindhi followed by i and .txt, inside the public Download/Sindhi
     * directory. For i = 3 the path ends in Download/Sindhi/sindhi3.txt. A file already at that
     * path is replaced rather than extended.
     */
    public void writeToFile(int i, String s) {
        // getExternalStoragePublicDirectory accepts a nested relative path, so this resolves to a
        // Sindhi folder inside Download on the shared external storage root.
        File sdcard = Environment.getExternalStoragePublicDirectory("Download/Sindhi");
        // mkdirs also creates any missing parent folders. Its boolean result is not checked, so if
        // creation fails, the failure shows up later as an IOException when the file is opened,
        // and the catch below logs it.
        if (!sdcard.exists()) {
            sdcard.mkdirs();
        }
        // i is appended as decimal text, so the same i always maps to the same file. A negative
        // value gives a name such as sindhi-1.txt.
        File file = new File(sdcard, "sindhi"+i+".txt");
        try {
            // createNewFile makes the file only when it is absent, and its result is ignored. The
            // stream opened next would create the file anyway, so an existing file is still
            // written.
            file.createNewFile();
            // Opened without the append flag, so any existing content is truncated and the file
            // ends up holding only s.
            FileOutputStream fos = new FileOutputStream(file);
            // No charset is given, so the platform default encodes the characters. On Android that
            // default is UTF-8.
            OutputStreamWriter osw = new OutputStreamWriter( fos);
            // Writer.append with a null argument writes the four characters null, so a null s
            // produces a file containing that word rather than an exception.
            osw.append(s);
            // Closing the writer flushes its internal buffer and closes fos as well. Without it,
            // encoded characters could stay in the writer's buffer and never reach the file.
            osw.close();

            fos.flush();
            fos.close();
        }
        catch (IOException e) {
            // Logs under the tag Exception with the exception's toString, then returns normally.
            // The caller cannot tell a failed write from a successful one.
            Log.e("Exception", "File write failed: " + e.toString()); }
    }

    /**
     * Returns a new list of SingleRhyme entries for rhyme number i, from 1 to 15, chosen by a
     * chain of if/else comparisons. Any other i matches no branch and yields an empty list rather
     * than null. Each entry takes a Latin-letter line, the same line as an escaped string, and a
     * number. Within every branch the numbers rise strictly from the first entry to the last.
     */
    private ArrayList<SingleRhyme> getSingleRymes(int i) {
        // Created per call, so each of the fifteen calls from initRhymes gets its own list object,
        // and no two Rhymes share one.
        ArrayList<SingleRhyme> singleRhymes = new ArrayList<>();
        // Branches are tested in order from 1 upward. Reaching branch 15 therefore takes fifteen
        // comparisons, while branch 1 needs one.
        if (i == 1) {
            // Branch 1 starts at 0, and the next entry is at 9740. This opening line spans 9740
            // before the next entry, far more than the 1444 step from 9740 to 11184.
            singleRhymes.add(new SingleRhyme("Ammaa lolo kaaun khanee viyo","\u0627\u064e\u0645\u0627\u0646 \u0644\u0648\u0644\u0648 \u06aa\u0627\u0646\u0621\u064f \u06a9\u064e\u06bb\u064a \u0648\u0650\u064a\u0648", 0));
            singleRhymes.add(new SingleRhyme("aangur khe bhi chaku hanee viyo.","\u0622\u06b1\u064f\u0631\u0650 \u06a9\u064a \u0628\u0650\u0647 \u0686\u064e\u06aa\u064f \u0647\u064e\u06bb\u064a \u0648\u0650\u064a\u0648",9740));
            // Spelled kaun here but kaaun in the opening entry, while the two escaped strings
            // match character for character. The list keeps both as separate objects, in order,
            // with no merging of repeats.
            singleRhymes.add(new SingleRhyme("Ammaa lolo kaun khanee viyo","\u0627\u064e\u0645\u0627\u0646 \u0644\u0648\u0644\u0648 \u06aa\u0627\u0646\u0621\u064f \u06a9\u064e\u06bb\u064a \u0648\u0650\u064a\u0648",11184));
            singleRhymes.add(new SingleRhyme("aangur khe bhi chaku hanee viyo.","\u0622\u06b1\u064f\u0631\u0650 \u06a9\u064a \u0628\u0650\u0647 \u0686\u064e\u06aa\u064f \u0647\u064e\u06bb\u064a \u0648\u0650\u064a\u0648",14372));
            singleRhymes.add(new SingleRhyme("Kaaun kino aa keena vane tho","\u06aa\u0627\u0646\u0621\u064f \u06aa\u0650\u0646\u0648 \u0622 \u06aa\u064a\u0650\u0646\u064e \u0648\u064e\u06bb\u064a \u067f\u0648",16912));
            singleRhymes.add(new SingleRhyme("Kino aa keena vane tho","\u06aa\u0650\u0646\u0648 \u0622 \u06aa\u064a\u0650\u0646\u064e \u0648\u064e\u06bb\u064a \u067f\u0648",19560));
            singleRhymes.add(new SingleRhyme("bukhiyo ain buchhiro jhat hane tho.","\u0628\u064f\u06a9\u064a\u0648 \u06fd \u0628\u064f\u0687\u0650\u0699\u0648 \u062c\u064e\u0647\u067d\u064e \u0647\u064e\u06bb\u064a \u067f\u0648",21788));
            singleRhymes.add(new SingleRhyme("Ammaa lolo kaaun khanee viyo","\u0627\u064e\u0645\u0627\u0646 \u0644\u0648\u0644\u0648 \u06aa\u0627\u0646\u0621\u064f \u06a9\u064e\u06bb\u064a \u0648\u0650\u064a\u0648",26684));
            singleRhymes.add(new SingleRhyme("aangur khe bhi chaku hanee viyo.","\u0622\u06b1\u064f\u0631\u0650 \u06a9\u064a \u0628\u0650\u0647 \u0686\u064e\u06aa\u064f \u0647\u064e\u06bb\u064a \u0648\u0650\u064a\u0648",31388));
            singleRhymes.add(new SingleRhyme("Ammaa lolo kaaun khanee viyo","\u0627\u064e\u0645\u0627\u0646 \u0644\u0648\u0644\u0648 \u06aa\u0627\u0646\u0621\u064f \u06a9\u064e\u06bb\u064a \u0648\u0650\u064a\u0648",33432));
            singleRhymes.add(new SingleRhyme("aangur khe bhi chaku hanee viyo.","\u0622\u06b1\u064f\u0631\u0650 \u06a9\u064a \u0628\u0650\u0647 \u0686\u064e\u06aa\u064f \u0647\u064e\u06bb\u064a \u0648\u0650\u064a\u0648",35832));
            // An entry with two empty strings and only a number, 41324. It sits between groups of
            // lyric lines, and the next entry follows 2640 later at 43964.
            singleRhymes.add(new SingleRhyme("","",41324));
            singleRhymes.add(new SingleRhyme("Baaran khaan heeu tol fure tho","\u067b\u0627\u0631\u064e\u0646 \u06a9\u0627\u0646 \u0647\u064a\u0621\u064f \u067d\u0648\u0644\u064e \u06a6\u064f\u0631\u064a \u067f\u0648",43964));
            singleRhymes.add(new SingleRhyme("dingo aahe, muhn saan na ghure tho.","\u068f\u0650\u0646\u06af\u0648\u0622\u0647\u064a\u060c \u0645\u064f\u0646\u0647\u064e\u0646 \u0633\u0627\u0646 \u0646\u0647 \u06af\u0647\u064f\u0631\u064a \u067f\u0648",48164));
            singleRhymes.add(new SingleRhyme("Khuda te wehee shoru machaaye","\u06a9\u064f\u068f\u064e \u062a\u064a \u0648\u064a\u0647\u064a\u0650 \u0634\u0648\u0631\u064f \u0645\u064e\u0686\u0627\u0626\u064a",52964));
            singleRhymes.add(new SingleRhyme("\u2018kaan kaan\u2019 kare kana tho khaae.","\u06aa\u0627\u0646 \u06aa\u0627\u0646 \u06aa\u0631\u064a \u06aa\u0646 \u067f\u0648 \u06a9\u0627\u0626\u064a",61484));
            singleRhymes.add(new SingleRhyme("Ammaa lolo kaaun khanee viyo","\u0627\u064e\u0645\u0627\u0646 \u0644\u0648\u0644\u0648 \u06aa\u0627\u0646\u0621\u064f \u06a9\u064e\u06bb\u064a \u0648\u0650\u064a\u0648",67580));
            singleRhymes.add(new SingleRhyme("aangur khe bhi chaku hanee viyo.","\u0622\u06b1\u064f\u0631\u0650 \u06a9\u064a \u0628\u0650\u0647 \u0686\u064e\u06aa\u064f \u0647\u064e\u06bb\u064a \u0648\u0650\u064a\u0648",69580));
            singleRhymes.add(new SingleRhyme("Ammaa lolo kaaun khanee viyo","\u0627\u064e\u0645\u0627\u0646 \u0644\u0648\u0644\u0648 \u06aa\u0627\u0646\u0621\u064f \u06a9\u064e\u06bb\u064a \u0648\u0650\u064a\u0648",71160));
            singleRhymes.add(new SingleRhyme("aangur khe bhi chaku hanee viyo.","\u0622\u06b1\u064f\u0631\u0650 \u06a9\u064a \u0628\u0650\u0647 \u0686\u064e\u06aa\u064f \u0647\u064e\u06bb\u064a \u0648\u0650\u064a\u0648",74304));
            // Second blank entry of branch 1, at 79172. The lyric after it begins 1056 later, at
            // 80228.
            singleRhymes.add(new SingleRhyme("","",79172));
            singleRhymes.add(new SingleRhyme("Baabo ache ta maa maara dyaaryaan","\u0628\u0627\u0628\u0648 \u0627\u064e\u0686\u064a \u062a\u0647\u064e \u0645\u0627\u0646 \u0645\u0627\u0631\u064e \u068f\u0650\u064a\u0627\u0631\u064a\u0627\u0646",80228));
            singleRhymes.add(new SingleRhyme("sabaka nibhaage khe maa sekhaaryaan.","\u0633\u064e\u0628\u0642\u064f \u0646\u0650\u0680\u0627\u06b3\u064a \u06a9\u064a \u0645\u0627\u0646 \u0633\u064a\u06a9\u0627\u0631\u064a\u0627\u0646",83972));
            singleRhymes.add(new SingleRhyme("Ammaa lolo kaaun khanee viyo","\u0627\u064e\u0645\u0627\u0646 \u0644\u0648\u0644\u0648 \u06aa\u0627\u0646\u0621\u064f \u06a9\u064e\u06bb\u064a \u0648\u0650\u064a\u0648",96212));
            singleRhymes.add(new SingleRhyme("aangur khe bhi chaku hanee viyo.","\u0622\u06b1\u064f\u0631\u0650 \u06a9\u064a \u0628\u0650\u0647 \u0686\u064e\u06aa\u064f \u0647\u064e\u06bb\u064a \u0648\u0650\u064a\u0648",98660));
            singleRhymes.add(new SingleRhyme("Ammaa lolo kaaun khanee viyo","\u0627\u064e\u0645\u0627\u0646 \u0644\u0648\u0644\u0648 \u06aa\u0627\u0646\u0621\u064f \u06a9\u064e\u06bb\u064a \u0648\u0650\u064a\u0648",105260));
            singleRhymes.add(new SingleRhyme("chaku hanee viyo","\u0686\u064e\u06aa\u064f \u0647\u064e\u06bb\u064a \u0648\u0650\u064a\u0648",109508));
            // Final entry of branch 1, at 112220, after 28 entries. Nothing follows it, so this
            // line has no later number in the list.
            singleRhymes.add(new SingleRhyme("Kaun kaun kaun khanee viyo","\u06aa\u0627\u0646\u0621\u064f \u06aa\u0627\u0646\u0621\u064f \u06aa\u0627\u0646\u0621\u064f \u06a9\u06bb\u064a \u0648\u064a\u0648",112220));
        } else if (i == 2) {
            singleRhymes.add(new SingleRhyme("Baandarmal jee chhatee puraanee","\u0628\u0627\u0646\u062f\u064e\u0631\u0645\u064e\u0644\u064e \u062c\u064a\u0650\u00a0\u0687\u064e\u067d\u064a\u0650\u00a0\u067e\u064f\u0631\u0627\u06bb\u064a\u0650",0));
            singleRhymes.add(new SingleRhyme("chain handhan te aahe kaanee.","\u0686\u064e\u0626\u0646 \u06be\u064e\u0646\u068c\u0646 \u062a\u064a \u0622\u06be\u064a\u00a0\u06aa\u0627\u06bb\u064a\u0650",15192));
            singleRhymes.add(new SingleRhyme("Baandarmal jee chhatee puraanee","\u0628\u0627\u0646\u062f\u064e\u0631\u0645\u064e\u0644\u064e \u062c\u064a\u0650\u00a0\u0687\u064e\u067d\u064a\u0650\u00a0\u067e\u064f\u0631\u0627\u06bb\u064a\u0650",18624));
            singleRhymes.add(new SingleRhyme("chain handhan te aahe kaanee.","\u0686\u064e\u0626\u0646 \u06be\u064e\u0646\u068c\u0646 \u062a\u064a \u0622\u06be\u064a\u00a0\u06aa\u0627\u06bb\u064a\u0650",21096));
            // Blank entry at 24094, with the next lyric just 2 later, at 24096. Consecutive
            // numbers here can be almost equal.
            singleRhymes.add(new SingleRhyme("","",24094));
            singleRhymes.add(new SingleRhyme("Jadahin meenhun kire vaskaaraa","\u062c\u068f\u06be\u0646 \u0645\u064a\u0650\u0646\u06be\u0646\u064f \u06aa\u0631\u064a \u0648\u064e\u0633\u06aa\u0627\u0631\u0627",24096));
            singleRhymes.add(new SingleRhyme("chhutan chhatee'a maan thaa nesaaraa.","\u0687\u064f\u067d\u0646 \u0687\u064e\u067d\u064a\u0621\u064e \u0645\u0627\u0646 \u067f\u0627 \u0646\u064a\u0633\u0627\u0631\u0627",26880));
            singleRhymes.add(new SingleRhyme("Kire, pusaae, paanee paanee","\u06aa\u0650\u0631\u064a \u060c \u067e\u064f\u0633\u0627\u0626\u064a \u060c \u067e\u0627\u06bb\u064a\u0650 \u067e\u0627\u06bb\u064a\u0650",29088));
            singleRhymes.add(new SingleRhyme("baandarmal jee chhatee puraanee","\u0628\u0627\u0646\u062f\u064e\u0631\u0645\u064e\u0644\u064e \u062c\u064a\u0650\u00a0\u0687\u064e\u067d\u064a\u0650\u00a0\u067e\u064f\u0631\u0627\u06bb\u064a\u0650",34872));
            singleRhymes.add(new SingleRhyme("chain handhan te aahe kaanee.","\u0686\u064e\u0626\u0646 \u06be\u064e\u0646\u068c\u0646 \u062a\u064a \u0622\u06be\u064a\u00a0\u06aa\u0627\u06bb\u064a\u0650",37512));
            singleRhymes.add(new SingleRhyme("Baandarmal jee chhatee puraanee","\u0628\u0627\u0646\u062f\u064e\u0631\u0645\u064e\u0644\u064e \u062c\u064a\u0650\u00a0\u0687\u064e\u067d\u064a\u0650\u00a0\u067e\u064f\u0631\u0627\u06bb\u064a\u0650",40416));
            // A shortened repeat at 43104. The next entry waits until 55992, a step of 12888, with
            // no blank entry in between.
            singleRhymes.add(new SingleRhyme("chhatee puraanee.","\u0687\u064e\u067d\u064a\u00a0\u067e\u064f\u0631\u0627\u06bb\u064a\u0650",43104));
            singleRhymes.add(new SingleRhyme("Jadahin thiye tho usa khaa viyaakul","\u062c\u068f\u06be\u0646 \u067f\u0650\u0626\u064a \u067f\u0648 \u0627\u064f\u0633\u064e \u06a9\u0627\u0646 \u0648\u0650\u064a\u0627\u06aa\u064f\u0644",55992));
            // The Latin text quotes one word using escaped double quotes, which become literal
            // quote characters in the stored string.
            singleRhymes.add(new SingleRhyme("chave chhatee'a khe baandarmal \"khul\" .","\u0686\u064e\u0648\u064a \u0687\u064e\u067d\u064a\u0621\u064e \u06a9\u064a \u0628\u0627\u0646\u062f\u064e\u0631\u0645\u064e\u0644 \u201d \u06a9\u064f\u0644\u064f \u201c",58872));
            singleRhymes.add(new SingleRhyme("Jadahin thiye tho usa khaa viyaakul","\u062c\u068f\u06be\u0646 \u067f\u0650\u0626\u064a \u067f\u0648 \u0627\u064f\u0633\u064e \u06a9\u0627\u0646 \u0648\u0650\u064a\u0627\u06aa\u064f\u0644",60960));
            singleRhymes.add(new SingleRhyme("chave chhatee'a khe baandarmal \"khul\" .","\u0686\u064e\u0648\u064a \u0687\u064e\u067d\u064a\u0621\u064e \u06a9\u064a \u0628\u0627\u0646\u062f\u064e\u0631\u0645\u064e\u0644 \u201d \u06a9\u064f\u0644\u064f \u201c",63960));
            singleRhymes.add(new SingleRhyme("Theeye unhaare mein bhi saanee","\u067f\u0650\u0626\u064a \u0627\u0648\u0646\u06be\u0627\u0631\u064a \u0680\u064a\u0650 \u0633\u0627\u06bb\u064a\u0650",66672));
            singleRhymes.add(new SingleRhyme("Baandarmal jee chhatee puraanee","\u0628\u0627\u0646\u062f\u064e\u0631\u0645\u064e\u0644\u064e \u062c\u064a\u0650\u00a0\u0687\u064e\u067d\u064a\u0650\u00a0\u067e\u064f\u0631\u0627\u06bb\u064a\u0650",71616));
            singleRhymes.add(new SingleRhyme("chain handhan te aahe kaanee.","\u0686\u064e\u0626\u0646 \u06be\u064e\u0646\u068c\u0646 \u062a\u064a \u0622\u06be\u064a\u00a0\u06aa\u0627\u06bb\u064a\u0650",75000));
            singleRhymes.add(new SingleRhyme("Baandarmal jee chhatee puraanee","\u0628\u0627\u0646\u062f\u064e\u0631\u0645\u064e\u0644\u064e \u062c\u064a\u0650\u00a0\u0687\u064e\u067d\u064a\u0650\u00a0\u067e\u064f\u0631\u0627\u06bb\u064a\u0650",77256));
            singleRhymes.add(new SingleRhyme("chain handhan te aahe kaanee.","\u0686\u064e\u0626\u0646 \u06be\u064e\u0646\u068c\u0646 \u062a\u064a \u0622\u06be\u064a\u00a0\u06aa\u0627\u06bb\u064a\u0650",80112));
            singleRhymes.add(new SingleRhyme("","",83040));
            singleRhymes.add(new SingleRhyme("Kulhe rakhee bandook banaaye","\u06aa\u064f\u0644\u06be\u064a \u0631\u064e\u06a9\u064a \u0628\u064e\u0646\u062f\u0648\u064f\u0642\u064e \u0628\u064e\u06bb\u0627\u0626\u064a",92880));
            singleRhymes.add(new SingleRhyme("puchhando aahe ko ta budhaaye","\u067e\u064f\u0687\u064e\u0646\u062f\u0648 \u0622\u06be\u064a \u060c \u06aa\u0648 \u062a\u064e\u0647 \u067b\u064f\u068c\u0627\u0626\u064a",96456));
            singleRhymes.add(new SingleRhyme("Kulhe rakhee bandook banaaye","\u06aa\u064f\u0644\u06be\u064a \u0631\u064e\u06a9\u064a \u0628\u064e\u0646\u062f\u0648\u064f\u0642\u064e \u0628\u064e\u06bb\u0627\u0626\u064a",98784));
            // The double quote opened in this Latin line closes only in the following entry. Each
            // of the two strings holds a single quote character.
            singleRhymes.add(new SingleRhyme("puchhando aahe \"ko ta budhaaye","\u067e\u064f\u0687\u064e\u0646\u062f\u0648 \u0622\u06be\u064a \u060c\u201d \u06aa\u0648 \u062a\u064e\u0647 \u067b\u064f\u068c\u0627\u0626\u064a",101328));
            singleRhymes.add(new SingleRhyme("peke wayee chhaa ghar jee raanee?\"","\u067e\u064a\u06aa\u064a \u0648\u064a\u0626\u064a\u0650 \u0687\u0627 \u06af\u06be\u0631\u064e \u062c\u064a\u0650 \u0631\u0627\u06bb\u064a\u0650 \u061f\u201c ",103824));
            singleRhymes.add(new SingleRhyme("Baandarmal jee chhatee puraanee","\u0628\u0627\u0646\u062f\u064e\u0631\u0645\u064e\u0644\u064e \u062c\u064a\u0650\u00a0\u0687\u064e\u067d\u064a\u0650\u00a0\u067e\u064f\u0631\u0627\u06bb\u064a\u0650",109704));
            singleRhymes.add(new SingleRhyme("chain handhan te aahe kaanee.","\u0686\u064e\u0626\u0646 \u06be\u064e\u0646\u068c\u0646 \u062a\u064a \u0622\u06be\u064a\u00a0\u06aa\u0627\u06bb\u064a\u0650",112224));
            singleRhymes.add(new SingleRhyme("Baandarmal jee chhatee puraanee","\u0628\u0627\u0646\u062f\u064e\u0631\u0645\u064e\u0644\u064e \u062c\u064a\u0650\u00a0\u0687\u064e\u067d\u064a\u0650\u00a0\u067e\u064f\u0631\u0627\u06bb\u064a\u0650",114456));
            singleRhymes.add(new SingleRhyme("chain handhan te aahe kaanee.","\u0686\u064e\u0626\u0646 \u06be\u064e\u0646\u068c\u0646 \u062a\u064a \u0622\u06be\u064a\u00a0\u06aa\u0627\u06bb\u064a\u0650",117072));
            singleRhymes.add(new SingleRhyme("Jadahin meenhun kire vaskaaraa","\u062c\u068f\u06be\u0646 \u0645\u064a\u0650\u0646\u06be\u0646\u064f \u06aa\u0631\u064a \u0648\u064e\u0633\u06aa\u0627\u0631\u0627",120000));
            singleRhymes.add(new SingleRhyme("chhutan chhatee'a maan thaa nesaaraa.","\u0687\u064f\u067d\u0646 \u0687\u064e\u067d\u064a\u0621\u064e \u0645\u0627\u0646 \u067f\u0627 \u0646\u064a\u0633\u0627\u0631\u0627",122832));
            singleRhymes.add(new SingleRhyme("Kire, pusaae, paanee paanee","\u06aa\u0650\u0631\u064a \u060c \u067e\u064f\u0633\u0627\u0626\u064a \u060c \u067e\u0627\u06bb\u064a\u0650 \u067e\u0627\u06bb\u064a\u0650",125376));
            singleRhymes.add(new SingleRhyme("Baandarmal jee chhatee puraanee","\u0628\u0627\u0646\u062f\u064e\u0631\u0645\u064e\u0644\u064e \u062c\u064a\u0650\u00a0\u0687\u064e\u067d\u064a\u0650\u00a0\u067e\u064f\u0631\u0627\u06bb\u064a\u0650",130848));
            singleRhymes.add(new SingleRhyme("chain handhan te aahe kaanee.","\u0686\u064e\u0626\u0646 \u06be\u064e\u0646\u068c\u0646 \u062a\u064a \u0622\u06be\u064a\u00a0\u06aa\u0627\u06bb\u064a\u0650",133656));
            singleRhymes.add(new SingleRhyme("Baandarmal jee chhatee puraanee","\u0628\u0627\u0646\u062f\u064e\u0631\u0645\u064e\u0644\u064e \u062c\u064a\u0650\u00a0\u0687\u064e\u067d\u064a\u0650\u00a0\u067e\u064f\u0631\u0627\u06bb\u064a\u0650",135936));
            // Last of the 38 entries in branch 2, at 138888, a step of 2952 after 135936.
            singleRhymes.add(new SingleRhyme("chhatee puraanee chhatee puraanee","\u0687\u067d\u064a\u0650 \u067e\u064f\u0631\u0627\u06bb\u064a\u0650 \u0687\u067d\u064a\u0650 \u067e\u064f\u0631\u0627\u06bb\u064a\u0650",138888));
        } else if (i == 3) {
            // Branch 3 opens at 13176 instead of 0, so no entry in this list has a number between
            // 0 and 13176. Its 27 entries end at 104400.
            singleRhymes.add(new SingleRhyme("Chandaa maamaa heth lahee aa","\u0686\u064e\u0646\u062f\u0627 \u0645\u0627\u0645\u0627 \u0647\u064a\u067a\u0650 \u0644\u064e\u0647\u064a\u0650 \u0622",13176));
            singleRhymes.add(new SingleRhyme("taaran khe bi saan wathee aa.","\u062a\u0627\u0631\u064e\u0646\u0650 \u06a9\u064a \u0628\u0647\u0650 \u0633\u0627\u06bb\u064f \u0648\u064e\u067a\u064a\u0650 \u0622",16032));
            singleRhymes.add(new SingleRhyme("Chandaa maamaa heth lahee aa","\u0686\u064e\u0646\u062f\u0627 \u0645\u0627\u0645\u0627 \u0647\u064a\u067a\u0650 \u0644\u064e\u0647\u064a\u0650 \u0622",18696));
            singleRhymes.add(new SingleRhyme("taaran khe bi saan wathee aa.","\u062a\u0627\u0631\u064e\u0646\u0650 \u06a9\u064a \u0628\u0647\u0650 \u0633\u0627\u06bb\u064f \u0648\u064e\u067a\u064a\u0650 \u0622",20976));
            singleRhymes.add(new SingleRhyme("Aau unhan jee dost banaa","\u0622\u0646\u0621\u064f \u0627\u064f\u0646\u0647\u0646 \u062c\u064a\u0650 \u062f\u0648\u0633\u062a\u064f \u0628\u064e\u06bb\u0627\u0646",24192));
            singleRhymes.add(new SingleRhyme("unhan saa gadjee nachaa tipaa","\u0627\u064f\u0646\u0647\u064e\u0646 \u0633\u0627\u0646 \u06af\u068f\u062c\u064a \u0646\u064e\u0686\u0627\u0646 \u067d\u0650\u067e\u0627\u0646",29000));
            // The escaped string begins with a space and has a double space inside it. Text is
            // stored verbatim, so these whitespace differences between repeated lines stay in the
            // data.
            singleRhymes.add(new SingleRhyme("taaran saa gadjee nachaa tipaa."," \u062a\u0627\u0631\u064e\u0646\u064e  \u0633\u0627\u0646 \u06af\u064e\u068f\u062c\u064a \u0646\u064e\u0686\u0627\u0646 \u067d\u0650\u067e\u0627\u0646",31896));
            // The Latin line ends with a trailing space that the earlier copy lacks. An equality
            // test between these repeated lines would treat them as different text.
            singleRhymes.add(new SingleRhyme("Chandaa maamaa heth lahee aa ","\u0686\u064e\u0646\u062f\u0627 \u0645\u0627\u0645\u0627 \u0647\u064a\u067a\u0650 \u0644\u064e\u0647\u064a\u0650 \u0622",34824));
            singleRhymes.add(new SingleRhyme("taaran khe bi saan wathee aa.","\u062a\u0627\u0631\u064e\u0646 \u06a9\u064a \u0628\u0647\u0650 \u0633\u0627\u06bb\u064f \u0648\u064e\u067a\u064a \u0622 ",36816));
            singleRhymes.add(new SingleRhyme("Chandaa maamaa heth lahee aa ","\u0686\u064e\u0646\u062f\u0627 \u0645\u0627\u0645\u0627 \u0647\u064a\u067a\u0650 \u0644\u064e\u0647\u064a\u0650 \u0622",39816));
            singleRhymes.add(new SingleRhyme("taaran khe bi saan wathee aa.","\u062a\u0627\u0631\u064e\u0646 \u06a9\u064a \u0628\u0647\u0650 \u0633\u0627\u06bb\u064f \u0648\u064e\u067a\u064a \u0622 ",42600));
            // The single blank entry of branch 3, at 46176. The next lyric starts 10056 later, at
            // 56232.
            singleRhymes.add(new SingleRhyme("","",46176));
            singleRhymes.add(new SingleRhyme("Gadjee gadjee raand kandaasee","\u06af\u064e\u068f\u0650\u062c\u064a\u0650 \u06af\u064e\u068f\u0650\u062c\u064a \u0631\u0627\u0646\u062f\u0650 \u06aa\u064e\u0646\u062f\u0627\u0633\u064a\u0650\u0646",56232));
            singleRhymes.add(new SingleRhyme("mauj machaaye khush theendaseen","\u0645\u064e\u0648\u062c\u064e \u0645\u064e\u0686\u0627\u0626\u064a \u062e\u0648\u0634\u0650 \u067f\u064a\u0650\u0646\u062f\u0627\u0633\u064a\u0650\u0646",58632));
            singleRhymes.add(new SingleRhyme("Gadjee gadjee raand kandaasee","\u06af\u064e\u068f\u0650\u062c\u064a\u0650 \u06af\u064e\u068f\u0650\u062c\u064a \u0631\u0627\u0646\u062f\u0650 \u06aa\u064e\u0646\u062f\u0627\u0633\u064a\u0650\u0646",66432));
            singleRhymes.add(new SingleRhyme("mauj machaaye khush theendaseen","\u0645\u064e\u0648\u062c\u064e \u0645\u064e\u0686\u0627\u0626\u064a \u062e\u0648\u0634\u0650 \u067f\u064a\u0650\u0646\u062f\u0627\u0633\u064a\u0650\u0646",69360));
            singleRhymes.add(new SingleRhyme("taaran saa gadjee raand kandaasee.","\u062a\u0627\u0631\u064e\u0646\u064e \u0633\u0627\u0646 \u06af\u064e\u068f\u062c\u064a \u0631\u0627\u0646\u062f\u0650 \u06aa\u064e\u0646\u062f\u0627\u0633\u064a\u0650\u0646",72240));
            singleRhymes.add(new SingleRhyme("Chandaa maamaa heth lahee aa ","\u0686\u064e\u0646\u062f\u0627 \u0645\u0627\u0645\u0627 \u0647\u064a\u067a\u0650 \u0644\u064e\u0647\u064a\u0650 \u0622",77688));
            singleRhymes.add(new SingleRhyme("taaran khe bi saan wathee aa.","\u062a\u0627\u0631\u064e\u0646 \u06a9\u064a \u0628\u0647\u0650 \u0633\u0627\u06bb\u064f \u0648\u064e\u067a\u064a \u0622 ",79992));
            singleRhymes.add(new SingleRhyme("Chandaa maamaa heth lahee aa ","\u0686\u064e\u0646\u062f\u0627 \u0645\u0627\u0645\u0627 \u0647\u064a\u067a\u0650 \u0644\u064e\u0647\u064a\u0650 \u0622",82536));
            singleRhymes.add(new SingleRhyme("taaran khe bi saan wathee aa.","\u062a\u0627\u0631\u064e\u0646 \u06a9\u064a \u0628\u0647\u0650 \u0633\u0627\u06bb\u064f \u0648\u064e\u067a\u064a \u0622 ",84888));
            singleRhymes.add(new SingleRhyme("Aau unhan jee dost banaa","\u0622\u0646\u0621\u064f \u0627\u064f\u0646\u0647\u064e\u0646 \u062c\u064a\u0650 \u062f\u0648\u0633\u062a \u0628\u064e\u06bb\u0627\u0646",88200));
            singleRhymes.add(new SingleRhyme("unhan saa gadjee nachaa tipaa","\u0627\u064f\u0646\u0647\u0646 \u0633\u0627\u0646 \u06af\u064e\u068f\u062c\u064a\u0650 \u0646\u064e\u0686\u0627\u0646 \u067d\u0650\u067e\u0627\u0646",93432));
            singleRhymes.add(new SingleRhyme("taaran saa gadjee nachaa tipaa.","\u062a\u0627\u0631\u064e\u0646\u064e  \u0633\u0627\u0646 \u06af\u064e\u068f\u062c\u064a \u0646\u064e\u0686\u0627\u0646 \u067d\u0650\u067e\u0627\u0646",95976));
            singleRhymes.add(new SingleRhyme("Chandaa maamaa heth lahee aa","\u0686\u064e\u0646\u062f\u0627 \u0645\u0627\u0645\u0627 \u0647\u064a\u067a\u0650 \u0644\u064e\u0647\u064a\u0650 \u0622",98568));
            singleRhymes.add(new SingleRhyme("taaran khe bi saan wathee aa.","\u062a\u0627\u0631\u064e\u0646 \u06a9\u064a \u0628\u0647\u0650 \u0633\u0627\u06bb\u064f \u0648\u064e\u067a\u064a \u0622 ",100680));
            // Final entry of branch 3, at 104400, a step of 3720 after 100680.
            singleRhymes.add(new SingleRhyme("chandaa maamaa haan taaran khe bi","\u0686\u0646\u062f\u0627 \u0645\u0627\u0645\u0627\u060c\u0647\u0627\u0646 \u062a\u0627\u0631\u064e\u0646 \u06a9\u064a \u0628\u0647\u0650",104400));
        } else if (i == 4) {
            // Branch 4 is the second-longest list at 41 entries, behind the 46 of branch 5, and it
            // has two blank entries.
            singleRhymes.add(new SingleRhyme("Sath seconda hiku mint banaain","\u0633\u064e\u067a\u0650 \u0633\u064a\u06aa\u064e\u0646\u068a\u064e \u0647\u0650\u06aa\u064f \u0645\u0650\u0646\u067d\u064f \u0628\u064e\u06bb\u0627\u0626\u0650\u0646\u0650",0));
            singleRhymes.add(new SingleRhyme("minta sath milee kalaaku thaahin.","\u0645\u0650\u0646\u0650\u067d\u064e \u0633\u064e\u067a\u0650 \u0645\u0650\u0644\u064a\u0650 \u06aa\u064e\u0644\u0627\u06aa\u064f \u067a\u0627\u0647\u0650\u0646\u0650",10824));
            singleRhymes.add(new SingleRhyme("Sath seconda hiku mint banaain","\u0633\u064e\u067a\u0650 \u0633\u064a\u06aa\u064e\u0646\u068a\u064e \u0647\u0650\u06aa\u064f \u0645\u0650\u0646\u067d\u064f \u0628\u064e\u06bb\u0627\u0626\u0650\u0646\u0650",13248));
            singleRhymes.add(new SingleRhyme("minta sath milee kalaaku thaahin.","\u0645\u0650\u0646\u0650\u067d\u064e \u0633\u064e\u067a\u0650 \u0645\u0650\u0644\u064a\u0650 \u06aa\u064e\u0644\u0627\u06aa\u064f \u067a\u0627\u0647\u0650\u0646\u0650",15816));
            singleRhymes.add(new SingleRhyme("Kalaaka choveeha deehun ain raat","\u06aa\u064e\u0644\u0627\u06aa\u064e \u0686\u0648\u0648\u064a\u0650\u0647\u0647 \u068f\u064a\u0650\u0646\u0647\u0646\u064f \u06fd \u0631\u0627\u062a\u0650",18864));
            singleRhymes.add(new SingleRhyme("heea vaaee ghadiali vaat.","\u0647\u064a\u0650\u0621\u064e \u0648\u0627\u0626\u064a\u0650 \u06af\u0647\u064e\u0699\u0650\u064a\u0627\u0644\u064a\u0650 \u0648\u0627\u062a\u0650",21000));
            singleRhymes.add(new SingleRhyme("Kalaaka choveeha deehun ain raat","\u06aa\u064e\u0644\u0627\u06aa\u064e \u0686\u0648\u0648\u064a\u0650\u0647\u0647 \u068f\u064a\u0650\u0646\u0647\u0646\u064f \u06fd \u0631\u0627\u062a\u0650",23832));
            singleRhymes.add(new SingleRhyme("heea vaaee ghadiali vaat.","\u0647\u064a\u0650\u0621\u064e \u0648\u0627\u0626\u064a\u0650 \u06af\u0647\u064e\u0699\u0650\u064a\u0627\u0644\u064a\u0650 \u0648\u0627\u062a\u0650",26496));
            singleRhymes.add(new SingleRhyme("Deenha te sau panjhath hiku saal","\u068f\u064a\u0646\u0647\u0646\u064e \u067d\u064a \u0633\u064e\u0648\u064e \u067e\u0646\u062c\u0647\u067a\u064e \u0647\u0650\u06aa\u064f \u0633\u0627\u0644\u0650",32304));
            singleRhymes.add(new SingleRhyme("tan tan tan bole ghadial.","\u067d\u064e\u0646 \u067d\u064e\u0646 \u067d\u064e\u0646 \u067d\u064e\u0646 \u067b\u0648\u0644\u064a \u06af\u0647\u0699\u064a\u0627\u0644\u064f",34968));
            singleRhymes.add(new SingleRhyme("Deenha te sau panjhath hiku saal","\u068f\u064a\u0646\u0647\u0646\u064e \u067d\u064a \u0633\u064e\u0648\u064e \u067e\u0646\u062c\u0647\u067a\u064e \u0647\u0650\u06aa\u064f \u0633\u0627\u0644\u0650",36624));
            singleRhymes.add(new SingleRhyme("tan tan tan bole ghadial.","\u067d\u064e\u0646 \u067d\u064e\u0646 \u067d\u064e\u0646 \u067d\u064e\u0646 \u067b\u0648\u0644\u064a \u06af\u0647\u0699\u064a\u0627\u0644\u064f",40104));
            // A refrain line at 48168, followed by a blank entry 3992 later, at 52160.
            singleRhymes.add(new SingleRhyme("tan tan tan tan","\u067d\u064e\u0646 \u067d\u064e\u0646 \u067d\u064e\u0646 \u067d\u064e\u0646",48168));
            // First blank entry of branch 4. The next lyric is only 1000 later, at 53160.
            singleRhymes.add(new SingleRhyme("","",52160));
            singleRhymes.add(new SingleRhyme("Bhuljee bee too wehu na waando","\u0680\u064f\u0644\u0650\u062c\u064a\u0650 \u0680\u064a\u0650 \u062a\u0648\u064f\u0646 \u0648\u064a\u0647\u0647\u064f \u0646\u0647 \u0648\u0627\u0646\u062f\u0648",53160));
            // The escaped string begins with a space that the Latin line does not have. Its repeat
            // two entries on carries the same leading space.
            singleRhymes.add(new SingleRhyme("dhan daulat khaa waqt mahaango."," \u068c\u064e\u0646\u064e \u062f\u0648\u0644\u062a\u064e \u06a9\u0627\u0646 \u0648\u064e\u0642\u062a\u064f \u0645\u064e\u0647\u0627\u0646\u0650\u06af\u0648",55680));
            singleRhymes.add(new SingleRhyme("Bhuljee bee too wehu na waando","\u0680\u064f\u0644\u0650\u062c\u064a\u0650 \u0680\u064a\u0650 \u062a\u0648\u064f\u0646 \u0648\u064a\u0647\u0647\u064f \u0646\u0647 \u0648\u0627\u0646\u062f\u0648",57528));
            singleRhymes.add(new SingleRhyme("dhan daulat khaa waqt mahaango."," \u068c\u064e\u0646\u064e \u062f\u0648\u0644\u062a\u064e \u06a9\u0627\u0646 \u0648\u064e\u0642\u062a\u064f \u0645\u064e\u0647\u0627\u0646\u0650\u06af\u0648",60888));
            singleRhymes.add(new SingleRhyme("Aahe keemtee har hiku pal","\u0622\u0647\u064a \u0642\u064a\u0645\u064e\u062a\u064a\u0650 \u0647\u064e\u0631\u0647\u0650\u06aa\u064f \u067e\u064e\u0644\u064f",66840));
            singleRhymes.add(new SingleRhyme("ilm sikhee karu umir saphal.","\u0639\u0650\u0644\u0650\u0645 \u0633\u0650\u06a9\u064a\u0650 \u06aa\u064e\u0631\u0650 \u0639\u064f\u0645\u0650\u0631\u0650 \u0633\u064e\u06a6\u0644\u064f",69672));
            singleRhymes.add(new SingleRhyme("Aahe keemtee har hiku pal","\u0622\u0647\u064a \u0642\u064a\u0645\u064e\u062a\u064a\u0650 \u0647\u064e\u0631\u0647\u0650\u06aa\u064f \u067e\u064e\u0644\u064f",71928));
            singleRhymes.add(new SingleRhyme("ilm sikhee karu umir saphal.","\u0639\u0650\u0644\u0650\u0645 \u0633\u0650\u06a9\u064a\u0650 \u06aa\u064e\u0631\u0650 \u0639\u064f\u0645\u0650\u0631\u0650 \u0633\u064e\u06a6\u0644\u064f",73848));
            singleRhymes.add(new SingleRhyme("Ilm binaa jeevan janjaal","\u0639\u0650\u0644\u0650\u0645\u064e \u0628\u0650\u0646\u0627 \u062c\u064a\u0650\u0648\u0646 \u062c\u064e\u0646\u062c\u0627\u0644",77400));
            singleRhymes.add(new SingleRhyme("tan tan tan bole ghadial.","\u067d\u064e\u0646 \u067d\u064e\u0646 \u067d\u064e\u0646 \u067d\u064e\u0646 \u067b\u0648\u0644\u064a \u06af\u0647\u0699\u064a\u0627\u0644\u064f",80184));
            singleRhymes.add(new SingleRhyme("Ilm binaa jeevan janjaal","\u0639\u0650\u0644\u0650\u0645\u064e \u0628\u0650\u0646\u0627 \u062c\u064a\u0650\u0648\u0646 \u062c\u064e\u0646\u062c\u0627\u0644",82248));
            singleRhymes.add(new SingleRhyme("tan tan tan bole ghadial.","\u067d\u064e\u0646 \u067d\u064e\u0646 \u067d\u064e\u0646 \u067d\u064e\u0646 \u067b\u0648\u0644\u064a \u06af\u0647\u0699\u064a\u0627\u0644\u064f",84816));
            singleRhymes.add(new SingleRhyme("tan tan tan tan","\u067d\u064e\u0646 \u067d\u064e\u0646 \u067d\u064e\u0646 \u067d\u064e\u0646",88416));
            // Second blank entry of branch 4, at 92232. The next lyric comes just 192 later, at
            // 92424.
            singleRhymes.add(new SingleRhyme("","",92232));
            singleRhymes.add(new SingleRhyme("Jo na ajaayo waqt vinaae","\u062c\u0648 \u0646\u0647 \u0627\u064e\u062c\u0627\u064a\u0648 \u0648\u064e\u0642\u064f\u062a\u064f \u0648\u0650\u0683\u0627\u0626\u064a",92424));
            singleRhymes.add(new SingleRhyme("uncho darjo so ee paae.","\u0627\u0648\u064f\u0686\u0648 \u062f\u064e\u0631\u0650\u062c\u0648 \u0633\u0648\u0626\u064a\u0650 \u067e\u0627\u0626\u064a",96048));
            singleRhymes.add(new SingleRhyme("Jo na ajaayo waqt vinaae","\u062c\u0648 \u0646\u0647 \u0627\u064e\u062c\u0627\u064a\u0648 \u0648\u064e\u0642\u064f\u062a\u064f \u0648\u0650\u0683\u0627\u0626\u064a",98136));
            singleRhymes.add(new SingleRhyme("uncho darjo so ee paae.","\u0627\u0648\u064f\u0686\u0648 \u062f\u064e\u0631\u0650\u062c\u0648 \u0633\u0648\u0626\u064a\u0650 \u067e\u0627\u0626\u064a",101232));
            singleRhymes.add(new SingleRhyme("Too bhee waqta jo qadur sunaan","\u062a\u0648\u064f\u0646 \u0680\u064a\u0650 \u0648\u0642\u064e\u062a \u062c\u0648 \u0642\u064e\u062f\u064f\u0631\u064f \u0633\u064f\u0683\u0627\u06bb\u0650",106848));
            singleRhymes.add(new SingleRhyme("waqtu wade mulha waaro jaan.","\u0648\u064e\u0642\u062a\u064f \u0648\u068f\u064a \u0645\u064f\u0644\u0647\u0647\u064e \u0648\u0627\u0631\u0648 \u0684\u0627\u06bb\u0650",109440));
            singleRhymes.add(new SingleRhyme("Too bhee waqta jo qadur sunaan","\u062a\u0648\u064f\u0646 \u0680\u064a\u0650 \u0648\u0642\u064e\u062a \u062c\u0648 \u0642\u064e\u062f\u064f\u0631\u064f \u0633\u064f\u0683\u0627\u06bb\u0650",111984));
            singleRhymes.add(new SingleRhyme("waqtu wade mulha waaro jaan.","\u0648\u064e\u0642\u062a\u064f \u0648\u068f\u064a \u0645\u064f\u0644\u0647\u0647\u064e \u0648\u0627\u0631\u0648 \u0684\u0627\u06bb\u0650",114192));
            singleRhymes.add(new SingleRhyme("Rahu ina reet sadaa khush-haal","\u0631\u064e\u0647\u0647\u064f \u0627\u0650\u0646 \u0631\u064a\u062a\u0650 \u0633\u062f\u0627 \u062e\u0648\u0634\u062d\u0627\u0644\u064f",117408));
            singleRhymes.add(new SingleRhyme("tan tan tan tan bole ghadial.","\u067d\u064e\u0646 \u067d\u064e\u0646 \u067d\u064e\u0646 \u067d\u064e\u0646 \u067b\u0648\u0644\u064a \u06af\u0647\u0699\u064a\u0627\u0644\u064f",120192));
            singleRhymes.add(new SingleRhyme("Rahu ina reet sadaa khush-haal","\u0631\u064e\u0647\u0647\u064f \u0627\u0650\u0646 \u0631\u064a\u062a\u0650 \u0633\u062f\u0627 \u062e\u0648\u0634\u062d\u0627\u0644\u064f",121824));
            singleRhymes.add(new SingleRhyme("tan tan tan tan bole ghadial.","\u067d\u064e\u0646 \u067d\u064e\u0646 \u067d\u064e\u0646 \u067d\u064e\u0646 \u067b\u0648\u0644\u064a \u06af\u0647\u0699\u064a\u0627\u0644\u064f",125184));
            // Branch 4 ends on a refrain entry at 133680, a step of 8496 after 125184.
            singleRhymes.add(new SingleRhyme("tan tan tan tan","\u067d\u064e\u0646 \u067d\u064e\u0646 \u067d\u064e\u0646 \u067d\u064e\u0646",133680));
        } else if (i == 5) {
            // Branch 5 is the longest list, 46 entries with three blank entries. Its final number,
            // 209160, is the highest end point of all fifteen lists.
            singleRhymes.add(new SingleRhyme("Baaro achee mido hika maagu","\u067b\u0627\u0631\u0648 \u0627\u064e\u0686\u064a\u0650 \u0645\u0650\u0699\u0648 \u0647\u0650\u06aa\u064e \u0645\u0627\u06b3\u064f",0));
            singleRhymes.add(new SingleRhyme("gaayoon chain mundun jo raagu.","\u06b3\u0627\u064a\u0648\u064f\u0646 \u0686\u064e\u0626\u0646 \u0645\u064f\u0646\u062f\u064f\u0646\u064f \u062c\u0648 \u0631\u0627\u06b3\u064f",13248));
            singleRhymes.add(new SingleRhyme("Baaro achee mido hika maagu","\u067b\u0627\u0631\u0648 \u0627\u064e\u0686\u064a\u0650 \u0645\u0650\u0699\u0648 \u0647\u0650\u06aa\u064e \u0645\u0627\u06b3\u064f",16440));
            singleRhymes.add(new SingleRhyme("gaayoon chain mundun jo raagu.","\u06b3\u0627\u064a\u0648\u064f\u0646 \u0686\u064e\u0626\u0646 \u0645\u064f\u0646\u062f\u064f\u0646\u064f \u062c\u0648 \u0631\u0627\u06b3\u064f",18912));
            singleRhymes.add(new SingleRhyme("Hika munda tin maan aahe bahaar","\u0647\u06aa \u0645\u064f\u0646\u062f\u064e \u062a\u0650\u0646 \u0645\u0627\u0646 \u0622\u0647\u064a \u0628\u064e\u0647\u0627\u0631",21624));
            singleRhymes.add(new SingleRhyme("jaa munda aahe waaha jaa baar.","\u062c\u0627 \u0645\u064f\u0646\u062f\u064e \u0622\u0647\u064a \u0648\u0627\u06be\u064e \u062c\u0627 \u067b\u0627\u0631",27864));
            // First blank entry of branch 5, at 36384. The next lyric is 1800 later, at 38184.
            singleRhymes.add(new SingleRhyme("","",36384));
            singleRhymes.add(new SingleRhyme("Vana tina pasjan thaa sab suhinaa","\u0648\u064e\u06bb\u064e \u067d\u0650\u06bb\u064e \u067e\u064e\u0633\u0650\u062c\u064e\u0646\u0650 \u067f\u0627 \u0633\u064e\u0680\u064f \u0633\u064f\u0647\u0650\u06bb\u0627",38184));
            singleRhymes.add(new SingleRhyme("baaga lagan thaa man khe muhina.","\u0628\u0627\u063a\u064e \u0644\u064e\u06b3\u064e\u0646\u0650 \u067f\u0627 \u0645\u064e\u0646\u064e \u06a9\u064a \u0645\u064f\u0647\u0650\u06bb\u0627",41616));
            singleRhymes.add(new SingleRhyme("Vana tina pasjan thaa sab suhinaa","\u0648\u064e\u06bb \u067d\u06bb \u067e\u0633\u062c\u064e\u0646 \u067f\u0627 \u0633\u064e\u0680\u064f \u0633\u064f\u0647\u06bb\u0627",46632));
            singleRhymes.add(new SingleRhyme("baaga lagan thaa man khe muhina.","\u0628\u0627\u063a\u064e \u0644\u064e\u06b3\u064e\u0646\u0650 \u067f\u0627 \u0645\u064e\u0646\u064e \u06a9\u064a \u0645\u064f\u0647\u0650\u06bb\u0627",49920));
            singleRhymes.add(new SingleRhyme("Gula phula baagan manjhu tidan","\u06af\u064f\u0644 \u06a6\u064f\u0644\u064e \u0628\u0627\u063a\u064e\u0646\u0650 \u0645\u064e\u0646\u062c\u0647\u0650\u0647 \u067d\u0650\u0699\u064e\u0646",53472));
            singleRhymes.add(new SingleRhyme("pakhee bhi mithdiyoon boliyoon kan.","\u067e\u064e\u06a9\u064a\u0650 \u0628\u0647 \u0645\u0650\u067a\u0650\u0699\u0650\u064a\u0648\u0646 \u067b\u0648\u0644\u064a\u0648\u064f\u0646 \u06aa\u064e\u0646\u0650",58488));
            singleRhymes.add(new SingleRhyme("Vane bahaar ta ache unhaaro","\u0648\u064e\u0683\u064a \u0628\u064e\u0647\u0627\u0631 \u062a\u0647\u064e \u0627\u064e\u0686\u064a \u0627\u0648\u064f\u0646\u0647\u0627\u0631\u0648",60672));
            singleRhymes.add(new SingleRhyme("rukh unhaiya jo aahe nyaaro.","\u0631\u064f\u062e\u064f \u0627\u064f\u0646\u0647\u064a\u0621\u064e \u062c\u0648 \u0622\u0647\u064a \u0646\u0650\u064a\u0627\u0631\u0648",66452));
            singleRhymes.add(new SingleRhyme("Vane bahaar ta ache unhaaro","\u0648\u064e\u0683\u064a \u0628\u064e\u0647\u0627\u0631 \u062a\u0647\u064e \u0627\u064e\u0686\u064a \u0627\u0648\u064f\u0646\u0647\u0627\u0631\u0648",71568));
            singleRhymes.add(new SingleRhyme("rukh unhaiya jo aahe nyaaro.","\u0631\u064f\u062e\u064f \u0627\u064f\u0646\u0647\u064a\u0621\u064e \u062c\u0648 \u0622\u0647\u064a \u0646\u0650\u064a\u0627\u0631\u0648",74640));
            singleRhymes.add(new SingleRhyme("Meenhan pin pavan thaa jaam","\u0645\u064a\u0650\u0646\u0647\u0646 \u067e\u0650\u06bb\u064f  \u067e\u064e\u0648\u064e\u0646 \u067f\u0627 \u062c\u0627\u0645\u064e\u064e",78120));
            singleRhymes.add(new SingleRhyme("pokha jee saba khe vaaee aam.","\u067e\u0648\u06a9\u064e \u062c\u064a \u0633\u064e\u0680\u064e \u06a9\u064a \u0648\u0627\u0626\u064a\u0650 \u0639\u0627\u0645",86184));
            singleRhymes.add(new SingleRhyme("Baaro achee mido hika maagu","\u067b\u0627\u0631\u0648 \u0627\u064e\u0686\u064a \u0645\u0650\u0699\u0648 \u0647\u0650\u06aa\u064e \u0645\u0627\u06b3",91752));
            singleRhymes.add(new SingleRhyme("gaayoon chain mundun jo raagu.","\u06b3\u0627\u064a\u0648\u0646 \u0686\u064e\u0626\u0646 \u0645\u064f\u0646\u062f\u064f\u0646\u064f \u062c\u0648 \u0631\u0627\u06b3\u064f",100224));
            singleRhymes.add(new SingleRhyme("Baaro achee mido hika maagu","\u067b\u0627\u0631\u0648 \u0627\u064e\u0686\u064a \u0645\u0650\u0699\u0648 \u0647\u0650\u06aa\u064e \u0645\u0627\u06b3",102936));
            singleRhymes.add(new SingleRhyme("gaayoon chain mundun jo raagu.","\u06b3\u0627\u064a\u0648\u0646 \u0686\u064e\u0626\u0646 \u0645\u064f\u0646\u062f\u064f\u0646\u064f \u062c\u0648 \u0631\u0627\u06b3\u064f",105360));
            // Second blank entry of branch 5, at 110208. A step of 4432 follows before the lyric
            // at 114640.
            singleRhymes.add(new SingleRhyme("","",110208));
            singleRhymes.add(new SingleRhyme("Poye sarau thee ache phiree","\u067e\u0648\u0621\u0650 \u0633\u064e\u0631\u0621\u064f \u067f\u064a \u0627\u064e\u0686\u064a \u06a6\u0650\u0631\u064a",114640));
            singleRhymes.add(new SingleRhyme("havaa lage thee ghima bharee.","\u0647\u0648\u0627 \u0644\u064e\u06b3\u064a \u067f\u064a\u0650 \u06af\u0650\u0647\u0645\u064e \u0680\u064e\u0631\u064a",116352));
            singleRhymes.add(new SingleRhyme("Poye sarau thee ache phiree","\u067e\u0648\u0621\u0650 \u0633\u064e\u0631\u0621\u064f \u067f\u064a \u0627\u064e\u0686\u064a \u06a6\u0650\u0631\u064a",121656));
            singleRhymes.add(new SingleRhyme("havaa lage thee ghima bharee.","\u0647\u0648\u0627 \u0644\u064e\u06b3\u064a \u067f\u064a\u0650 \u06af\u0650\u0647\u0645\u064e \u0680\u064e\u0631\u064a",124824));
            singleRhymes.add(new SingleRhyme("Dil khe vanandar naahe havaa","\u062f\u0650\u0644\u0650 \u06a9\u064a \u0648\u064e\u06bb\u064e\u0646\u062f\u064e\u0699\u064e \u0646\u0627\u0647\u0650\u0647 \u0647\u064e\u0648\u0627",127680));
            // This escaped string ends with a plain full-stop character, which is kept as part of
            // the text.
            singleRhymes.add(new SingleRhyme("thiye tapaavali jaaye bijaaye.","\u067f\u0650\u0626\u064a \u062a\u064e\u067e\u0627\u0648\u064e\u0644\u064a\u0650 \u062c\u0627\u0621\u0650 \u0628\u0650\u062c\u0627\u0621\u0650.",136344));
            singleRhymes.add(new SingleRhyme("Baaro achee mido hika maagu","\u067b\u0627\u0631\u0648 \u0627\u064e\u0686\u064a \u0645\u0650\u0699\u0648 \u0647\u0650\u06aa\u064e \u0645\u0627\u06b3\u064f",142392));
            singleRhymes.add(new SingleRhyme("gaayoon chain mundun jo raagu.","\u06b3\u0627\u064a\u0648\u0646 \u0686\u064e\u0626\u0646\u0650 \u0645\u064f\u0646\u062f\u064f\u0646\u064f \u062c\u0648 \u0631\u0627\u06b3\u064f",147144));
            singleRhymes.add(new SingleRhyme("Baaro achee mido hika maagu","\u067b\u0627\u0631\u0648 \u0627\u064e\u0686\u064a \u0645\u0650\u0699\u0648 \u0647\u0650\u06aa\u064e \u0645\u0627\u06b3\u064f",150624));
            // Third blank entry of branch 5, at 155928, only 216 before the lyric at 156144.
            singleRhymes.add(new SingleRhyme("","",155928));
            singleRhymes.add(new SingleRhyme("Thyo sarau jo pooro vaaro","\u067f\u0650\u064a\u0648 \u0633\u064e\u0631\u064e\u0621\u064f \u062c\u0648 \u067e\u0648\u064f\u0631\u0648 \u0648\u0627\u0631\u0648",156144));
            singleRhymes.add(new SingleRhyme("Aayo jehsaan varee siyaaro.","\u0622\u064a\u0648 \u062c\u064e\u0646\u0647\u0650\u0646 \u0633\u0627\u0646 \u0648\u064e\u0631\u064a\u0650 \u0633\u0650\u064a\u0627\u0631\u0648",158544));
            singleRhymes.add(new SingleRhyme("Thyo sarau jo pooro vaaro","\u067f\u0650\u064a\u0648 \u0633\u064e\u0631\u064e\u0621\u064f \u062c\u0648 \u067e\u0648\u064f\u0631\u0648 \u0648\u0627\u0631\u0648",164472));
            singleRhymes.add(new SingleRhyme("Aayo jehsaan varee siyaaro.","\u0622\u064a\u0648 \u062c\u064e\u0646\u0647\u0650\u0646 \u0633\u0627\u0646 \u0648\u064e\u0631\u064a\u0650 \u0633\u0650\u064a\u0627\u0631\u0648",167304));
            singleRhymes.add(new SingleRhyme("Havaa utara jee kare susaata","\u0647\u0648\u0627 \u0627\u064f\u062a\u064e\u0631\u064e \u062c\u064a\u0650 \u06aa\u064e\u0631\u064a \u0633\u0648\u064f\u0633\u0627\u067d\u064e",170328));
            singleRhymes.add(new SingleRhyme("see'a mein tharyo vanan ghar ghaat.","\u0633\u064a\u0621\u064e \u06fe \u067a\u064e\u0631\u0650\u064a\u0648 \u0648\u064e\u0683\u0646 \u06af\u064e\u0647\u0631\u064e \u06af\u0647\u0627\u067d\u064e",178560));
            singleRhymes.add(new SingleRhyme("Chain mundun mein puro saal","\u0686\u064e\u0626\u0646\u0650 \u0645\u064f\u0646\u062f\u064f\u0646\u0650 \u06fe \u067e\u0648\u064f\u0631\u0648 \u0633\u0627\u0644\u064f",186984));
            singleRhymes.add(new SingleRhyme("varee thiye tho saagyo haal.","\u0648\u064e\u0631\u064a\u0650 \u067f\u0650\u0626\u064a \u067f\u0648 \u0633\u0627\u06b3\u064a\u0648 \u062d\u0627\u0644\u064f",192888));
            singleRhymes.add(new SingleRhyme("Baaro achee mido hika maagu","\u067b\u0627\u0631\u0648 \u0627\u064e\u0686\u064a \u0645\u0650\u0699\u0648 \u0647\u0650\u06aa\u064e \u0645\u0627\u06b3\u064f",199200));
            singleRhymes.add(new SingleRhyme("gaayoon chain mundun jo raagu.","\u06b3\u0627\u064a\u0648\u064f\u0646 \u0686\u064e\u0626\u0646 \u0645\u064f\u0646\u062f\u064f\u0646\u064f \u062c\u0648 \u0631\u0627\u06b3\u064f",203400));
            singleRhymes.add(new SingleRhyme("Baaro achee mido hika maagu","\u067b\u0627\u0631\u0648 \u0627\u064e\u0686\u064a \u0645\u0650\u0699\u0648 \u0647\u0650\u06aa\u064e \u0645\u0627\u06b3\u064f",206256));
            // Last of the 46 entries in branch 5, at 209160, a step of 2904 after 206256.
            singleRhymes.add(new SingleRhyme("gaayoon chain mundun jo raagu.","\u06b3\u0627\u064a\u0648\u064f\u0646 \u0686\u064e\u0626\u0646 \u0645\u064f\u0646\u062f\u064f\u0646\u064f \u062c\u0648 \u0631\u0627\u06b3\u064f",209160));
        } else if (i == 6) {
            // Branch 6 has 32 entries and no blank entry, so its lyric lines run one after another
            // from 0 to 149784.
            singleRhymes.add(new SingleRhyme("Aju tavaankhe budhaaindaaseen hika","\u0627\u064e\u0684\u064f \u062a\u064e\u0648\u0647\u0627\u0646\u06a9\u064a \u067b\u064f\u068c\u0627\u0626\u064a\u0650\u0646\u062f\u0627\u0633\u064a\u0650\u0646 \u0647\u0650\u06aa\u064e",0));
            singleRhymes.add(new SingleRhyme("siyaane Sindhi chhokre jee gaalh.","\u0633\u0650\u064a\u0627\u06bb\u064a \u0633\u0650\u0646\u068c\u064a\u0650 \u0687\u0648\u06aa\u0650\u0631\u064a \u062c\u064a\u0650 \u06b3\u0627\u0644\u06be",4852));
            singleRhymes.add(new SingleRhyme("Chhokar\u00a0nandhiro,\u00a0chhokar\u00a0nandhiro","\u0687\u0648\u06aa\u064e\u0631\u064f \u0646\u064e\u0646\u0650\u068d\u0699\u0648, \u0687\u0648\u06aa\u064e\u0631\u064f \u0646\u064e\u0646\u0650\u068d\u0699\u0648",7488));
            singleRhymes.add(new SingleRhyme("nikto ghar khaa takdo takdo.","\u0646\u0650\u06aa\u0650\u062a\u0648 \u06af\u064e\u0647\u0631\u064e \u06a9\u0627\u0646 \u062a\u064e\u06aa\u0650\u0699\u0648 \u062a\u064e\u06aa\u0650\u0699\u0648",15912));
            singleRhymes.add(new SingleRhyme("Hatha sandas me chhatee piyaaree","\u0647\u064e\u067f\u064e \u0633\u064e\u0646\u062f\u0633 \u06fe \u0687\u064e\u067d\u064a\u0650 \u067e\u0650\u064a\u0627\u0631\u064a\u0650",22920));
            singleRhymes.add(new SingleRhyme("sira te topee kaaree karee.","\u0633\u0650\u0631\u064e \u062a\u064a \u067d\u0648\u067e\u064a\u0650 \u06aa\u0627\u0631\u064a\u0650 \u06aa\u0627\u0631\u064a\u0650",31320));
            singleRhymes.add(new SingleRhyme("Ghumando aayo, ghumando aayo","\u06af\u064f\u0647\u0645\u064e\u0646\u062f\u0648 \u0622\u064a\u0648 \u06af\u064f\u0647\u0645\u064e\u0646\u062f\u0648 \u0622\u064a\u0648",36480));
            singleRhymes.add(new SingleRhyme("nadee'a kinaare ghumando aayo.","\u0646\u064e\u062f\u064a\u0650\u0621\u064e \u06aa\u0650\u0646\u0627\u0631\u064a \u06af\u064f\u0647\u0645\u064e\u0646\u062f\u0648 \u0622\u064a\u0648",40056));
            singleRhymes.add(new SingleRhyme("Ghumando aayo, ghumando aayo","\u06af\u064f\u0647\u0645\u064e\u0646\u062f\u0648 \u0622\u064a\u0648 \u06af\u064f\u0647\u0645\u064e\u0646\u062f\u0648 \u0622\u064a\u0648",42552));
            singleRhymes.add(new SingleRhyme("nadee'a kinaare ghumando aayo.","\u0646\u064e\u062f\u064a\u0650\u0621\u064e \u06aa\u0650\u0646\u0627\u0631\u064a \u06af\u064f\u0647\u0645\u064e\u0646\u062f\u0648 \u0622\u064a\u0648",45720));
            singleRhymes.add(new SingleRhyme("Ute dithaayee waaghoo hikdo","\u0627\u064f\u062a\u064a \u068f\u0650\u067a\u0627\u0626\u064a\u0646 \u0648\u0627\u06af\u0647\u0648\u064f \u0647\u0650\u06aa\u0650\u0699\u0648",48480));
            singleRhymes.add(new SingleRhyme("sandas puthyaa the aayo takdo.","\u0633\u064e\u0646\u062f\u064e\u0633\u0650 \u067e\u064f\u067a\u0650\u064a\u0627\u0646 \u067f\u064a \u0622\u064a\u0648 \u062a\u064e\u06aa\u0650\u0699\u0648",57336));
            singleRhymes.add(new SingleRhyme("Bijlee'a waangur\u00a0chhokar doryo","\u0628\u0650\u062c\u0650\u0644\u064a\u0650\u0621\u064e \u0648\u0627\u0646\u06af\u064f\u0631\u064f \u0687\u0648\u06aa\u064e\u0631\u064f \u068a\u0648\u0699\u0650\u064a\u0648",62064));
            singleRhymes.add(new SingleRhyme("Ijho the waaghoo'a khes nihoryo.","\u0627\u0650\u062c\u0647\u0648 \u067f\u0626\u064a \u0648\u0627\u06af\u0647\u0648\u0621\u064e \u06a9\u064a\u0633 \u0646\u0650\u0647\u0648\u0699\u0650\u064a\u0648",66768));
            singleRhymes.add(new SingleRhyme("Sahkee'a me ute aayo neengar","\u0633\u064e\u0647\u0650\u06aa\u064a\u0650\u0621\u064e \u06fe \u0627\u064f\u062a\u064a \u0622\u064a\u0648 \u0646\u064a\u0650\u0646\u06af\u064e\u0631\u064f",71232));
            singleRhymes.add(new SingleRhyme("sheehun dithaayee saamhu kehar.","\u0634\u064a\u0646\u0647\u064f\u0646 \u068f\u0650\u067a\u0627\u0626\u064a\u0650\u0646 \u0633\u0627\u0645\u0650\u0647\u0648\u064f\u0646 \u06aa\u064a\u0647\u0631",76752));
            singleRhymes.add(new SingleRhyme("Sahkee'a me ute aayo neengar","\u0633\u064e\u0647\u0650\u06aa\u064a\u0650\u0621\u064e \u06fe \u0627\u064f\u062a\u064a \u0622\u064a\u0648 \u0646\u064a\u0650\u0646\u06af\u064e\u0631\u064f",79176));
            singleRhymes.add(new SingleRhyme("sheehun dithaayee saamhu kehar.","\u0634\u064a\u0646\u0647\u064f\u0646 \u068f\u0650\u067a\u0627\u0626\u064a\u0650\u0646 \u0633\u0627\u0645\u0650\u0647\u0648\u064f\u0646 \u06aa\u064a\u0647\u0631",82848));
            singleRhymes.add(new SingleRhyme("Sheehun mathas aayo tapu deyee","\u0634\u064a\u0646\u0647\u064f\u0646 \u0645\u064e\u067f\u0650\u0633 \u0622\u064a\u0648 \u067d\u0650\u067e\u064f \u068f\u064a\u0626\u064a\u0650",85824));
            singleRhymes.add(new SingleRhyme("para\u00a0chhokar\u00a0chaalaakee kayee.","\u067e\u064e\u0631\u064e \u0687\u0648\u06aa\u064e\u0631\u064e \u0686\u0627\u0644\u0627\u06aa\u064a\u0650 \u06aa\u064e\u0626\u064a\u0650",90408));
            singleRhymes.add(new SingleRhyme("Hikdum letee piyo dhartee'aa te","\u0647\u0650\u06aa\u064e\u062f\u064e\u0645\u064f \u0644\u064a\u067d\u064a\u0650 \u067e\u0650\u064a\u0648 \u068c\u064e\u0631\u0650\u062a\u064a\u0621\u064e \u062a\u064a",97080));
            singleRhymes.add(new SingleRhyme("mathaa kayaayee ota chhatee'a jee.","\u0645\u064e\u067f\u0627\u0646 \u06aa\u064e\u064a\u0627\u0626\u064a\u0646 \u0627\u0648\u067d\u064e \u0687\u067d\u064a\u0650\u0621\u064e \u062c\u064a\u0650",99984));
            singleRhymes.add(new SingleRhyme("Hikdum letee piyo dhartee'aa te","\u0647\u0650\u06aa\u064e\u062f\u064e\u0645\u064f \u0644\u064a\u067d\u064a\u0650 \u067e\u0650\u064a\u0648 \u068c\u064e\u0631\u0650\u062a\u064a\u0621\u064e \u062a\u064a",102960));
            singleRhymes.add(new SingleRhyme("mathaa kayaayee ota chhatee'a jee.","\u0645\u064e\u067f\u0627\u0646 \u06aa\u064e\u064a\u0627\u0626\u064a\u0646 \u0627\u0648\u067d\u064e \u0687\u067d\u064a\u0650\u0621\u064e \u062c\u064a\u0650",106128));
            singleRhymes.add(new SingleRhyme("Sheehun chhatee'a je mathaa tipee viyo","\u0634\u064a\u0646\u0647\u064f\u0646 \u0687\u064e\u067d\u064a\u0621\u064e \u062c\u064a \u0645\u064e\u067f\u0627\u0646 \u067d\u0650\u067e\u064a\u0650 \u0648\u0650\u064a\u0648",108960));
            singleRhymes.add(new SingleRhyme("wanee waaghoo'a je waat mei so piyo.","\u0648\u064e\u0683\u064a\u0650 \u0648\u0627\u06af\u0647\u0648\u064f\u0621\u064e \u062c\u064a \u0648\u0627\u062a\u064e \u06fe \u0633\u0648 \u067e\u0650\u064a\u0648",112320));
            singleRhymes.add(new SingleRhyme("Sheehun phatyo ain waaghoo zakhmee","\u0634\u064a\u0650\u0646\u0647\u0646\u064f \u06a6\u064e\u067d\u0650\u064a\u0648 \u06fd \u0648\u0627\u06af\u0647\u0648\u064f \u0632\u064e\u062e\u0650\u0645\u064a\u0650\u0650",119328));
            singleRhymes.add(new SingleRhyme("bhajan lago poi\u00a0chhokar\u00a0jaldee.","\u0680\u064e\u0684\u064e\u06bb\u064e \u0644\u064e\u06b3\u0648 \u067e\u0648\u0621\u0650 \u0687\u0648\u06aa\u064e\u0631\u064f \u062c\u064e\u0644\u062f\u064a\u0650",122616));
            singleRhymes.add(new SingleRhyme("Chhade chhatee ain topee aayo","\u0687\u064e\u068f\u064a \u0687\u064e\u067d\u064a\u0650 \u06fd \u067d\u0648\u067e\u064a\u0650 \u0622\u064a\u0648",127920));
            singleRhymes.add(new SingleRhyme("keena zaro huna waqtu winaayo.","\u06aa\u064a\u0650\u0646 \u0630\u064e\u0631\u0648 \u0647\u064f\u0646\u064e \u0648\u064e\u0642\u064f\u062a\u064f \u0648\u0650\u0683\u0627\u064a\u0648",137160));
            singleRhymes.add(new SingleRhyme("Ghar de dordyo takdo takdo","\u06af\u0647\u064e\u0631\u064e \u068f\u064a \u068a\u0648\u0699\u0650\u064a\u0648 \u062a\u064e\u06aa\u0650\u0699\u0648 \u062a\u064e\u06aa\u0650\u0699\u0648",141888));
            // Final entry of branch 6, at 149784, a step of 7896 after 141888.
            singleRhymes.add(new SingleRhyme("chhokar\u00a0nandhiro, chhokar\u00a0nandhiro.","\u0687\u0648\u06aa\u064e\u0631\u064f \u0646\u064e\u0646\u068d\u0650\u0699\u0648\u060c \u0687\u0648\u06aa\u064e\u0631\u064f \u0646\u064e\u0646\u068d\u0650\u0699\u0648",149784));
        } else if (i == 7) {
            // Branch 7 has 14 entries with nearly even spacing. Most steps are close to 8160; for
            // example, 20568 to 28728 and 28728 to 36888 are both exactly 8160. The list ends at
            // 110184.
            singleRhymes.add(new SingleRhyme("Hikdee huee baanhee","\u0647\u06aa\u0699\u064a\u0650 \u0647\u064f\u0626\u064a\u0650 \u067b\u0627\u0646\u0647\u064a\u0650",0));
            singleRhymes.add(new SingleRhyme("jaa naang jee huee naanee.","\u062c\u0627 \u0646\u0627\u0646\u06af\u064e \u062c\u064a\u0650 \u0647\u064f\u0626\u064a \u0646\u0627\u0646\u064a\u0650",12336));
            singleRhymes.add(new SingleRhyme("Saa dedar jee huee daadee","\u0633\u0627 \u068f\u064a\u068f\u0631\u064e \u062c\u064a\u0650 \u0647\u064f\u0626\u064a\u0650 \u068f\u0627\u068f\u064a\u0650",20568));
            singleRhymes.add(new SingleRhyme("saa kute jee huee kaakee","\u0633\u0627 \u06aa\u064f\u062a\u064a \u062c\u064a\u0650 \u0647\u064f\u0626\u064a\u0650 \u06aa\u0627\u06aa\u064a\u0650",28728));
            singleRhymes.add(new SingleRhyme("ain cheete jee huee chaachee.","\u06fd \u0686\u064a\u0650\u062a\u064a \u062c\u064a\u0650 \u0647\u064f\u0626\u064a\u0650 \u0686\u0627\u0686\u064a\u0650",36888));
            singleRhymes.add(new SingleRhyme("Saa bhaunre jee huee bhen","\u0633\u0627 \u0680\u0648\u0646\u0626\u0631\u064a \u062c\u064a \u0647\u064f\u0626\u064a\u0650 \u0680\u064a\u06bb\u0650",45048));
            singleRhymes.add(new SingleRhyme("ain sahe jee huee sen.","\u06fd \u0633\u0647\u064a \u062c\u064a \u0647\u064f\u0626\u064a\u0650 \u0633\u064a\u06bb\u0650",53208));
            singleRhymes.add(new SingleRhyme("Saa popata jee huee puphee","\u0633\u0627 \u067e\u0648\u067e\u064e\u067d\u064e \u062c\u064a \u0647\u064f\u0626\u064a\u0650 \u067e\u064f\u06a6\u064a\u0650",61248));
            singleRhymes.add(new SingleRhyme("ain maakodeea jee maasee.","\u06fd \u0645\u0627\u06aa\u0648\u0699\u064a\u0650\u0621\u064e \u062c\u064a\u0650 \u0645\u0627\u0633\u064a\u0650",69528));
            singleRhymes.add(new SingleRhyme("Saa huee siran jee sasu","\u0633\u0627 \u0647\u064f\u0626\u064a \u0633\u0650\u0631\u064e\u06bb\u064e \u062c\u064a \u0633\u064e\u0633\u064f",77616));
            singleRhymes.add(new SingleRhyme("Janh-te hale na kehnjo vasu.","\u062c\u0646\u0647\u0646 \u062a\u064a \u0647\u064e\u0644\u064a \u0646\u0647\u064e \u06aa\u064e\u0646\u0647\u0646\u062c\u0648 \u0648\u064e\u0633\u064f",85704));
            singleRhymes.add(new SingleRhyme("Hika raanee huee siyaanee","\u0647\u0650\u06aa\u064e \u0631\u0627\u06bb\u064a \u0647\u064f\u0626\u064a\u0650 \u0633\u0650\u064a\u0627\u06bb\u064a\u0650",93792));
            singleRhymes.add(new SingleRhyme("jehnjee huee heea baanhee","\u062c\u064e \u0646\u0647\u0646\u062c\u064a\u0650 \u0647\u064f\u0626\u064a\u0650 \u0647\u064a\u0621\u064e \u067b\u0627\u0646\u0647\u064a\u0650",101952));
            singleRhymes.add(new SingleRhyme("ahdee huee heea baanhee.","\u0627\u0647\u0699\u064a\u0650 \u0647\u064f\u0626\u064a\u0650 \u0647\u064a\u0621\u064e \u067b\u0627\u0646\u0647\u064a\u0650",110184));
        } else if (i == 8) {
            // Branch 8 has 26 entries and two blank entries. Its opening line spans 19032, far
            // longer than the 2296 step that follows from 19032 to 21328.
            singleRhymes.add(new SingleRhyme("Bhit te jhirkee, chhit te jhirkee.","\u0680\u0650\u062a\u0650 \u062a\u064a \u062c\u0647\u0650\u0631\u0650\u06aa\u064a\u0650\u060c \u0687\u0650\u062a\u0650 \u062a\u064a \u062c\u0647\u0650\u0631\u0650\u06aa\u064a\u0650",0));
            singleRhymes.add(new SingleRhyme("Ghar thee thaahe, sukh thee chaahe","\u06af\u0647\u064e\u0631\u064f \u067f\u064a\u0650 \u067a\u0627\u0647\u064a \u060c \u0633\u064f\u06a9\u064f \u067f\u064a\u0650 \u0686\u0627\u0647\u064a",19032));
            singleRhymes.add(new SingleRhyme("sust na aahe, aanaa laahe.","\u0633\u064f\u0633\u062a\u0650 \u0646\u0647 \u0622\u0647\u064a\u060c \u0622\u0646\u0627 \u0644\u0627\u0647\u064a",21328));
            singleRhymes.add(new SingleRhyme("Bhit te jhirkee, chhit te jhirkee.","\u0680\u0650\u062a\u0650 \u062a\u064a \u062c\u0647\u0650\u0631\u0650\u06aa\u064a\u0650\u060c \u0687\u0650\u062a\u0650 \u062a\u064a \u062c\u0647\u0650\u0631\u0650\u06aa\u064a\u0650",22932));
            singleRhymes.add(new SingleRhyme("Ghar thee thaahe, sukh thee chaahe","\u06af\u0647\u064e\u0631\u064f \u067f\u064a\u0650 \u067a\u0627\u0647\u064a \u060c \u0633\u064f\u06a9\u064f \u067f\u064a\u0650 \u0686\u0627\u0647\u064a",28320));
            singleRhymes.add(new SingleRhyme("sust na aahe, aanaa laahe","\u0633\u064f\u0633\u062a\u0650 \u0646\u0647 \u0622\u0647\u064a\u060c \u0622\u0646\u0627 \u0644\u0627\u0647\u064a",31032));
            singleRhymes.add(new SingleRhyme("Bhit te jhirkee, chhit te jhirkee.","\u0680\u0650\u062a\u0650 \u062a\u064a \u062c\u0647\u0650\u0631\u0650\u06aa\u064a\u0650\u060c \u0687\u0650\u062a\u0650 \u062a\u064a \u062c\u0647\u0650\u0631\u0650\u06aa\u064a\u0650",33288));
            // First blank entry of branch 8, at 39024. The next lyric follows 7008 later, at
            // 46032.
            singleRhymes.add(new SingleRhyme("","",39024));
            singleRhymes.add(new SingleRhyme("Annu thee merhe, khanbha pakhede","\u0627\u064e\u0646\u064f \u067f\u064a\u0650 \u0645\u064a\u0699\u064a\u060c \u06a9\u064e\u0646\u0680 \u067e\u06a9\u064a\u0699\u064a",46032));
            singleRhymes.add(new SingleRhyme("ude mathe thee, kude mathe thee","\u0627\u064f\u068f\u064a \u0645\u067f\u064a \u067f\u064a\u0650\u060c \u06aa\u064f\u068f\u064a \u0645\u067f\u064a \u067f\u064a\u0650 ",50184));
            singleRhymes.add(new SingleRhyme("Annu thee merhe, khanbha pakhede","\u0627\u064e\u0646\u064f \u067f\u064a\u0650 \u0645\u064a\u0699\u064a\u060c \u06a9\u064e\u0646\u0680 \u067e\u06a9\u064a\u0699\u064a",55912));
            singleRhymes.add(new SingleRhyme("ude mathe thee, kude mathe thee","\u0627\u064f\u068f\u064a \u0645\u067f\u064a \u067f\u064a\u0650\u060c \u06aa\u064f\u068f\u064a \u0645\u067f\u064a \u067f\u064a\u0650 ",59184));
            singleRhymes.add(new SingleRhyme("chuhimba thee khole, bolyun bole","\u0686\u064f\u0647\u0650\u0646\u0628\u064e \u067f\u064a\u0650 \u06a9\u0648\u0644\u064a \u060c \u067b\u0648\u0644\u064a\u0648\u064f\u0646 \u067b\u0648\u0644\u064a",62208));
            singleRhymes.add(new SingleRhyme("laat lanve thee, raag chave thee.","\u0644\u0627\u062a\u0650 \u0644\u064e\u0646\u0648\u064a \u067f\u064a\u060c \u0631\u0627\u06b3\u064f \u0686\u0648\u064a \u067f\u064a\u0650",66912));
            singleRhymes.add(new SingleRhyme("Bhit te jhirkee, chhit te jhirkee.","\u0680\u0650\u062a\u0650 \u062a\u064a \u062c\u0647\u0650\u0631\u0650\u06aa\u064a\u0650\u060c \u0687\u0650\u062a\u0650 \u062a\u064a \u062c\u0647\u0650\u0631\u0650\u06aa\u064a\u0650",67944));
            // Second blank entry of branch 8, at 79128. A step of 9408 passes before the next
            // lyric, at 88536.
            singleRhymes.add(new SingleRhyme("","",79128));
            singleRhymes.add(new SingleRhyme("Kakhu panu aane, ain ann aane","\u06aa\u064e\u06a9\u064f \u067e\u064e\u0646\u064f \u0622\u06bb\u064a \u06fd \u0627\u064e\u0646\u064f \u0622\u06bb\u064a",88536));
            singleRhymes.add(new SingleRhyme("bachran khe de, putran khe de","\u067b\u064e\u0686\u0699\u0646 \u06a9\u064a \u068f\u064a\u060c \u067e\u064f\u067d\u0650\u0699\u0646 \u06a9\u064a \u068f\u064a",91248));
            singleRhymes.add(new SingleRhyme("Kakhu panu aane, ain ann aane","\u06aa\u064e\u06a9\u064f \u067e\u064e\u0646\u064f \u0622\u06bb\u064a \u06fd \u0627\u064e\u0646\u064f \u0622\u06bb\u064a",96144));
            singleRhymes.add(new SingleRhyme("bachran khe de, putran khe de","\u067b\u064e\u0686\u0699\u0646 \u06a9\u064a \u068f\u064a\u060c \u067e\u064f\u067d\u0650\u0699\u0646 \u06a9\u064a \u068f\u064a",100992));
            // Only 672 after the previous entry at 100992, the smallest step anywhere in branch 8.
            singleRhymes.add(new SingleRhyme("waandee naahe, porhyo chaahe","\u0648\u0627\u0646\u062f\u064a\u0650 \u0646\u0627\u0647\u064a\u060c \u067e\u0648\u0631\u0647\u064a\u0648 \u0686\u0627\u0647\u064a",101664));
            singleRhymes.add(new SingleRhyme("pyaaree jhirkee, nyaaree jhirkee.","\u067e\u064a\u0627\u0631\u064a\u0650 \u062c\u0647\u0650\u0631\u0650\u06aa\u064a\u0650\u060c \u0646\u064a\u0627\u0631\u064a\u0650 \u062c\u0647\u0650\u0631\u0650\u06aa\u064a\u0650",107496));
            singleRhymes.add(new SingleRhyme("Bhit te jhirkee, chhit te jhirkee.","\u0680\u0650\u062a\u0650 \u062a\u064a \u062c\u0647\u0650\u0631\u0650\u06aa\u064a\u0650\u060c \u0687\u0650\u062a\u0650 \u062a\u064a \u062c\u0647\u0650\u0631\u0650\u06aa\u064a\u0650",110400));
            singleRhymes.add(new SingleRhyme("Ghar thee thaahe, sukh thee chaahe","\u06af\u0647\u064e\u0631\u064f \u067f\u064a\u0650 \u067a\u0627\u0647\u064a \u060c \u0633\u064f\u06a9\u064f \u067f\u064a\u0650 \u0686\u0627\u0647\u064a",115248));
            singleRhymes.add(new SingleRhyme("sust na aahe, aanaa laahe.","\u0633\u064f\u0633\u062a\u0650 \u0646\u0647 \u0622\u0647\u064a\u060c \u0622\u0646\u0627 \u0644\u0627\u0647\u064a",117576));
            // Branch 8 ends at 119928 on the same Latin line it opened with, a step of 2352 after
            // 117576.
            singleRhymes.add(new SingleRhyme("Bhit te jhirkee, chhit te jhirkee.","\u0680\u0650\u062a\u0650 \u062a\u064a \u062c\u0647\u0650\u0631\u0650\u06aa\u064a\u0650\u060c \u0687\u0650\u062a\u0650 \u062a\u064a \u062c\u0647\u0650\u0631\u0650\u06aa\u064a\u0650",119928));
        } else if (i == 9) {
            // Branch 9 is the shortest list: 9 entries, no blank entry, ending at 37642, the
            // lowest final number of all fifteen lists.
            singleRhymes.add(new SingleRhyme("Jo kheeru peeye","\u062c\u0648 \u06a9\u064a\u0650\u0631\u064f \u067e\u064a\u0650\u0626\u064a",0));
            singleRhymes.add(new SingleRhyme("so veeru theeye","\u0633\u0648 \u0648\u064a\u0650\u0631\u064f \u067f\u0650\u0626\u064a",6139));
            singleRhymes.add(new SingleRhyme("danda zoru wathan, suthaa suhinaa lagan","\u068f\u064e\u0646\u062f\u064e \u0632\u0648\u0631\u064f \u0648\u064e\u067a\u064e\u0646\u0650\u060c \u0633\u064f\u067a\u0627 \u0633\u064f\u0647\u0650\u06bb\u0627 \u0644\u064e\u06b3\u064e\u0646\u0650",8568));
            singleRhymes.add(new SingleRhyme("akhiyun jot wadhe, daadhee soonha thiye.","\u0627\u064e\u06a9\u064a\u064f\u0646\u0650 \u062c\u0648\u062a\u0650 \u0648\u064e\u068c\u064a\u060c \u068f\u0627\u068d\u064a\u0650 \u0633\u0648\u064f\u0646\u0647\u0646 \u067f\u0650\u0626\u064a",13192));
            singleRhymes.add(new SingleRhyme("Wathe zoru badan, linga chustu thiyan","\u0648\u064e\u067a\u064a \u0632\u0648\u0631\u064f \u0628\u064e\u062f\u064e\u0646\u064f\u060c \u0644\u0650\u06b1 \u0686\u064f\u0633\u062a\u064f \u067f\u0650\u064a\u064e\u0646\u0650",18155));
            singleRhymes.add(new SingleRhyme("kheeru safaa sutho, waah daadho mitho.","\u06a9\u064a\u0650\u0631\u064f \u0635\u064e\u0641\u0627 \u0633\u064f\u067a\u0648\u060c \u0648\u0627\u0647\u064e \u068f\u0627\u068d\u0648 \u0645\u0650\u067a\u0648",22961));
            singleRhymes.add(new SingleRhyme("Baaro acho peeyun, bhare kheeru watiyoon","\u067b\u0627\u0631\u0648\u060c \u0627\u064e\u0686\u0648 \u067e\u064a\u0650\u0626\u0648\u0646 \u0680\u064e\u0631\u064a \u06a9\u064a\u0650\u0631\u064f \u0648\u064e\u067d\u064a\u0648\u064f\u0646",27898));
            singleRhymes.add(new SingleRhyme("sabh zor wathun, pee kheeru wadhoon.","\u0633\u064e\u0680\u0650 \u0632\u0648\u0631 \u0648\u064e\u067a\u0648\u064f\u0646\u060c \u067e\u064a\u0650 \u06a9\u064a\u0631\u064f \u0648\u064e\u068c\u0648\u064f\u0646",32783));
            singleRhymes.add(new SingleRhyme("De kheeru amaa, pee parhana wanaa.","\u068f\u064a \u06a9\u064a\u0650\u0631\u064f \u0627\u064e\u0645\u0627\u0646\u060c \u067e\u064a\u0650 \u067e\u064e\u0699\u0647\u064e\u06bb\u064e \u0648\u064e\u0683\u0627\u0646",37642));
        } else if (i == 10) {
            // Branch 10 has 29 entries and two blank entries, at 46368 and 91176, and ends at
            // 140424.
            singleRhymes.add(new SingleRhyme("Motoo motoo motoo motoo bhaaee motoo raam","\u0645\u0648\u067d\u0648\u064f\u0645\u0648\u067d\u0648\u064f\u0645\u0648\u067d\u0648\u064f\u0645\u0648\u067d\u0648\u064f  \u0680\u0627\u0626\u064a \u0645\u0648\u067d\u0648\u064f\u0631\u0627\u0645",0));
            singleRhymes.add(new SingleRhyme("golmatol golmatol aahe petooraam.","\u06af\u0648\u0644 \u0645\u064e\u067d\u0648\u0644 \u06af\u0648\u0644 \u0645\u064e\u067d\u0648\u0644 \u0622\u0647\u064a \u067e\u064a\u067d\u0648\u064f \u0631\u0627\u0645",13008));
            singleRhymes.add(new SingleRhyme("Motoo motoo motoo motoo bhaaee motoo raam","\u0645\u0648\u067d\u0648\u064f\u0645\u0648\u067d\u0648\u064f\u0645\u0648\u067d\u0648\u064f\u0645\u0648\u067d\u0648\u064f  \u0680\u0627\u0626\u064a \u0645\u0648\u067d\u0648\u064f\u0631\u0627\u0645",17208));
            singleRhymes.add(new SingleRhyme("golmatol golmatol aahe petooraam.","\u06af\u0648\u0644 \u0645\u064e\u067d\u0648\u0644 \u06af\u0648\u0644 \u0645\u064e\u067d\u0648\u0644 \u0622\u0647\u064a \u067e\u064a\u067d\u0648\u064f \u0631\u0627\u0645",21120));
            singleRhymes.add(new SingleRhyme("Khaaye peeye mauja machaaye khaaye petooram","\u06a9\u0627\u0626\u064a \u067e\u064a\u0650\u0626\u064a \u0645\u0648\u062c \u0645\u064e\u0686\u0627\u0626\u064a \u06a9\u0627\u0626\u064a \u067e\u064a\u067d\u0648\u064f \u0631\u0627\u0645 ",25656));
            singleRhymes.add(new SingleRhyme("motoo motoo petoo petoo.","\u0645\u0648\u067d\u0648\u064f \u0645\u0648\u067d\u0648\u064f \u067e\u064a\u067d\u0648\u064f \u067e\u064a\u067d\u0648\u064f",33384));
            singleRhymes.add(new SingleRhyme("Motoo motoo motoo motoo bhaaee motoo raam","\u0645\u0648\u067d\u0648\u064f\u0645\u0648\u067d\u0648\u064f\u0645\u0648\u067d\u0648\u064f\u0645\u0648\u067d\u0648\u064f  \u0680\u0627\u0626\u064a \u0645\u0648\u067d\u0648\u064f\u0631\u0627\u0645",38088));
            singleRhymes.add(new SingleRhyme("golmatol golmatol aahe petooraam.","\u06af\u0648\u0644 \u0645\u064e\u067d\u0648\u0644 \u06af\u0648\u0644 \u0645\u064e\u067d\u0648\u0644 \u0622\u0647\u064a \u067e\u064a\u067d\u0648\u064f \u0631\u0627\u0645",41928));
            // First blank entry of branch 10, at 46368. The next lyric comes 15096 later, at
            // 61464.
            singleRhymes.add(new SingleRhyme("","",46368));
            singleRhymes.add(new SingleRhyme("Peru khaneen hoo jeeye nache tho","\u067e\u064a\u0631\u064f \u06a9\u064e\u06bb\u064a\u0650 \u0647\u0648\u064f \u062c\u064a\u0650\u0626\u0646 \u0646\u064e\u0686\u064a \u067f\u0648",61464));
            singleRhymes.add(new SingleRhyme("petu hunajo khoob lude tho.","\u067e\u064a\u067d\u064f \u0647\u0650\u0646 \u062c\u0648 \u062e\u0648\u064f\u0628\u064f \u0644\u064f\u068f\u064a \u067f\u0648",63936));
            singleRhymes.add(new SingleRhyme("Peru khaneen hoo jeeye nache tho","\u067e\u064a\u0631\u064f \u06a9\u064e\u06bb\u064a\u0650 \u0647\u0648\u064f \u062c\u064a\u0650\u0626\u0646 \u0646\u064e\u0686\u064a \u067f\u0648",70848));
            singleRhymes.add(new SingleRhyme("petu hunajo khoob lude tho.","\u067e\u064a\u067d\u064f \u0647\u0650\u0646 \u062c\u0648 \u062e\u0648\u064f\u0628\u064f \u0644\u064f\u068f\u064a \u067f\u0648",72912));
            singleRhymes.add(new SingleRhyme("Khoob lude tho, khoob lude tho, khoob lude tho.","\u062e\u0648\u064f\u0628\u064f \u0644\u064f\u068f\u064a \u067f\u0648\u060c \u062e\u0648\u064f\u0628\u064f \u0644\u064f\u068f\u064a \u067f\u0648\u060c \u062e\u0648\u064f\u0628\u064f \u0644\u064f\u068f\u064a \u067f\u0648",74400));
            singleRhymes.add(new SingleRhyme("motoo motoo petoo petoo.","\u0645\u0648\u067d\u0648\u064f \u0645\u0648\u067d\u0648\u064f \u067e\u064a\u067d\u0648\u064f \u067e\u064a\u067d\u0648\u064f",79148));
            singleRhymes.add(new SingleRhyme("Motoo motoo motoo motoo bhaaee motoo raam","\u0645\u0648\u067d\u0648\u064f\u0645\u0648\u067d\u0648\u064f\u0645\u0648\u067d\u0648\u064f\u0645\u0648\u067d\u0648\u064f  \u0680\u0627\u0626\u064a \u0645\u0648\u067d\u0648\u064f\u0631\u0627\u0645",82536));
            singleRhymes.add(new SingleRhyme("golmatol golmatol aahe petooraam.","\u06af\u0648\u0644 \u0645\u064e\u067d\u0648\u0644 \u06af\u0648\u0644 \u0645\u064e\u067d\u0648\u0644 \u0622\u0647\u064a \u067e\u064a\u067d\u0648\u064f \u0631\u0627\u0645",87072));
            // Second blank entry of branch 10. It is followed just 204 later by the lyric at
            // 91380.
            singleRhymes.add(new SingleRhyme("","",91176));
            singleRhymes.add(new SingleRhyme("Paan khile ain biyaa bhee khilaaye","\u067e\u0627\u06bb \u06a9\u0650\u0644\u064a \u06fd \u067b\u064a\u0627 \u0628\u0647 \u06a9\u0650\u0644\u0627\u0626\u064a",91380));
            singleRhymes.add(new SingleRhyme("tadhin sabhin khe vanando aahe.","\u062a\u068f\u0647\u0646 \u0633\u064e\u0680\u0650\u0646\u0650 \u06a9\u064a \u0648\u06bb\u0646\u062f\u0648 \u0622\u0647\u064a",93456));
            singleRhymes.add(new SingleRhyme("Paan khile ain biyaa bhee khilaaye","\u067e\u0627\u06bb \u06a9\u0650\u0644\u064a \u06fd \u067b\u064a\u0627 \u0628\u0647 \u06a9\u0650\u0644\u0627\u0626\u064a",95568));
            singleRhymes.add(new SingleRhyme("tadhin sabhin khe vanando aahe.","\u062a\u068f\u0647\u0646 \u0633\u064e\u0680\u0650\u0646\u0650 \u06a9\u064a \u0648\u06bb\u0646\u062f\u0648 \u0622\u0647\u064a",101616));
            singleRhymes.add(new SingleRhyme("Vanando aahe, vanando aahe, vanando aahe","\u0648\u06bb\u0646\u062f\u0648 \u0622\u0647\u064a\u060c \u0648\u06bb\u0646\u062f\u0648 \u0622\u0647\u064a\u060c \u0648\u06bb\u0646\u062f\u0648 \u0622\u0647\u064a",103528));
            singleRhymes.add(new SingleRhyme("Motoo motoo motoo motoo bhaaee motoo raam","\u0645\u0648\u067d\u0648\u064f\u0645\u0648\u067d\u0648\u064f\u0645\u0648\u067d\u0648\u064f\u0645\u0648\u067d\u0648\u064f  \u0680\u0627\u0626\u064a \u0645\u0648\u067d\u0648\u064f\u0631\u0627\u0645",107704));
            singleRhymes.add(new SingleRhyme("golmatol golmatol aahe petooraam.","\u06af\u0648\u0644 \u0645\u064e\u067d\u0648\u0644 \u06af\u0648\u0644 \u0645\u064e\u067d\u0648\u0644 \u0622\u0647\u064a \u067e\u064a\u067d\u0648\u064f \u0631\u0627\u0645",111264));
            singleRhymes.add(new SingleRhyme("Khaaye peeye mauja machaaye khaaye petooram","\u06a9\u0627\u0626\u064a \u067e\u064a\u0650\u0626\u064a \u0645\u0648\u062c \u0645\u064e\u0686\u0627\u0626\u064a \u06a9\u0627\u0626\u064a \u067e\u064a\u067d\u0648\u064f \u0631\u0627\u0645 ",124488));
            singleRhymes.add(new SingleRhyme("motoo motoo petoo petoo.","\u0645\u0648\u067d\u0648\u064f \u0645\u0648\u067d\u0648\u064f \u067e\u064a\u067d\u0648\u064f \u067e\u064a\u067d\u0648\u064f",132480));
            singleRhymes.add(new SingleRhyme("Motoo motoo motoo motoo bhaaee motoo raam","\u0645\u0648\u067d\u0648\u064f\u0645\u0648\u067d\u0648\u064f\u0645\u0648\u067d\u0648\u064f\u0645\u0648\u067d\u0648\u064f  \u0680\u0627\u0626\u064a \u0645\u0648\u067d\u0648\u064f\u0631\u0627\u0645",135840));
            singleRhymes.add(new SingleRhyme("golmatol golmatol aahe petooraam.","\u06af\u0648\u0644 \u0645\u064e\u067d\u0648\u0644 \u06af\u0648\u0644 \u0645\u064e\u067d\u0648\u0644 \u0622\u0647\u064a \u067e\u064a\u067d\u0648\u064f \u0631\u0627\u0645",140424));
        } else if (i == 11) {
            // Branch 11 has 19 entries with three blank entries, at 17737, 32444 and 47072, and
            // ends at 58313.
            singleRhymes.add(new SingleRhyme("Moonkhe kenh the kheeru piyaaryo","\u0645\u0648\u064f\u0646\u06a9\u064a \u06aa\u064e\u0646\u0647\u0650\u0646 \u067f\u064a \u06a9\u064a\u0650\u0631\u064f \u067e\u064a\u0650\u0626\u0627\u0631\u064a\u0648\u060c",0));
            singleRhymes.add(new SingleRhyme("pyaar manjhaa the godh wihaaryo.","\u067e\u064a\u0627\u0631\u064e \u0645\u064e\u0646\u062c\u06be\u0627\u0646 \u067f\u064a \u06af\u0648\u062f\u0650 \u0648\u0650\u0647\u0627\u0631\u064a\u0648\u060c",8568));
            singleRhymes.add(new SingleRhyme("Khush thee har har moo de nihaaryo","\u062e\u0648\u0634\u0650 \u067f\u064a\u0650 \u0647\u064e\u0631\u064e \u0647\u064e\u0631\u064e \u0645\u0648\u064f\u0646 \u068f\u064a \u0646\u0650\u0647\u0627\u0631\u064a\u0648\u060c",11546));
            singleRhymes.add(new SingleRhyme("muhinjee ammad, muhinjee ammad.","\u0645\u064f\u0646\u0647\u0650\u0646\u062c\u064a\u0650 \u0627\u064e\u0645\u064e\u0699\u0650\u060c \u0645\u064f\u0646\u0647\u0650\u0646\u062c\u064a\u0650 \u0627\u064e\u0645\u064e\u0699\u0650.",14393));
            // First blank entry of branch 11, 2246 before the next lyric at 19983.
            singleRhymes.add(new SingleRhyme("","",17737));
            singleRhymes.add(new SingleRhyme("Pandhu kande je dhiko khaadum","\u067e\u064e\u0646\u068c\u064f \u06aa\u064e\u0646\u062f\u064a \u062c\u064a \u068c\u0650\u06aa\u0648 \u06a9\u0627\u068c\u064f\u0645\u060c",19983));
            singleRhymes.add(new SingleRhyme("kenh khanee the chhaati\u2019a laathum.","\u06aa\u064e\u0646\u0647\u0650\u0646 \u06a9\u064e\u06bb\u064a\u0650 \u067f\u064a \u0687\u0627\u062a\u064a\u0650\u0621\u064e \u0644\u0627\u062a\u064f\u0645\u0650\u060c",23001));
            singleRhymes.add(new SingleRhyme("Pyaar manjhaa the bhaakur paatum","\u067e\u064a\u0627\u0631\u064e \u0645\u064e\u0646\u062c\u06be\u0627\u0646 \u067f\u064a \u0680\u0627\u06aa\u064f\u0631\u064f \u067e\u0627\u062a\u064f\u0645\u0650\u060c",25809));
            singleRhymes.add(new SingleRhyme("muhinjee ammad, muhinjee ammad.","\u0645\u064f\u0646\u0647\u0650\u0646\u062c\u064a\u0650 \u0627\u064e\u0645\u064e\u0699\u0650\u060c \u0645\u064f\u0646\u0647\u0650\u0646\u062c\u064a\u0650 \u0627\u064e\u0645\u064e\u0699\u0650.",29022));
            singleRhymes.add(new SingleRhyme("","",32444));
            singleRhymes.add(new SingleRhyme("Ninda phitee moon jadehin the payee","\u0646\u0650\u0646\u068a\u064e  \u06a6\u0650\u067d\u064a\u0650 \u0645\u0648\u064f\u0646 \u062c\u064e\u068f\u064e\u0647\u0650\u0646 \u067f\u064a \u067e\u064a\u0626\u064a\u0650\u060c",35239));
            singleRhymes.add(new SingleRhyme("kanhin the sumhaaryo lolee deyee.","\u06aa\u064e\u0646\u0647\u0650\u0646 \u067f\u064a \u0633\u064f\u0645\u0647\u0627\u0631\u0650\u064a\u0648 \u0644\u0648\u0644\u064a\u0650 \u068f\u064a\u0626\u064a\u0650\u060c",37825));
            singleRhymes.add(new SingleRhyme("Chhade na munkhe kedaan veyee","\u0687\u064e\u068f\u064a \u0646\u064e\u0647 \u0645\u0648\u064f\u0646\u06a9\u064a \u06aa\u064a\u068f\u0627\u0646\u0647\u064f\u0646 \u0648\u064a\u0626\u064a\u0650",40776));
            singleRhymes.add(new SingleRhyme("muhinjee ammad, muhinjee ammad.","\u0645\u064f\u0646\u0647\u0650\u0646\u062c\u064a\u0650 \u0627\u064e\u0645\u064e\u0699\u0650\u060c \u0645\u064f\u0646\u0647\u0650\u0646\u062c\u064a\u0650 \u0627\u064e\u0645\u064e\u0699\u0650",43676));
            singleRhymes.add(new SingleRhyme("","",47072));
            singleRhymes.add(new SingleRhyme("Wadhee jadahin maan wado theendus","\u0648\u064e\u068c\u064a\u0650 \u062c\u064e\u068f\u064e\u0647\u0650\u0646 \u0645\u0627\u0646 \u0648\u064e\u068f\u0648 \u067f\u064a\u0650\u0646\u062f\u064f\u0633\u0650\u060c",49867));
            singleRhymes.add(new SingleRhyme("sukha sawen maa tokhe deendus.","\u0633\u064f\u06a9\u064e \u0633\u064e\u0648\u064a\u0646 \u0645\u0627\u0646 \u062a\u0648\u06a9\u064a \u068f\u064a\u0650\u0646\u062f\u064f\u0633\u0650\u060c",52584));
            singleRhymes.add(new SingleRhyme("Tote pehnjo saahu chadeendus","\u062a\u0648 \u062a\u064a \u067e\u064e\u0646\u0647\u064e\u0646\u062c\u0648 \u0633\u0627\u0647\u064f \u0687\u064e\u068f\u064a\u0650\u0646\u062f\u064f\u0633\u0650\u060c",55457));
            singleRhymes.add(new SingleRhyme("muhinjee ammad, muhinjee ammad.","\u0645\u064f\u0646\u0647\u0650\u0646\u062c\u064a\u0650 \u0627\u064e\u0645\u064e\u0699\u0650\u060c \u0645\u064f\u0646\u0647\u0650\u0646\u062c\u064a\u0650 \u0627\u064e\u0645\u064e\u0699\u0650",58313));
        } else if (i == 12) {
            // Branch 12 has 38 entries and three blank entries. Its opening entry alone spans
            // 16968 before the second one.
            singleRhymes.add(new SingleRhyme("Muhinjee naanee","\u0645\u064f\u0646\u0647\u0646\u062c\u064a\u0650 \u0646\u0627\u0646\u064a\u0650",0));
            singleRhymes.add(new SingleRhyme("roz budhaaye nayee kahaanee.","\u0631\u0648\u0632\u064f \u067b\u064f\u068c\u0627\u0626\u064a \u0646\u064e\u0626\u064a\u0650\u0646 \u06aa\u064e\u0647\u0627\u06bb\u064a\u0650",16968));
            singleRhymes.add(new SingleRhyme("Muhinjee naanee","\u0645\u064f\u0646\u0647\u0646\u062c\u064a\u0650 \u0646\u0627\u0646\u064a\u0650",19296));
            singleRhymes.add(new SingleRhyme("Muhinjee naanee, ghar jee raanee","\u0645\u064f\u0646\u0647\u0646\u062c\u064a\u0650 \u0646\u0627\u0646\u064a\u0650\u060c \u06af\u0647\u064e\u0631 \u062c\u064a\u0650  \u0631\u0627\u06bb\u064a\u0650",21984));
            singleRhymes.add(new SingleRhyme("muhinjee naanee.","\u0645\u064f\u0646\u0647\u0646\u062c\u064a\u0650 \u0646\u0627\u0646\u064a\u0650",24816));
            singleRhymes.add(new SingleRhyme("Roz budhaaye nayee kahaanee","\u0631\u0648\u0632\u064f \u067b\u064f\u068c\u0627\u0626\u064a \u0646\u064e\u0626\u064a\u0650\u0646 \u06aa\u064e\u0647\u0627\u06bb\u064a\u0650",26640));
            singleRhymes.add(new SingleRhyme("muhinjee naanee.","\u0645\u064f\u0646\u0647\u0646\u062c\u064a\u0650 \u0646\u0627\u0646\u064a\u0650",30048));
            // First blank entry of branch 12, at 31248. The next lyric is 1392 later, at 32640.
            singleRhymes.add(new SingleRhyme("","",31248));
            singleRhymes.add(new SingleRhyme("Subuh'a sawero uthandee aahe","\u0635\u064f\u0628\u0648\u062d\u064e \u0633\u064e\u0648\u064a\u0631\u0648 \u0627\u064f\u067f\u0646\u062f\u064a\u0650 \u0622\u0647\u064a",32640));
            singleRhymes.add(new SingleRhyme("naaun dhanee'a jo wathandee aahe.","\u0646\u0627\u0646\u0621\u064f \u068c\u06bb\u064a\u0621\u064e \u062c\u0648 \u0648\u064e\u067a\u0646\u062f\u064a\u0650 \u0622\u0647\u064a",35160));
            singleRhymes.add(new SingleRhyme("Aahe sabaajhee heea nimaanee","\u0622\u0647\u064a \u0633\u067b\u0627\u062c\u0647\u064a\u0650 \u0647\u064a\u0621\u064e \u0646\u0650\u0645\u0627\u06bb\u064a\u0650",37800));
            singleRhymes.add(new SingleRhyme("muhinjee naanee.","\u0645\u064f\u0646\u0647\u0646\u062c\u064a\u0650 \u0646\u0627\u0646\u064a\u0650",40632));
            singleRhymes.add(new SingleRhyme("Muhinjee naanee, ghar jee raanee","\u0645\u064f\u0646\u0647\u0646\u062c\u064a\u0650 \u0646\u0627\u0646\u064a\u0650\u060c \u06af\u0647\u064e\u0631 \u062c\u064a\u0650  \u0631\u0627\u06bb\u064a\u0650",44136));
            singleRhymes.add(new SingleRhyme("muhinjee naanee.","\u0645\u064f\u0646\u0647\u0646\u062c\u064a\u0650 \u0646\u0627\u0646\u064a\u0650",46968));
            singleRhymes.add(new SingleRhyme("Roz budhaaye nayee kahaanee","\u0631\u0648\u0632\u064f \u067b\u064f\u068c\u0627\u0626\u064a \u0646\u064e\u0626\u064a\u0650\u0646 \u06aa\u064e\u0647\u0627\u06bb\u064a\u0650",49200));
            singleRhymes.add(new SingleRhyme("muhinjee naanee.","\u0645\u064f\u0646\u0647\u0646\u062c\u064a\u0650 \u0646\u0627\u0646\u064a\u0650",52200));
            singleRhymes.add(new SingleRhyme("","",55152));
            singleRhymes.add(new SingleRhyme("Sabh saan mithdo bole thee","\u0633\u0680\u064e \u0633\u0627\u0646 \u0645\u0650\u067a\u0699\u0648 \u067b\u0648\u0644\u064a \u067f\u064a\u0650",62472));
            singleRhymes.add(new SingleRhyme("raaza andara jaa khole thee.","\u0631\u0627\u0632\u064e \u0627\u064e\u0646\u062f\u064e\u0631\u064e \u062c\u0627 \u06a9\u0648\u0644\u064a \u067f\u064a\u0650",67488));
            singleRhymes.add(new SingleRhyme("Sabh saan mithdo bole thee","\u0633\u0680\u064e \u0633\u0627\u0646 \u0645\u0650\u067a\u0699\u0648 \u067b\u0648\u0644\u064a \u067f\u064a\u0650",69408));
            singleRhymes.add(new SingleRhyme("raaza andara jaa khole thee.","\u0631\u0627\u0632\u064e \u0627\u064e\u0646\u062f\u064e\u0631\u064e \u062c\u0627 \u06a9\u0648\u0644\u064a \u067f\u064a\u0650",72888));
            singleRhymes.add(new SingleRhyme("Aahe sabhin mein heea siyaani","\u0622\u0647\u064a \u0633\u064e\u0680\u0650\u0646\u0650 \u06fe \u0647\u064a\u0650\u0621\u064e \u0633\u064a\u0627\u06bb\u064a\u0650",75288));
            singleRhymes.add(new SingleRhyme("muhinjee naanee.","\u0645\u064f\u0646\u0647\u0646\u062c\u064a\u0650 \u0646\u0627\u0646\u064a\u0650",80688));
            singleRhymes.add(new SingleRhyme("Muhinjee naanee, ghar jee raanee","\u0645\u064f\u0646\u0647\u0646\u062c\u064a\u0650 \u0646\u0627\u0646\u064a\u0650\u060c \u06af\u0647\u064e\u0631 \u062c\u064a\u0650  \u0631\u0627\u06bb\u064a\u0650",82752));
            singleRhymes.add(new SingleRhyme("muhinjee naanee.","\u0645\u064f\u0646\u0647\u0646\u062c\u064a\u0650 \u0646\u0627\u0646\u064a\u0650",86040));
            singleRhymes.add(new SingleRhyme("Roz budhaaye nayee kahaanee","\u0631\u0648\u0632\u064f \u067b\u064f\u068c\u0627\u0626\u064a \u0646\u064e\u0626\u064a\u0650\u0646 \u06aa\u064e\u0647\u0627\u06bb\u064a\u0650",88152));
            singleRhymes.add(new SingleRhyme("muhinjee naanee.","\u0645\u064f\u0646\u0647\u0646\u062c\u064a\u0650 \u0646\u0627\u0646\u064a\u0650",91272));
            // Third blank entry of branch 12, at 93576. A step of 10608 passes before the lyric at
            // 104184.
            singleRhymes.add(new SingleRhyme("","",93576));
            singleRhymes.add(new SingleRhyme("Harko hina khe chaahe tho","\u0647\u064e\u0631\u0650\u06aa\u0648 \u0647\u0650\u0646\u064e \u06a9\u064a \u0686\u0627\u0647\u064a \u067f\u0648",104184));
            singleRhymes.add(new SingleRhyme("sukh andara jo paaye tho.","\u0633\u064f\u06a9\u064f \u0627\u064e\u0646\u062f\u064e\u0631\u064e \u062c\u0648 \u067e\u0627\u0626\u064a \u067f\u0648",105576));
            singleRhymes.add(new SingleRhyme("Harko hina khe chaahe tho","\u0647\u064e\u0631\u0650\u06aa\u0648 \u0647\u0650\u0646\u064e \u06a9\u064a \u0686\u0627\u0647\u064a \u067f\u0648",109296));
            singleRhymes.add(new SingleRhyme("sukh andara jo paaye tho.","\u0633\u064f\u06a9\u064f \u0627\u064e\u0646\u062f\u064e\u0631\u064e \u062c\u0648 \u067e\u0627\u0626\u064a \u067f\u0648",112008));
            singleRhymes.add(new SingleRhyme("Maakhee'a jehdee hina jee vaanee","\u0645\u0627\u06a9\u064a\u0621\u064e \u062c\u0647\u064e\u0699\u064a\u0650 \u0647\u0650\u0646\u064e \u062c\u064a\u0650 \u0648\u0627\u06bb\u064a\u0650",114336));
            singleRhymes.add(new SingleRhyme("muhinjee naanee.","\u0645\u064f\u0646\u0647\u0646\u062c\u064a\u0650 \u0646\u0627\u0646\u064a\u0650",119664));
            singleRhymes.add(new SingleRhyme("Muhinjee naanee, ghar jee raanee","\u0645\u064f\u0646\u0647\u0646\u062c\u064a\u0650 \u0646\u0627\u0646\u064a\u0650\u060c \u06af\u0647\u0631 \u062c\u064a\u0650  \u0631\u0627\u06bb\u064a\u0650",122304));
            singleRhymes.add(new SingleRhyme("muhinjee naanee.","\u0645\u064f\u0646\u0647\u0646\u062c\u064a\u0650 \u0646\u0627\u0646\u064a\u0650",124656));
            singleRhymes.add(new SingleRhyme("Roz budhaaye nayee kahaanee","\u0631\u0648\u0632\u064f \u067b\u064f\u068c\u0627\u0626\u064a \u0646\u064e\u0626\u064a\u0650\u0646 \u06aa\u064e\u0647\u0627\u06bb\u064a\u0650",127632));
            // Final entry of branch 12, at 130512, a step of 2880 after 127632.
            singleRhymes.add(new SingleRhyme("muhinjee naanee.","\u0645\u064f\u0646\u0647\u0646\u062c\u064a\u0650 \u0646\u0627\u0646\u064a\u0650",130512));
        } else if (i == 13) {
            // Branch 13 has 18 entries and a single blank entry, and ends at 53367.
            singleRhymes.add(new SingleRhyme("Paiso ladhum pata taan","\u067e\u064a\u0633\u0648 \u0644\u064e\u068c\u064f\u0645\u064f \u067e\u064e\u067d\u064e \u062a\u0627\u0646",0));
            singleRhymes.add(new SingleRhyme("paise wartum gaahu.","\u067e\u064a\u0633\u064a \u0648\u064e\u0631\u062a\u064f\u0645 \u06af\u0627\u0647\u0647\u064f",6792));
            singleRhymes.add(new SingleRhyme("Gaahu dinum gaayen khe","\u06af\u0627\u0647\u064f\u0647 \u068f\u0650\u0646\u064f\u0645 \u06af\u0627\u0646\u0621\u0650 \u06a9\u064a",9143));
            singleRhymes.add(new SingleRhyme("gaayen dino kheeru.","\u06af\u0627\u0646\u0621\u0650 \u068f\u0650\u0646\u0648 \u06a9\u064a\u0650\u0631\u064f",11572));
            singleRhymes.add(new SingleRhyme("Kheeru dinum ammaa khe","\u06a9\u064a\u0650\u0631\u064f \u068f\u0650\u0646\u064f\u0645\u0650 \u0627\u064e\u0645\u0627\u0646 \u06a9\u064a",16170));
            singleRhymes.add(new SingleRhyme("ammaa dino lolo.","\u0627\u064e\u0645\u0627\u0646 \u068f\u0650\u0646\u0648 \u0644\u0648\u0644\u0648",18494));
            singleRhymes.add(new SingleRhyme("Lolo dinum kaanwa khe","\u0644\u0648\u0644\u0648 \u068f\u0650\u0646\u064f\u0645\u0650 \u06aa\u0627\u0646\u0648\u064e \u06a9\u064a",20845));
            singleRhymes.add(new SingleRhyme("kaanwa dino khambhu.","\u06aa\u0627\u0646\u0648\u064e \u068f\u0650\u0646\u0648 \u06a9\u064e\u0646\u0680\u064f",23066));
            // The one blank entry of branch 13, at 25417. The next lyric follows 4594 later, at
            // 30011.
            singleRhymes.add(new SingleRhyme("","",25417));
            singleRhymes.add(new SingleRhyme("Khambhu dinum rajaa khe","\u06a9\u064e\u0646\u0680\u064f \u068f\u0650\u0646\u064f\u0645\u0650 \u0631\u0627\u062c\u0627 \u06a9\u064a",30011));
            singleRhymes.add(new SingleRhyme("raja dino ghodo.","\u0631\u0627\u062c\u0627 \u068f\u0650\u0646\u0648 \u06af\u06be\u0648\u0699\u0648",32374));
            singleRhymes.add(new SingleRhyme("Chadhee ghum, chadhee ghum","\u0686\u064e\u0699\u0647\u064a\u0650 \u06af\u06be\u064f\u0645\u064f\u060c \u0686\u064e\u0699\u0647\u064a\u0650 \u06af\u06be\u064f\u0645\u064f",37511));
            singleRhymes.add(new SingleRhyme("chandana phataako","\u0686\u064e\u0646\u062f\u064e\u0646\u064e \u06a6\u064e\u067d\u0627\u06aa\u0648",39549));
            singleRhymes.add(new SingleRhyme("Jeeye muhinjo kaako.","\u062c\u064a\u0650\u0626\u064a \u0645\u064f\u0646\u0647\u0650\u0646\u062c\u0648 \u06aa\u0627\u06aa\u0648",41874));
            singleRhymes.add(new SingleRhyme("Kaako wetho maadee\u2019a te","\u06aa\u0627\u06aa\u0648 \u0648\u064a\u067a\u0648 \u0645\u0627\u0699\u064a\u0650\u0621\u064e \u062a\u064a",44225));
            singleRhymes.add(new SingleRhyme("dembhu sandas daarhee\u2019a te.","\u068f\u064a\u0646\u0680\u0648\u064f \u0633\u064e\u0646\u062f\u0633 \u068f\u0627\u0699\u0647\u064a\u0650\u0621\u064e \u062a\u064a",46732));
            singleRhymes.add(new SingleRhyme("Kaako wetho maadee\u2019a te","\u06aa\u0627\u06aa\u0648 \u0648\u064a\u067a\u0648 \u0645\u0627\u0699\u064a\u0650\u0621\u064e \u062a\u064a",49658));
            singleRhymes.add(new SingleRhyme("dembhu sandas daarhee\u2019a te.","\u068f\u064a\u0646\u0680\u0648\u064f \u0633\u064e\u0646\u062f\u0633 \u068f\u0627\u0699\u0647\u064a\u0650\u0621\u064e \u062a\u064a",53367));
        } else if (i == 14) {
            // Branch 14 has 11 entries and one blank entry, and ends at 93744. Its steps are long;
            // the opening line alone spans 19440.
            singleRhymes.add(new SingleRhyme("So dembo so dembo, waataree'a phitho","\u0633\u0648\u068a\u064a\u0646\u0628\u0648 \u0633\u0648 \u068a\u064a\u0646\u0628\u0648 \u060c \u0648\u0627\u067d\u0650\u0699\u064a\u0650\u0621\u064e \u06a6\u0650\u067f\u0648",0));
            singleRhymes.add(new SingleRhyme("Sa waata sa waata, paanee'a bodee","\u0633\u0627 \u0648\u0627\u067d\u064e \u0633\u0627 \u0648\u0627\u067d\u064e\u060c \u067e\u0627\u06bb\u064a\u0650\u0621\u064e \u067b\u0648\u0699\u064a\u0650",19440));
            singleRhymes.add(new SingleRhyme("So paanee so paanee, ghorda peeyan","\u0633\u0648 \u067e\u0627\u06bb\u064a\u0650 \u0633\u0648 \u067e\u0627\u06bb\u064a\u0650\u060c \u06af\u0647\u0648\u0631\u0699\u0627 \u067e\u064a\u0650\u0626\u0646",28152));
            singleRhymes.add(new SingleRhyme("Sey ghordaa sey ghordaa, lidree laahin","\u0633\u064a \u06af\u0647\u0648\u0699\u0627 \u0633\u064a \u06af\u0647\u0648\u0699\u0627\u060c \u0644\u0650\u068f\u0699\u064a\u0650 \u0644\u0627\u0647\u0650\u0646\u0650",36624));
            singleRhymes.add(new SingleRhyme("Sa lid sa lid, kumbhara khanan","\u0633\u0627 \u0644\u0650\u068f\u0650 \u0633\u0627 \u0644\u0650\u068f\u0650\u060c \u06aa\u064f\u0646\u0680\u064e\u0631\u064e \u06a9\u064e\u06bb\u064e\u0646\u0650\u060c \u06aa\u064f\u0646\u0680\u064e\u0631\u064e \u06a9\u064e\u06bb\u064e\u0646\u0650",45480));
            // The blank entry of branch 14, at 54408, 2736 before the next lyric at 57144.
            singleRhymes.add(new SingleRhyme("","",54408));
            singleRhymes.add(new SingleRhyme("Sey kumbhara sey kumbhara, thaanwaraa jodin","\u0633\u064a \u06aa\u064f\u0646\u0680\u0631\u064e \u0633\u064a \u06aa\u064f\u0646\u0680\u0631\u064e\u060c \u067f\u0627\u0646\u0648\u064e\u0699\u0627 \u062c\u0648\u0699\u064a\u0646",57144));
            singleRhymes.add(new SingleRhyme("Sey thaanwa sey thaanwa, budhriyun wathan","\u0633\u064a \u067f\u0627\u0646\u0648\u064e \u0633\u064a \u067f\u0627\u0646\u0648\u064e\u060c\u067b\u064f\u068d\u0699\u064a\u0648\u0646 \u0648\u064e\u067a\u0646\u0650",67224));
            singleRhymes.add(new SingleRhyme("Sey budhyun sey budhyun, bhatrdo radhin","\u0633\u064a \u067b\u064f\u068d\u064a\u0648\u0646 \u0633\u064a \u067b\u064f\u068d\u064a\u0648\u0646 \u060c \u0680\u064e\u062a\u0650\u0699\u0648 \u0631\u064e\u068c\u064a\u0650\u0646",76176));
            singleRhymes.add(new SingleRhyme("So bhatu so bhatu, baaradaa khaain","\u0633\u0648 \u0680\u064e\u062a\u064f \u067b\u0627\u0631\u0699\u0627 \u067e\u064a\u0650\u0626\u0646\u060c \u067b\u0627\u0631\u0699\u0627 \u067e\u064a\u0650\u0626\u0646",84840));
            singleRhymes.add(new SingleRhyme("So dembo so dembo, waatree'a phitho","\u0633\u0648\u068a\u064a\u0646\u0628\u0648 \u0633\u0648 \u068a\u064a\u0646\u0628\u0648 \u060c \u0648\u0627\u067d\u0650\u0699\u064a\u0650\u0621\u064e \u06a6\u0650\u067f\u0648",93744));
        } else if (i == 15) {
            // Branch 15 is the last one the chain can match. It has 25 entries and one blank entry
            // at 22282, and ends at 68022.
            singleRhymes.add(new SingleRhyme("Waah re taaraa, gol taaraa","\u0648\u0627\u0647\u064e \u0699\u064a \u062a\u0627\u0631\u0627\u060c \u06af\u0648\u0644\u064f \u062a\u0627\u0631\u0627",0));
            singleRhymes.add(new SingleRhyme("roshan taaraa, chimke waaraa.","\u0631\u0648\u0634\u064e\u0646\u064f \u062a\u0627\u0631\u0627\u060c \u0686\u0650\u0645\u06aa\u064a \u0648\u0627\u0631\u0627",3135));
            singleRhymes.add(new SingleRhyme("Saanjhee\u2019a taane nikro thaa","\u0633\u0627\u0646\u062c\u06be\u064a\u0650\u0621\u064e \u067d\u0627\u06bb\u064a \u0646\u0650\u06aa\u0650\u0631\u0648 \u067f\u0627",6060));
            singleRhymes.add(new SingleRhyme("ubha saje mein pakhiryo thaa.","\u0627\u064f\u0680\u064e \u0633\u064e\u0684\u064a  \u06fe \u067e\u064e\u06a9\u0650\u0699\u0648 \u067f\u0627",8464));
            singleRhymes.add(new SingleRhyme("Waah re taaraa, gol taaraa","\u0648\u0627\u0647\u064e \u0699\u064a \u062a\u0627\u0631\u0627\u060c \u06af\u0648\u0644\u064f \u062a\u0627\u0631\u0627",11233));
            singleRhymes.add(new SingleRhyme("roshan taaraa, chimke waaraa.","\u0631\u0648\u0634\u064e\u0646\u064f \u062a\u0627\u0631\u0627\u060c \u0686\u0650\u0645\u06aa\u064a \u0648\u0627\u0631\u0627",14080));
            singleRhymes.add(new SingleRhyme("Saanjhee\u2019a taane nikro thaa","\u0633\u0627\u0646\u062c\u06be\u064a\u0650\u0621\u064e \u067d\u0627\u06bb\u064a \u0646\u0650\u06aa\u0650\u0631\u0648 \u067f\u0627",16875));
            singleRhymes.add(new SingleRhyme("ubha saje mein pakhiryo thaa.","\u0627\u064f\u0680\u064e \u0633\u064e\u0684\u064a  \u06fe \u067e\u064e\u06a9\u0650\u0699\u0648 \u067f\u0627",19592));
            // The blank entry of branch 15, with a step of 5381 before the next lyric at 27663.
            singleRhymes.add(new SingleRhyme("","",22282));
            singleRhymes.add(new SingleRhyme("Chilko chimko saaree raat","\u0686\u0650\u0644\u06aa\u0648 \u0686\u0650\u0645\u06aa\u0648 \u0633\u0627\u0631\u064a\u0650 \u0631\u0627\u062a\u0650",27663));
            singleRhymes.add(new SingleRhyme("kaje awhaanjee kehdee baat.","\u06aa\u064e\u062c\u064a \u0627\u064e\u0648\u0647\u0627\u0646 \u062c\u064a\u0650 \u06aa\u064e\u0647\u0650\u0699\u064a\u0650 \u0628\u0627\u062a\u0650",30249));
            singleRhymes.add(new SingleRhyme("Chilko chimko saaree raat","\u0686\u0650\u0644\u06aa\u0648 \u0686\u0650\u0645\u06aa\u0648 \u0633\u0627\u0631\u064a\u0650 \u0631\u0627\u062a\u0650",33018));
            singleRhymes.add(new SingleRhyme("kaje awhaanjee kehdee baat.","\u06aa\u064e\u062c\u064a \u0627\u064e\u0648\u0647\u0627\u0646 \u062c\u064a\u0650 \u06aa\u064e\u0647\u0650\u0699\u064a\u0650 \u0628\u0627\u062a\u0650",35709));
            singleRhymes.add(new SingleRhyme("Raat langhe weyee baakee chhaa","\u0631\u0627\u062a\u0650 \u0644\u064e\u0646\u06af\u0647\u064a \u0648\u064a\u0626\u064a\u060c \u0628\u0627\u0642\u064a \u0687\u0627",38478));
            singleRhymes.add(new SingleRhyme("awheen budhaayo waat ihaa","\u0627\u064e\u0648\u0647\u064a\u0646 \u067b\u064f\u068c\u0627\u064a\u0648 \u0648\u0627\u067d\u064e \u0627\u0650\u0647\u0627",40803));
            singleRhymes.add(new SingleRhyme("Jot awhaanjee je na huje","\u062c\u0648\u062a\u0650 \u0627\u064e\u0648\u0647\u0627\u0646 \u062c\u064a\u0650 \u0646\u064e\u0647 \u0647\u064f\u062c\u064a",43754));
            // The Latin line has a double space after its first word, and the string keeps it as
            // written.
            singleRhymes.add(new SingleRhyme("Watehrdu  kar waat munjhe.","\u0648\u0627\u067d\u064e\u0647\u0650\u0699\u0648\u064f \u06aa\u064e\u0631\u0650 \u0648\u0627\u067d\u064e \u0645\u064f\u0646\u062c\u06be\u064a",46471));
            singleRhymes.add(new SingleRhyme("Jot awhaanjee je na huje","\u062c\u0648\u062a\u0650 \u0627\u064e\u0648\u0647\u0627\u0646 \u062c\u064a\u0650 \u0646\u064e\u0647 \u0647\u064f\u062c\u064a",49240));
            singleRhymes.add(new SingleRhyme("Watehrdu  kar waat munjhe.","\u0648\u0627\u067d\u064e\u0647\u0650\u0699\u0648\u064f \u06aa\u064e\u0631\u0650 \u0648\u0627\u067d\u064e \u0645\u064f\u0646\u062c\u06be\u064a",51539));
            singleRhymes.add(new SingleRhyme("Waah re taaraa, gol taaraa","\u0648\u0627\u0647\u064e \u0699\u064a \u062a\u0627\u0631\u0627\u060c \u06af\u0648\u0644\u064f \u062a\u0627\u0631\u0627",54491));
            singleRhymes.add(new SingleRhyme("roshan taaraa, chimke waaraa.","\u0631\u0648\u0634\u064e\u0646\u064f \u062a\u0627\u0631\u0627\u060c \u0686\u0650\u0645\u06aa\u064a \u0648\u0627\u0631\u0627",57155));
            singleRhymes.add(new SingleRhyme("Saanjhee\u2019a taane nikro thaa","\u0633\u0627\u0646\u062c\u06be\u064a\u0650\u0621\u064e \u067d\u0627\u06bb\u064a \u0646\u0650\u06aa\u0650\u0631\u0648 \u067f\u0627",59375));
            singleRhymes.add(new SingleRhyme("ubha saje mein pakhiryo thaa.","\u0627\u064f\u0680\u064e \u0633\u064e\u0684\u064a  \u06fe \u067e\u064e\u06a9\u0650\u0699\u0648 \u067f\u0627",62353));
            singleRhymes.add(new SingleRhyme("Saanjhee\u2019a taane nikro thaa","\u0633\u0627\u0646\u062c\u06be\u064a\u0650\u0621\u064e \u067d\u0627\u06bb\u064a \u0646\u0650\u06aa\u0650\u0631\u0648 \u067f\u0627",64965));
            // Last entry of branch 15, at 68022, a step of 3057 after 64965.
            singleRhymes.add(new SingleRhyme("ubha saje mein pakhiryo thaa.","\u0627\u064f\u0680\u064e \u0633\u064e\u0684\u064a  \u06fe \u067e\u064e\u06a9\u0650\u0699\u0648 \u067f\u0627",68022));
        }
        // Returns the filled list, or the still-empty one when i lies outside 1 to 15, so callers
        // always receive a non-null list.
        return singleRhymes;
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){

        }
    }

    /**
     * Runs on a grid tap. position selects the Rhymes object, which goes to a new
     * Fragment_Rhyme_Splash through its arguments, and the splash then replaces whatever
     * frame_phase_ii currently shows.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A new splash fragment is made on every tap, so two taps produce two separate instances.
        Fragment fragment = new Fragment_Rhyme_Splash();
        Bundle bundle = new Bundle();
        // Stored under the key rhyme, so the receiving side has to read that same key. Using
        // position as a direct index relies on the adapter showing rhymes in list order. For
        // example, tapping position 4 passes the Chain mundun jo raagu entry that was built with
        // branch 5.
        bundle.putParcelable("rhyme", rhymes.get(position));
        // Arguments are attached before the transaction, so they are in place when the splash is
        // created. The next step adds the replace to the back stack, so pressing back restores the
        // grid and runs onCreateView again with the cached rootView.
        fragment.setArguments(bundle);
        ((RhymesActivity)context).getSupportFragmentManager().beginTransaction().replace(R.id.frame_phase_ii, fragment).addToBackStack(null).commit();
    }
}
