/*
 * main passes the chosen screen to the JUnit test through a system property, runs Screen under
 * Robolectric's runner, and exits with 0 on success and 1 otherwise. The test opens either the
 * screen LaunchActivity starts or one matched among the manifest's declared activities. It then
 * prints that screen's decor view tree and renders it at 1080 by 1920 pixels.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvaria.cleaner.launch.LaunchActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric, the Android host here, as Android would: launches
 * LaunchActivity, then the screen it routes to, or the declared screen named by the argument,
 * prints that screen with its view tree and saves it drawn as target/screen.png.
 */
public class Start {

    public static void main(String[] args) {
        // A system property carries the name because JUnitCore builds Screen itself and passes it
        // nothing. With no argument, open goes through LaunchActivity.
        System.setProperty("start.screen", args.length > 0 ? args[0] : "");
        Result result = new JUnitCore().run(Screen.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * NATIVE graphics mode makes draw put real pixels into the bitmap.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Screen {

        @Test
        public void open() throws Exception {
            Application application = RuntimeEnvironment.getApplication();
            String name = System.getProperty("start.screen");
            Intent intent;
            if (name.isEmpty()) {
                Robolectric.buildActivity(LaunchActivity.class).setup();
                // Robolectric records the launcher's startActivity instead of performing it, so
                // its intent is read back from the application's queue. If nothing was started,
                // the intent is null and the next line throws.
                intent = shadowOf(application).getNextStartedActivity();
            } else {
                intent = new Intent().setClassName(application, declared(application, name));
            }
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Passing the intent makes getIntent return it, and setup drives the activity through
            // create, start and resume.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();

            System.out.println("Screen: " + type.getName());
            View root = activity.getWindow().getDecorView();
            print(root, "  ");
            // Exact specs fix the size at 1080 by 1920 whatever the views ask for. Layout must
            // follow before draw.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            // ARGB_8888 takes four bytes a pixel, so 1080 × 1920 × 4 = 8,294,400 bytes.
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // FileOutputStream throws FileNotFoundException when the target directory does not
            // exist.
            try (OutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Drawn: target/screen.png");
        }

        /** The declared screen whose class name is, or ends with, the given name. */
        private static String declared(Application application, String name) throws Exception {
            ActivityInfo[] activities = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            for (ActivityInfo info : activities) {
                // The dot limits suffix matches to whole name segments: MeActivity matches
                // com.android.oubin.activity.MeActivity, but eActivity does not. The first match
                // in manifest order wins.
                if (info.name.equals(name) || info.name.endsWith("." + name)) {
                    return info.name;
                }
            }
            throw new IllegalArgumentException("No declared screen " + name);
        }

        private static void print(View view, String indent) {
            // Prints one line per view, depth first, with two more spaces each level. For example,
            // a visible TextView with id title and text Hi prints as TextView #title "Hi".
            StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
            if (view.getId() != View.NO_ID) {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            }
            if (view.getVisibility() != View.VISIBLE) {
                line.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
            }
            if (view instanceof TextView) {
                line.append(" \"").append(((TextView) view).getText()).append('"');
            }
            System.out.println(line);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i), indent + "  ");
                }
            }
        }
    }
}
