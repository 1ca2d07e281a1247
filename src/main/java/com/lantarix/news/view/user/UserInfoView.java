/*
 * Builds its children in code. A 40 dp circular avatar sits next to a column that takes the
 * remaining width. The column holds a single-line name and a single-line description, each cut
 * with an ellipsis at the end. The static bindUser fills all three from a User, or clears them for
 * null, and hides the description when it is empty.
 */
package com.lantarix.news.view.user;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.app.lanjing.R;
import com.lantarix.news.model.User;
import com.lantarix.news.util.BindingAdapters;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A user's avatar, nickname and description in one row.
 */
public class UserInfoView extends LinearLayout {

    private final CircleImageView avatarView;
    private final TextView nameView;
    private final TextView descView;

    public UserInfoView(Context context) {
        // Null attrs gives the same code-built layout as inflation without attributes.
        this(context, null);
    }

    public UserInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Sizes go through dp(), so the avatar keeps a 40 dp square on any screen density.
        int avatarSize = dp(40);
        avatarView = new CircleImageView(context);
        addView(avatarView, new LayoutParams(avatarSize, avatarSize));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        // Zero width with weight 1 makes the text column take whatever the avatar and margin
        // leave. Long text therefore ellipsizes instead of pushing past the edge.
        LayoutParams textsParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        textsParams.leftMargin = dp(10);
        addView(texts, textsParams);

        nameView = new TextView(context);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        nameView.setTextColor(ContextCompat.getColor(context, R.color.color_222222));
        nameView.setSingleLine();
        nameView.setEllipsize(TextUtils.TruncateAt.END);
        texts.addView(nameView);

        descView = new TextView(context);
        descView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        descView.setTextColor(ContextCompat.getColor(context, R.color.globalTextSmall));
        descView.setSingleLine();
        descView.setEllipsize(TextUtils.TruncateAt.END);
        texts.addView(descView);
    }

    private int dp(int value) {
        // Rounds rather than truncates: density 1.5 and 10 dp gives 15 px, and density 2.75 and 10
        // dp gives 27.5, rounded to 28.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * Binding adapter: shows user in view, or clears it for null.
     */
    public static void bindUser(UserInfoView view, User user) {
        String avatar = user == null ? null : user.getAvatar();
        // For a null user the url is null, and the placeholder avatar drawable is passed alongside
        // it. What the remaining arguments mean is defined by BindingAdapters.loadImage.
        BindingAdapters.loadImage(view.avatarView, avatar,
                AppCompatResources.getDrawable(view.getContext(), R.drawable.placeholder_avatar), null, true, null, null, null);
        view.nameView.setText(user == null ? null : user.getNickName());
        String desc = user == null ? null : user.getDescription();
        view.descView.setText(desc);
        // GONE rather than INVISIBLE, so with no description the column holds only the name,
        // centred against the avatar.
        view.descView.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
    }
}
