/*
 * Registers the AspectJ-woven caching and security aspects as Spring beans so they can receive
 * injected dependencies; their run order comes from the declared precedence, not from this class.
 */
package com.lorvoto.shared.config;

import com.lorvoto.shared.caching.CacheAdvice;
import com.lorvoto.shared.caching.InvalidateCacheAdvice;
import com.lorvoto.shared.caching.RequestCacheAdvice;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;
import com.lorvoto.shared.security.SecurityAccessAdvice;

import org.aspectj.lang.Aspects;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class AspectConfig {

	@Bean
    public CacheAdvice cacheAdvice() {
        // aspectOf returns the singleton instance AspectJ already created, so Spring configures
        // that object instead of building a second, unwoven one.
        return Aspects.aspectOf(CacheAdvice.class);
    }

	@Bean
    public InvalidateCacheAdvice invalidateCacheAdvice() {
        return Aspects.aspectOf(InvalidateCacheAdvice.class);
    }
	
	@Bean
	public RequestCacheAdvice requestCacheAdvice() {
		return Aspects.aspectOf(RequestCacheAdvice.class);
	}
	
	@Bean
	public SecurityAccessAdvice securityAccessAdvice() {
		return Aspects.aspectOf(SecurityAccessAdvice.class);
	}
	
    @Bean
    public SanitizeHtmlAdvice sanitizeHtmlAdvice() {
        return Aspects.aspectOf(SanitizeHtmlAdvice.class);
    }
}
