/*
 * Stand-in for the maker's server config client: the config server is not here, so it serves no
 * value and callers use their built-in defaults.
 */
package com.jd.health.berlinlib.tool.serverconfig;

public class BerlinServerConfig {

    private static final BerlinServerConfig INSTANCE = new BerlinServerConfig();

    public static BerlinServerConfig getInstance() {
        return INSTANCE;
    }

    /** The value at the path of keys, or null when the server has none. */
    public String fetchServerStringConfig(String... keys) {
        return null;
    }
}
