/*
 * Resolves, for a strategy interface, the Spring bean that serves the anchor type of the current
 * security context. getStrategy looks up a per-interface map from anchor type to implementation
 * class. On first use it builds that map with findStrategies, which scans every bean of the
 * interface in this and ancestor factories and files each one under one of four marker
 * annotations. Later calls for the same interface reuse the map, so beans added afterwards are
 * never seen.
 */
package com.lorvoto.shared.strategy;

import com.lorvoto.shared.enums.AnchorType;
import com.lorvoto.shared.exception.StrategyNotFoundException;
import com.lorvoto.shared.security.SecurityContext;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.BeanFactoryUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.stereotype.Component;

@Component
public class AnchorTypeStrategyFactory {
	private static final Logger log = LoggerFactory.getLogger(AnchorTypeStrategyFactory.class);
	/**
	 * Keyed by strategy interface. An empty map is cached too, so an interface with no marked
	 * beans is scanned once and then fails on every lookup.
	 */
	private final Map<Class<?>, Map<AnchorType, Class<?>>> strategyCache = new ConcurrentHashMap<>();

	@Autowired
	private ConfigurableListableBeanFactory beanFactory;

	public <T> T getStrategy(Class<T> strategyType, SecurityContext securityContext) {
		Map<AnchorType, Class<?>> strategies = strategyCache.get(strategyType);

		if (strategies == null) {
			log.debug("No cached anchor strategies found for strategy: {}", strategyType.getName());

			strategies = findStrategies(strategyType);

			strategyCache.put(strategyType, strategies);
		}

		Class<?> anchorStrategy = strategies.get(securityContext.getAnchorType());

		// Reached when the scan found no bean marked for this anchor type.
		if (anchorStrategy == null) {
			throw new StrategyNotFoundException("No strategy found for Strategy Type: " + strategyType.getName()
					+ " and Anchor Type: " + securityContext.getAnchorType());
		}

		// The bean is fetched from the container by the concrete class recorded during the scan.
		return strategyType.cast(beanFactory.getBean(anchorStrategy));
	}

	private Map<AnchorType, Class<?>> findStrategies(Class<?> baseStrategy) {
		Map<AnchorType, Class<?>> strategies = new EnumMap<>(AnchorType.class);

		Map<String, ?> candidates = BeanFactoryUtils.beansOfTypeIncludingAncestors(beanFactory, baseStrategy);

		for (Object candidate : candidates.values()) {
			Class<?> candidateClass = candidate.getClass();

			// The checks run in this order, so a class carrying more than one marker is filed
			// under the first match. findAnnotation also finds markers on superclasses, interfaces
			// and composed annotations. When two beans carry the same marker, the one iterated
			// last replaces the earlier entry. Beans with no marker are skipped.
			if (AnnotationUtils.findAnnotation(candidateClass, ClientStrategy.class) != null) {
				strategies.put(AnchorType.CLIENT, candidateClass);
			} else if (AnnotationUtils.findAnnotation(candidateClass, LawfirmStrategy.class) != null) {
				strategies.put(AnchorType.LAW_FIRM, candidateClass);
			} else if (AnnotationUtils.findAnnotation(candidateClass, ExamenStrategy.class) != null) {
				strategies.put(AnchorType.EXAMEN, candidateClass);
			} else if (AnnotationUtils.findAnnotation(candidateClass, SystemStrategy.class) != null) {
				strategies.put(AnchorType.NONE, candidateClass);
			}
		}

		return strategies;
	}
}
