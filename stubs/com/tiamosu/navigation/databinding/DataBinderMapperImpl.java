// Stand-in for the data-binding mapper of the Fly navigation module (not served by any registry): it has no layouts.
package com.tiamosu.navigation.databinding;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
