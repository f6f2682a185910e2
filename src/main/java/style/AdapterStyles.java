package style;

import app.config.AppConfig;

/** The look of the test lists: the alternate type UI when the configuration asks for it, else the default one. */
public enum AdapterStyles {
    DEFAULT,
    ALTERNATE;

    public static AdapterStyles current() {
        return AppConfig.isAlternateTypeUi() ? ALTERNATE : DEFAULT;
    }
}
