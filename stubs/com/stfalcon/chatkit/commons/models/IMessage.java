// Stand-in for ChatKit (com.stfalcon.chatkit, not served by Maven): a chat message the list shows.
package com.stfalcon.chatkit.commons.models;

import java.util.Date;

public interface IMessage {
    String getId();

    String getText();

    IUser getUser();

    Date getCreatedAt();
}
