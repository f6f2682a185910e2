// Stand-in for ChatKit (com.stfalcon.chatkit, not served by Maven): formats the date headers of the message list.
package com.stfalcon.chatkit.utils;

import java.util.Date;

public interface DateFormatter {
    String format(Date date);
}
