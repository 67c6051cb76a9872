/*
 * Builds the single mapper that data binding looks up, and registers one generated mapper in its
 * constructor.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: it merges the app's mapper and, through its
 * dependencies, the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dortemex.wadang.DataBinderMapperImpl());
  }
}
