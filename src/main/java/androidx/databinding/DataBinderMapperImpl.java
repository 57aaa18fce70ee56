package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name, as the data-binding compiler generates it: it
 * merges the app's own mapper, which brings in the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lanvevan.myproject.DataBinderMapperImpl());
  }
}
