package com.lorvoto.shared.security;
import com.lorvoto.shared.logging.ServiceLogger;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring-managed service whose public methods are access checks that return true or false. None of
 * them decides inline: each hands its arguments to the ServiceLogger around advice, and the check
 * itself lives in the matching closure class.
 */
@Service
public class SharedSecurityAccessService {

	/**
	 * Field injection, so the DAO is set only when Spring creates the bean. An instance built with
	 * new has a null DAO.
	 */
	@Autowired
	private SharedSecurityAccessDAO sharedSecurityAccessDAO;
	/**
	 * Each public method has its own static part, used by exactly one makeJP call, so the advice
	 * can tell which check ran. If two methods shared a field, both would be logged under the same
	 * signature.
	 */
	private static JoinPoint.StaticPart ajc$tjp_93;
	private static JoinPoint.StaticPart ajc$tjp_94;
	private static JoinPoint.StaticPart ajc$tjp_95;
	private static JoinPoint.StaticPart ajc$tjp_96;
	private static JoinPoint.StaticPart ajc$tjp_98;
	private static JoinPoint.StaticPart ajc$tjp_99;
	private static JoinPoint.StaticPart ajc$tjp_100;
	private static JoinPoint.StaticPart ajc$tjp_101;
	private static JoinPoint.StaticPart ajc$tjp_102;
	private static JoinPoint.StaticPart ajc$tjp_103;
	private static JoinPoint.StaticPart ajc$tjp_104;
	private static JoinPoint.StaticPart ajc$tjp_105;
	private static JoinPoint.StaticPart ajc$tjp_106;
	private static JoinPoint.StaticPart ajc$tjp_107;
	private static JoinPoint.StaticPart ajc$tjp_108;
	private static JoinPoint.StaticPart ajc$tjp_109;
	private static JoinPoint.StaticPart ajc$tjp_110;
	private static JoinPoint.StaticPart ajc$tjp_111;
	private static JoinPoint.StaticPart ajc$tjp_112;
	private static JoinPoint.StaticPart ajc$tjp_113;
	private static JoinPoint.StaticPart ajc$tjp_114;
	private static JoinPoint.StaticPart ajc$tjp_115;
	private static JoinPoint.StaticPart ajc$tjp_116;
	private static JoinPoint.StaticPart ajc$tjp_117;
	private static JoinPoint.StaticPart ajc$tjp_118;

	// Each public check runs through the ServiceLogger around advice, which invokes the closure holding the actual check.
	public boolean checkAccrualDelete(Long securityObjectId, SecurityContext user) {
		try {
			// The same references go into both the join point and the closure array, so the advice
			// logs exactly the objects the check receives.
			Long id = securityObjectId;
			SecurityContext context = user;
			// makeJP has fixed overloads for up to two arguments, passed here in declaration order
			// so the join point lists them as the method declares them.
			JoinPoint point = Factory.makeJP(ajc$tjp_93, this, this, id, context);
			// aspectOf returns the single aspect instance. If the aspect is not bound it throws,
			// and that throwable reaches the catch below like any other.
			ServiceLogger logger = ServiceLogger.aspectOf();
			// The closure receives this array in a fixed layout: receiver first, then the method
			// arguments in declaration order, then the join point last. The size is the argument
			// count plus two, here 2 + 2 = 4. Adding a parameter means growing the array and
			// moving the join point to the new last slot.
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = id;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure189 closure;
			// logService returns Object, so its result is converted to a primitive boolean here.
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure189(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			// logService is declared to throw Throwable, so every throwable is caught and whatever
			// rethrow$ returns is thrown. This keeps the public signature free of a throws clause.
			throw rethrow$(undeclared$);
		}
	}

	public boolean checkAccrualPeriodWrite(Long securityObjectId, SecurityContext user) {
		try {
			Long id = securityObjectId;
			SecurityContext context = user;
			JoinPoint point = Factory.makeJP(ajc$tjp_94, this, this, id, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = id;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure191 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure191(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean checkAccrualPeriodEmailRead(Long securityObjectId, Long lawfirmOfficeId, SecurityContext user) {
		try {
			Long id = securityObjectId;
			Long officeId = lawfirmOfficeId;
			SecurityContext context = user;
			// Three arguments exceed the two-argument makeJP overloads, so they go through the
			// Object[] form. The array order must match the parameter order for the advice to see
			// them correctly.
			JoinPoint.StaticPart part = ajc$tjp_95;
			Object[] jpArgs = new Object[3];
			jpArgs[0] = id;
			jpArgs[1] = officeId;
			jpArgs[2] = context;
			JoinPoint point = Factory.makeJP(part, this, this, jpArgs);
			ServiceLogger logger = ServiceLogger.aspectOf();
			// Three arguments plus the receiver and the join point give 3 + 2 = 5 slots, with the
			// join point at index 4.
			Object[] args = new Object[5];
			args[0] = this;
			args[1] = id;
			args[2] = officeId;
			args[3] = context;
			args[4] = point;
			SharedSecurityAccessService$AjcClosure193 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure193(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean checkNoteRead(RelatedToSecurityObject relatedToObject, SecurityContext securityContext) {
		try {
			RelatedToSecurityObject object = relatedToObject;
			SecurityContext context = securityContext;
			// Here the arguments are a RelatedToSecurityObject rather than an id. The advice sees
			// the object itself, not an identifier extracted from it.
			JoinPoint point = Factory.makeJP(ajc$tjp_96, this, this, object, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = object;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure195 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure195(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean checkNoteWrite(RelatedToSecurityObject relatedTo, SecurityContext user) {
		try {
			RelatedToSecurityObject object = relatedTo;
			SecurityContext context = user;
			JoinPoint point = Factory.makeJP(ajc$tjp_98, this, this, object, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = object;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure197 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure197(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean checkDocumentWriteAccess(RelatedToSecurityObject relatedToObject, SecurityContext securityContext) {
		try {
			RelatedToSecurityObject object = relatedToObject;
			SecurityContext context = securityContext;
			JoinPoint point = Factory.makeJP(ajc$tjp_99, this, this, object, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = object;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure199 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure199(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean checkDocumentReadAccess(RelatedToSecurityObject relatedToObject, SecurityContext securityContext) {
		try {
			RelatedToSecurityObject object = relatedToObject;
			SecurityContext context = securityContext;
			JoinPoint point = Factory.makeJP(ajc$tjp_100, this, this, object, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = object;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure201 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure201(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean checkDocumentReadAccessList(RelatedToSecurityObject relatedToObject, SecurityContext securityContext) {
		try {
			RelatedToSecurityObject object = relatedToObject;
			SecurityContext context = securityContext;
			JoinPoint point = Factory.makeJP(ajc$tjp_101, this, this, object, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = object;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure203 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure203(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean checkDocumentCheckOutAccessList(RelatedToSecurityObject relatedToObject,
			SecurityContext securityContext) {
		try {
			RelatedToSecurityObject object = relatedToObject;
			SecurityContext context = securityContext;
			JoinPoint point = Factory.makeJP(ajc$tjp_102, this, this, object, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = object;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure205 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure205(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean checkDocumentCheckInAccessList(RelatedToSecurityObject relatedToObject,
			SecurityContext securityContext) {
		try {
			RelatedToSecurityObject object = relatedToObject;
			SecurityContext context = securityContext;
			JoinPoint point = Factory.makeJP(ajc$tjp_103, this, this, object, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = object;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure207 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure207(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean checkTaskAccess(RelatedToSecurityObject relatedToObject, SecurityContext securityContext) {
		try {
			RelatedToSecurityObject object = relatedToObject;
			SecurityContext context = securityContext;
			JoinPoint point = Factory.makeJP(ajc$tjp_104, this, this, object, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = object;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure209 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure209(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Only the context is passed, so the array has 1 + 2 = 3 slots with the join point at index 2.
	 */
	public boolean hasInsightAccess(SecurityContext user) {
		try {
			SecurityContext context = user;
			JoinPoint point = Factory.makeJP(ajc$tjp_105, this, this, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[3];
			args[0] = this;
			args[1] = context;
			args[2] = point;
			SharedSecurityAccessService$AjcClosure211 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure211(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Single-id overload. It has its own static part and closure, distinct from the list overload
	 * below.
	 */
	public boolean canAccessBudgetTemplate(Long budgetTemplateId, SecurityContext securityContext) {
		try {
			Long id = budgetTemplateId;
			SecurityContext context = securityContext;
			JoinPoint point = Factory.makeJP(ajc$tjp_106, this, this, id, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = id;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure213 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure213(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * This overload takes the whole list as one join point argument. It has a separate static part
	 * and closure, so single-id and list checks are logged as different signatures.
	 */
	public boolean canAccessBudgetTemplate(List<Long> budgetTemplateIds, SecurityContext securityContext) {
		try {
			List<Long> list = budgetTemplateIds;
			SecurityContext context = securityContext;
			JoinPoint point = Factory.makeJP(ajc$tjp_107, this, this, list, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = list;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure215 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure215(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean canAccessCustomReport(Long customReportId, SecurityContext securityContext) {
		try {
			Long id = customReportId;
			SecurityContext context = securityContext;
			JoinPoint point = Factory.makeJP(ajc$tjp_108, this, this, id, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = id;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure217 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure217(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Takes only the context, so like hasInsightAccess its array has three slots with the join
	 * point last.
	 */
	public boolean checkSubscriptionsAvailable(SecurityContext securityContext) {
		try {
			SecurityContext context = securityContext;
			JoinPoint point = Factory.makeJP(ajc$tjp_109, this, this, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[3];
			args[0] = this;
			args[1] = context;
			args[2] = point;
			SharedSecurityAccessService$AjcClosure219 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure219(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean checkSubscriptionRead(Long subscriptionId, SecurityContext securityContext) {
		try {
			Long id = subscriptionId;
			SecurityContext context = securityContext;
			JoinPoint point = Factory.makeJP(ajc$tjp_110, this, this, id, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = id;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure221 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure221(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean checkSubscriptionWrite(Long subscriptionId, SecurityContext securityContext) {
		try {
			Long id = subscriptionId;
			SecurityContext context = securityContext;
			JoinPoint point = Factory.makeJP(ajc$tjp_111, this, this, id, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = id;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure223 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure223(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean checkSavedViewAccess(Long savedViewId, SecurityContext securityContext) {
		try {
			Long id = savedViewId;
			SecurityContext context = securityContext;
			JoinPoint point = Factory.makeJP(ajc$tjp_112, this, this, id, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = id;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure225 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure225(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Private, and it calls the DAO directly. Unlike the public checks it is not wrapped by
	 * logService, so no join point is built for it.
	 */
	private boolean checkUserBelongsToClient(Long userId, SecurityContext securityContext) {
		return sharedSecurityAccessDAO.checkUserBelongsToClient(userId, securityContext);
	}

	/**
	 * Same layout as the other id-based checks. Its static part and closure are its own, even
	 * though the write check below has an identical signature.
	 */
	public boolean checkFeeOfferDocumentRead(Long documentId, SecurityContext securityContext) {
		try {
			Long id = documentId;
			SecurityContext context = securityContext;
			JoinPoint point = Factory.makeJP(ajc$tjp_113, this, this, id, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = id;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure227 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure227(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean checkFeeOfferDocumentWrite(Long documentId, SecurityContext securityContext) {
		try {
			Long id = documentId;
			SecurityContext context = securityContext;
			JoinPoint point = Factory.makeJP(ajc$tjp_114, this, this, id, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = id;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure229 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure229(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean checkPersonaReadAccess(Long personaId, SecurityContext securityContext) {
		try {
			Long id = personaId;
			SecurityContext context = securityContext;
			JoinPoint point = Factory.makeJP(ajc$tjp_115, this, this, id, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = id;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure231 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure231(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean checkPersonaWriteAccess(Long personaId, SecurityContext securityContext) {
		try {
			Long id = personaId;
			SecurityContext context = securityContext;
			JoinPoint point = Factory.makeJP(ajc$tjp_116, this, this, id, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = id;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure233 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure233(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean checkClientUserProfileUpdateAccess(Long userId, SecurityContext securityContext) {
		try {
			Long id = userId;
			SecurityContext context = securityContext;
			JoinPoint point = Factory.makeJP(ajc$tjp_117, this, this, id, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = id;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure235 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure235(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Context-only check with a three-slot array. Its static part is the last of the per-method
	 * fields declared above.
	 */
	public boolean canAccessCalendarTemplateFeature(SecurityContext user) {
		try {
			SecurityContext context = user;
			JoinPoint point = Factory.makeJP(ajc$tjp_118, this, this, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[3];
			args[0] = this;
			args[1] = context;
			args[2] = point;
			SharedSecurityAccessService$AjcClosure237 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure237(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
}
