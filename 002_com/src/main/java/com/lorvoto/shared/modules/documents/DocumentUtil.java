/*
 * Applies the Aspose Words and Cells licenses from one classpath resource. Any failure is logged
 * rather than thrown, so callers carry on even when no license was applied.
 */
package com.lorvoto.shared.modules.documents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DocumentUtil {

    private static final Logger log = LoggerFactory.getLogger(DocumentUtil.class);

    public static void initAsposeLicense() {
        com.aspose.words.License licenseWords = new com.aspose.words.License();
        com.aspose.cells.License licenseCells = new com.aspose.cells.License();

        try {
            // Each setLicense call gets its own stream, because a stream already read by the first
            // call can't be read again by the second.
            licenseWords.setLicense(Thread.currentThread().getContextClassLoader().getResourceAsStream("Aspose.Total.Java.lic"));
            licenseCells.setLicense(Thread.currentThread().getContextClassLoader().getResourceAsStream("Aspose.Total.Java.lic"));
        } catch (Exception e) {
            log.error("Aspose license could not be applied.", e);
        }
    }
}
