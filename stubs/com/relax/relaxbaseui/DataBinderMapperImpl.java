// Stand-in for the data-binding mapper of the vendor's closed relaxbaseui library: maps no layouts.
package com.relax.relaxbaseui;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
