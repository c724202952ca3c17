package com.app.common.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the main page's activities.
 */
public class BaseActivity extends AppCompatActivity {
}
