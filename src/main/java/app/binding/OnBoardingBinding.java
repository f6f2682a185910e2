package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;

/** Binding for layout on_boarding. */
public final class OnBoardingBinding {
    public final LinearLayout root;
    public final TabLayout indicator;
    public final ViewPager viewPager;
    public final Button loginButton;
    public final Button registerButton;

    public OnBoardingBinding(LinearLayout root, TabLayout indicator, ViewPager viewPager, Button loginButton, Button registerButton) {
        this.root = root;
        this.indicator = indicator;
        this.viewPager = viewPager;
        this.loginButton = loginButton;
        this.registerButton = registerButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static OnBoardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OnBoardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.on_boarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnBoardingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.indicator;
            TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.login_button;
            Button loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }
            id = R.id.register_button;
            Button registerButton = ViewBindings.findChildViewById(rootView, id);
            if (registerButton == null) {
                break missingId;
            }
            return new OnBoardingBinding((LinearLayout) rootView, indicator, viewPager, loginButton, registerButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
