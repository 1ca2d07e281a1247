package com.lanjinger.framework.ui;

/**
 * An activity over one view model class; its fragments over the same class share that instance.
 */
public interface ViewModelHost {

    Class<?> getViewModelClass();
}
