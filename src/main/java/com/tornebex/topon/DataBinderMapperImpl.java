/*
 * Maps this module's two layouts to their binding classes for androidx data binding. A static
 * SparseIntArray turns an R.layout id into a local index, and getDataBinder uses that index
 * together with the root view's tag to construct the matching Impl. getLayoutId goes the other
 * way, from tag string to layout id. convertBrIdToString names the single BR entry. The nested
 * holder classes build their tables on first use.
 */
package com.tornebex.topon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornebex.topon.databinding.TpDefaultNativeAdBindingImpl;
import com.tornebex.topon.databinding.TpDefaultNativeAdCustomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper of the topon module (the native ad layouts), in the form the data binding
 * compiler writes per module. The app's mapper adds it in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_TPDEFAULTNATIVEAD = 1;

  private static final int LAYOUT_TPDEFAULTNATIVEADCUSTOM = 2;

  /**
   * SparseIntArray.get returns 0 for absent keys, which is why the local indexes start at 1 and
   * callers test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tp_default_native_ad, LAYOUT_TPDEFAULTNATIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tp_default_native_ad_custom, LAYOUT_TPDEFAULTNATIVEADCUSTOM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layouts outside this module give 0 and fall through to null, meaning the layout is not
    // handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root must carry the exact layout string for its layout. A missing tag throws
      // RuntimeException; a different tag throws IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TPDEFAULTNATIVEAD: {
          if ("layout/tp_default_native_ad_0".equals(tag)) {
            return new TpDefaultNativeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tp_default_native_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_TPDEFAULTNATIVEADCUSTOM: {
          if ("layout/tp_default_native_ad_custom_0".equals(tag)) {
            return new TpDefaultNativeAdCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tp_default_native_ad_custom is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null. For known layouts, this overload checks only the first
    // view's tag and then still returns null, so only the single-view overload constructs
    // bindings.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Null or unknown tags give 0, the same absent value that the layout lookup uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name; any other id gives null from the SparseArray.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The module's own library dependencies are already added by the app's mapper.
    return new ArrayList<DataBinderMapper>(0);
  }

  /**
   * As a nested class, each table is filled only when its lookup is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/tp_default_native_ad_0", R.layout.tp_default_native_ad);
      sKeys.put("layout/tp_default_native_ad_custom_0", R.layout.tp_default_native_ad_custom);
    }
  }
}
