/*
 * Binds a person-detail screen to a PersonViewModel. The view model's person LiveData fills the
 * name, company, job, city, remark and phone views and an update-time line, and clicks on the
 * add-phone view go back to the view model. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits and
 * pushes values to the views. Bit 0x1 marks a person change, 0x2 a new view model and 0x4 a full
 * invalidate, which is also the only case that attaches the click listener.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public class PersonDetailBindingImpl extends PersonDetailBinding implements com.lantarix.app.news.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps each layout id to its slot in the bindings array. These views get no bound
        // expressions, while slots 0 to 8 hold the root and the views the expressions write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 9);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 10);
        sViewsWithIds.put(R.id.appbar, 11);
        sViewsWithIds.put(R.id.tv_person_company_tips, 12);
        sViewsWithIds.put(R.id.tv_person_job_title_tips, 13);
        sViewsWithIds.put(R.id.tv_person_introduction_tips, 14);
        sViewsWithIds.put(R.id.tv_person_phone_tips, 15);
        sViewsWithIds.put(R.id.card_person_detail_list, 16);
        sViewsWithIds.put(R.id.tv_title_records, 17);
        sViewsWithIds.put(R.id.div, 18);
        sViewsWithIds.put(R.id.tv_person_call_history_empty, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public PersonDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array: slot 0 is the root, 1 to 8 are views with bound
        // expressions, and 9 to 19 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private PersonDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[16]
                , (android.view.View) bindings[18]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
                , (com.lantarix.news.view.TitleBar) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
        );
        // The tags on the bound views are cleared once mapBindings has located them.
        this.addPhoneView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cityView.setTag(null);
        this.companyView.setTag(null);
        this.updateTimeView.setTag(null);
        this.remarkView.setTag(null);
        this.jobTitleView.setTag(null);
        this.nameView.setTag(null);
        this.phoneView.setTag(null);
        setRootTag(root);
        // One shared listener with source id 1; its clicks arrive in _internalCallbackOnClick.
        mCallback1 = new com.lantarix.app.news.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, because the 0x4 bit alone already makes every branch in
            // executeBindings run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 37 is handled, and it is routed to setViewModel. Any other id returns
        // false so the caller knows this layout has no such variable.
        if (37 == variableId) {
            setViewModel((com.lantarix.news.workstation.viewmodel.PersonViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantarix.news.workstation.viewmodel.PersonViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // A new view model may hold a different person LiveData, so executeBindings must read
            // and register it again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the person LiveData registered in executeBindings; changes reported for
        // any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onPersonChanged((androidx.lifecycle.MutableLiveData<com.lantarix.news.model.Person>) object, fieldId);
        }
        return false;
    }
    private boolean onPersonChanged(androidx.lifecycle.MutableLiveData<com.lantarix.news.model.Person> ViewModelPerson, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all signal sent when the LiveData value changes. Returning
            // true makes the base class schedule a rebind; false drops the event.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while the views are being
        // updated sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personRemark = null;
        java.lang.String personJob = null;
        com.lantarix.news.model.Person viewModelPersonGetValue = null;
        com.lantarix.news.workstation.viewmodel.PersonViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<com.lantarix.news.model.Person> viewModelPerson = null;
        java.lang.String personCompany = null;
        long personUpdateTime = 0;
        java.lang.String timeFormat = null;
        java.lang.String personName = null;
        java.lang.String stringBuilderToString = null;
        java.lang.String updateInfoText = null;
        int addPhoneVisibility = android.view.View.VISIBLE;
        long updateTimeMillis = 0;
        boolean personMobileIsEmpty = false;
        java.lang.String personCity = null;
        java.lang.String personMobile = null;

        // Any of the three bits recomputes every person-derived value, since they all come from
        // the same LiveData.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.person
                    viewModelPerson = viewModel.person;
                }
                // Moves observation slot 0 to the current LiveData, or to none when it is null, so
                // a replaced view model's old LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelPerson);

                if (viewModelPerson != null) {
                    // read viewModel.person.getValue()
                    viewModelPersonGetValue = viewModelPerson.getValue();
                }

                // When there is no person, every string stays null and personUpdateTime stays 0.
                // The views are then cleared and the update line is built from formatTime(0).
                if (viewModelPersonGetValue != null) {
                    personRemark = viewModelPersonGetValue.getRemark();
                    personName = viewModelPersonGetValue.getName();
                    personCity = viewModelPersonGetValue.getCity();
                    personMobile = viewModelPersonGetValue.getMobile();
                    personUpdateTime = viewModelPersonGetValue.getUpdateTime();
                    personCompany = viewModelPersonGetValue.getCompany();
                    personJob = viewModelPersonGetValue.getJob();
                }

                // TextUtils.isEmpty treats null and an empty string alike, so a person without a
                // mobile and a missing person both count as empty.
                personMobileIsEmpty = android.text.TextUtils.isEmpty(personMobile);
                // update time is stored in seconds
                updateTimeMillis = (personUpdateTime) * (1000L);
            if((dirtyFlags & 0x7L) != 0) {
                if(personMobileIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // The add-phone view keeps its VISIBLE default only when there is no mobile; any
                // non-empty number switches it to GONE.
                if (!personMobileIsEmpty) {
                    addPhoneVisibility = android.view.View.GONE;
                }
                // formatTime receives milliseconds; for example, an updateTime of 90 becomes
                // 90000. The result is placed between two fixed strings to form the update line.
                timeFormat = com.lantarix.news.util.TimeUtils.formatTime(updateTimeMillis);
                stringBuilderToString = ("已于") + (timeFormat);
                updateInfoText = (stringBuilderToString) + ("更新信息");
        }
        // The listener object never changes, so it is attached only on a full invalidate and not
        // on every person change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.addPhoneView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // All views are written together whenever any input changed, and a null string clears
            // the corresponding text.
            this.addPhoneView.setVisibility(addPhoneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityView, personCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyView, personCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateTimeView, updateInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkView, personRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobTitleView, personJob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, personName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, personMobile);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.lantarix.news.workstation.viewmodel.PersonViewModel viewModel = this.viewModel;

        // With no view model the click is ignored. sourceId is not checked because this binding
        // creates only one callback.
        boolean hasViewModel = (viewModel) != (null);
        if (hasViewModel) {
            viewModel.onAddPhoneClick();
        }
    }
}
