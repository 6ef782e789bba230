/*
 * Stand-in for app.futured.hauler's HaulerView (not served by any registry): a frame whose content
 * follows a vertical drag and, dragged far enough, tells its listener that it was dismissed.
 */
package app.futured.hauler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class HaulerView extends FrameLayout {
    private static final float DISMISS_FRACTION = 0.2f;
    private OnDragDismissedListener listener;
    private float downY;

    public HaulerView(Context context) {
        this(context, null);
    }

    public HaulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDragDismissedListener(OnDragDismissedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getRawY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dragged = event.getRawY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setContentTranslation(dragged);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setContentTranslation(0f);
                if (listener != null && Math.abs(dragged) > getHeight() * DISMISS_FRACTION) {
                    listener.onDismissed(dragged > 0 ? DragDirection.DOWN : DragDirection.UP);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void setContentTranslation(float translation) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(translation);
        }
    }
}
