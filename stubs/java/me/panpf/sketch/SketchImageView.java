/*
 * Loads images through Glide instead of Sketch's own pipeline, and displayImage returns nothing,
 * where Sketch returns a DisplayRequest.
 */
package me.panpf.sketch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import me.panpf.sketch.request.DisplayOptions;

/**
 * Replacement for Sketch's SketchImageView (not served): an ImageView that loads a uri through
 * Glide, sized by its DisplayOptions (shape size: crop to that size; max size: fit within it).
 * With zoom on, two fingers scale the view's content between 1x and 4x around the pinch point.
 */
public class SketchImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    private final DisplayOptions options = new DisplayOptions();
    private boolean zoomEnabled;
    private ScaleGestureDetector scaleDetector;

    public SketchImageView(Context context) {
        this(context, null);
    }

    public SketchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DisplayOptions getOptions() {
        return options;
    }

    public void displayImage(String uri) {
        RequestOptions requestOptions = new RequestOptions();
        if (options.getShapeWidth() > 0 && options.getShapeHeight() > 0) {
            requestOptions = requestOptions.override(options.getShapeWidth(), options.getShapeHeight()).centerCrop();
        } else if (options.getMaxWidth() > 0 && options.getMaxHeight() > 0) {
            requestOptions = requestOptions.override(options.getMaxWidth(), options.getMaxHeight()).fitCenter();
        }
        RequestBuilder<?> request = Glide.with(this).load(uri).apply(requestOptions);
        request.into(this);
    }

    /**
     * Zoom here only pinch-scales the whole view, unlike Sketch's zoomer, which also drags,
     * double-taps and flings.
     */
    public void setZoomEnabled(boolean enabled) {
        zoomEnabled = enabled;
        if (enabled && scaleDetector == null) {
            scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    float scale = Math.max(1f, Math.min(MAX_SCALE, getScaleX() * detector.getScaleFactor()));
                    setPivotX(detector.getFocusX());
                    setPivotY(detector.getFocusY());
                    setScaleX(scale);
                    setScaleY(scale);
                    return true;
                }
            });
        }
        if (!enabled) {
            setScaleX(1f);
            setScaleY(1f);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomEnabled) {
            scaleDetector.onTouchEvent(event);
            if (event.getPointerCount() > 1) {
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
            return super.onTouchEvent(event) || event.getActionMasked() == MotionEvent.ACTION_DOWN;
        }
        return super.onTouchEvent(event);
    }
}
