package androidx.databinding;

/** The app's merged mapper, as the data-binding compiler writes it: the app's own mapper and its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new io.github.obvilia.kitsune.DataBinderMapperImpl());
    }
}
