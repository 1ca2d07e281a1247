package com.lanjinger.framework;

/**
 * Data-binding mapper of the framework module. The module has no binding layouts, so it maps none.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
