/*
 * Stand-in (stubs/aspose-words) for the word library's licence class, written from DocumentUtil's call. This
 * stand-in can verify no licence file, so it accepts none: setLicense always fails and nothing is unlocked.
 */
package com.aspose.words;

import java.io.InputStream;

public class License {

    public void setLicense(InputStream stream) throws Exception {
        if (stream == null) {
            throw new IllegalArgumentException("licence stream is null");
        }
        stream.close();
        throw new IllegalStateException("licence not accepted: this stand-in verifies no licence");
    }
}
