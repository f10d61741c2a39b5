/*
 * Draws from three inputs set together by setChartData: legend names, series values and x labels.
 * Drawing and hit-testing both place columns through columnX, so points and touches line up, and
 * values are scaled against maxValue. The selected column is shared state: onTouchEvent sets it
 * and calls invalidate, onDraw draws its vertical line and value labels, and setChartData clears
 * it.
 */
package com.vr9.cv62.tvl.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Line chart of one or more series over shared x labels (the statistics tab's seven days).
 * The y axis runs from 0 to the largest value. A touch (when allowed) selects the nearest column
 * and shows its values; with drag allowed the selection follows the finger.
 */
public class LineChartView extends View {

    /**
     * Series colors cycle: a fourth series takes the first color again.
     */
    private static final int[] SERIES_COLORS = {Color.parseColor("#7b6cf6"), Color.parseColor("#ff8a65"),
            Color.parseColor("#4fc3f7")};

    /**
     * Empty defaults let onDraw and onTouchEvent run before setChartData is called.
     */
    private String[] legend = new String[0];
    private List<List<Float>> data = new ArrayList<>();
    private List<String> xLabels = new ArrayList<>();

    private boolean showSeries = true;//显示折线名称
    private boolean showMaxMin;//标出最大最小值
    private boolean canDrag;//拖动选中
    private boolean showSeriesTip = true;//显示折点数值
    private boolean canOnTouch;//点击选中
    private int selected = -1;//选中的列

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint seriesTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.GRAY);
        seriesTextPaint.setTextSize(textSize);
        seriesTextPaint.setTextAlign(Paint.Align.CENTER);
        seriesTextPaint.setColor(Color.DKGRAY);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(2));
        gridPaint.setColor(Color.parseColor("#eeeeee"));
        gridPaint.setStrokeWidth(dp(1));
    }

    public void setShowSeries(boolean showSeries) {
        this.showSeries = showSeries;
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setSeriesTextColor(int color) {
        seriesTextPaint.setColor(color);
        invalidate();
    }

    public void setShowMaxMin(boolean showMaxMin) {
        this.showMaxMin = showMaxMin;
        invalidate();
    }

    public void setCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
    }

    public void setShowSeriesTip(boolean showSeriesTip) {
        this.showSeriesTip = showSeriesTip;
        invalidate();
    }

    public void setCanOnTouch(boolean canOnTouch) {
        this.canOnTouch = canOnTouch;
    }

    /**
     * @param legend  one name per series
     * @param data    the series, each with one value per x label
     * @param xLabels the labels under the columns
     */
    public void setChartData(String[] legend, List<List<Float>> data, List<String> xLabels) {
        // The lists are kept, not copied, so later changes to them show on the next redraw.
        this.legend = legend;
        this.data = data;
        this.xLabels = xLabels;
        // Cleared because the old index may not exist in the new labels.
        selected = -1;
        invalidate();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Spreads the labels evenly between 20dp insets. Example: with 7 labels, left at 20 and width
     * 300, column 3 sits at 20 + 300 * 3 / 6 = 170. Fewer than two labels sit at the center,
     * avoiding a division by zero.
     */
    private float columnX(int i) {
        float left = getPaddingLeft() + dp(20);
        float width = getWidth() - getPaddingRight() - dp(20) - left;
        return xLabels.size() < 2 ? left + width / 2 : left + width * i / (xLabels.size() - 1);
    }

    /**
     * Largest value over all series; when none is above 0 it returns 1, so the scaling in onDraw
     * never divides by zero.
     */
    private float maxValue() {
        float max = 0;
        for (List<Float> series : data) {
            for (Float v : series) {
                max = Math.max(max, v);
            }
        }
        return max > 0 ? max : 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textHeight = textPaint.getTextSize();
        // Above the plot two text heights are reserved, three with the legend row; below it two,
        // for the x labels.
        float top = getPaddingTop() + textHeight * (showSeries ? 3 : 2);
        float bottom = getHeight() - getPaddingBottom() - textHeight * 2;
        float max = maxValue();

        // Five horizontal lines split the plot height into quarters, from 0 at the bottom to the
        // maximum at the top.
        for (int g = 0; g <= 4; g++) {
            float y = bottom - (bottom - top) * g / 4;
            canvas.drawLine(columnX(0), y, columnX(Math.max(0, xLabels.size() - 1)), y, gridPaint);
        }
        for (int i = 0; i < xLabels.size(); i++) {
            canvas.drawText(xLabels.get(i), columnX(i), getHeight() - getPaddingBottom() - textHeight / 2, textPaint);
        }
        if (selected >= 0 && selected < xLabels.size()) {
            canvas.drawLine(columnX(selected), top, columnX(selected), bottom, gridPaint);
        }

        for (int s = 0; s < data.size(); s++) {
            List<Float> series = data.get(s);
            int color = SERIES_COLORS[s % SERIES_COLORS.length];
            linePaint.setColor(color);
            Path path = new Path();
            int maxIndex = 0;
            int minIndex = 0;
            // Values beyond the number of labels are not drawn.
            for (int i = 0; i < series.size() && i < xLabels.size(); i++) {
                float x = columnX(i);
                // Example: top 60, bottom 260, max 20 and a value of 5 give 260 - 200 * 5 / 20 =
                // 210.
                float y = bottom - (bottom - top) * series.get(i) / max;
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
                if (series.get(i) > series.get(maxIndex)) maxIndex = i;
                if (series.get(i) < series.get(minIndex)) minIndex = i;
                // The dot is filled, then the style goes back to stroke for the path drawn after
                // the loop.
                linePaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(x, y, dp(3), linePaint);
                linePaint.setStyle(Paint.Style.STROKE);
                if (showSeriesTip || i == selected) {
                    canvas.drawText(format(series.get(i)), x, y - dp(6), seriesTextPaint);
                }
            }
            canvas.drawPath(path, linePaint);
            // Max and min labels are only needed when tips are off, as tips already label every
            // point.
            if (showMaxMin && !series.isEmpty() && !showSeriesTip) {
                drawValue(canvas, series, maxIndex, bottom, top, max);
                // When all values are equal, both indexes stay 0, so the label is drawn once.
                if (minIndex != maxIndex) drawValue(canvas, series, minIndex, bottom, top, max);
            }
            if (showSeries && s < legend.length) {
                // Legend names start at the first column and are spaced 40dp apart.
                canvas.drawText(legend[s], columnX(0) + dp(40) * s, getPaddingTop() + textHeight, seriesTextPaint);
            }
        }
    }

    private void drawValue(Canvas canvas, List<Float> series, int i, float bottom, float top, float max) {
        if (i == selected) return; // already drawn
        float y = bottom - (bottom - top) * series.get(i) / max;
        canvas.drawText(format(series.get(i)), columnX(i), y - dp(6), seriesTextPaint);
    }

    private static String format(float value) {
        // Whole numbers print without a decimal part: 3.0 gives 3, 2.5 gives 2.5.
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without touch enabled, or with no labels, the default handling applies.
        if (!canOnTouch || xLabels.isEmpty()) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        // Past that check, a press selects a column; moves select only with dragging allowed, and
        // lifting the finger keeps the selection.
        if (action == MotionEvent.ACTION_DOWN || (canDrag && action == MotionEvent.ACTION_MOVE)) {
            int nearest = 0;
            // Nearest column by horizontal distance; ties keep the lower index.
            for (int i = 1; i < xLabels.size(); i++) {
                if (Math.abs(columnX(i) - event.getX()) < Math.abs(columnX(nearest) - event.getX())) {
                    nearest = i;
                }
            }
            selected = nearest;
            invalidate();
        }
        // Consuming the event keeps the move events of the gesture coming to this view.
        return true;
    }
}
