/*
 * Adds to BaseView subscription callbacks: youtubeApidata takes a ChannelDataResponse;
 * youtubeApidataFromWeb, its Disconnect variant and getYoutubeSubscriptionData take
 * YoutubeSubsciptionData; getYoutubeOneTimeoken takes a CustomResponse.
 */
package app.callback;

import com.tornevo.core.model.ChannelDataResponse;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.YoutubeSubsciptionData;

public interface YoutubeSubscriptionView extends BaseView{
    void youtubeApidata(ChannelDataResponse channelDataResponse);

    void youtubeApidataFromWeb(YoutubeSubsciptionData channelDataResponse);

    void youtubeApidataFromWebDisconnect(YoutubeSubsciptionData channelDataResponse);
    void getYoutubeSubscriptionData(YoutubeSubsciptionData channelDataResponse);
    void getYoutubeOneTimeoken(CustomResponse channelDataResponse);
}
