package com.lorvoto.shared.security;

import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.RequestCache;
import com.lorvoto.shared.caching.RequestCacheAdvice;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveType;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Component;

/**
 * Woven access checks: the cached ones run through the request cache advice,
 * the others through the deadlock retry handler.
 */
@Component
public class SharedSecurityAccessDAO extends BaseDAO {
	/**
	 * Each advised method has its own static part, which carries that method's signature. Reusing
	 * one in another method would describe the wrong method to the advice.
	 */
	private static JoinPoint.StaticPart ajc$tjp_25;
	private static JoinPoint.StaticPart ajc$tjp_27;
	private static JoinPoint.StaticPart ajc$tjp_29;
	private static JoinPoint.StaticPart ajc$tjp_31;
	private static JoinPoint.StaticPart ajc$tjp_33;
	private static JoinPoint.StaticPart ajc$tjp_35;
	private static JoinPoint.StaticPart ajc$tjp_37;
	private static JoinPoint.StaticPart ajc$tjp_39;
	private static JoinPoint.StaticPart ajc$tjp_41;
	private static JoinPoint.StaticPart ajc$tjp_43;
	private static JoinPoint.StaticPart ajc$tjp_45;
	private static JoinPoint.StaticPart ajc$tjp_47;
	private static JoinPoint.StaticPart ajc$tjp_49;
	private static JoinPoint.StaticPart ajc$tjp_51;
	private static JoinPoint.StaticPart ajc$tjp_53;
	private static JoinPoint.StaticPart ajc$tjp_55;
	private static JoinPoint.StaticPart ajc$tjp_57;
	private static JoinPoint.StaticPart ajc$tjp_59;
	private static JoinPoint.StaticPart ajc$tjp_61;

	/**
	 * The order values on the key providers fix each argument's place in the cache key: note ids,
	 * then user id, then event id. Renumbering them changes the key for every caller.
	 */
	@RequestCache
	public boolean getChargeNoteWriteAccess(@ParameterValueKeyProvider Set<Long> noteIds,
			@ParameterValueKeyProvider(order = 1) Long userId, @ParameterValueKeyProvider(order = 2) String eventId) {
		try {
			Set<Long> noteIdsArg = noteIds;
			Long userIdArg = userId;
			String eventIdArg = eventId;
			JoinPoint.StaticPart staticPart = ajc$tjp_25;
			// Join point arguments follow the declared parameter order, and the advice sees them
			// in that order.
			Object[] args = new Object[3];
			args[0] = noteIdsArg;
			args[1] = userIdArg;
			args[2] = eventIdArg;
			JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
			RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
			// Closure state is this first, then the arguments in declared order, then the join
			// point last. SharedSecurityAccessDAO$AjcClosure49 is built from this array, so the
			// slot layout must stay in step with it.
			Object[] closureArgs = new Object[5];
			closureArgs[0] = this;
			closureArgs[1] = noteIdsArg;
			closureArgs[2] = userIdArg;
			closureArgs[3] = eventIdArg;
			closureArgs[4] = joinPoint;
			AroundClosure closure;
			// 69648 are the closure flags the weaver links with
			ProceedingJoinPoint proceedingJoinPoint = (closure = new SharedSecurityAccessDAO$AjcClosure49(closureArgs))
					.linkStackClosureAndJoinPoint(69648);
			Object result;
			// The closure is unlinked on both the normal and the throwing path, so it never stays
			// linked after this call. The exception itself is rethrown unchanged.
			try {
				result = advice.cache(proceedingJoinPoint);
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			// The cache advice returns Object, so the boolean is unboxed here.
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * This check is not request cached. Every call goes through the deadlock retry handler's
	 * around advice instead of the cache advice.
	 */
	public boolean canAddMattersToBudget(Long budgetId, List<Long> matterIdList, SecurityContext securityContext) {
		Long budgetIdArg = budgetId;
		List<Long> matterIdListArg = matterIdList;
		SecurityContext contextArg = securityContext;
		JoinPoint.StaticPart staticPart = ajc$tjp_27;
		Object[] args = new Object[3];
		args[0] = budgetIdArg;
		args[1] = matterIdListArg;
		args[2] = contextArg;
		JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
		// The join point from Factory.makeJP is passed twice, once plain and once cast to
		// ProceedingJoinPoint, so the retry handler can proceed with it. The boolean is unboxed
		// from the Object result.
		return Conversions.booleanValue(canAddMattersToBudget_aroundBody51$advice(this, budgetIdArg, matterIdListArg,
				contextArg, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
	}

	/**
	 * This is the only cached check here that yields an int rather than a boolean. The key is
	 * budget id, then security context.
	 */
	@RequestCache
	public int canUpdateBudget(@ParameterValueKeyProvider Long budgetId,
			@ParameterValueKeyProvider(order = 1) SecurityContext securityContext) {
		try {
			Long budgetIdArg = budgetId;
			SecurityContext contextArg = securityContext;
			// With exactly two arguments the join point is made from them directly, with no
			// argument array. Their order still matches the parameters.
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_29, this, this, budgetIdArg, contextArg);
			RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
			Object[] closureArgs = new Object[4];
			closureArgs[0] = this;
			closureArgs[1] = budgetIdArg;
			closureArgs[2] = contextArg;
			closureArgs[3] = joinPoint;
			AroundClosure closure;
			// Each method links its own closure class. Copying this block to a new method without
			// changing the class would run the wrong body.
			ProceedingJoinPoint proceedingJoinPoint = (closure = new SharedSecurityAccessDAO$AjcClosure55(closureArgs))
					.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = advice.cache(proceedingJoinPoint);
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			// The cached Object is unboxed with intValue, so the value the advice returns for this
			// key must be numeric.
			return Conversions.intValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The key is budget id, then security context. It shares that shape with canUpdateBudget but
	 * uses its own static part and closure, so the two results are kept apart.
	 */
	@RequestCache
	public boolean canReadBudget(@ParameterValueKeyProvider Long budgetId,
			@ParameterValueKeyProvider(order = 1) SecurityContext securityContext) {
		try {
			Long budgetIdArg = budgetId;
			SecurityContext contextArg = securityContext;
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_31, this, this, budgetIdArg, contextArg);
			RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
			Object[] closureArgs = new Object[4];
			closureArgs[0] = this;
			closureArgs[1] = budgetIdArg;
			closureArgs[2] = contextArg;
			closureArgs[3] = joinPoint;
			AroundClosure closure;
			ProceedingJoinPoint proceedingJoinPoint = (closure = new SharedSecurityAccessDAO$AjcClosure59(closureArgs))
					.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = advice.cache(proceedingJoinPoint);
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The key is the fiscal year id, then the security context.
	 */
	@RequestCache
	public boolean canWriteBudgetComment(@ParameterValueKeyProvider Long budgetFiscalYearId,
			@ParameterValueKeyProvider(order = 1) SecurityContext securityContext) {
		try {
			Long budgetFiscalYearIdArg = budgetFiscalYearId;
			SecurityContext contextArg = securityContext;
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_33, this, this, budgetFiscalYearIdArg, contextArg);
			RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
			Object[] closureArgs = new Object[4];
			closureArgs[0] = this;
			closureArgs[1] = budgetFiscalYearIdArg;
			closureArgs[2] = contextArg;
			closureArgs[3] = joinPoint;
			AroundClosure closure;
			ProceedingJoinPoint proceedingJoinPoint = (closure = new SharedSecurityAccessDAO$AjcClosure63(closureArgs))
					.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = advice.cache(proceedingJoinPoint);
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The key is matter id, then security context.
	 */
	@RequestCache
	public boolean canAccessReserveOnMatter(@ParameterValueKeyProvider Long matterId,
			@ParameterValueKeyProvider(order = 1) SecurityContext securityContext) {
		try {
			Long matterIdArg = matterId;
			SecurityContext contextArg = securityContext;
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_35, this, this, matterIdArg, contextArg);
			RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
			Object[] closureArgs = new Object[4];
			closureArgs[0] = this;
			closureArgs[1] = matterIdArg;
			closureArgs[2] = contextArg;
			closureArgs[3] = joinPoint;
			AroundClosure closure;
			ProceedingJoinPoint proceedingJoinPoint = (closure = new SharedSecurityAccessDAO$AjcClosure67(closureArgs))
					.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = advice.cache(proceedingJoinPoint);
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Four key parts: matter, reserve type, reserve id and security context. A change in any one
	 * of them, including the enum value, gives a different key.
	 */
	@RequestCache
	public boolean canUpdateReserveOnMatter(@ParameterValueKeyProvider Long matterId,
			@ParameterValueKeyProvider(order = 1) MatterReserveType reserveType,
			@ParameterValueKeyProvider(order = 2) Long reserveId,
			@ParameterValueKeyProvider(order = 3) SecurityContext securityContext) {
		try {
			Long matterIdArg = matterId;
			MatterReserveType reserveTypeArg = reserveType;
			Long reserveIdArg = reserveId;
			SecurityContext contextArg = securityContext;
			// With four arguments the join point takes an argument array, in declared order.
			JoinPoint.StaticPart staticPart = ajc$tjp_37;
			Object[] args = new Object[4];
			args[0] = matterIdArg;
			args[1] = reserveTypeArg;
			args[2] = reserveIdArg;
			args[3] = contextArg;
			JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
			RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
			// Six closure slots: this, the four arguments, and the join point last.
			Object[] closureArgs = new Object[6];
			closureArgs[0] = this;
			closureArgs[1] = matterIdArg;
			closureArgs[2] = reserveTypeArg;
			closureArgs[3] = reserveIdArg;
			closureArgs[4] = contextArg;
			closureArgs[5] = joinPoint;
			AroundClosure closure;
			ProceedingJoinPoint proceedingJoinPoint = (closure = new SharedSecurityAccessDAO$AjcClosure71(closureArgs))
					.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = advice.cache(proceedingJoinPoint);
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The key is matter id, then security context. This is the same key shape as
	 * canReadIndemnityPayment, which has its own static part and closure.
	 */
	@RequestCache
	public boolean canUpdateIndemnityPayment(@ParameterValueKeyProvider Long matterId,
			@ParameterValueKeyProvider(order = 1) SecurityContext securityContext) {
		try {
			Long matterIdArg = matterId;
			SecurityContext contextArg = securityContext;
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_39, this, this, matterIdArg, contextArg);
			RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
			Object[] closureArgs = new Object[4];
			closureArgs[0] = this;
			closureArgs[1] = matterIdArg;
			closureArgs[2] = contextArg;
			closureArgs[3] = joinPoint;
			AroundClosure closure;
			ProceedingJoinPoint proceedingJoinPoint = (closure = new SharedSecurityAccessDAO$AjcClosure75(closureArgs))
					.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = advice.cache(proceedingJoinPoint);
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@RequestCache
	public boolean canReadIndemnityPayment(@ParameterValueKeyProvider Long matterId,
			@ParameterValueKeyProvider(order = 1) SecurityContext securityContext) {
		try {
			Long matterIdArg = matterId;
			SecurityContext contextArg = securityContext;
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_41, this, this, matterIdArg, contextArg);
			RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
			Object[] closureArgs = new Object[4];
			closureArgs[0] = this;
			closureArgs[1] = matterIdArg;
			closureArgs[2] = contextArg;
			closureArgs[3] = joinPoint;
			AroundClosure closure;
			ProceedingJoinPoint proceedingJoinPoint = (closure = new SharedSecurityAccessDAO$AjcClosure79(closureArgs))
					.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = advice.cache(proceedingJoinPoint);
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Here the security context is first in the key and the journal id second, the reverse of the
	 * budget and matter checks.
	 */
	@RequestCache
	public boolean checkJournalRead(@ParameterValueKeyProvider SecurityContext securityContext,
			@ParameterValueKeyProvider(order = 1) long journalId) {
		try {
			SecurityContext contextArg = securityContext;
			long journalIdArg = journalId;
			// journalId is a primitive long. It is boxed with longObject because join point
			// arguments are objects.
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_43, this, this, contextArg, Conversions.longObject(journalIdArg));
			RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
			Object[] closureArgs = new Object[4];
			closureArgs[0] = this;
			closureArgs[1] = contextArg;
			// It is boxed again for the closure state, since the closure array holds objects too.
			closureArgs[2] = Conversions.longObject(journalIdArg);
			closureArgs[3] = joinPoint;
			AroundClosure closure;
			ProceedingJoinPoint proceedingJoinPoint = (closure = new SharedSecurityAccessDAO$AjcClosure83(closureArgs))
					.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = advice.cache(proceedingJoinPoint);
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * This has the same key shape as checkJournalRead, the security context then the journal id.
	 */
	@RequestCache
	public boolean checkJournalWrite(@ParameterValueKeyProvider SecurityContext securityContext,
			@ParameterValueKeyProvider(order = 1) long journalId) {
		try {
			SecurityContext contextArg = securityContext;
			long journalIdArg = journalId;
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_45, this, this, contextArg, Conversions.longObject(journalIdArg));
			RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
			Object[] closureArgs = new Object[4];
			closureArgs[0] = this;
			closureArgs[1] = contextArg;
			closureArgs[2] = Conversions.longObject(journalIdArg);
			closureArgs[3] = joinPoint;
			AroundClosure closure;
			ProceedingJoinPoint proceedingJoinPoint = (closure = new SharedSecurityAccessDAO$AjcClosure87(closureArgs))
					.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = advice.cache(proceedingJoinPoint);
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * This check is not request cached and goes through the deadlock retry handler on every call.
	 * Its parameter order is budget type, security context, then matter ids.
	 */
	public boolean canCreateBudget(String budgetType, SecurityContext securityContext, List<Long> matterIds) {
		String budgetTypeArg = budgetType;
		SecurityContext contextArg = securityContext;
		List<Long> matterIdsArg = matterIds;
		JoinPoint.StaticPart staticPart = ajc$tjp_47;
		Object[] args = new Object[3];
		args[0] = budgetTypeArg;
		args[1] = contextArg;
		args[2] = matterIdsArg;
		JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
		// The same join point serves as both the plain and the proceeding join point for the retry
		// handler. The result is unboxed from Object.
		return Conversions.booleanValue(canCreateBudget_aroundBody89$advice(this, budgetTypeArg, contextArg, matterIdsArg,
				joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
	}

	/**
	 * The key is the security context, then the accrual id.
	 */
	@RequestCache
	public boolean isAccrualClientIdSameAsUserClientId(@ParameterValueKeyProvider SecurityContext securityContext,
			@ParameterValueKeyProvider(order = 1) Long accrualId) {
		try {
			SecurityContext contextArg = securityContext;
			Long accrualIdArg = accrualId;
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_49, this, this, contextArg, accrualIdArg);
			RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
			Object[] closureArgs = new Object[4];
			closureArgs[0] = this;
			closureArgs[1] = contextArg;
			closureArgs[2] = accrualIdArg;
			closureArgs[3] = joinPoint;
			AroundClosure closure;
			ProceedingJoinPoint proceedingJoinPoint = (closure = new SharedSecurityAccessDAO$AjcClosure93(closureArgs))
					.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = advice.cache(proceedingJoinPoint);
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The parameter named user is the security context. It is first in the key, ahead of the
	 * accrual id.
	 */
	@RequestCache
	public boolean canLawfirmAccessAccrual(@ParameterValueKeyProvider SecurityContext user,
			@ParameterValueKeyProvider(order = 1) Long accrualId) {
		try {
			SecurityContext contextArg = user;
			Long accrualIdArg = accrualId;
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_51, this, this, contextArg, accrualIdArg);
			RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
			Object[] closureArgs = new Object[4];
			closureArgs[0] = this;
			closureArgs[1] = contextArg;
			closureArgs[2] = accrualIdArg;
			closureArgs[3] = joinPoint;
			AroundClosure closure;
			ProceedingJoinPoint proceedingJoinPoint = (closure = new SharedSecurityAccessDAO$AjcClosure97(closureArgs))
					.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = advice.cache(proceedingJoinPoint);
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The key is the template id, then the security context.
	 */
	@RequestCache
	public boolean canAccessBudgetTemplate(@ParameterValueKeyProvider Long budgetTemplateId,
			@ParameterValueKeyProvider(order = 1) SecurityContext securityContext) {
		try {
			Long budgetTemplateIdArg = budgetTemplateId;
			SecurityContext contextArg = securityContext;
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_53, this, this, budgetTemplateIdArg, contextArg);
			RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
			Object[] closureArgs = new Object[4];
			closureArgs[0] = this;
			closureArgs[1] = budgetTemplateIdArg;
			closureArgs[2] = contextArg;
			closureArgs[3] = joinPoint;
			AroundClosure closure;
			ProceedingJoinPoint proceedingJoinPoint = (closure = new SharedSecurityAccessDAO$AjcClosure101(closureArgs))
					.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = advice.cache(proceedingJoinPoint);
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The key is the custom report id, then the security context.
	 */
	@RequestCache
	public boolean canAccessCustomReport(@ParameterValueKeyProvider Long customReportId,
			@ParameterValueKeyProvider(order = 1) SecurityContext securityContext) {
		try {
			Long customReportIdArg = customReportId;
			SecurityContext contextArg = securityContext;
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_55, this, this, customReportIdArg, contextArg);
			RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
			Object[] closureArgs = new Object[4];
			closureArgs[0] = this;
			closureArgs[1] = customReportIdArg;
			closureArgs[2] = contextArg;
			closureArgs[3] = joinPoint;
			AroundClosure closure;
			ProceedingJoinPoint proceedingJoinPoint = (closure = new SharedSecurityAccessDAO$AjcClosure105(closureArgs))
					.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = advice.cache(proceedingJoinPoint);
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The key is the subscription id, then the security context. checkSubscriptionWrite uses the
	 * same shape with its own closure.
	 */
	@RequestCache
	public boolean checkSubscriptionRead(@ParameterValueKeyProvider Long subscriptionId,
			@ParameterValueKeyProvider(order = 1) SecurityContext securityContext) {
		try {
			Long subscriptionIdArg = subscriptionId;
			SecurityContext contextArg = securityContext;
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_57, this, this, subscriptionIdArg, contextArg);
			RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
			Object[] closureArgs = new Object[4];
			closureArgs[0] = this;
			closureArgs[1] = subscriptionIdArg;
			closureArgs[2] = contextArg;
			closureArgs[3] = joinPoint;
			AroundClosure closure;
			ProceedingJoinPoint proceedingJoinPoint = (closure = new SharedSecurityAccessDAO$AjcClosure109(closureArgs))
					.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = advice.cache(proceedingJoinPoint);
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@RequestCache
	public boolean checkSubscriptionWrite(@ParameterValueKeyProvider Long subscriptionId,
			@ParameterValueKeyProvider(order = 1) SecurityContext securityContext) {
		try {
			Long subscriptionIdArg = subscriptionId;
			SecurityContext contextArg = securityContext;
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_59, this, this, subscriptionIdArg, contextArg);
			RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
			Object[] closureArgs = new Object[4];
			closureArgs[0] = this;
			closureArgs[1] = subscriptionIdArg;
			closureArgs[2] = contextArg;
			closureArgs[3] = joinPoint;
			AroundClosure closure;
			ProceedingJoinPoint proceedingJoinPoint = (closure = new SharedSecurityAccessDAO$AjcClosure113(closureArgs))
					.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = advice.cache(proceedingJoinPoint);
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * No security context takes part in this key. The cached result depends only on the invoice,
	 * timekeeper and client ids, in that order.
	 */
	@RequestCache
	public boolean getTimekeeperAccess(@ParameterValueKeyProvider Long invoiceId,
			@ParameterValueKeyProvider(order = 1) Long timekeeperId,
			@ParameterValueKeyProvider(order = 2) Long clientId) {
		try {
			Long invoiceIdArg = invoiceId;
			Long timekeeperIdArg = timekeeperId;
			Long clientIdArg = clientId;
			JoinPoint.StaticPart staticPart = ajc$tjp_61;
			Object[] args = new Object[3];
			args[0] = invoiceIdArg;
			args[1] = timekeeperIdArg;
			args[2] = clientIdArg;
			JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
			RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
			// Five closure slots: this, the three ids, and the join point last.
			Object[] closureArgs = new Object[5];
			closureArgs[0] = this;
			closureArgs[1] = invoiceIdArg;
			closureArgs[2] = timekeeperIdArg;
			closureArgs[3] = clientIdArg;
			closureArgs[4] = joinPoint;
			AroundClosure closure;
			ProceedingJoinPoint proceedingJoinPoint = (closure = new SharedSecurityAccessDAO$AjcClosure117(closureArgs))
					.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = advice.cache(proceedingJoinPoint);
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
}
