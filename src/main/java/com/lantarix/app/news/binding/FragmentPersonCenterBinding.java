/*
 * Turns the inflated person-center layout into typed view fields. The static table maps each view
 * id to an array slot, mapBindings fills a 20-slot array from the view tree, and the private
 * constructor casts each slot to its view type for the base class. The view model arrives through
 * setVariable or setViewModel and is only stored and announced, with no view updated from it here.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lantarix.app.news.R;
import com.lantarix.news.my.viewmodel.PersonCenterViewModel;

/**
 * Binding the mapper builds for fragment_person_center. No view carries an expression, so every
 * view is found by id.
 */
public class FragmentPersonCenterBinding extends PersonCenterFragmentBinding {

    /**
     * The id-to-slot table covers slots 1 to 19, while slot 0 is absent from it and still supplies
     * the SwipeRefreshLayout cast in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.iv_background, 2);
        sViewsWithIds.put(R.id.header_view, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_nickname, 5);
        sViewsWithIds.put(R.id.layout_settings, 6);
        sViewsWithIds.put(R.id.btn_settings, 7);
        sViewsWithIds.put(R.id.card_view, 8);
        sViewsWithIds.put(R.id.tv_follow, 9);
        sViewsWithIds.put(R.id.tv_fans, 10);
        sViewsWithIds.put(R.id.tv_like, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.tv_level, 13);
        sViewsWithIds.put(R.id.tv_points, 14);
        sViewsWithIds.put(R.id.tv_phone, 15);
        sViewsWithIds.put(R.id.tv_email, 16);
        sViewsWithIds.put(R.id.tv_birthday, 17);
        sViewsWithIds.put(R.id.tv_signature, 18);
        sViewsWithIds.put(R.id.tv_bio, 19);
    }

    public FragmentPersonCenterBinding(DataBindingComponent bindingComponent, View root) {
        // The size of 20 is the highest slot, 19, plus one; adding a view means adding a table
        // entry, raising this count and passing the new slot in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private FragmentPersonCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the base constructor's parameter order, not in slot order, so for
        // example slot 4 comes first and slot 0 ninth; every cast must stay paired with the view
        // type its slot holds, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.lantarix.news.my.view.HeaderView) bindings[3]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // The swipe layout's tag is cleared before setRootTag stores this binding on the root.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
    }

    /**
     * Only variable id 37 is taken, and its value must be a PersonCenterViewModel or null,
     * otherwise the cast throws; any other id returns false so the caller knows the variable does
     * not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (37 == variableId) {
            setViewModel((PersonCenterViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * This stores the model and fires notifyPropertyChanged(37) for listeners on this binding; no
     * view in this class reads the model.
     */
    @Override
    public void setViewModel(@Nullable PersonCenterViewModel viewModel) {
        this.viewModel = viewModel;
        notifyPropertyChanged(37);
    }
}
