// Stand-in for the data-binding mapper of the Fly framework module (not served by any registry): it has no layouts.
package com.tiamosu.fly;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
