package com.tornebex.common;

/** The data-binding mapper of the common module: its layouts have no binding classes, so it maps nothing. */
public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
