package com.lantarix.news.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lantarix.app.news.R;

/**
 * The app's activity base: the layout of getLayoutId(), then initView and initData. A title set
 * through setTitle shows in the layout's title bar (R.id.tv_titlebar_title) when it has one.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getLayoutId();

    public void initView(Intent intent, Bundle savedInstanceState) {
    }

    protected void initData(Intent intent, Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateContent(getIntent(), savedInstanceState);
    }

    protected void onCreateContent(Intent intent, Bundle savedInstanceState) {
        setContentView(getLayoutId());
        initView(intent, savedInstanceState);
        initData(intent, savedInstanceState);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        TextView titleView = findViewById(R.id.tv_titlebar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }
}
