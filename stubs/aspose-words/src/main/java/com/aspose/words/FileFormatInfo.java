/*
 * Stand-in (stubs/aspose-words): what FileFormatUtil.detectFileFormat found out about a file.
 */
package com.aspose.words;

public class FileFormatInfo {

    private final int loadFormat;
    private final boolean encrypted;

    FileFormatInfo(int loadFormat, boolean encrypted) {
        this.loadFormat = loadFormat;
        this.encrypted = encrypted;
    }

    /** FileFormatUtil.DOC, FileFormatUtil.DOCX or FileFormatUtil.UNKNOWN. */
    public int getLoadFormat() {
        return loadFormat;
    }

    public boolean isEncrypted() {
        return encrypted;
    }
}
