/*
 * Registers the DR Solr client bean only when solr.dr.server is set and non-empty, logging a
 * warning when it is not.
 */
package com.lorvoto.shared.config;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.context.annotation.ConfigurationCondition;
import org.springframework.core.type.AnnotatedTypeMetadata;

public class SolrDRCondition implements ConfigurationCondition {

	private static final Logger log = LoggerFactory.getLogger(SolrDRCondition.class);

	@Override
	public ConfigurationPhase getConfigurationPhase() {
		return ConfigurationPhase.REGISTER_BEAN;
	}

	@Override
	public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
		// Unlike the memcache check, an empty value counts as missing, matching the empty default
		// of SolrConfig's @Value.
		boolean solrDR = StringUtils.isNotEmpty(context.getEnvironment().getProperty("solr.dr.server"));
		if (!solrDR) {
			log.warn("No property found for solr.dr.server, No DR client will be configured!");
		}
		return solrDR;
	}

}
