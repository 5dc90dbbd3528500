package com.lorvoto.shared.modules.ruleengine;

import com.google.common.cache.Cache;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.event.EventQueueDTO;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.modules.customfields.CustomFieldFilter;
import com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO;
import com.lorvoto.shared.modules.customfields.OptionValueDTO;
import com.lorvoto.shared.modules.customfields.PublishState;
import com.lorvoto.shared.modules.ruleengine.actions.RuleActionHandler;
import com.lorvoto.shared.modules.ruleengine.conditions.RuleConditionHandler;
import com.lorvoto.shared.security.SecurityContext;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Service;

@Service
public class SharedRuleService implements ApplicationContextAware
{

	private static final Logger log = LoggerFactory.getLogger( SharedRuleService.class );

	Cache<Long, RuleEngine> ruleEngines;
	private Map<RuleActionType, RuleActionHandler> ruleActionHandlers = new HashMap<>();
	private Map<RuleConditionType, RuleConditionHandler> ruleConditionHandlers = new HashMap<>();
	private ApplicationContext applicationContext;
	@Autowired
	private RuleValidationService ruleValidationService;
	@Autowired
	protected SharedCustomConfigService sharedCustomConfigService;

	/**
	 * Defaults to 90 days. It is passed to cached-engine validation on the optimized path.
	 */
	@Value("${rules.engine.maxAgeInDays:90}")
	private int maxEngineAgeInDays;

	private void addLocationToRuleContext( final RuleContext ruleContext, final DataClass dataClass,
			final List<CustomFieldSectionDTO> sections )
	{
		// Only LPMTTR sections carry a location; the first section's location is used if none is set yet
		if ( DataClass.LPMTTR == dataClass && CollectionUtils.isNotEmpty( sections )
				&& sections.get( 0 ).getLocation() != null && ruleContext.getLocationGuid() == null )
		{
			ruleContext.setLocationGuid( sections.get( 0 ).getLocation().getGuid() );
		}
	}

	public void addCustomSections( final RuleContext ruleContext, final List<CustomFieldSectionDTO> sections )
	{
		// Null sections leave the context unchanged.
		if ( sections == null )
		{
			return;
		}
		addLocationToRuleContext( ruleContext, ruleContext.getDataClass(), sections );
		for ( final CustomFieldSectionDTO section : sections )
		{
			addCustomFields( ruleContext, section.getCustomFields() );
		}
	}

	private void addCustomFields( final RuleContext ruleContext, final List<CustomFieldDTO> fields )
	{
		for ( final CustomFieldDTO customField : fields )
		{
			ruleContext.addInput( customField );
		}
	}

	/**
	 * Runs the published rules against the given context
	 */
	public RuleResultDTO runRules( final SecurityContext securityContext, final RuleContext ruleContext )
	{
		RuleResultDTO rulesResult = new RuleResultDTO();
		// When rules are disabled, an empty result is returned and no engine is loaded.
		if ( !isRulesEnabled( securityContext ) )
		{
			return rulesResult;
		}
		long startTime = System.currentTimeMillis();
		List<RuleResult> results = getRuleEngine( securityContext ).run( ruleContext );
		for ( final RuleResult result : results )
		{
			// Only results that contain a false result are described and returned. All other
			// results are dropped.
			if ( result.hasFalseResult() )
			{
				for ( final RuleResultActionDTO resultAction : result.getActions() )
				{
					populateRuleAction( securityContext, resultAction );
				}
				rulesResult.add( result );
			}
		}
		long engineRunDuration = System.currentTimeMillis() - startTime;
		// A run taking longer than 100 ms is logged as a warning.
		if ( engineRunDuration > 100 )
			log.warn( "Process rules took {}", engineRunDuration );
		return rulesResult;
	}

	public RuleResultDTO runRulesWithRelatedOptions( final SecurityContext user,
			final RuleContext ruleContext, final List<CustomFieldSectionDTO> sections, final String changedFieldGuid )
	{
		final RuleResultDTO rulesResult = runRules( user, ruleContext );

		final List<RelatedFieldDTO> relatedFields = sharedCustomConfigService
				.populateRelatedFieldSelections( user, ruleContext.getDataClass(), sections, changedFieldGuid );

		// Check results for changes to related selections
		boolean selectionChanged = false;
		for ( RelatedFieldDTO matchedCustomField : relatedFields )
		{
			RuleResultCustomFieldDTO ruleResultCustomField = rulesResult.getFieldAction( matchedCustomField.getCustomFieldGuid() );
			if ( ruleResultCustomField == null )
			{
				// The scan stops at the first related field that has no field action in the rule
				// results. Fields listed after it are not checked.
				break;
			}

			if ( matchedCustomField.getSelection() != null )
			{
				List<String> ruleResultAllowableOptions = ruleResultCustomField.getAllowableOptions();

				// An empty allowable-options list puts no limit on the field, so the current
				// selection stays. A selection is cleared only when the list is non-empty and
				// lacks its guid.
				if ( !ruleResultAllowableOptions.isEmpty()
						&& !ruleResultAllowableOptions.contains( matchedCustomField.getSelection().getGuid() ) )
				{
					// The previous selection is saved before it is cleared, so the change can be
					// seen after the rerun.
					matchedCustomField.setPreviousSelection( matchedCustomField.getSelection() );
					matchedCustomField.setSelection( null );
					selectionChanged = true;
				}
			}
		}

		// If the rules clear out the selected child, rerun rules
		if ( selectionChanged )
		{
			// Related selections are cleared and the rules run one more time. That second result
			// is returned without checking related selections again, so this recursion goes at
			// most one level deep.
			ruleContext.clear( null, relatedFields );
			return runRules( user, ruleContext );
		}
		return rulesResult;
	}

	private void executeAction( final RuleContext ruleContext, final RuleResultActionDTO action,
			final Set<Long> ruleAssociations )
	{
		RuleActionHandler ruleActionHandler = ruleActionHandlers.get( action.getActionType() );

		// An action type with no handler, or one whose handler does not apply to this context, is
		// skipped and logged only at debug level.
		if ( ruleActionHandler == null )
		{
			log.debug( "No RuleActionHandler found for {}", action.getActionType() );
			return;
		}
		if ( !ruleActionHandler.applies( ruleContext ) )
		{
			log.debug( "RuleActionHandler does not apply to {}", action.getActionType() );
			return;
		}
		try
		{
			// The rule is loaded again for each action, using the published filter. Any failure is
			// logged, and the caller goes on to the next action.
			RuleDTO rule = getRule( ruleContext.getSecurityContext(), action.getRuleId(),
					CustomFieldFilter.published( Collections.emptyList() ), ruleAssociations );
			ruleActionHandler.executeAction( ruleContext, rule.getRuleAction( action.getRuleActionId() ) );
			ruleActionHandler.logHistory( ruleContext, rule.getName() );
		}
		catch ( Exception e )
		{
			log.error( "Error executing RuleActionHandler", e );
		}
	}

	public void runEventRules( final long eventQueueId )
	{
		final long start = System.currentTimeMillis();
		EventQueueDTO eventQueue = getSharedEventDAO().getEvent( eventQueueId );
		if ( eventQueue == null )
		{
			return;
		}
		// This check resolves the security context again. The same lookup is repeated just below.
		if ( skipEventRulesForMatter( eventQueue ) )
		{
			return;
		}
		SecurityContext securityContext = getSecurityContext( eventQueue );
		if ( securityContext == null || !isRulesEnabled( securityContext ) )
		{
			return;
		}

		final RuleContext ruleContext = RuleContext.fromEvent( securityContext, eventQueue );
		if ( ruleContext == null )
		{
			return;
		}
		final List<RuleResult> results = getRuleEngine( securityContext ).run( ruleContext );

		if ( results == null )
		{
			return;
		}
		for ( final RuleResult result : results )
		{
			// Null results, and results with no false result, trigger no actions.
			if ( result == null || !result.hasFalseResult() )
			{
				continue;
			}
			for ( final RuleResultActionDTO action : result.getActions() )
			{
				if ( action == null )
				{
					continue;
				}
				// Each action gets its own empty association set.
				executeAction( ruleContext, action, new HashSet<>() );
			}
		}

		final long timeTaken = System.currentTimeMillis() - start;
		log.debug( "Event Rules run in {}", timeTaken );

	}


	/**
	 * Checks for conditions that prevent any rule being triggered by the event.
	 * @param eventQueue
	 * @return true if there is no way a rule will be triggered for event
	 */
	public boolean skipEventRulesForMatter( final EventQueueDTO eventQueue )
	{
		SecurityContext securityContext = getSecurityContext( eventQueue );
		if ( securityContext == null )
		{
			return true;
		}

		// An event without a guid can never trigger a rule.
		return eventQueue.getGuid() == null;
	}

	public Object getRuleActionParameters( final SecurityContext securityContext, final RuleActionType actionType )
	{
		RuleActionHandler ruleActionHandler = ruleActionHandlers.get( actionType );
		if ( ruleActionHandler == null )
		{
			// Null means no handler is registered for the action type.
			return null;
		}
		return ruleActionHandler.getParameters( securityContext );
	}

	@Autowired
	public void setRuleActionHandlers( final List<RuleActionHandler> handlers )
	{
		// Handlers are keyed by supports(). When two handlers report the same type, the one
		// injected later replaces the earlier one.
		handlers.forEach( handler -> this.ruleActionHandlers.put( handler.supports(), handler ) );
	}

	@Autowired
	public void setRuleConditionHandlers( final List<RuleConditionHandler> handlers )
	{
		handlers.forEach( handler -> this.ruleConditionHandlers.put( handler.supports(), handler ) );
	}

	@Autowired
	public void setRuleContextLoaders( final List<RuleContextLoader> loaders )
	{
		// Each loader is handed this service once, at injection time.
		loaders.forEach( loader -> loader.init( this ) );
	}

	public RuleDTO populateRuleDescription( final SecurityContext securityContext, final RuleDTO rule )
	{
		for ( final RuleConditionDTO condition : rule.getConditions() )
		{
			populateRuleCondition( securityContext, condition );
		}
		for ( final RuleActionDTO action : rule.getActions() )
		{
			populateRuleAction( securityContext, action );
		}
		return rule;
	}

	void populateRuleAction( final SecurityContext securityContext, final RuleActionDTO action )
	{
		RuleActionHandler ruleActionHandler = ruleActionHandlers.get( action.getActionType() );
		// UI action types always get the locally built description, even when a handler is
		// registered for that type.
		if ( ruleActionHandler != null && !isUIAction( action ) )
		{
			action.setDescription( ruleActionHandler.getDescription( securityContext, action ) );
		}
		else if ( isUIAction( action ) )
		{
			action.setDescription( getUIRuleActionDescription( action ) );
		}
	}

	private boolean isUIAction( final RuleActionDTO action )
	{
		// True exactly for the eight UI action types below.
		if ( !action.getActionType().equals( RuleActionType.Hide ) && !action.getActionType()
				.equals( RuleActionType.Show ) && !action.getActionType().equals( RuleActionType.Required ) && !action
				.getActionType().equals( RuleActionType.Optional ) && !action.getActionType()
				.equals( RuleActionType.Editable ) && !action.getActionType()
				.equals( RuleActionType.NonEditable ) && !action.getActionType()
				.equals( RuleActionType.SetAllowableOptions ) && !action.getActionType()
				.equals( RuleActionType.SetOptionValue ) )
		{
			return false;
		}
		return true;
	}

	private String getUIRuleActionDescription( final RuleActionDTO action )
	{
		StringBuilder sb = new StringBuilder();
		// Hide and Show start with the action type description, as in "<desc> 'A'". SetOptionValue
		// and SetAllowableOptions start with "<desc> for 'A'". Required, Optional, Editable and
		// NonEditable start with " make '" and put the description at the end. For example,
		// Required with fields A and B gives " make 'A', 'B' <desc>", with a leading space.
		boolean preamble = action.getActionType().equals( RuleActionType.Hide ) || action.getActionType()
				.equals( RuleActionType.Show ) || action.getActionType().equals( RuleActionType.SetOptionValue ) || action
				.getActionType().equals( RuleActionType.SetAllowableOptions );
		if ( preamble )
		{
			if ( !action.getActionType().equals( RuleActionType.SetOptionValue ) && !action.getActionType()
					.equals( RuleActionType.SetAllowableOptions ) )
			{
				sb.append( action.getActionType().getDescription() ).append( " '" );
			}
			else
			{
				sb.append( action.getActionType().getDescription() ).append( " for '" );
			}
		}
		else
		{
			sb.append( " make '" );
		}
		// Intake action names are listed only for Hide actions.
		if ( RuleActionType.Hide == action.getActionType() && CollectionUtils
				.isNotEmpty( action.getIntakeActions() ) )
		{
			List<String> actionNames = action.getIntakeActions().stream().map( IntakeAction::getDescription )
					.collect( Collectors.toList() );
			sb.append( String.join( "', '", actionNames ) ).append( "'" );
		}
		if ( action.getFields() != null && !action.getFields().isEmpty() )
		{
			List<String> fieldNames = action.getFields().stream().map( CustomFieldDTO::getName )
					.collect( Collectors.toList() );
			sb.append( String.join( "', '", fieldNames ) ).append( "'" );
		}
		if ( action.getSections() != null && !action.getSections().isEmpty() )
		{
			List<String> fieldNames = action.getSections().stream().map( CustomFieldSectionDTO::getName )
					.collect( Collectors.toList() );
			sb.append( String.join( "', '", fieldNames ) ).append( "'" );
		}
		if ( action.getOptionValues() != null && !action.getOptionValues().isEmpty() )
		{
			List<String> names = action.getOptionValues().stream().map( OptionValueDTO::getValue )
					.collect( Collectors.toList() );
			sb.append( " to '" ).append( String.join( "', '", names ) ).append( "'" );
		}
		if ( !preamble )
		{
			sb.append( " " ).append( action.getActionType().getDescription() );
		}

		return sb.toString();
	}

	void populateRuleCondition( final SecurityContext securityContext, final RuleConditionDTO condition )
	{
		RuleConditionHandler ruleConditionHandler = ruleConditionHandlers.get( condition.getRuleConditionType() );
		if ( ruleConditionHandler == null )
		{
			return;
		}
		try
		{
			condition.setDescription( ruleConditionHandler.getDescription( securityContext, condition ) );
		}
		catch ( Exception e )
		{
			log.error( e.getMessage(), e );
		}
	}

	private RuleEngine getRuleEngine( final SecurityContext securityContext )
	{
		Long clientId = securityContext.getCurrentClientId();
		// The first 8 characters of a random UUID tag every log line of this lookup, so the lines
		// of one call can be found together.
		String correlationId = UUID.randomUUID().toString().substring( 0, 8 );
		long startTime = System.currentTimeMillis();

		// Check if performance enhancement is enabled
		boolean isPerformanceEnhanced = sharedCustomConfigService.isRulesPerformanceEnhancementEnabled( clientId );

		RuleEngine result;
		if ( isPerformanceEnhanced )
		{
			// Optimized path: cache validation with BLOB loading
			result = getRuleEngineOptimized( securityContext, clientId, correlationId );
		}
		else
		{
			// Legacy path: simple cache retrieval with basic rebuild check
			result = getRuleEngineLegacy( securityContext, clientId, correlationId );
		}

		long duration = System.currentTimeMillis() - startTime;
		log.debug( "[CID:{}] Rule engine retrieved for client={} in {}ms (optimized={}, hasKieBase={})",
				correlationId, clientId, duration, isPerformanceEnhanced, result != null && result.getKnowledgeBase() != null );

		return result;
	}

	/**
	 * Legacy path: simple cache retrieval with rebuild check.
	 */
	private RuleEngine getRuleEngineLegacy( final SecurityContext securityContext, final Long clientId,
			final String correlationId )
	{
		RuleEngine ruleEngine = ruleEngines.getIfPresent( clientId );
		Date lastPublishDate = getDAO().getLastPublishDate( clientId );

		// Simple rebuild check (timestamp comparison only)
		if ( ruleEngine == null || ( lastPublishDate != null && ruleEngine.getCreatedDate() != null
				&& ruleEngine.getCreatedDate().before( lastPublishDate ) ) )
		{
			log.info( "[CID:{}] Building rule engine for client={} (engineDate={}, lastPublish={})",
					correlationId, clientId, ruleEngine != null ? ruleEngine.getCreatedDate() : null, lastPublishDate );
			long rebuildStart = System.currentTimeMillis();
			ruleEngine = applicationContext.getBean( RuleEngine.class );
			ruleEngine.buildRules( getRulesForEngine( securityContext, PublishState.PUBLISHED ) );
			ruleEngines.put( clientId, ruleEngine );
			log.info( "[CID:{}] Rule engine built for client={} in {}ms",
					correlationId, clientId, System.currentTimeMillis() - rebuildStart );
		}
		return ruleEngine;
	}

	/**
	 * Optimized path: cache retrieval with staleness and validation checks.
	 */
	private RuleEngine getRuleEngineOptimized( final SecurityContext securityContext, final Long clientId,
			final String correlationId )
	{
		RuleEngine ruleEngine = ruleEngines.getIfPresent( clientId );
		Date lastPublishDate = getMostRecentPublishDate( clientId, correlationId );

		// Staleness is checked before any validation
		boolean isDataStale = ruleEngine != null &&
				ruleEngine.getCreatedDate() != null &&
				lastPublishDate != null &&
				ruleEngine.getCreatedDate().before( lastPublishDate );

		if ( ruleEngine == null )
		{
			// Initial cache load - try BLOB first, fallback to metadata rebuild
			log.info( "[CID:{}] Cache miss for client={}, loading from BLOB or rebuilding", correlationId, clientId );
			ruleEngine = loadOrRebuildRuleEngine( clientId, securityContext, lastPublishDate, correlationId );

			// Unlike the legacy path, this path throws when no engine can be loaded or built,
			// instead of returning null.
			if ( ruleEngine == null )
			{
				log.error( "[CID:{}] Failed to load or rebuild rule engine for client={}", correlationId, clientId );
				throw new ServiceException( "Rule engine initialization failed for client " + clientId );
			}
		}
		else if ( isDataStale )
		{
			// Stale cache - full eviction and rebuild
			log.warn( "[CID:{}] Stale rule engine detected for client={} (engineDate={}, lastPublish={})",
					correlationId, clientId, ruleEngine.getCreatedDate(), lastPublishDate );
			ruleEngine = evictAndRebuildEngine( clientId, securityContext, correlationId );
		}
		else
		{
			// Engine exists and is not stale - validate it's in a healthy state
			RuleValidationService.EngineValidationResult validation =
					ruleValidationService.validateCachedEngine( ruleEngine, maxEngineAgeInDays, clientId, correlationId );

			if ( !validation.isValid() )
			{
				log.warn( "[CID:{}] Cached engine validation failed for client={}: {}",
						correlationId, clientId, validation.getReason() );

				ruleEngine = evictAndRebuildEngine( clientId, securityContext, correlationId );
			}
		}

		return ruleEngine;
	}

	/**
	 * Evicts the cached engine and rebuilds it while holding the cache lock.
	 */
	private RuleEngine evictAndRebuildEngine( final Long clientId, final SecurityContext securityContext,
			final String correlationId )
	{
		log.info( "[CID:{}] Evicting and rebuilding rule engine for client={}", correlationId, clientId );

		// Invalidate and rebuild run as one step only with respect to other blocks that
		// synchronize on ruleEngines. Reads through getIfPresent do not take this lock.
		synchronized ( ruleEngines )
		{
			ruleEngines.invalidate( clientId );
			return initializeRuleEngine( clientId, securityContext, correlationId );
		}
	}

	/**
	 * Load rule engine from BLOB if fresh, otherwise rebuild from metadata.
	 */
	private RuleEngine loadOrRebuildRuleEngine( final Long clientId, final SecurityContext securityContext,
			final Date lastPublishDate, final String correlationId )
	{
		// Check if BLOB exists and is fresh
		String blobName = "PubRules" + clientId;
		Date blobDate = getDAO().getBlobDate( clientId, blobName );

		// The blob is used when it is dated at or after the last publish, so an equal timestamp
		// still counts as fresh. If either date is null, the engine is rebuilt from metadata.
		if ( blobDate != null && lastPublishDate != null && !blobDate.before( lastPublishDate ) )
		{
			// BLOB is fresh - try to load
			log.info( "[CID:{}] Loading from BLOB for client={} (blobDate={}, lastPublish={})",
					correlationId, clientId, blobDate, lastPublishDate );

			try
			{
				long blobLoadStart = System.currentTimeMillis();
				RuleEngine engine = deserializeRuleEngineFromBlob( clientId, blobName );
				// The deserialized engine is cached before it is returned, so later calls find it
				// with getIfPresent.
				ruleEngines.put( clientId, engine );
				log.info( "[CID:{}] Loaded from BLOB for client={} in {}ms",
						correlationId, clientId, System.currentTimeMillis() - blobLoadStart );
				return engine;
			}
			catch ( Exception e )
			{
				// A failed deserialization is logged only by message. Control falls through to the
				// metadata rebuild below.
				log.warn( "[CID:{}] BLOB deserialization failed for client={}, rebuilding: {}",
						correlationId, clientId, e.getMessage() );
				// Fall through to rebuild
			}
		}
		else if ( blobDate != null && lastPublishDate != null )
		{
			// BLOB exists but is stale
			log.info( "[CID:{}] BLOB stale for client={}, rebuilding", correlationId, clientId );
		}

		// Rebuild from metadata
		log.info( "[CID:{}] Building from metadata for client={}", correlationId, clientId );
		return initializeRuleEngine( clientId, securityContext, correlationId );
	}

	private boolean isRebuildRequired( final RuleEngine ruleEngine, final Long clientId )
	{
		if ( ruleEngine == null )
		{
			return true;
		}
		Date lastPublishDate = getMostRecentPublishDate( clientId, "rebuild-check" );
		// If nothing has ever been published, the existing engine is kept.
		if ( lastPublishDate == null )
		{
			return false;
		}
		Date existingRuleEngineDate = ruleEngine.getCreatedDate();
		// Unlike the legacy path, a null creation date here forces a rebuild.
		if ( existingRuleEngineDate == null )
		{
			// Missing creation date: force a rebuild
			log.warn( "Rule engine has null createdDate for client={}, forcing rebuild", clientId );
			return true;
		}
		return existingRuleEngineDate.before( lastPublishDate );
	}
}
