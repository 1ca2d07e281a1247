/*
 * Exercises three custom views inside a plain Activity: TextSwitchView's rotation index,
 * SearchBar's clear button and search action, and CanTraImageView's clamped shift fraction.
 * Private fields are read by reflection through field(), so the names editText, ivClear and
 * traPercent must stay as they are.
 */
package com.lantarix.news.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void textSwitchViewRestartsOnlyForOtherTexts() {
        TextSwitchView view = new TextSwitchView(activity);
        activity.setContentView(view);
        // After the looper runs, the first list starts rotating at index 0 with its first text
        // shown.
        view.setData(Arrays.asList("甲", "乙"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, view.getIndex());
        assertEquals("甲", ((TextView) view.getCurrentView()).getText().toString());

        // The same texts in a new list keep the rotation going where it is.
        view.setData(new ArrayList<>(Arrays.asList("甲", "乙")));
        assertEquals(0, view.getIndex());

        // Other texts restart it; an empty list stops it and shows the default text.
        view.setData(Arrays.asList("丙"));
        // Different texts reset the index to -1. An empty list also leaves -1 and shows the empty
        // text.
        assertEquals(-1, view.getIndex());
        view.setData(new ArrayList<String>());
        assertEquals(-1, view.getIndex());
        assertEquals("", ((TextView) view.getCurrentView()).getText().toString());
    }

    @Test
    public void searchBarShowsClearButtonAndPassesKeyword() throws Exception {
        SearchBar bar = new SearchBar(activity, null);
        EditText editText = (EditText) field(bar, "editText");
        ImageView clear = (ImageView) field(bar, "ivClear");
        List<String> keywords = new ArrayList<>();
        int[] emptied = {0};
        bar.setInputListener((success, keyword) -> keywords.add(keyword));
        bar.setOnEditTextEmptyListener(() -> emptied[0]++);

        assertEquals(View.INVISIBLE, clear.getVisibility());
        // Non-empty text shows the clear button, and getText returns the trimmed "新闻".
        bar.setText(" 新闻 ");
        assertEquals(View.VISIBLE, clear.getVisibility());
        assertEquals("新闻", bar.getText());

        // The search action passes the untrimmed input " 新闻 " to the listener.
        editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(Arrays.asList(" 新闻 "), keywords);

        // Clear empties the input, hides itself and calls the empty listener exactly once.
        clear.performClick();
        assertEquals("", editText.getText().toString());
        assertEquals(View.INVISIBLE, clear.getVisibility());
        assertEquals(1, emptied[0]);
    }

    @Test
    public void canTraImageViewClampsShift() throws Exception {
        CanTraImageView view = new CanTraImageView(activity);
        assertNull(view.getDrawable());
        // Without a drawable the shift stays 0 whatever the arguments are.
        view.setTraPercent(200, 1000, 0);
        assertEquals(0f, (float) field(view, "traPercent"), 0f);

        view.setImageDrawable(new ColorDrawable(0xff2a7de1));
        // A 100 by 600 layout gives the view a size; idling lets that layout happen.
        activity.setContentView(view, new FrameLayout.LayoutParams(100, 600));
        shadowOf(Looper.getMainLooper()).idle();
        // With a drawable and a size, 200 of 1000 gives 0.5 whether the last argument is 0 or 1.
        // -300 is clamped to 0 and 900 to 1.
        view.setTraPercent(200, 1000, 0);
        assertEquals(0.5f, (float) field(view, "traPercent"), 0.001f);
        view.setTraPercent(200, 1000, 1);
        assertEquals(0.5f, (float) field(view, "traPercent"), 0.001f);
        view.setTraPercent(-300, 1000, 0);
        assertEquals(0f, (float) field(view, "traPercent"), 0f);
        view.setTraPercent(900, 1000, 0);
        assertEquals(1f, (float) field(view, "traPercent"), 0f);
    }

    private static Object field(Object target, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, not at its superclasses.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
