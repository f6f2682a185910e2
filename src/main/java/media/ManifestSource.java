package media;

import com.google.android.exoplayer2.source.dash.DashManifestStaleException;
import com.google.android.exoplayer2.upstream.Loader;

/**
 * A DASH source's manifest loading state: the loader fetching the manifest, and the error set
 * when the manifest it got was older than one already seen.
 */
public class ManifestSource {
    public Loader loader;
    public DashManifestStaleException staleManifestException;
}
