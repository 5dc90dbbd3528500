/*
 * Prefixes Redis keys with an environment name so that keys from different environments do not
 * collide.
 */
package com.lorvoto.shared.caching.redis;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRedisService {

	protected static final int BATCH_SIZE = 1000;

	private final static String NAMESPACE_SEPARATOR = ":";

	protected abstract String getEnvironmentName();

	/**
	 * With environment "dev" and key "users", the result is "dev:users".
	 */
	protected String buildKey(String key) {
		return this.getEnvironmentName() + NAMESPACE_SEPARATOR + key;
	}

	protected List<String> buildKeys(List<String> keys) {
		List<String> newKeys = new ArrayList<>();

		for (String key : keys) {
			newKeys.add(this.buildKey(key));
		}

		return newKeys;
	}
}
