package androidx.databinding;

/**
 * What the data-binding compiler writes for the app: the mapper that DataBindingUtil loads, which
 * hands on to the app's own mapper (and through it to the libraries' mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evdania.ddshop.DataBinderMapperImpl());
    }
}
