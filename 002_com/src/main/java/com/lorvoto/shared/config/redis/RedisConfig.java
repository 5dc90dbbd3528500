/*
 * Builds the Redis connection for the application from Spring properties and exposes it through
 * two RedisTemplate beans. connectionFactory() picks Sentinel mode when no host is set but a
 * master name is, and otherwise a single host and port; both modes share one Jedis pool config,
 * timeout and SSL flag. A password is looked up only when a username is configured, first from
 * PasswordManager and then from AWS Parameter Store. Both templates call connectionFactory(),
 * which under Spring's default proxying of @Configuration classes returns the one singleton
 * factory rather than a new pool per template.
 */
package com.lorvoto.shared.config.redis;

import com.lorvoto.shared.aws.ParameterStoreAWSService;
import com.lorvoto.shared.security.PasswordManager;

import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.RedisNode;
import org.springframework.data.redis.connection.RedisSentinelConfiguration;
import org.springframework.data.redis.connection.jedis.JedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.GenericToStringSerializer;
import org.springframework.data.redis.serializer.StringRedisSerializer;
import org.springframework.util.StringUtils;

import redis.clients.jedis.JedisPoolConfig;

@Configuration
public class RedisConfig {

    private static final Logger log = LoggerFactory.getLogger(RedisConfig.class);

    private static final String REDIS_APP_NAME = "sessionRedis";

    /**
     * Static and created with the class itself, so it is not a Spring bean and is shared by every
     * instance of this configuration.
     */
    private static PasswordManager passwordManager = new PasswordManager();

    @Autowired
    private ParameterStoreAWSService parameterStoreAWSService;

    @Value("${redis.sentinel.master:}")
    private String masterServer;

    @Value("${redis.sentinel.nodes:}")
    private String sentinelServers;

    @Value("${redis.host:}")
    private String host;

    /**
     * Defaults apply when the property is absent: port 6379, timeout 5000 ms, and a pool wait of
     * 15000 ms.
     */
    @Value("${redis.port:6379}")
    private int port;

    @Value("${redis.timeout:5000}")
    private int timeout;

    @Value("${redis.max.total:10}")
    private int maxTotal;

    @Value("${redis.max.idle:10}")
    private int maxIdle;

    @Value("${redis.max.wait:15000}")
    private long maxWait;

    @Value("${redis.username:}")
    private String userName;

    @Value("${redis.ssl.enabled:false}")
    private boolean sslEnabled;

    /**
     * Parameter Store name read only when PasswordManager yields no password.
     */
    @Value("${redisSecretKey:/counsellink/development/redis-secret}")
    private String redisSecretKey;

    @Bean
    public JedisConnectionFactory connectionFactory() {
        JedisPoolConfig poolConfig = new JedisPoolConfig();
        poolConfig.setMaxTotal(maxTotal);
        poolConfig.setMaxIdle(maxIdle);
        poolConfig.setMaxWaitMillis(maxWait);

        JedisConnectionFactory jedis;
        // If host and master are both empty, the else branch still runs and builds a standalone
        // factory with an empty host name.
        if (StringUtils.isEmpty(host) && !StringUtils.isEmpty(masterServer)) {
            RedisSentinelConfiguration config = new RedisSentinelConfiguration();
            config.master(masterServer);
            Set<String> sentinels = StringUtils.commaDelimitedListToSet(sentinelServers);
            for (String hostAndPort : sentinels) {
                // Each sentinel entry must be host:port, e.g. sentinel-a:26379 gives
                // RedisNode("sentinel-a", 26379); an entry without a colon or with a non-numeric
                // port cannot be parsed here.
                String[] args = StringUtils.split(hostAndPort, ":");
                RedisNode node = new RedisNode(args[0], Integer.valueOf(args[1]));
                config.addSentinel(node);
            }
            jedis = new JedisConnectionFactory(config, poolConfig);
        } else {
            jedis = new JedisConnectionFactory(poolConfig);
            jedis.setHostName(host);
            jedis.setPort(port);
        }

        jedis.setTimeout(timeout);
        jedis.setUseSsl(sslEnabled);
        // No password is set when the username is empty, and also when both lookups return an
        // empty value.
        if(!StringUtils.isEmpty(userName)) {
            String password = getPassword();
            if(!StringUtils.isEmpty(password))
                jedis.setPassword(password);
        }else {
            log.info("No Redis credentials provided");
        }

        return jedis;
    }

    /**
     * PasswordManager is asked by app name and username; only an empty result falls back to the
     * Parameter Store key.
     */
    private String getPassword() {
        String password = passwordManager.getPassword(REDIS_APP_NAME, userName);
        if(StringUtils.isEmpty(password)) {
            password = parameterStoreAWSService.getParameterStoreValue(redisSecretKey);
        }
        return password;
    }

    @Bean
    public RedisTemplate<String, String> redisTemplate() {
        RedisTemplate<String, String> template = new RedisTemplate<String, String>();
        template.setConnectionFactory(connectionFactory());

        template.setKeySerializer(new StringRedisSerializer());
        // Values and hash values are written as their string form, matching the String value type.
        template.setHashValueSerializer(new GenericToStringSerializer<String>(String.class));
        template.setValueSerializer(new GenericToStringSerializer<String>(String.class));
        return template;
    }

    @Bean
    public RedisTemplate<String, Boolean> redisNotificationTemplate() {
        RedisTemplate<String, Boolean> template = new RedisTemplate<String, Boolean>();
        template.setConnectionFactory(connectionFactory());

        // Only the key serializer is set, so Boolean values go through the template's default
        // serializer.
        template.setKeySerializer(new StringRedisSerializer());
        return template;
    }
}
