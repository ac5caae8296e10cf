package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates: it adds the app's own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new no.velvavan.reiseguide.DataBinderMapperImpl());
    }
}
