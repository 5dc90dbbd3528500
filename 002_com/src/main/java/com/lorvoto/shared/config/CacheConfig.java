/*
 * Builds a memcached-backed cache factory from the memcache.server property, together with
 * Settings and CacheBase beans; none of these are registered unless CacheEnabledCondition finds
 * that property.
 */
package com.lorvoto.shared.config;

import com.google.code.ssm.CacheFactory;
import com.google.code.ssm.Settings;
import com.google.code.ssm.aop.CacheBase;
import com.google.code.ssm.config.DefaultAddressProvider;
import com.google.code.ssm.providers.spymemcached.MemcacheClientFactoryImpl;
import com.google.code.ssm.providers.spymemcached.SpymemcachedConfiguration;

import net.spy.memcached.FailureMode;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Conditional;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.DependsOn;
import org.springframework.core.env.Environment;

@Configuration
@Conditional(CacheEnabledCondition.class)
public class CacheConfig {

	
	/**
	 * Kept so repeated calls of getCacheFactory return the one factory built on the first call.
	 */
	private CacheFactory cacheFactory;
	
    @Autowired
    private Environment environment;


    // CacheBase looks up every Cache when it starts; made first, it gets the one Cache the factory may create.
    @Bean(name="defaultCache")
    @DependsOn("cacheBase")
    public CacheFactory getCacheFactory() {
        if (cacheFactory == null) {
            // Never null here, as the class condition requires this property.
            String memcacheServer = environment.getProperty("memcache.server");
            cacheFactory = new CacheFactory();
            cacheFactory.setCacheClientFactory(new MemcacheClientFactoryImpl());
            cacheFactory.setAddressProvider(new DefaultAddressProvider(memcacheServer));
            SpymemcachedConfiguration cacheConfig = new SpymemcachedConfiguration();
            // Consistent hashing keeps most keys on the same server when a server joins or leaves;
            // FailureMode.Cancel cancels operations bound for a server that is down instead of
            // queuing or redirecting them.
            cacheConfig.setConsistentHashing(true);
            cacheConfig.setFailureMode(FailureMode.Cancel);
            cacheFactory.setConfiguration(cacheConfig);
        }
        return cacheFactory;
    }
    
    @Bean
    public Settings settings() {
    	return new Settings();
    }

    @Bean
    public CacheBase cacheBase() {
    	return new CacheBase();
    }

}
