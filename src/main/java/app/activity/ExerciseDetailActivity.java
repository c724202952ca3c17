package app.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.weldeza.stepcount.R;
import com.weldeza.stepcount.base.activity.BaseActivity;

import HomeRequestParams.feature.list.ui.ItemData;

/** One exercise of the exercise list (extra "data"): its name and how it is done. */
public final class ExerciseDetailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exercise_detail);
        ItemData item = (ItemData) getIntent().getSerializableExtra("data");
        ((TextView) findViewById(R.id.exercise_detail_name)).setText(item.getName());
        ((TextView) findViewById(R.id.exercise_detail_description)).setText(item.getDescription());
    }
}
