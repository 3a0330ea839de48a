/*
 * Media controller that replaces whatever timeout callers request with zero, which MediaController
 * treats as no auto-hide, so the bar stays until hide is called.
 */
package com.cyvotia.tv.phone.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.MediaController;

public class DeranaMediaController extends MediaController{

    // Always show without a timeout so the controller stays visible
    @Override
    public void show(int timeout)
    {
        super.show(0);
    }

    /**
     * Each of the three constructors only passes its arguments to the matching MediaController
     * constructor.
     */
    public DeranaMediaController(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public DeranaMediaController(Context context, boolean useFastForward)
    {
        super(context, useFastForward);
    }

    public DeranaMediaController(Context context)
    {
        super(context);
    }

}
