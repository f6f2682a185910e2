package settings;

import com.tornevo.core.fragment.SettingsInterface;

/**
 * The settings callback a home screen installs when it holds nothing to refresh (kind 5: the
 * finance home, which shows the user's name again each time it resumes).
 */
public final class SettingsInterfaceImpl implements SettingsInterface {
    public final int kind;

    public SettingsInterfaceImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public void refresh() {
    }
}
