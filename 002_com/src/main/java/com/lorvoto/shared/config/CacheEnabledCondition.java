/*
 * Decides whether CacheConfig is registered: caching is on only when memcache.server is present in
 * the environment, and a warning is logged otherwise.
 */
package com.lorvoto.shared.config;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.context.annotation.ConfigurationCondition;
import org.springframework.core.type.AnnotatedTypeMetadata;

public class CacheEnabledCondition implements ConfigurationCondition {

	private static final Logger log = LoggerFactory.getLogger(CacheEnabledCondition.class);

	@Override
	public ConfigurationPhase getConfigurationPhase() {
		// Evaluated when beans are registered rather than while configuration classes are parsed.
		return ConfigurationPhase.REGISTER_BEAN;
	}

	@Override
	public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
		 // Determine if caching is enabled based on whether the memcache server is defined
		boolean caching = context.getEnvironment().getProperty("memcache.server") != null;
		// Only a missing key disables caching; an empty value still counts as present.
		if (!caching) {
			log.warn("No property found for memcache.server, Caching is Disabled !");
		}
		return caching;
	}

}
