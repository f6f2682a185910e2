// Stand-in for Fetch2 (com.tonyodev.fetch2, not served by Maven): which connections downloads may use.
package com.tonyodev.fetch2;

public enum NetworkType {
    ALL, WIFI_ONLY
}
