package com.torrerix.component;

/** The component module's data-binding mapper: the module has no data-binding layouts, so it maps none. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
