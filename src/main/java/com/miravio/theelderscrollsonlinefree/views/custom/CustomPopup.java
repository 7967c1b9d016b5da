/*
 * PopupWindow whose four-argument constructor configures the popup and shows it centred over the
 * given view at once. Every other constructor only passes through to PopupWindow, so those popups
 * are neither configured nor shown. Once configured, any touch the popup receives dismisses it.
 */
package com.miravio.theelderscrollsonlinefree.views.custom;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class CustomPopup extends PopupWindow {

    public CustomPopup(Context context) {
        super(context);
    }

    public CustomPopup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPopup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomPopup() {
        super();
    }

    public CustomPopup(View contentView) {
        super(contentView);
    }

    public CustomPopup(int width, int height) {
        super(width, height);
    }

    public CustomPopup(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public CustomPopup(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
        // Only this constructor runs init, so building with it also displays the popup.
        init(contentView);
    }

    private void init(final View view) {
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);

        // The interceptor consumes every touch event and dismisses the popup, so no touch reaches
        // the content view.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View touchedView, MotionEvent event) {
                CustomPopup.this.dismiss();
                return true;
            }
        });

        setOutsideTouchable(false);
        setClippingEnabled(true);
        // Full parent width and content height replace the size passed to the constructor.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Anchored to contentView's window and centred with no offset; this assumes the view is
        // attached to a window when the constructor runs.
        showAtLocation(view, Gravity.CENTER, 0, 0);
    }
}
