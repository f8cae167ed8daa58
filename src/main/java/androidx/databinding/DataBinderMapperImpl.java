package androidx.databinding;

/**
 * DataBindingUtil instantiates androidx.databinding.DataBinderMapperImpl; the data binding
 * compiler normally generates it. Written by hand here: it merges the app's mapper
 * (bcr.pensiones.DataBinderMapperImpl, which pulls in the base adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new bcr.pensiones.DataBinderMapperImpl());
    }
}
