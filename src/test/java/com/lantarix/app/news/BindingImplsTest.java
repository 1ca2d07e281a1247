/*
 * Inflates layouts through DataBindingUtil inside a themed Robolectric activity and sets models
 * parsed from short JSON strings. It then runs pending bindings and checks the resulting text,
 * visibility, background and colour. Because the activity owns each binding, LiveData in the view
 * models reaches the views once the main looper is idled. Views the binding does not expose are
 * found by index among the root's children, so those checks depend on the layout's child order.
 */
package com.lantarix.app.news;

import static android.view.View.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.*;
import android.widget.*;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.*;
import com.google.gson.Gson;
import com.lantarix.app.news.binding.*;
import com.lantarix.news.bean.NewsCard;
import com.lantarix.news.bean.web.NewsInfo;
import com.lantarix.news.model.*;
import com.lantarix.news.model.find.*;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.sns.viewmodel.PostViewModel;
import com.lantarix.news.viewmodel.WebShellViewModel;
import com.lantarix.news.workstation.viewmodel.PersonViewModel;
import java.util.function.Consumer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

/** Each *BindingImpl, picked by DataBindingUtil, shows its data by its binding rules. */
@RunWith(RobolectricTestRunner.class)
public class BindingImplsTest {
    public static class Host extends AppCompatActivity {
        /**
         * The theme is set before super.onCreate so AppCompat widgets and theme attributes in the
         * inflated layouts resolve.
         */
        @Override protected void onCreate(Bundle b) {
            setTheme(R.style.AppTheme);
            super.onCreate(b);
        }
    }

    private AppCompatActivity act;

    @Before public void setUp() {
        act = Robolectric.buildActivity(Host.class).setup().get();
    }

    /** Inflates through DataBindingUtil (the mapper picks the Impl), owned by the started activity. */
    private <T extends ViewDataBinding> T bind(int layout, Consumer<T> set) {
        // A FrameLayout parent with attachToParent false gives the root its layout params without
        // adding it to any parent.
        T b = DataBindingUtil.inflate(LayoutInflater.from(act), layout, new FrameLayout(act), false);
        // Without a lifecycle owner, LiveData expressions in a layout are not observed, so later
        // setValue calls would not reach the views.
        b.setLifecycleOwner(act);
        set.accept(b);
        // Bindings are applied now, not on the next frame, so assertions can read the views as
        // soon as bind returns.
        b.executePendingBindings();
        return b;
    }

    private static <T> T json(String s, Class<T> type) {
        // Single quotes become double quotes, so {'a':1} parses as {"a":1}. A value therefore
        // cannot contain an apostrophe of its own.
        return new Gson().fromJson(s.replace('\'', '"'), type);
    }

    /** A bound view the Impl keeps private, found by its place in the layout. */
    private static TextView child(ViewDataBinding b, int i) {
        // i counts the root's direct children from 0. Reordering them in the layout breaks these
        // lookups.
        return (TextView) ((ViewGroup) b.getRoot()).getChildAt(i);
    }

    private static String text(TextView v) { return v.getText().toString(); }

    private int color(int res) { return ContextCompat.getColor(act, res); }

    private HotColumnAuthorBinding hotMen(String s) {
        return bind(R.layout.item_hot_column_author, b -> b.setHotMen(json(s, HotMen.class)));
    }

    @Test public void hotAuthorShowsNicknameAndArticleCount() {
        HotColumnAuthorBinding b = hotMen("{'nickname':'Zhang','article_count':'12'}");
        assertEquals("Zhang", text(b.nickNameView));
        // The article count is the root's third child.
        assertEquals("12", text(child(b, 2)));
    }

    @Test public void hotAuthorButtonFollowsFocus() {
        // is_focus 1 or 0 selects both the button text and the drawable the background was created
        // from. shadowOf reads that drawable's resource id.
        TextView on = hotMen("{'is_focus':1}").attentionButton;
        TextView off = hotMen("{'is_focus':0}").attentionButton;
        assertEquals("已关注", text(on));
        assertEquals(R.drawable.bg_shape_btn_save, shadowOf(on.getBackground()).getCreatedFromResId());
        assertEquals("关注", text(off));
        assertEquals(R.drawable.bg_shape_btn_attend, shadowOf(off.getBackground()).getCreatedFromResId());
    }

    @Test public void hotAuthorHidesArticleWithoutTitle() {
        // The second article has an empty title, so its image layout and title both become
        // INVISIBLE, keeping their space, rather than GONE.
        HotColumnAuthorBinding b = hotMen("{'article':[{'title':'A1'},{'title':''}]}");
        assertEquals("A1", text(b.titleView1));
        assertEquals(VISIBLE, b.imageLayout1.getVisibility());
        assertEquals(INVISIBLE, b.imageLayout2.getVisibility());
        assertEquals(INVISIBLE, b.titleView2.getVisibility());
    }

    private FindNewsItemBinding album(int host) {
        String s = "{'title':'T','read_num_show':'10k','is_host':" + host + "}";
        return bind(R.layout.item_hot_album, b -> b.setNews(json(s, FindNews.class)));
    }

    @Test public void hotAlbumShowsTitleAndReadCount() {
        FindNewsItemBinding b = album(0);
        assertEquals("T", text(b.titleView));
        assertEquals("10k", text(b.readNumView));
    }

    @Test public void hotAlbumShowsHostIconOnlyForHost() {
        // is_host 1 shows the icon, and 0 removes it with GONE.
        assertEquals(VISIBLE, album(1).hostIcon.getVisibility());
        assertEquals(GONE, album(0).hostIcon.getVisibility());
    }

    private NewsCardShareBinding card(int type) {
        String s = "{'type':" + type + "}";
        return bind(R.layout.fragment_news_card, b -> b.setNewsCard(json(s, NewsCard.class)));
    }

    @Test public void newsCardShowsFlashOrNormalViewsByType() {
        // The card type decides which of the two containers shows. Each binding has exactly one of
        // them VISIBLE.
        NewsCardShareBinding flash = card(NewsCard.TYPE_FLASH_NEWS);
        NewsCardShareBinding normal = card(NewsCard.TYPE_NORMAL_NEWS);
        assertEquals(VISIBLE, flash.flashNewsLayout.getVisibility());
        assertEquals(GONE, flash.normalNewsContainer.getVisibility());
        assertEquals(GONE, normal.flashNewsLayout.getVisibility());
        assertEquals(VISIBLE, normal.normalNewsContainer.getVisibility());
    }

    private TextView auditStatus(int status) {
        String s = "{'audit_status':" + status + "}";
        return child(bind(R.layout.item_user_sns_only_text, (SnsOnlyTextBinding b) -> {
            b.setPost(json(s, Post.class));
            // The layout also needs a PostViewModel. The audit text is child 4 of the root.
            b.setViewModel(new PostViewModel());
        }), 4);
    }

    @Test public void postShowsAuditStatusUntilPassed() {
        TextView pending = auditStatus(Post.AUDIT_STATUS_PENDING);
        TextView passed = auditStatus(Post.AUDIT_STATUS_PASS);
        assertEquals("审核中", text(pending));
        assertEquals(VISIBLE, pending.getVisibility());
        // A passed post gets empty text and GONE.
        assertEquals("", text(passed));
        assertEquals(GONE, passed.getVisibility());
    }

    @Test public void postAuditStatusIsRedOnlyWhenRejected() {
        // A pending post uses the ordinary small text colour. Only a rejected one switches to
        // red_light.
        assertEquals(color(R.color.globalTextSmall), auditStatus(Post.AUDIT_STATUS_PENDING).getCurrentTextColor());
        TextView rejected = auditStatus(Post.AUDIT_STATUS_REJECTED);
        assertEquals("未通过", text(rejected));
        assertEquals(color(R.color.red_light), rejected.getCurrentTextColor());
    }

    @Test public void webShellFollowsAuthorChangedAfterBinding() {
        // author is set before binding and changed afterwards, so both the initial bind and the
        // LiveData update are covered.
        WebShellViewModel vm = new WebShellViewModel(act.getApplication());
        vm.author.setValue(json("{'author_name':'Ann','is_focus':0}", NewsInfo.Author.class));
        WebShellBinding b = bind(R.layout.activity_webshell, x -> x.setViewModel(vm));
        assertEquals("关注", text(b.attentionButton));
        assertEquals(color(R.color.blue), b.attentionButton.getCurrentTextColor());

        vm.author.setValue(json("{'author_name':'Bob','is_focus':1}", NewsInfo.Author.class));
        // Idling the main looper delivers the LiveData change and runs the rebind it schedules.
        ShadowLooper.idleMainLooper();
        assertEquals("Bob", text(b.authorNameView));
        assertEquals("已关注", text(b.attentionButton));
        assertEquals(color(R.color.color_B0B6C0), b.attentionButton.getCurrentTextColor());
    }

    @Test public void topicItemShowsFocusAndTimeTexts() {
        NewsSingleImageItemBinding b = bind(R.layout.item_topic_rv,
                x -> x.setNews(json("{'display_time':'3m','focus_num_show':'20'}", News.class)));
        // The layout adds the suffixes: focus_num_show 20 shows as "20 关注", and display_time 3m as
        // "3m 更新".
        assertEquals("20 关注", text(b.focusText));
        assertEquals("3m 更新", text(b.timeText));
    }

    @Test public void personDetailFollowsPersonLiveData() {
        PersonViewModel vm = new PersonViewModel();
        PersonDetailBinding b = bind(R.layout.activity_acquisition_person_detail, x -> x.setViewModel(vm));
        // The person is set after binding, so only the observed LiveData can bring it to the
        // views.
        vm.person.setValue(json("{'name':'Wang','job':'Boss','mobile':''}", Person.class));
        ShadowLooper.idleMainLooper();
        assertEquals("Wang", text(b.nameView));
        assertEquals("Boss", text(b.jobTitleView));
        // An empty mobile shows addPhoneView, and a non-empty one hides it with GONE.
        assertEquals(VISIBLE, b.addPhoneView.getVisibility());

        vm.person.setValue(json("{'mobile':'138'}", Person.class));
        ShadowLooper.idleMainLooper();
        assertEquals(GONE, b.addPhoneView.getVisibility());
    }
}
