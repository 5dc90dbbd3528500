/*
 * Static helpers that read the first line of a file, cap it at 2,000 characters and strip a
 * leading byte-order or replacement character before the line is used as a header.
 */
package com.lorvoto.shared.modules.integration;

import com.lorvoto.shared.exception.ServiceException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import lombok.SneakyThrows;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileUtils {

    private FileUtils() {
    }

    private static final Logger log = LoggerFactory.getLogger(FileUtils.class);
    /**
     * For example, a 2,500-character first line keeps characters 0 to 1,999 and logs a warning.
     */
    private static final int MAX_LENGTH = 2_000;
    public static final String UTF8_BOM = "\uFEFF";
    public static final String UTF8_LINUX = "\uFFFD";

    public static String readHeader(File file) {
        String header = readLine(file);
        // For an empty file, readLine returns null, and removeByteOrderMark passes null or empty
        // values through unchanged.
        header = removeByteOrderMark(file.getAbsolutePath(),header);
        return header;
    }

    @Nullable
    @SneakyThrows
    public static String readLine(File file) {
        String line;
        // FileReader decodes with the platform default charset, so a UTF-8 BOM can show up as
        // U+FEFF or, if mis-decoded, as U+FFFD.
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            line = reader.readLine();
        } catch (Exception exception) {
            throw new ServiceException("Could not read header, file=" + file, exception);
        }
        // StringUtils.length treats null as 0, so a null line skips truncation.
        if (StringUtils.length(line) > MAX_LENGTH) {
            line = line.substring(0, MAX_LENGTH);
            log.warn("Line length exceeded MaxLength of " + MAX_LENGTH);
        }
        return line;
    }

    @Nullable
    public static String removeByteOrderMark(String absolutePath, String header) {
        if (!StringUtils.isEmpty(header)) {
            String characterKey = StringUtils.EMPTY;
            // U+FEFF is removed wherever it occurs, while U+FFFD is handled only when the line
            // starts with it, and then every occurrence is removed. If both are present, only the
            // BOM branch runs.
            if (header.contains(UTF8_BOM)) {
                characterKey = "UTF8_BOM";
                header = header.replaceAll(UTF8_BOM, "");
            }else if (header.startsWith(UTF8_LINUX)) {
                characterKey = "UTF8_LINUX";
                header = header.replaceAll(UTF8_LINUX, "");
            }

            // The log is written only when one of the branches ran.
            if(StringUtils.isNotBlank(characterKey)) {
                String msg = "Replaced BOM character %s in file '%s'";
                log.info(String.format(msg, characterKey, absolutePath));
            }
        }
        return header;
    }
}
