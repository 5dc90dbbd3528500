package com.lorvoto.shared.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * The HostUtil class is a useful utility to get host name.
 */
public class HostUtil {

    /**
     * This is resolved once, when the class loads, and never refreshed. A failed lookup leaves
     * "UnknownHost" rather than null.
     */
    private static String name = null;

    static {
        try {
            name = InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            name = "UnknownHost";
        }
    }

    /**
     * Instantiates a new host util.
     */
    private HostUtil() {
    }

    /**
     * The host name this code is running on.
     *
     * @return hostname
     */
    public static String getHostName() {
        return name;
    }

}
