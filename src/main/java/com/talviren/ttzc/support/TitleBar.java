/*
 * A title bar view that inflates title_bar into itself. Its back area finishes the hosting
 * Activity, and its right-hand text forwards taps to an optional listener. Both react on ACTION_UP
 * inside touch listeners that return true, so they consume the whole gesture. Setters change the
 * title text, the right text, and the visibility of the back area.
 */
package com.talviren.ttzc.support;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talviren.ttzc.R;

/**
 * Function: Title。
 **/
public class TitleBar extends RelativeLayout {

    /**
     * These views are found once in the constructor and stay bound to the inflated title_bar
     * children.
     */
    LinearLayout ll_bar_back;
    ImageView iv_bar_back;
    TextView tv_bar_back;
    TextView tv_bar_title;
    TextView tv_bar_more;

    /**
     * Stays null until setOntitleMoreClickListener is called, and while it is null, taps on the
     * right text do nothing.
     */
    OntitleMoreClickListener ontitleMoreClickListener;

    public TitleBar(final Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.title_bar, this);

        ll_bar_back = findViewById(R.id.ll_bar_back);
        iv_bar_back = findViewById(R.id.iv_bar_back);
        tv_bar_back = findViewById(R.id.tv_bar_back);
        tv_bar_title = findViewById(R.id.tv_bar_title);
        tv_bar_more = findViewById(R.id.tv_bar_more);

        // Returning true, including for ACTION_DOWN, makes this view receive the rest of the
        // gesture. A release therefore finishes the Activity even if the finger slid off the back
        // area first.
        ll_bar_back.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.ll_bar_back) {
                    if (ll_bar_back.getVisibility() == View.VISIBLE) {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            // The cast needs the constructor's context to be an Activity, and any
                            // other context type makes it throw on release.
                            Activity activity = (Activity) context;
                            activity.finish();
                        }
                    }
                }
                return true;
            }
        });

        // This follows the same pattern as the back area but has no visibility check, and it
        // delivers the tap through the listener field.
        tv_bar_more.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.tv_bar_more) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (ontitleMoreClickListener != null) {
                            ontitleMoreClickListener.onClick(v);
                        }
                    }
                }
                return true;
            }
        });
    }

    public interface OntitleMoreClickListener {
        void onClick(View v);
    }

    public void setOntitleMoreClickListener(OntitleMoreClickListener ontitleMoreClickListener) {
        this.ontitleMoreClickListener = ontitleMoreClickListener;
    }

    public void setTitle(String title) {
        tv_bar_title.setText(title);
    }

    public void setMoreTitle(String moreTitle) {
        tv_bar_more.setText(moreTitle);
    }


    /**
     * Expects View.VISIBLE, INVISIBLE or GONE. Any value other than VISIBLE also stops the back
     * touch handler from finishing the Activity.
     */
    public void setBackLayoutVisible(int visble) {
        ll_bar_back.setVisibility(visble);
    }

}
