/*
 * Builds a one-row search field in code: a search icon, an EditText that takes the leftover width,
 * a clear button and a cancel label, added in that order to this horizontal LinearLayout. Typing
 * toggles the clear button and reports when the text becomes empty, the keyboard search action
 * passes the typed text to an InputCallback, and the cancel label forwards clicks to a listener
 * set by the caller. Editing can be switched off and on, and the EditText can be turned into a
 * plain clickable field.
 */
package com.lantarix.news.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantarix.app.news.R;
import com.lantarix.news.callback.InputCallback;
import com.lantarix.news.util.ClickUtil;
import com.lantarix.news.util.CollectionUtil;
import com.lantarix.news.util.DensityUtil;

public class SearchBar extends LinearLayout {

    private EditText editText;
    private String hint;
    private TextView cancelText;
    private ImageView ivClear;
    private OnClickListener onBtnClickListener;
    /**
     * Receives the text exactly as typed when the keyboard's search action fires; unlike getText,
     * it is not trimmed.
     */
    private InputCallback<String> inputListener;
    /**
     * Told each time the text becomes empty, whether by typing or by the clear button.
     */
    private EditEmptyListener editEmptyListener;

    public SearchBar(Context context) {
        super(context);
        init(context, null);
    }

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public SearchBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Attributes are read first because addEditText applies the hint; the text watcher added
        // there uses ivClear, which addClearButton creates next, and nothing in init changes the
        // text in between.
        readAttributes(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        addSearchIcon(context);
        addEditText(context);
        addClearButton(context);
        addCancelButton(context);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Only the search hint is read; it stays null when the attribute is absent, leaving the
        // EditText without a hint.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SearchBar);
        hint = a.getString(R.styleable.SearchBar_searchHint);
        a.recycle();
    }

    private void addSearchIcon(Context context) {
        ImageView imageView = new ImageView(context);
        int pl = 10;
        int vp = dp(context, pl);
        int hp = dp(context, 14);
        imageView.setPadding(hp, vp, hp, vp);
        imageView.setImageResource(com.app.lanjing.R.drawable.sousuo);
        imageView.setBackground(getResources().getDrawable(com.app.lanjing.R.drawable.bg_shape_search_left));
        LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // The same 34dp minimum height is set on the EditText and on the clear frame.
        imageView.setMinimumHeight((int) DensityUtil.dip2pxFloat(context, 34));
        // API 17 and above get a 12dp start margin, which follows layout direction; older versions
        // fall back to a fixed 10dp left margin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            params.setMarginStart(dp(context, 12));
        } else {
            params.setMargins(dp(context, pl), 0, 0, 0);
        }
        addView(imageView, params);
    }

    private void addEditText(Context context) {
        editText = new EditText(context);
        ClickUtil.debounce(editText);

        editText.setHint(hint);
        editText.setLines(1);
        editText.setBackgroundColor(getResources().getColor(com.app.lanjing.R.color.globalBackgroundSearchBar));
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // The IME shows a search key, and the plain-text input type without the multi-line flag
        // keeps Enter from inserting a new line.
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setPadding(0, 0, 0, 0);
        editText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the clear frame's width, so the EditText does
                // not resize as text appears and disappears.
                if (s.length() == 0) {
                    ivClear.setVisibility(INVISIBLE);
                    if (editEmptyListener != null) {
                        editEmptyListener.textEmpty();
                    }
                } else {
                    ivClear.setVisibility(VISIBLE);
                }
            }
        });

        editText.setOnTouchListener((v, event) -> onEditTouch(v, event));
        // Width 0 with weight 1 gives the EditText all width left after the icon, clear frame and
        // cancel label.
        LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        editText.setMinimumHeight((int) DensityUtil.dip2pxFloat(context, 34));
        params.weight = 1;
        addView(editText, params);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (inputListener != null) {
            String keyword = v.getText().toString();
            inputListener.callback(true, keyword);
        }
        // Always returns true, so the editor action is consumed even when no listener is set.
        return true;
    }

    /**
     * Restores the focusability that disableEditing removed, so a touch makes the field editable
     * again; returning false lets the EditText handle the touch as usual.
     */
    private boolean onEditTouch(View v, MotionEvent event) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        return false;
    }

    private void addClearButton(Context context) {
        FrameLayout clearFrame = new FrameLayout(context);
        clearFrame.setBackground(getResources().getDrawable(com.app.lanjing.R.drawable.bg_shape_search_right));
        ivClear = new ImageView(context);
        ivClear.setVisibility(INVISIBLE);
        ivClear.setClickable(true);
        ivClear.setFocusable(true);
        int rp = dp(context, 10);
        ivClear.setPadding(rp, 0, rp, 0);
        ivClear.setImageResource(com.app.lanjing.R.drawable.icon_guanbi2);
        LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        clearFrame.setMinimumHeight((int) DensityUtil.dip2pxFloat(context, 34));
        ivClear.setOnClickListener((v) -> onClearClick(v));
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        imageParams.gravity = Gravity.CENTER;
        ivClear.setLayoutParams(imageParams);
        clearFrame.addView(ivClear);
        addView(clearFrame, params);
    }

    private void onClearClick(View v) {
        // Setting empty text runs the watcher, which hides the button and notifies
        // editEmptyListener.
        editText.setText("");
    }

    private void addCancelButton(Context context) {
        cancelText = new TextView(context);
        cancelText.setClickable(true);
        cancelText.setBackground(null);
        int p = dp(context, 12);
        cancelText.setPadding(p, p, p, p);
        cancelText.setText(com.app.lanjing.R.string.search_cancel_text);
        cancelText.setTextColor(getResources().getColor(com.app.lanjing.R.color.blue));
        cancelText.setOnClickListener((v) -> onCancelClick(v));
        // Added without layout params, so LinearLayout sizes it as wrap-content.
        this.addView(cancelText);
    }

    private void onCancelClick(View v) {
        // Clicks are dropped while no listener is set.
        if (onBtnClickListener != null) {
            onBtnClickListener.onClick(v);
        }
    }

    public void setOnCancelButtonClickListener(OnClickListener listener) {
        onBtnClickListener = listener;
    }

    public void setInputListener(InputCallback<String> listener) {
        inputListener = listener;
    }

    public void setOnEditTextEmptyListener(EditEmptyListener listener) {
        editEmptyListener = listener;
    }

    private int dp(Context context, int value) {
        return DensityUtil.dip2px(context, value);
    }

    public void hideCancelButton() {
        // The 12dp right padding keeps a gap at the end once the label is gone; this also sets the
        // left, top and bottom padding to 0.
        this.removeView(cancelText);
        setPadding(0, 0, dp(getContext(), 12), 0);
    }

    public void setOnEditTextClickListener(OnClickListener listener) {
        // With no key listener the field takes no keyboard input, so it acts like a button that
        // runs the given listener.
        editText.setKeyListener(null);
        editText.setOnClickListener(listener);
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    /**
     * 获取editText的值
     *
     * @return editText 的值
     */
    public String getText() {
        // Leading and trailing whitespace is trimmed, so a field holding only spaces gives an
        // empty string.
        return editText.getText().toString().trim();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
        // Places the cursor after the last character; a null text leaves an empty field with the
        // cursor at 0.
        editText.setSelection(editText.getText().length());
    }

    /**
     * 禁止编辑
     */
    public void disableEditing() {
        // Focusability stays off until enableEditing or the next touch on the field, which
        // onEditTouch turns back on.
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        CollectionUtil.hideKeyboard(getContext(), editText);
    }

    /**
     * 启用编辑
     */
    public void enableEditing() {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // Unlike a touch, which only restores focusability, this also gives the field focus and
        // calls the keyboard helper.
        editText.requestFocus();
        CollectionUtil.showKeyboard(getContext(), editText);
    }

    /**
     * Set through setOnEditTextEmptyListener; called from the text watcher whenever the text
     * length drops to 0.
     */
    public interface EditEmptyListener {
        void textEmpty();
    }
}
