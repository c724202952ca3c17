package com.weldeza.stepcount.base.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's own pages (the splash among them).
 */
public class BaseActivity extends AppCompatActivity {
}
