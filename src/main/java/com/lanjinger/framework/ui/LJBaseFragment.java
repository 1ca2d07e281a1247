package com.lanjinger.framework.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment base: inflates getLayoutId() and calls onLoad() once, at the first resume when
 * isLazyLoad() is true, else as soon as the view exists.
 */
public class LJBaseFragment extends Fragment {

    private boolean loaded;

    protected int getLayoutId() {
        return 0;
    }

    public boolean isLazyLoad() {
        return true;
    }

    /** The first load of the page's data. */
    protected void onLoad() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        return layoutId == 0 ? null : inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loaded = false;
        if (!isLazyLoad()) {
            load();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() != null) {
            load();
        }
    }

    private void load() {
        if (!loaded) {
            loaded = true;
            onLoad();
        }
    }
}
