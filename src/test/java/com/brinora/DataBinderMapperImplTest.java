/*
 * Checks the generated data binding mapper under Robolectric. Each layout key in the lookup table
 * must inflate to a binding class whose name is built from the key, with the key as the root's
 * tag. The tests also cover binding an activity's content view, lookups from tag and BR id, and
 * the refusal of roots whose tag is missing or mismatched.
 */
package com.brinora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

  @Test
  public void everyLayoutInflatesToItsBinding() {
    // The app theme is wrapped around the application so that theme attributes inside the layouts
    // can resolve during inflation.
    ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(context);
    for (Map.Entry<String, Integer> entry : DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.entrySet()) {
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, entry.getValue(), new FrameLayout(context), false);
      // Worked example: "layout/feedback_0" loses the "layout/" prefix and the last two
      // characters, leaving "feedback", which gives "FeedbackBindingImpl". A key such as
      // "layout/delete_account_0" gives "DeleteAccountBindingImpl". A part left empty by a double
      // underscore would make charAt(0) throw.
      String name = entry.getKey().substring("layout/".length(), entry.getKey().length() - 2);
      StringBuilder expected = new StringBuilder();
      for (String part : name.split("_")) {
        expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
      assertEquals(expected + "BindingImpl", binding.getClass().getSimpleName());
      assertEquals(entry.getKey(), binding.getRoot().getTag());
    }
    // The count is fixed, so adding or removing a bound layout means changing this number.
    assertEquals(104, DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.size());
  }

  @Test
  public void setContentViewBindsTheActivityLayout() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    ViewDataBinding binding = DataBindingUtil.setContentView(activity, R.layout.login);
    assertEquals("LoginBindingImpl", binding.getClass().getSimpleName());
  }

  @Test
  public void tagsAndIdsAnswerFromTheTables() {
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    assertEquals(R.layout.feedback, mapper.getLayoutId("layout/feedback_0"));
    // An unknown tag answers 0 instead of throwing.
    assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
    assertEquals("viewModel", mapper.convertBrIdToString(BR.viewModel));
    assertEquals("viewmodel", mapper.convertBrIdToString(BR.viewmodel));
    // An id with no BR name answers null.
    assertNull(mapper.convertBrIdToString(13));
    assertTrue(mapper.collectDependencies().get(0)
        instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
  }

  @Test
  public void aRootWithoutItsTagIsRefused() {
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    View view = new View(RuntimeEnvironment.getApplication());
    // An id that is not a bound layout gives null before the tag is ever looked at. A known layout
    // with no tag throws a RuntimeException with this message. A tag that belongs to a different
    // layout throws IllegalArgumentException.
    assertNull(mapper.getDataBinder(null, view, R.string.app_name));
    RuntimeException noTag = assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.login));
    assertEquals("view must have a tag", noTag.getMessage());
    view.setTag("layout/feedback_0");
    assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.login));
  }
}
