package com.desarrollodroide.libraryfragmenttransactionextended;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for SlidingRelativeLayout of FragmentTransactionExtended, a library no registry serves.
 * Written from the app's use of it: the root view of two layouts, inflated from XML. It is a plain
 * RelativeLayout.
 */
public class SlidingRelativeLayout extends RelativeLayout {

    public SlidingRelativeLayout(Context context) {
        super(context);
    }

    public SlidingRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
