/*
 * Declares a Retrofit GET on the channels endpoint with part, mine and an Authorization header,
 * completing through a coroutine continuation with a Response of ChannelDataResponse.
 */
package app.api;

import retrofit2.Response;

import com.tornevo.core.model.ChannelDataResponse;

import retrofit2.http.Query;

public interface YouTubeChannelService {
    @retrofit2.http.GET("youtube/v3/channels")
    Object getChannels(@Query("part") String part, @Query("mine") boolean mine, @retrofit2.http.Header("Authorization") String authorization, kotlin.coroutines.Continuation<? super Response<ChannelDataResponse>> continuation);
}
