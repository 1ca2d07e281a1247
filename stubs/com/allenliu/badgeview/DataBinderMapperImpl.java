// Stand-in for the data-binding mapper of the badge-view library (not served): that library ships
// no layouts, so it maps none, as the baseAdapters mapper.
package com.allenliu.badgeview;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
