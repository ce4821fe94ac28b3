/*
 * Stand-in for a device: the start command's host. It starts the backend stand-in, then opens the
 * launcher activity named in the app's own manifest under Robolectric and prints what the first
 * screen shows.
 */
package backend;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the FirstScreen test in-process, prints each failure's trace, and exits with 0 only on
 * success, so the exit status alone tells whether the first screen opened.
 */
public class AppHost {

    public static void main(String[] args) {
        Backend.start();
        System.out.println("Backend stand-in at " + System.getProperty("yunjike.api"));
        Result result = JUnitCore.runClasses(FirstScreen.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class FirstScreen {
        @Test
        public void open() throws Exception {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
            Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, launch).setup().get();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            System.out.println("First screen: " + type.getSimpleName());
            print(activity.getWindow().getDecorView());
        }

        private static void print(View view) {
            // A hidden view is skipped together with its whole subtree; an EditText prints its
            // hint in brackets, then its text.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof EditText) {
                System.out.println("  [" + ((EditText) view).getHint() + "] " + ((EditText) view).getText());
            } else if (view instanceof TextView && ((TextView) view).length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
