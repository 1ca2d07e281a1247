/*
 * Checks small helpers one at a time. FeatureSwitch keeps values in the "feature_switch"
 * preferences, and ClickUtil keeps a fast-click window per id. NetworkUtil reads the active
 * network that the ConnectivityManager shadow reports. ExpandableTextView collapses a long text
 * behind a clickable label.
 */
package com.lantarix.news.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.lanjinger.framework.util.NetworkUtil;
import com.lantarix.news.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void featureSwitchKeepsValuesInPreferences() {
        // An unset key returns the default that was passed in.
        assertEquals(-1, FeatureSwitch.getInstance().getInt("newsDetailFontSize", -1));
        FeatureSwitch.getInstance().putString("search_history", "[\"鲸\"]");
        // Read back from the stored file's preferences, as a later app start would.
        String stored = App.getContext().getSharedPreferences("feature_switch", Context.MODE_PRIVATE)
                .getString("search_history", null);
        // The raw stored string equals what was put, so putString stores the value as given.
        assertEquals("[\"鲸\"]", stored);
        // isPushEnabled reports true with fresh preferences.
        assertTrue(FeatureSwitch.isPushEnabled());
    }

    @Test
    public void fastClickOnlyWithinWindowOnSameId() throws InterruptedException {
        // The first click on an id is not fast, and a second on the same id straight away is.
        // Another id keeps its own record, and 1002 clicked again after 550 ms is no longer fast.
        assertFalse(ClickUtil.isFastClick(1001));
        assertTrue(ClickUtil.isFastClick(1001));
        assertFalse(ClickUtil.isFastClick(1002));
        Thread.sleep(550);
        assertFalse(ClickUtil.isFastClick(1002));
    }

    @Test
    public void networkUtilTellsWifiFromMobile() {
        ConnectivityManager manager = (ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI));
        assertTrue(NetworkUtil.isWifiConnected());
        assertTrue(NetworkUtil.isNetworkAvailable());

        shadowOf(manager).setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE));
        assertFalse(NetworkUtil.isWifiConnected());
        assertTrue(NetworkUtil.isNetworkAvailable());

        // With no active network at all, isNetworkAvailable is false.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(NetworkUtil.isNetworkAvailable());
    }

    private static NetworkInfo network(int type) {
        // A connected, available network info of the given type.
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                NetworkInfo.State.CONNECTED);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void expandableTextCollapsesAndExpands() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView view = new TextView(activity);
        // A 300 px wide layout gives the text a width to wrap at; 30 repeats of the phrase far
        // exceed two lines.
        view.layout(0, 0, 300, 2000);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 30; i++) {
            text.append("鲸视频的简介文字");
        }
        // Wraps the TextView and allows at most two lines while collapsed.
        ExpandableTextView expandable = new ExpandableTextView(view, 2);
        expandable.setExpandText(" 全文");
        expandable.setCollapseText(" 收起");

        // Text that fits is shown unchanged, without a label.
        expandable.setText("短简介");
        assertEquals("短简介", view.getText().toString());

        expandable.setText(text);
        String collapsed = view.getText().toString();
        // The collapsed text ends with an ellipsis and the expand label, and still measures at
        // most two lines at 300 px.
        assertTrue(collapsed, collapsed.endsWith("… 全文"));
        assertTrue(ClickUtil.getLineCount(view, 300, view.getText()) <= 2);

        // Clicking the label expands to the full text plus the collapse label. Clicking again
        // restores exactly the earlier collapsed text.
        clickLabel(view);
        assertEquals(text + " 收起", view.getText().toString());
        clickLabel(view);
        assertEquals(collapsed, view.getText().toString());
    }

    private static void clickLabel(TextView view) {
        Spanned shown = (Spanned) view.getText();
        // Takes the first ClickableSpan; the shown text carries one label at a time.
        shown.getSpans(0, shown.length(), ClickableSpan.class)[0].onClick(view);
    }
}
