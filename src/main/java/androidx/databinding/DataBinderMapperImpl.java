package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: it merges the app's mapper (and, through
 * collectDependencies, the ones of the libraries it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.renravex.app.DataBinderMapperImpl());
  }
}
