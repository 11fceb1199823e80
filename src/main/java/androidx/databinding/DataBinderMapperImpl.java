package androidx.databinding;

/**
 * The mapper the data-binding runtime loads by name; it hands on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.gardenor.optimusprime.DataBinderMapperImpl());
  }
}
