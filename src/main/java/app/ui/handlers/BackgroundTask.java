package app.ui.handlers;

import common.AdapterStyles;

import android.os.Build;

import androidx.compose.ui.platform.AndroidComposeView;

import com.tornevo.core.activity.FragmentTestOverviewBinding;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import e2.j;

import java.net.InetAddress;
import java.nio.charset.Charset;

import v.b0_2;

/**
 * This runnable picks its work by kind. Kinds 0, 2, 3 and the default only read a static field and
 * discard the value.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;

    public BackgroundTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // DEFAULT_CODE is assigned in a static block, so it is not a compile-time
                // constant. This read goes through SwitchWebViewClient's class.
                int ignored = SwitchWebViewClient.DEFAULT_CODE;
                break;
            }
            case 1: {
                long time;
                try {
                    rr.a_2 client = new rr.a_2();
                    Charset.defaultCharset();

                    client.b = null;
                    client.c = false;
                    client.d = qr.a_2.e;
                    client.f = 3;
                    client.a = 1500;

                    // The host lookup and the request can both throw.
                    time = rr.d_2.a(client.a(InetAddress.getByName(rr.a_2.HOST)).a.b(40).a);
                } catch (Exception e) {
                    // Any failure falls back to the device clock, so ntpTime is set on every run.
                    time = System.currentTimeMillis();
                }

                AdapterStyles.ntpTime = time;
                break;
            }
            case 2: {
                int ignored = FragmentTestOverviewBinding.initState;
                break;
            }
            case 3: {
                int ignored = SwitchWebViewClient.DEFAULT_CODE;
                break;
            }
            case 4: {
                // Refresh the layout-bounds debug flag on every compose view
                synchronized (AndroidComposeView.composeViews) {
                    // Below API 30, the flag is re-read for each view and only views whose flag
                    // changed are invalidated. From 30 up, every view is invalidated.
                    if (Build.VERSION.SDK_INT < 30) {
                        b0_2 views = AndroidComposeView.composeViews;
                        Object[] items = views.a;
                        int size = views.b;
                        // Only the first views.b slots of views.a are read.
                        for (int i = 0; i < size; i++) {
                            AndroidComposeView view = (AndroidComposeView) items[i];
                            boolean showLayoutBounds = view.getShowLayoutBounds();
                            view.setShowLayoutBounds(j.a());
                            if (showLayoutBounds != view.getShowLayoutBounds()) {
                                view.invalidateDescendants();
                            }
                        }
                    } else {
                        b0_2 views = AndroidComposeView.composeViews;
                        Object[] items = views.a;
                        int size = views.b;
                        for (int i = 0; i < size; i++) {
                            ((AndroidComposeView) items[i]).invalidateDescendants();
                        }
                    }
                }
                break;
            }
            default: {
                int ignored = AlarmManagerSchedulerBroadcastReceiver.a;
                break;
            }
        }
    }
}
