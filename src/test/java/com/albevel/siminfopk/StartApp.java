package com.albevel.siminfopk;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.albevel.siminfopk.feature_main.domain.models.OptionsModel;
import com.albevel.siminfopk.feature_main.presentation.activities.MainActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ResourcesMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowLooper;
import options.OptionsAdapter;

/** Not a unit test: "starts" the app under Robolectric and prints the main screen. mvn -q test -Dtest=StartApp */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
  @Test
  public void start() {
    try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
      // 3 s of the main looper's time: the options are read and the ads are loaded.
      ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
      View root = c.get().findViewById(android.R.id.content);
      System.out.println("=== " + c.get().getTitle() + " (Robolectric resources mode "
          + ConfigurationRegistry.get(ResourcesMode.Mode.class) + ", SDK " + Build.VERSION.SDK_INT + ") ===");
      print(root, "");
      // The list holds more rows than the screen draws: all the options it shows.
      RecyclerView options = c.get().findViewById(R.id.rv_options);
      System.out.println("=== options (" + options.getAdapter().getItemCount() + ") ===");
      for (Object item : ((OptionsAdapter) options.getAdapter()).items) {
        OptionsModel option = (OptionsModel) item;
        System.out.println(option.getLayoutType() + " " + option.getItemType() + " \"" + option.getTxtTitle() + "\"");
      }
    }
  }

  private static void print(View v, String indent) {
    int pkg = v.getId() >>> 24; // 0x01 android, 0x7f app; skip NO_ID and generated ids
    String id = pkg == 0x01 || pkg == 0x7f ? " #" + v.getResources().getResourceEntryName(v.getId()) : "";
    String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
    System.out.println(indent + v.getClass().getSimpleName() + id + text
        + (v.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
  }
}
