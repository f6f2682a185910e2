package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tornevo.core.utils.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's configuration: the stored server answer when it is marked updated, else the built-in defaults. */
@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    @Before
    public void forgetCachedConfiguration() {
        AppConfig.configuration = null;
    }

    private void store(String json) {
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("CONFIGURATION_MODEL", json).commit();
    }

    @Test
    public void withoutStoredConfigurationTheDefaultsApply() {
        assertFalse(AppConfig.isConfigurationUpdated());
        assertFalse(AppConfig.isBuyButtonDisabled());
        assertEquals("RAZORPAY_KEY_PLACEHOLDER", AppConfig.getRazorpayKey());
    }

    @Test
    public void storedConfigurationIsReadOnlyWhenMarkedUpdated() {
        store("{\"configurationUpdated\":\"1\",\"basic\":{\"DISABLE_BUY_BUTTON\":\"1\",\"RAZORPAY_KEY\":\"rzp_live\"}}");
        assertTrue(AppConfig.isBuyButtonDisabled());
        assertEquals("rzp_live", AppConfig.getRazorpayKey());

        AppConfig.configuration = null;
        store("{\"configurationUpdated\":\"0\",\"basic\":{\"DISABLE_BUY_BUTTON\":\"1\"}}");
        assertFalse(AppConfig.isBuyButtonDisabled());
    }
}
