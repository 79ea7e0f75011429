/*
 * Supplies a ViewPager with one page per drawable resource ID. Each page inflates
 * pageritem_layout, shows the image at its index and is added to the container, and destroyItem
 * removes the same view. The inflated root view also serves as the page's key object, so
 * isViewFromObject and destroyItem both cast it back to RelativeLayout; that layout's root must
 * therefore be a RelativeLayout.
 */
package com.dorviren.learnsindhi.Basics.Adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorviren.learnsindhi.Helper.Helper;
import com.dorviren.learnsindhi.R;

public class ViewPager_Adapter extends PagerAdapter {

    Context mContext;
    LayoutInflater mLayoutInflater;
    /**
     * Drawable resource IDs. The array length sets the page count, and the ID at index i is shown
     * on page i.
     */
    int[] mResources;
    Helper general_helper;

    public ViewPager_Adapter(Context context, int[] resources){
        mContext = context;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mResources = resources;
        general_helper = new Helper(context);
    }

    @Override
    public int getCount() {
        return mResources.length; //returns length of image array
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((RelativeLayout)object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // It is inflated with attachToRoot false so that the explicit addView below attaches it
        // exactly once.
        View itemView = mLayoutInflater.inflate(R.layout.pageritem_layout, container,false);

        ImageView imageView = itemView.findViewById(R.id.imageView);
        imageView.setImageResource(mResources[position]);

        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout)object);
    }
}
