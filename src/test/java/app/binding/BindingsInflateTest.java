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

/** Every view binding in the build (project and stubs) that inflates its own layout finds each view it binds (a missing view throws). */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ViewGroup parent = new FrameLayout(RuntimeEnvironment.getApplication());
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String name : bindingClasses(new File("target/src-build"), "")) {
            Class<?> type = Class.forName(name);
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

    /** The class names of the built sources (project and stubs) whose file names end in Binding. */
    private static List<String> bindingClasses(File dir, String pkg) {
        List<String> names = new ArrayList<>();
        for (File file : dir.listFiles()) {
            String name = file.getName();
            if (file.isDirectory()) {
                names.addAll(bindingClasses(file, pkg + name + "."));
            } else if (name.matches(".*Binding\\d*\\.(java|kt)")) {
                names.add(pkg + name.substring(0, name.lastIndexOf('.')));
            }
        }
        return names;
    }
}
