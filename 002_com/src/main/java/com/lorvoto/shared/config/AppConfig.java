/*
 * Loads the listed classpath property files into the Spring environment for other configuration to
 * read; a missing file is skipped rather than failing startup.
 */
package com.lorvoto.shared.config;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;

@Configuration
@PropertySource(value = { 
        "classpath:config.properties",
        "classpath:memcache.properties",
        "classpath:email.properties",
        "classpath:redis.properties",
        "classpath:counsellink.properties",
    "classpath:solr.properties"}, ignoreResourceNotFound = true)
public class AppConfig {

}
