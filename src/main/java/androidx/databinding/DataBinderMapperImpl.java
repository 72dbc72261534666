/*
 * Builds the mapper DataBindingUtil uses by adding the app module's own mapper to the merged list
 * when it is constructed.
 */
package androidx.databinding;

/**
 * Written by the data-binding compiler into every app: the mapper DataBindingUtil uses, made of
 * the app's own mapper and the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.solvatra.healthrate.health.DataBinderMapperImpl());
    }
}
