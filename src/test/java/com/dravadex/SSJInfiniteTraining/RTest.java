/*
 * Robolectric tests check generated resource classes against the app's Resources. One test walks
 * every nested type of three R classes by reflection. It asserts that each field's int resolves to
 * a resource whose type and entry name match that type and field. The other test builds an
 * attribute set and reads it back through the AdsAttrs styleable indices.
 */
package com.dravadex.SSJInfiniteTraining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

  @Test
  public void everyIdOfEachRNamesItsResource() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    Class<?>[] rs = {R.class, com.example.unityandroidpermissions.R.class,
        solrador.unity.akky.androidpermission.R.class};
    int ids = 0;
    for (Class<?> r : rs) {
      for (Class<?> type : r.getDeclaredClasses()) {
        // Styleable fields hold index ints and int arrays rather than resource IDs, so getInt or
        // name lookups on them would fail.
        if (type.getSimpleName().equals("styleable")) continue;
        for (Field f : type.getFields()) {
          int id = f.getInt(null);
          String where = r.getName() + "." + type.getSimpleName() + "." + f.getName();
          assertEquals(where, type.getSimpleName(), res.getResourceTypeName(id));
          // Resource entry names may contain dots, which become underscores in R field names.
          assertEquals(where, f.getName(), res.getResourceEntryName(id).replace('.', '_'));
          ids++;
        }
      }
    }
    // The field count across all three R classes must total 54, so adding or removing any resource
    // breaks this check.
    assertEquals(3 * 18, ids);
  }

  @Test
  public void adsAttrsReadTheAdAttributes() {
    Context context = RuntimeEnvironment.getApplication();
    AttributeSet set = Robolectric.buildAttributeSet()
        .addAttribute(R.attr.adUnitId, "unit-1")
        .addAttribute(R.attr.adSize, "BANNER")
        .build();
    TypedArray a = context.obtainStyledAttributes(set, R.styleable.AdsAttrs);
    assertEquals("unit-1", a.getString(R.styleable.AdsAttrs_adUnitId));
    assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
    // adSizes was never added to the set, so no value is present at that index.
    assertFalse(a.hasValue(R.styleable.AdsAttrs_adSizes));
    a.recycle();
  }
}
