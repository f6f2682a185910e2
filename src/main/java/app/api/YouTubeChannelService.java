package app.api;

import as.o0_2;

import com.tornevo.core.model.ChannelDataResponse;

import ds.t_2;

public interface YouTubeChannelService {
    /**
     * The result arrives through the continuation, not through the return value.
     */
    @ds.f_2("youtube/v3/channels")
    Object getChannels(@t_2("part") String part, @t_2("mine") boolean mine, @ds.i_2("Authorization") String authorization, np.d_2<? super o0_2<ChannelDataResponse>> continuation);
}
