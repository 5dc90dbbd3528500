/*
 * Picks, for a client configuration flag, the strategy bean that matches the flag's current
 * boolean value for the context's client. findStrategies collects every FeatureFlagStrategy bean
 * whose config() equals the flag, once per flag, and caches the list. getStrategy reads the
 * client's setting on every call and returns the first collected bean whose value() equals it.
 */
package com.lorvoto.shared.strategy.featureflag;

import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.exception.StrategyNotFoundException;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.security.SecurityContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.BeanFactoryUtils;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.stereotype.Component;

@Component
public class BooleanFeatureFlagStrategyFactory {
	private final Map<ClientConfig, List<FeatureFlagStrategy>> strategyCache = new ConcurrentHashMap<>();
	private final ConfigurableListableBeanFactory beanFactory;
	private final SharedCustomConfigService customConfigService;

	public BooleanFeatureFlagStrategyFactory(ConfigurableListableBeanFactory beanFactory,
			SharedCustomConfigService customConfigService) {
		this.beanFactory = beanFactory;
		this.customConfigService = customConfigService;
	}

	public FeatureFlagStrategy getStrategy(ClientConfig config, SecurityContext securityContext) {
		List<FeatureFlagStrategy> strategies = findStrategies(config);

		boolean enabled = customConfigService.getConfigBoolean(securityContext.getCurrentClientId(), config);

		// value() is compared with equals against the boxed boolean, so only a strategy returning
		// Boolean.TRUE or Boolean.FALSE can match. With no match, or no beans at all for the flag,
		// StrategyNotFoundException is thrown. If two beans share a value, which one is returned
		// depends on bean iteration order.
		return strategies.stream().filter(strategy -> strategy.value().equals(enabled)).findFirst()
				.orElseThrow(() -> new StrategyNotFoundException("No strategy found for config: " + config));
	}

	List<FeatureFlagStrategy> findStrategies(ClientConfig config) {
		// An empty list is cached as well, so beans registered later are not picked up for this
		// flag.
		strategyCache.computeIfAbsent(config, key -> loadStrategies(config));

		return strategyCache.get(config);
	}

	private List<FeatureFlagStrategy> loadStrategies(ClientConfig config) {
		List<FeatureFlagStrategy> strategies = new ArrayList<>();

		Map<String, FeatureFlagStrategy> candidates = BeanFactoryUtils.beansOfTypeIncludingAncestors(beanFactory,
				FeatureFlagStrategy.class);

		for (FeatureFlagStrategy candidate : candidates.values()) {
			if (candidate.config() == config) {
				strategies.add(candidate);
			}
		}

		return strategies;
	}
}
