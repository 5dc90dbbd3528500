/*
 * Provides a MIME type map built from the mime.types file at the classpath root, for looking up
 * content types by file name.
 */
package com.lorvoto.shared.config;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import javax.activation.FileTypeMap;
import javax.activation.MimetypesFileTypeMap;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Resource Configuration.
 * 
 */
@Configuration
public class ResourceConfig {

    /**
     * Returns the mime type mapping.
     * 
     * @return the mime type mapping
     */
    @Bean
    public FileTypeMap mimeTypes() {
        // An IOException while reading or closing the stream is rethrown unchecked, so creating
        // the bean fails.
        try (final InputStream inputStream = ResourceConfig.class.getResourceAsStream("/mime.types")) {
            return new MimetypesFileTypeMap(inputStream);
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
    }

}
