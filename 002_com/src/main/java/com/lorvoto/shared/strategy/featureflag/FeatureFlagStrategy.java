package com.lorvoto.shared.strategy.featureflag;

import com.lorvoto.shared.enums.ClientConfig;

/**
 * Interface for BooleanFeatureFlagStrategy implementations
 *
 * @see BooleanFeatureFlagStrategyFactory
 */
public interface FeatureFlagStrategy {
	/**
	 * Compared with equals against a Boolean, so anything other than Boolean.TRUE or FALSE never
	 * matches.
	 */
	Object value();
	ClientConfig config();
}
