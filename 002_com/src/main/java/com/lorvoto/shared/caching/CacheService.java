package com.lorvoto.shared.caching;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Provides access to the cache solution.
 * 
 * 
 */
@Service
public class CacheService {
    private static final Logger log = LoggerFactory.getLogger(CacheService.class);

    @Autowired
    private com.google.code.ssm.Cache cache;

    /**
     * Deletes the given key from the cache.
     *
     * @param key
     *            The key to delete.
     */
    public void delete(String key) {
        try {
            log.info("Evicting {}", key);
            cache.delete(key);
        } catch(Exception e) {
            log.warn(e.getMessage(), e);
        }
    }
}
