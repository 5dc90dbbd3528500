package com.lorvoto.shared.modules.customfields;
import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.caching.CacheAdvice;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Repository;

@Repository
public class OptionDAO extends BaseDAO {

	/**
	 * Assigned in the static block only after the join point static parts are set up.
	 */
	private static final Logger log;
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;
	private static JoinPoint.StaticPart ajc$tjp_4;
	private static JoinPoint.StaticPart ajc$tjp_5;
	private static JoinPoint.StaticPart ajc$tjp_6;
	private static JoinPoint.StaticPart ajc$tjp_7;
	private static JoinPoint.StaticPart ajc$tjp_8;
	private static JoinPoint.StaticPart ajc$tjp_9;
	private static JoinPoint.StaticPart ajc$tjp_10;
	private static JoinPoint.StaticPart ajc$tjp_11;
	private static JoinPoint.StaticPart ajc$tjp_12;
	private static JoinPoint.StaticPart ajc$tjp_13;
	private static JoinPoint.StaticPart ajc$tjp_14;
	private static JoinPoint.StaticPart ajc$tjp_15;
	private static JoinPoint.StaticPart ajc$tjp_16;
	private static JoinPoint.StaticPart ajc$tjp_17;
	private static JoinPoint.StaticPart ajc$tjp_18;
	private static JoinPoint.StaticPart ajc$tjp_19;
	private static JoinPoint.StaticPart ajc$tjp_20;
	private static JoinPoint.StaticPart ajc$tjp_21;
	private static JoinPoint.StaticPart ajc$tjp_22;
	private static JoinPoint.StaticPart ajc$tjp_23;
	private static JoinPoint.StaticPart ajc$tjp_24;
	private static JoinPoint.StaticPart ajc$tjp_25;
	private static JoinPoint.StaticPart ajc$tjp_26;
	private static JoinPoint.StaticPart ajc$tjp_27;
	private static JoinPoint.StaticPart ajc$tjp_28;
	private static JoinPoint.StaticPart ajc$tjp_29;
	private static JoinPoint.StaticPart ajc$tjp_30;
	private static JoinPoint.StaticPart ajc$tjp_31;
	private static JoinPoint.StaticPart ajc$tjp_32;
	private static JoinPoint.StaticPart ajc$tjp_33;
	private static JoinPoint.StaticPart ajc$tjp_34;
	private static JoinPoint.StaticPart ajc$tjp_35;
	private static JoinPoint.StaticPart ajc$tjp_36;
	private static JoinPoint.StaticPart ajc$tjp_37;
	private static JoinPoint.StaticPart ajc$tjp_38;
	private static JoinPoint.StaticPart ajc$tjp_39;
	private static JoinPoint.StaticPart ajc$tjp_40;
	private static JoinPoint.StaticPart ajc$tjp_41;
	private static JoinPoint.StaticPart ajc$tjp_42;
	private static JoinPoint.StaticPart ajc$tjp_43;
	private static JoinPoint.StaticPart ajc$tjp_44;
	private static JoinPoint.StaticPart ajc$tjp_45;
	private static JoinPoint.StaticPart ajc$tjp_46;
	private static JoinPoint.StaticPart ajc$tjp_47;
	private static JoinPoint.StaticPart ajc$tjp_48;
	private static JoinPoint.StaticPart ajc$tjp_49;
	private static JoinPoint.StaticPart ajc$tjp_50;
	private static JoinPoint.StaticPart ajc$tjp_51;
	private static JoinPoint.StaticPart ajc$tjp_52;
	private static JoinPoint.StaticPart ajc$tjp_53;
	private static JoinPoint.StaticPart ajc$tjp_54;
	private static JoinPoint.StaticPart ajc$tjp_55;
	private static JoinPoint.StaticPart ajc$tjp_56;
	private static JoinPoint.StaticPart ajc$tjp_57;
	private static JoinPoint.StaticPart ajc$tjp_58;
	private static JoinPoint.StaticPart ajc$tjp_59;
	private static JoinPoint.StaticPart ajc$tjp_60;
	private static JoinPoint.StaticPart ajc$tjp_61;
	private static JoinPoint.StaticPart ajc$tjp_62;
	private static JoinPoint.StaticPart ajc$tjp_63;
	private static JoinPoint.StaticPart ajc$tjp_64;
	private static JoinPoint.StaticPart ajc$tjp_65;
	private static JoinPoint.StaticPart ajc$tjp_66;
	private static JoinPoint.StaticPart ajc$tjp_67;
	private static JoinPoint.StaticPart ajc$tjp_68;
	private static JoinPoint.StaticPart ajc$tjp_69;
	private static JoinPoint.StaticPart ajc$tjp_70;
	private static JoinPoint.StaticPart ajc$tjp_71;
	private static JoinPoint.StaticPart ajc$tjp_72;
	private static JoinPoint.StaticPart ajc$tjp_73;
	private static JoinPoint.StaticPart ajc$tjp_74;
	private static JoinPoint.StaticPart ajc$tjp_75;
	private static JoinPoint.StaticPart ajc$tjp_76;

	static {
		// Join point static parts are set up before anything else in the class
		ajc$preClinit();
		log = LoggerFactory.getLogger(OptionDAO.class);
	}

	// The methods below hand their work to the dead-lock retry advice or the cache advice
	void updateOptionList(SecurityContext user, OptionListDTO optionList) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, user, optionList);
		updateOptionList_aroundBody1$advice(this, user, optionList, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	void updateOptionListConfigId(Long optionListId, Long configId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, optionListId, configId);
		updateOptionListConfigId_aroundBody3$advice(this, optionListId, configId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Create runs through the same retry advice as the update methods.
	 */
	void createOptionList(SecurityContext user, OptionListDTO optionList) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, user, optionList);
		createOptionList_aroundBody5$advice(this, user, optionList, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Option values are written through the same retry advice as the option list itself.
	 */
	void updateOptionValues(SecurityContext user, OptionListDTO optionList) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, user, optionList);
		updateOptionValues_aroundBody7$advice(this, user, optionList, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	/**
	 * With three arguments the join point takes them as an Object[]; the two-argument methods pass
	 * them singly.
	 */
	void updateExistingOptionValues(SecurityContext user, Long optionListId, List<OptionValueDTO> optionValues) {
		Object[] args = new Object[3];
		args[0] = user;
		args[1] = optionListId;
		args[2] = optionValues;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this, args);
		updateExistingOptionValues_aroundBody9$advice(this, user, optionListId, optionValues, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	void insertOptionValues(SecurityContext user, Long optionListId, List<OptionValueDTO> optionValues) {
		Object[] args = new Object[3];
		args[0] = user;
		args[1] = optionListId;
		args[2] = optionValues;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this, args);
		insertOptionValues_aroundBody11$advice(this, user, optionListId, optionValues, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Takes only the user and list id; no option values are passed in.
	 */
	void updateOptionValuePartnerIds(SecurityContext user, Long optionListId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this, user, optionListId);
		updateOptionValuePartnerIds_aroundBody13$advice(this, user, optionListId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Even this private helper builds a join point and goes through the retry advice on every
	 * call.
	 */
	private List<MapSqlParameterSource> getOptionValueParameterSources(Long lhClientId, Long optionListId,
			List<OptionValueDTO> optionValues) {
		Object[] args = new Object[3];
		args[0] = lhClientId;
		args[1] = optionListId;
		args[2] = optionValues;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this, args);
		return (List) getOptionValueParameterSources_aroundBody15$advice(this, lhClientId, optionListId,
				optionValues, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Called once per option value, so each value adds one join point and one pass through the
	 * retry advice.
	 */
	private MapSqlParameterSource getOptionValueParameterSource(Long lhClientId, Long optionListId,
			OptionValueDTO optionValue) {
		Object[] args = new Object[3];
		args[0] = lhClientId;
		args[1] = optionListId;
		args[2] = optionValue;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_14, this, this, args);
		return (MapSqlParameterSource) getOptionValueParameterSource_aroundBody17$advice(this, lhClientId,
				optionListId, optionValue, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Goes through the retry advice like the write methods, though it takes no arguments.
	 */
	KeyHolder getKeyHolder() {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_15, this, this);
		return (KeyHolder) getKeyHolder_aroundBody19$advice(this, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Builds the named parameters for an option list, reached only through the retry advice.
	 */
	private MapSqlParameterSource getParameters(SecurityContext user, OptionListDTO optionList) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_16, this, this, user, optionList);
		return (MapSqlParameterSource) getParameters_aroundBody21$advice(this, user, optionList, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Not cached: every call goes through the retry advice to the lookup.
	 */
	public OptionListDTO getOptionList(SecurityContext user, Long optionListId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_18, this, this, user, optionListId);
		return (OptionListDTO) getOptionList_aroundBody23$advice(this, user, optionListId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Cached under a key built from clientId alone; use getOptionListsWithoutCache when a cached
	 * list must not be returned.
	 */
	@Cache
	public List<OptionListDTO> getOptionLists(@ParameterValueKeyProvider Long clientId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_20, this, this, clientId);
			CacheAdvice cacheAdvice = CacheAdvice.aspectOf();
			Object[] closureState = new Object[3];
			closureState[0] = this;
			closureState[1] = clientId;
			closureState[2] = joinPoint;
			AroundClosure closure = new OptionDAO$AjcClosure27(closureState);
			// The number passed here is the same in every cached method; keep it as it is when
			// copying this pattern.
			ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
			Object result;
			// unlink runs on both the normal and the exception path, so the closure linked above
			// never stays linked after this call returns or throws.
			try {
				result = cacheAdvice.cache(proceedingJoinPoint);
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			// The advice returns Object; a cached value of another type under this key would fail
			// here with a ClassCastException.
			return (List) result;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Same lookup as getOptionLists but routed only through the retry advice, never through the
	 * cache advice.
	 */
	public List<OptionListDTO> getOptionListsWithoutCache(Long clientId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_22, this, this, clientId);
		return (List) getOptionListsWithoutCache_aroundBody29$advice(this, clientId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * The boolean is boxed because join point arguments are held as Objects.
	 */
	public List<OptionValueDTO> getOptionValues(SecurityContext user, Long optionListId, boolean includeInactive) {
		Object[] args = new Object[3];
		args[0] = user;
		args[1] = optionListId;
		args[2] = Conversions.booleanObject(includeInactive);
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_24, this, this, args);
		return (List) getOptionValues_aroundBody31$advice(this, user, optionListId, includeInactive, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Keyed by clientId alone, like getOptionLists; the two differ only in the named namespace
	 * given here.
	 */
	@Cache(namespace = "GETOPTIONVALUES")
	public List<OptionValueDTO> getOptionValues(@ParameterValueKeyProvider Long clientId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_26, this, this, clientId);
			CacheAdvice cacheAdvice = CacheAdvice.aspectOf();
			Object[] closureState = new Object[3];
			closureState[0] = this;
			closureState[1] = clientId;
			closureState[2] = joinPoint;
			AroundClosure closure = new OptionDAO$AjcClosure35(closureState);
			ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = cacheAdvice.cache(proceedingJoinPoint);
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			return (List) result;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The key is clientId first and optionListName second, as set by the order values; unlike
	 * getOptionList(user, optionListId) this overload is cached.
	 */
	@Cache
	public OptionListDTO getOptionList(@ParameterValueKeyProvider Long clientId,
			@ParameterValueKeyProvider(order = 1) String optionListName) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_28, this, this, clientId, optionListName);
			CacheAdvice cacheAdvice = CacheAdvice.aspectOf();
			Object[] closureState = new Object[4];
			closureState[0] = this;
			closureState[1] = clientId;
			closureState[2] = optionListName;
			closureState[3] = joinPoint;
			AroundClosure closure = new OptionDAO$AjcClosure39(closureState);
			ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = cacheAdvice.cache(proceedingJoinPoint);
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			return (OptionListDTO) result;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Only optionListId (order 0) and guid (order 1) are marked as key parts; user carries no key
	 * annotation.
	 */
	@Cache
	public OptionValueDTO getOptionValueByGuid(SecurityContext user, @ParameterValueKeyProvider Long optionListId,
			@ParameterValueKeyProvider(order = 1) String guid) {
		try {
			Object[] args = new Object[3];
			args[0] = user;
			args[1] = optionListId;
			args[2] = guid;
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_30, this, this, args);
			CacheAdvice cacheAdvice = CacheAdvice.aspectOf();
			Object[] closureState = new Object[5];
			closureState[0] = this;
			closureState[1] = user;
			closureState[2] = optionListId;
			closureState[3] = guid;
			closureState[4] = joinPoint;
			AroundClosure closure = new OptionDAO$AjcClosure43(closureState);
			ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = cacheAdvice.cache(proceedingJoinPoint);
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			return (OptionValueDTO) result;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Only optionListId and label are marked as key parts, in that order; user carries no key
	 * annotation.
	 */
	@Cache
	public OptionValueDTO getOptionValueByLabel(SecurityContext user, @ParameterValueKeyProvider Long optionListId,
			@ParameterValueKeyProvider(order = 1) String label) {
		try {
			Object[] args = new Object[3];
			args[0] = user;
			args[1] = optionListId;
			args[2] = label;
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_32, this, this, args);
			CacheAdvice cacheAdvice = CacheAdvice.aspectOf();
			Object[] closureState = new Object[5];
			closureState[0] = this;
			closureState[1] = user;
			closureState[2] = optionListId;
			closureState[3] = label;
			closureState[4] = joinPoint;
			AroundClosure closure = new OptionDAO$AjcClosure47(closureState);
			ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = cacheAdvice.cache(proceedingJoinPoint);
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			return (OptionValueDTO) result;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Only optionListId and optionId are marked as key parts, in that order; user carries no key
	 * annotation.
	 */
	@Cache
	public OptionValueDTO getOptionValue(SecurityContext user, @ParameterValueKeyProvider Long optionListId,
			@ParameterValueKeyProvider(order = 1) Long optionId) {
		try {
			Object[] args = new Object[3];
			args[0] = user;
			args[1] = optionListId;
			args[2] = optionId;
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_34, this, this, args);
			CacheAdvice cacheAdvice = CacheAdvice.aspectOf();
			Object[] closureState = new Object[5];
			closureState[0] = this;
			closureState[1] = user;
			closureState[2] = optionListId;
			closureState[3] = optionId;
			closureState[4] = joinPoint;
			AroundClosure closure = new OptionDAO$AjcClosure51(closureState);
			ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = cacheAdvice.cache(proceedingJoinPoint);
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			return (OptionValueDTO) result;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Runs once per result row; every row builds its own join point before reaching the advice.
	 */
	private OptionValueDTO getOptionValueDTO(ResultSet rs) throws SQLException {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_35, this, this, rs);
		return (OptionValueDTO) getOptionValueDTO_aroundBody53$advice(this, rs, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Like getOptionValueDTO, this runs per row and pays for a join point each time.
	 */
	private OptionValueDTO getEnhancedOptionValueDTO(ResultSet rs) throws SQLException {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_36, this, this, rs);
		return (OptionValueDTO) getEnhancedOptionValueDTO_aroundBody55$advice(this, rs, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * The three arguments go to the advice as one array in the order guids, publishState,
	 * clientId.
	 */
	public List<OptionValueDTO> getOptionValues(List<String> guids, PublishState publishState, Long clientId) {
		Object[] args = new Object[3];
		args[0] = guids;
		args[1] = publishState;
		args[2] = clientId;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_38, this, this, args);
		return (List) getOptionValues_aroundBody57$advice(this, guids, publishState, clientId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Returns the advice result cast to Long; the cast fails if the advice returns any other type.
	 */
	public Long getRelatedOptionsId(Long attrId, PublishState publishState, Long clientId) {
		Object[] args = new Object[3];
		args[0] = attrId;
		args[1] = publishState;
		args[2] = clientId;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_40, this, this, args);
		return (Long) getRelatedOptionsId_aroundBody59$advice(this, attrId, publishState, clientId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Row mapper for option lists; rowIndex is boxed because join point arguments are Objects.
	 */
	private OptionListDTO mapOptionList(ResultSet rs, int rowIndex) throws SQLException {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_41, this, this, rs, Conversions.intObject(rowIndex));
		return (OptionListDTO) mapOptionList_aroundBody61$advice(this, rs, rowIndex, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

}
