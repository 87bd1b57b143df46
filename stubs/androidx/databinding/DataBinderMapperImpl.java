// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler generates
// for the app (no such compiler runs in this build): merges the mapper of each module with bindings.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.torrerix.traffic.DataBinderMapperImpl());
        addMapper(new com.torrerix.education.DataBinderMapperImpl());
    }
}
