package androidx.databinding;

/** The app-level aggregator that DataBindingUtil instantiates; the data binding compiler writes one per app. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.tornebex.vcs.live.DataBinderMapperImpl());
  }
}
