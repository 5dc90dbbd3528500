package com.lorvoto.shared.caching;

import com.google.code.ssm.api.format.SerializationType;
import java.util.HashMap;
import java.util.Map;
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

    /**
     * Key of the beta enhancement flags, held per user under it.
     */
    public static final String CACHE_ENHANCEMENT_FLAG = "enhancementFlags";

    /**
     * How long an entry written here lives, in seconds (one day).
     */
    private static final int EXPIRATION_SECONDS = 86400;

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

    /**
     * The cached value for the key, or null when there is none or the cache fails.
     */
    public Object get(String key) {
        try {
            return cache.get(key, SerializationType.PROVIDER);
        } catch(Exception e) {
            log.warn(e.getMessage(), e);
            return null;
        }
    }

    /**
     * Stores the value unless the key already holds one.
     */
    public void add(String key, Object value) {
        try {
            cache.add(key, EXPIRATION_SECONDS, value, SerializationType.PROVIDER);
        } catch(Exception e) {
            log.warn(e.getMessage(), e);
        }
    }

    /**
     * Stores the value for one member (such as a user) of the group held under the key, so that
     * deleting the key drops the values of every member.
     */
    public synchronized void put(String key, String member, Object value) {
        try {
            Map<String, Object> group = cache.get(key, SerializationType.PROVIDER);
            Map<String, Object> updated = group == null ? new HashMap<>() : new HashMap<>(group);
            updated.put(member, value);
            cache.set(key, EXPIRATION_SECONDS, updated, SerializationType.PROVIDER);
        } catch(Exception e) {
            log.warn(e.getMessage(), e);
        }
    }
}
