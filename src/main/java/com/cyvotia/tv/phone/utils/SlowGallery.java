package com.cyvotia.tv.phone.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Gallery;

/**
 * A Gallery that flings at a quarter of the speed, so one swipe moves it by a few items.
 */
public class SlowGallery extends Gallery {

    public SlowGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return super.onFling(e1, e2, velocityX / 4, velocityY);
    }
}
