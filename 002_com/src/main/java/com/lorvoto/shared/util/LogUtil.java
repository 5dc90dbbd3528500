package com.lorvoto.shared.util;

/**
 * The Class LogUtil.
 */
public class LogUtil {

    /**
     * Instantiates a new log util.
     */
    private LogUtil() {
    }

    /**
     * Renders the rough magnitude of a number as a space followed by hashes: one '#' per bit of the number
     * divided by 1024. Numbers below 1024 give an empty string.
     * 
     * @param id
     *            The number to render
     * @return String The hashes: " ##...##", or an empty string
     */
    public static String hashString(long id) {
        if (id >= 1024L) {
            StringBuilder sb = new StringBuilder();
            // The number of hashes is the bit length of id/1024. For example, 1024 gives " #",
            // 4096 (4) gives " ###", and 1,048,576 (1024) gives 11 hashes. Negative ids give "".
            long numHashes = id >> 10;
            sb.append(' ');
            do {
                sb.append('#');
                numHashes >>= 1;
            } while (numHashes > 0);
            return sb.toString();
        }
        return "";
    }
}
