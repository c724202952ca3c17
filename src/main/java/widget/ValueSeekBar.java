/*
 * Maps the integer progress of a seek bar onto a float range. setRange turns min, max and step
 * into the bar's max and its start progress, and getValue maps progress back as min + progress *
 * step. The listener set in the constructor passes each progress change to valueChangeListener,
 * whether the user or code made the change.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar over a range of values: the value is min + progress * step, reported on each change.
 */
public class ValueSeekBar extends AppCompatSeekBar {

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    public float min;
    public float step = 1f;
    public OnValueChangeListener valueChangeListener;

    public ValueSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so calls to setProgress also notify the listener.
                if (valueChangeListener != null) {
                    valueChangeListener.onValueChange(getValue());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        valueChangeListener = listener;
    }

    /**
     * min and step are stored before setMax and setProgress because either call can fire
     * onProgressChanged, which reads getValue. Example: min 0.5, max 2, step 0.25 gives max
     * progress 6, and value 1 gives progress 2, which reads back as 1.0.
     */
    public void setRange(int value, float min, float max, float step) {
        this.min = min;
        this.step = step;
        setMax(Math.round((max - min) / step));
        setProgress(Math.round((value - min) / step));
    }

    public float getValue() {
        return min + getProgress() * step;
    }
}
