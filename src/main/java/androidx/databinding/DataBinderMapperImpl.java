package androidx.databinding;

/**
 * The entry mapper that DataBindingUtil instantiates by this name: it hands every layout lookup to
 * the app's mapper, which adds the mappers of its libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Every layout lookup goes through this one added mapper.
    addMapper(new com.bratetra.smartearth.DataBinderMapperImpl());
  }
}
