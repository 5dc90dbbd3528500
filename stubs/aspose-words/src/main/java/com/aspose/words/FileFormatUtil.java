/*
 * Stand-in (stubs/aspose-words) for the word library's format helper, written from SharedDocumentService's
 * calls. It tells a Word 97-2003 file (OLE2 container with a WordDocument stream) from a Word OOXML file (zip
 * with word/document.xml) by their bytes and reads the encryption flag of each.
 */
package com.aspose.words;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.poi.poifs.filesystem.DirectoryNode;
import org.apache.poi.poifs.filesystem.DocumentInputStream;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

public final class FileFormatUtil {

    /** Format numbers shared by load and save: the numbers the callers pass for Word files. */
    public static final int UNKNOWN = 0;
    public static final int DOC = 10;
    public static final int DOCX = 20;

    private static final byte[] OLE2_MAGIC = {(byte) 0xD0, (byte) 0xCF, 0x11, (byte) 0xE0, (byte) 0xA1, (byte) 0xB1,
            0x1A, (byte) 0xE1};

    private FileFormatUtil() {
    }

    public static FileFormatInfo detectFileFormat(InputStream stream) throws IOException {
        return detect(stream.readAllBytes());
    }

    /** The save format that writes a file of the same kind as the given load format. */
    public static int loadFormatToSaveFormat(int loadFormat) {
        if (loadFormat != DOC && loadFormat != DOCX) {
            throw new IllegalArgumentException("no save format for load format " + loadFormat);
        }
        return loadFormat;
    }

    static FileFormatInfo detect(byte[] data) throws IOException {
        if (startsWith(data, OLE2_MAGIC)) {
            try (POIFSFileSystem fs = new POIFSFileSystem(new ByteArrayInputStream(data))) {
                DirectoryNode root = fs.getRoot();
                if (root.hasEntry("EncryptionInfo")) {
                    // an encrypted OOXML package is carried inside an OLE2 container
                    return new FileFormatInfo(DOCX, true);
                }
                if (root.hasEntry("WordDocument")) {
                    try (DocumentInputStream in = root.createDocumentInputStream("WordDocument")) {
                        in.skip(10);
                        // FIB flags word: bit 8 (fEncrypted) marks a password-protected document
                        int flags = in.readUShort();
                        return new FileFormatInfo(DOC, (flags & 0x0100) != 0);
                    }
                }
            }
            return new FileFormatInfo(UNKNOWN, false);
        }
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K') {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    if (e.getName().equals("word/document.xml")) {
                        return new FileFormatInfo(DOCX, false);
                    }
                }
            }
        }
        return new FileFormatInfo(UNKNOWN, false);
    }

    private static boolean startsWith(byte[] data, byte[] prefix) {
        if (data.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (data[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }
}
