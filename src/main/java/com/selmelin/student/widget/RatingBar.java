/*
 * Builds its five StarView children in the constructor and keeps them in stars, so setStar can
 * repaint each one from a single float. A tap goes through that star's click listener. The
 * listener checks the bar's clickable flag, stores the whole-star value and then notifies the
 * listener. setStar itself never notifies, so ratings set from code cause no callback. Each
 * StarView draws a grey star and then repaints its left part in the fill colour.
 */
package com.selmelin.student.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 星级评分：a row of five stars. Tapping the n-th star sets the rating to n and tells the
 * listener, unless the bar is not clickable (android:clickable="false" in the layout); then it
 * only shows the value given to setStar.
 */
public class RatingBar extends LinearLayout {

    /**
     * Namespace used to read android:clickable straight from the layout attributes.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final int STAR_COUNT = 5;
    private static final int COLOR_FILL = 0xFFFFB400;
    private static final int COLOR_EMPTY = 0xFFDDDDDD;

    private final StarView[] stars = new StarView[STAR_COUNT];
    private float ratingNumber;
    private OnRatingChangeListener onRatingChangeListener;

    public interface OnRatingChangeListener {
        void onRatingChange(float rating);
    }

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // A bar built in code, or one without android:clickable, counts as clickable; the star
        // listeners read this flag again on every tap.
        setClickable(attrs == null || attrs.getAttributeBooleanValue(ANDROID_NS, "clickable", true));
        float density = context.getResources().getDisplayMetrics().density;
        // 22dp stars with 4dp gaps; at a density of 2 that gives 44 px stars placed 8 px apart.
        int size = (int) (22 * density);
        int gap = (int) (4 * density);
        for (int i = 0; i < STAR_COUNT; i++) {
            StarView star = new StarView(context);
            LayoutParams params = new LayoutParams(size, size);
            params.rightMargin = gap;
            // Captured per star, so the star at index n-1 reports n.
            final int value = i + 1;
            star.setOnClickListener(v -> {
                if (isClickable()) {
                    setStar(value);
                    if (onRatingChangeListener != null) {
                        onRatingChangeListener.onRatingChange(value);
                    }
                }
            });
            stars[i] = star;
            addView(star, params);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }

    /**
     * Shows the rating; a fraction of 0.5 or more fills the next star half way.
     */
    public void setStar(float rating) {
        // The rating is clamped to 0..5. Example: 3.6 gives fill 1 for stars 0 to 2. Star 3 gets
        // 0.6 and is drawn half full. Star 4 gets a negative value and stays empty. A rating of 7
        // is shown as 5.
        ratingNumber = Math.max(0, Math.min(STAR_COUNT, rating));
        for (int i = 0; i < STAR_COUNT; i++) {
            float fill = ratingNumber - i;
            stars[i].setFill(fill >= 1 ? 1f : (fill >= 0.5f ? 0.5f : 0f));
        }
    }

    /**
     * Returns the clamped value last given to setStar, not the rounded value that is drawn.
     */
    public float getRatingNumber() {
        return ratingNumber;
    }

    /**
     * One star drawn in plain colours; fill is 0, 0.5 or 1.
     */
    private static class StarView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private float fill;

        StarView(Context context) {
            super(context);
        }

        void setFill(float fill) {
            this.fill = fill;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth();
            int h = getHeight();
            float cx = w / 2f;
            float cy = h / 2f;
            float outer = Math.min(w, h) / 2f;
            // The inner corners sit at 0.4 of the outer radius.
            float inner = outer * 0.4f;
            path.reset();
            for (int i = 0; i < 10; i++) {
                // Ten points 36 degrees apart, starting straight up at -90 degrees; even points
                // are the tips and odd points the inner corners.
                double angle = Math.PI / 5 * i - Math.PI / 2;
                float r = i % 2 == 0 ? outer : inner;
                float x = cx + (float) (r * Math.cos(angle));
                float y = cy + (float) (r * Math.sin(angle));
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            paint.setColor(COLOR_EMPTY);
            canvas.drawPath(path, paint);
            if (fill > 0) {
                int save = canvas.save();
                // Clipping at w * fill paints only the left part, so a fill of 0.5 colours the
                // left half of the star.
                canvas.clipRect(0, 0, w * fill, h);
                paint.setColor(COLOR_FILL);
                canvas.drawPath(path, paint);
                canvas.restoreToCount(save);
            }
        }
    }
}
