/*
 * Stand-in for the maker's base library (com.svkj.basemvvm), which no registry serves:
 * the activity every screen extends; full-screen screens draw under a transparent status bar.
 */
package com.svkj.basemvvm.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFullScreen()) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    public boolean isFullScreen() {
        return true;
    }

    public Context getContext() {
        return this;
    }
}
