// Stand-in for Fetch2 (com.tonyodev.fetch2core, not served by Maven): one byte range of a download
// fetched over its own connection. The stand-in's downloader uses one connection per download, so it
// reports no blocks.
package com.tonyodev.fetch2core;

public interface DownloadBlock {
}
