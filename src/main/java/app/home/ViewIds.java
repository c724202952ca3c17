package app.home;

import com.weldeza.stepcount.R;

public final class ViewIds {
    public static final int previousButton = R.id.steptools_previous;
    public static final int continueButton = R.id.steptools_continue;
    public static final int fragmentContainer = R.id.steptools_fragment_container;
    public static final int tabLayout = R.id.steptools_tab_layout;
    public static final int imageOne = R.id.steptools_image_one;
    public static final int imageTwo = R.id.steptools_image_two;
    public static final int textOne = R.id.steptools_text_one;
    public static final int textTwo = R.id.steptools_text_two;
    public static final int nextButton = R.id.steptools_next;
    public static final int startSlider = R.id.steptools_start_slider;
    public static final int endSlider = R.id.steptools_end_slider;
    public static final int confirmButton = R.id.steptools_confirm;
    public static final int indicatorImage = R.id.steptools_indicator;
    public static final int targetContainer = R.id.steptools_target_container;
    public static final int firstSeekBar = R.id.steptools_first_seek_bar;
    public static final int secondSeekBar = R.id.steptools_second_seek_bar;
    public static final int thirdSeekBar = R.id.steptools_third_seek_bar;
    public static final int firstValueView = R.id.steptools_first_value;
    public static final int secondValueView = R.id.steptools_second_value;
    public static final int thirdValueView = R.id.steptools_third_value;
    public static final int closeButton = R.id.steptools_close;
    public static final int gaugeView = R.id.steptools_gauge;
    public static final int genderGroup = R.id.steptools_gender_group;
    public static final int genderOneId = R.id.steptools_gender_one;
    public static final int defaultGenderButtonId = R.id.steptools_gender_one;
    public static final int calculateButton = R.id.steptools_calculate;
    public static final int ageInput = R.id.steptools_age;
    public static final int heightInput = R.id.steptools_height;
    public static final int weightInput = R.id.steptools_weight;
    public static final int bmiText = R.id.steptools_bmi;
    public static final int resultText = R.id.steptools_result;
    public static final int backButton = R.id.steptools_back;
    public static final int aboutText = R.id.steptools_about_text;
    public static final int mineContainer = R.id.steptools_mine_container;
}
