// Stand-in for the data-binding mapper of BaseRecyclerViewAdapterHelper, which its served AAR lacks:
// the library holds no data-binding layouts, so it maps none.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
