package com.tornevo.core.model

/**
 * Test screen layouts; value is the ui_type text a test title carries.
 */
enum class TestUiTypes(val value: String) {
    DEFAULT("default"),
    CTET("ctet"),
    KVS("kvs"),
    GATE("gate"),
    SSC("ssc"),
    GPSC("GPSC"),
    RSSMSB("rssmsb"),
    RRB("rrb")
}
