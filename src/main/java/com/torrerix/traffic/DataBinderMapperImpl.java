/*
 * Maps this module's four data-binding layouts to their generated binding classes. layoutIds turns
 * a layout resource id into a small local constant, and getDataBinder switches on that constant.
 * It checks the view's tag against an expected string and builds the matching BindingImpl. Layouts
 * not listed here give null. collectDependencies lists the mappers of the modules this one builds
 * on, getLayoutId maps a tag back to a layout id through LayoutIds, and convertBrIdToString reads
 * names from BrIdNames.
 */
package com.torrerix.traffic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrerix.traffic.databinding.TrafficActivityDriverOrderPracticeBindingImpl;
import com.torrerix.traffic.databinding.TrafficActivityDriverPracticeBindingImpl;
import com.torrerix.traffic.databinding.TrafficActivityDriverSimulateExamBindingImpl;
import com.torrerix.traffic.databinding.TrafficActivityDriverTypeRuleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringCipher;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout does not belong to this module.
   */
  private static final int SIMULATE_EXAM = 3;

  private static final int PRACTICE = 2;

  private static final int TYPE_RULE = 4;

  private static final int ORDER_PRACTICE = 1;

  /**
   * Keyed by layout resource id, with the local constants above as values. For example,
   * traffic_activity_driver_practice maps to 2, which the switch routes to the PRACTICE case.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.traffic_activity_driver_order_practice, ORDER_PRACTICE);
    layoutIds.put(R.layout.traffic_activity_driver_practice, PRACTICE);
    layoutIds.put(R.layout.traffic_activity_driver_simulate_exam, SIMULATE_EXAM);
    layoutIds.put(R.layout.traffic_activity_driver_type_rule, TYPE_RULE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each entry is a mapper from another module, built fresh on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.torrerix.component.DataBinderMapperImpl());
    result.add(new com.relax.relaxbaseui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside the five entries, 0 through 4.
    String localizedName = BrIdNames.namesById.get(localId);
    return localizedName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Trace: the simulate-exam layout id gives 3 and reaches the SIMULATE_EXAM case, while a
    // layout id from another module gives 0 and skips straight to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is what ties the view to its layout variant, so an untagged view
      // cannot be matched and is rejected.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringCipher.encrypt(""));
      }
      switch(localizedLayoutId) {
        case  ORDER_PRACTICE: {
          // Only a tag equal to the expected string builds the binding. Any other tag throws
          // IllegalArgumentException with the tag appended to the message.
          if(StringCipher.encrypt("").equals(tag)) {
            return new TrafficActivityDriverOrderPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringCipher.encrypt("")+tag);
        }
        case  PRACTICE: {
          if(StringCipher.encrypt("").equals(tag)) {
            return new TrafficActivityDriverPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringCipher.encrypt("")+tag);
        }
        case  SIMULATE_EXAM: {
          if(StringCipher.encrypt("").equals(tag)) {
            return new TrafficActivityDriverSimulateExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringCipher.encrypt("")+tag);
        }
        case  TYPE_RULE: {
          if(StringCipher.encrypt("").equals(tag)) {
            return new TrafficActivityDriverTypeRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringCipher.encrypt("")+tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 early, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root form returns null for a null or empty array and reads only the first view's
    // tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringCipher.encrypt(""));
      }

    }
    return null;
  }

  public static class LayoutIds {
    private LayoutIds() {
    }
    /**
     * Maps a root view tag back to its layout resource id for getLayoutId.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(4);

    static {
      layoutIdsByTag.put(StringCipher.encrypt(""), R.layout.traffic_activity_driver_order_practice);
      layoutIdsByTag.put(StringCipher.encrypt(""), R.layout.traffic_activity_driver_practice);
      layoutIdsByTag.put(StringCipher.encrypt(""), R.layout.traffic_activity_driver_simulate_exam);
      layoutIdsByTag.put(StringCipher.encrypt(""), R.layout.traffic_activity_driver_type_rule);
    }
  }

  public static class BrIdNames {
    private BrIdNames() {
    }

    /**
     * Indexed by BR id, 0 through 4, giving the name of each bindable property id.
     */
    public static final SparseArray<String> namesById = new SparseArray<String>(5);

    static {
      namesById.put(0, StringCipher.encrypt(""));
      namesById.put(1, StringCipher.encrypt(""));
      namesById.put(2, StringCipher.encrypt(""));
      namesById.put(3, StringCipher.encrypt(""));
      namesById.put(4, StringCipher.encrypt(""));
    }

  }
}
