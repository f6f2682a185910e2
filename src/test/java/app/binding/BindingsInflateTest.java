package app.binding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.classcast.studymantra.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every binding that inflates its own layout finds each view it binds (a missing view throws). */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ViewGroup parent = new FrameLayout(RuntimeEnvironment.getApplication());
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String file : new File("target/classes/app/binding").list()) {
            if (!file.endsWith(".class") || file.contains("$")) {
                continue;
            }
            Class<?> type = Class.forName("app.binding." + file.substring(0, file.length() - 6));
            try {
                Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                inflate.invoke(null, inflater, parent, false);
            } catch (NoSuchMethodException e) {
                try {
                    type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException none) {
                    continue;
                } catch (InvocationTargetException failed) {
                    failures.add(type.getSimpleName() + ": " + failed.getCause());
                }
            } catch (InvocationTargetException failed) {
                failures.add(type.getSimpleName() + ": " + failed.getCause());
            }
            inflated++;
        }
        assertTrue("no binding inflated", inflated > 0);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
