/*
 * Wraps a Spring RedisTemplate with sorted-set, existence, expiry and raw byte operations, passing
 * every key through buildKey first so each lands under the environment prefix. The environment
 * name comes from the env_name property, falling back to "dev". Binary values are written as raw
 * bytes on a direct connection, with expiry set afterwards through the template.
 */
package com.lorvoto.shared.caching.redis;

import com.lorvoto.shared.logging.ServiceLogLevel;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.connection.RedisConnection;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.ZSetOperations;
import org.springframework.stereotype.Service;

@Service
public class RedisService extends BaseRedisService {

    @Value("${env_name:dev}")
    private String environmentName;

    @Autowired
    private RedisTemplate<String, String> redisTemplate;

	/**
	 * Start and stop are inclusive ranks in ascending score order, and negative values count from
	 * the end, so 0 and -1 return the whole set.
	 */
	public Set<ZSetOperations.TypedTuple<String>> getRangeWithScores(String key, long start, long stop) {
		return this.redisTemplate.opsForZSet().rangeWithScores(this.buildKey(key), start, stop);
	}

    public boolean add(String key, String value, double score) {
        return this.redisTemplate.opsForZSet().add(this.buildKey(key), value, score);
    }

	public void setBinaryData(String key, byte[] value, Duration timeout) {
		RedisConnectionFactory connectionFactory = this.redisTemplate.getConnectionFactory();
		
		if (connectionFactory != null) {
			// Set byte value and corresponding key.
			try (RedisConnection connection = connectionFactory.getConnection()) {
				connection.set(this.buildKey(key).getBytes(StandardCharsets.UTF_8), value);
			}
            // Runs after the connection is closed, as a second command, so the value exists
            // briefly without a timeout.
            this.redisTemplate.expire(this.buildKey(key), timeout);
		}
	}

	public byte[] getBinaryData(String key) {
		RedisConnectionFactory connectionFactory = this.redisTemplate.getConnectionFactory();
		
		if (connectionFactory != null) {
			try (RedisConnection connection = connectionFactory.getConnection()) {
				return connection.get(this.buildKey(key).getBytes(StandardCharsets.UTF_8));
			}
		}
		
		// Reached only when the template has no connection factory; callers also get null when the
		// key is absent.
		return null;
	}

    public boolean exists(String key) {
        return this.redisTemplate.hasKey(this.buildKey(key));
    }

	@ServiceLogLevel(level = "NONE")
    public Long add(String key, Set<ZSetOperations.TypedTuple<String>> batch) {
        return this.redisTemplate.opsForZSet().add(this.buildKey(key), batch);
    }

	public Long remove(String key, Object... values) {
		return this.redisTemplate.opsForZSet().remove(this.buildKey(key), values);
	}

    // Use for removing all set members.
    public void delete(String key) {
        // Ranks 0 to -1 span every member; Redis drops a sorted set once it is empty, so the key
        // disappears too.
        this.redisTemplate.opsForZSet().removeRange(this.buildKey(key), 0, -1);
    }

    public Long getSize(String key) {
        return this.redisTemplate.opsForZSet().zCard(this.buildKey(key));
    }

    public void setKeyExpireTime(String key, int timeOnSeconds) {
        this.redisTemplate.expire(this.buildKey(key), timeOnSeconds, TimeUnit.SECONDS);
    }

    @Override
	protected String getEnvironmentName() {
		return this.environmentName;
	}
}
