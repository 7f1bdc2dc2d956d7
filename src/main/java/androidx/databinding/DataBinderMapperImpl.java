package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it hands each data-bound layout to the app's own
 * mapper, com.garnelix.shipper.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.garnelix.shipper.DataBinderMapperImpl());
    }
}
