package com.lorvoto.shared.security;

import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.RequestCache;
import com.lorvoto.shared.caching.RequestCacheAdvice;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Component;

/**
 * Spring bean for access lookups. Each public method hands its real body to an aspect's advice
 * instead of running it inline, so a change to a method's parameters must be carried through its
 * join point, its closure state and its result conversion.
 */
@Component
public class SharedSecurityAccessDAO extends BaseDAO {

    // Join point descriptors, initialized by ajc$preClinit()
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
    private static JoinPoint.StaticPart ajc$tjp_77;
    private static JoinPoint.StaticPart ajc$tjp_78;
    private static JoinPoint.StaticPart ajc$tjp_79;
    private static JoinPoint.StaticPart ajc$tjp_80;
    private static JoinPoint.StaticPart ajc$tjp_81;
    private static JoinPoint.StaticPart ajc$tjp_82;
    private static JoinPoint.StaticPart ajc$tjp_83;
    private static JoinPoint.StaticPart ajc$tjp_84;
    private static JoinPoint.StaticPart ajc$tjp_85;
    private static JoinPoint.StaticPart ajc$tjp_86;
    private static JoinPoint.StaticPart ajc$tjp_87;
    private static JoinPoint.StaticPart ajc$tjp_88;
    private static JoinPoint.StaticPart ajc$tjp_89;
    private static JoinPoint.StaticPart ajc$tjp_90;
    private static JoinPoint.StaticPart ajc$tjp_91;
    private static JoinPoint.StaticPart ajc$tjp_92;
    private static JoinPoint.StaticPart ajc$tjp_93;
    private static JoinPoint.StaticPart ajc$tjp_94;
    private static JoinPoint.StaticPart ajc$tjp_95;
    private static JoinPoint.StaticPart ajc$tjp_96;
    private static JoinPoint.StaticPart ajc$tjp_97;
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
    private static JoinPoint.StaticPart ajc$tjp_119;
    private static JoinPoint.StaticPart ajc$tjp_120;
    private static JoinPoint.StaticPart ajc$tjp_121;
    private static JoinPoint.StaticPart ajc$tjp_122;
    private static JoinPoint.StaticPart ajc$tjp_123;
    private static JoinPoint.StaticPart ajc$tjp_124;
    private static JoinPoint.StaticPart ajc$tjp_125;

    static {
        // Every method reads one of these static join point parts, so they must all be filled at
        // class initialisation, before any instance method can run.
        ajc$preClinit();
    }

    // Each cached lookup below hands its call to RequestCacheAdvice through a linked around closure
    @RequestCache
    public int getDocumentReadAccess(@ParameterValueKeyProvider(order = 0) Long documentId,
            @ParameterValueKeyProvider(order = 1) Long userId) {
        try {
            Long documentIdArg = documentId;
            Long userIdArg = userId;
            // The join point carries this instance as both this and target, plus the arguments in
            // declaration order. The advice sees exactly these values when it builds its view of
            // the call.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, documentIdArg, userIdArg);
            RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
            // The closure gets only this array as state, so it must hold everything needed to run
            // the body: the instance first, the arguments in parameter order, and the join point
            // last. Adding a parameter means growing the array and shifting the join point slot.
            Object[] closureState = new Object[4];
            closureState[0] = this;
            closureState[1] = documentIdArg;
            closureState[2] = userIdArg;
            closureState[3] = joinPoint;
            AroundClosure closure;
            // Linking pushes the closure so the proceeding join point can call back into the body
            // when the advice proceeds. The same flag value is passed unchanged in every cached
            // method here.
            ProceedingJoinPoint proceedingJoinPoint = (closure = new SharedSecurityAccessDAO$AjcClosure3(closureState))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = advice.cache(proceedingJoinPoint);
                // The closure is unlinked on both the normal and the throwing path. Otherwise a
                // failed advice call would leave it linked after the method exits.
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            // The advice returns Object, so the cached result is unboxed back to the declared int
            // before returning.
            return Conversions.intValue(result);
        } catch (Throwable undeclared) {
            // Every Throwable, including checked ones raised through the advice, is funnelled
            // through rethrow$, because these methods declare no checked exceptions.
            throw rethrow$(undeclared);
        }
    }

    @RequestCache
    public int getDocumentWriteAccess(@ParameterValueKeyProvider(order = 0) Long documentId,
            @ParameterValueKeyProvider(order = 1) Long userId) {
        try {
            Long documentIdArg = documentId;
            Long userIdArg = userId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, documentIdArg, userIdArg);
            RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
            Object[] closureState = new Object[4];
            closureState[0] = this;
            closureState[1] = documentIdArg;
            closureState[2] = userIdArg;
            closureState[3] = joinPoint;
            AroundClosure closure;
            ProceedingJoinPoint proceedingJoinPoint = (closure = new SharedSecurityAccessDAO$AjcClosure7(closureState))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = advice.cache(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return Conversions.intValue(result);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Runs under the dead-lock retry handler
    public List<Long> getDocumentOwnersThatShareLFOfficeWithCurrentUser(Long userAnchorId, List<Long> documentIds) {
        Long userAnchorIdArg = userAnchorId;
        // The raw List type matches the helper's signature. The element type is not checked here.
        List documentIdsArg = documentIds;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, userAnchorIdArg, documentIdsArg);
        // The helper's Object result is cast to List, so whatever the retry advice returns must be
        // a List or null.
        return (List) getDocumentOwnersThatShareLFOfficeWithCurrentUser_aroundBody9$advice(this, userAnchorIdArg,
                documentIdsArg, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    @RequestCache
    public int getFeeOfferReadAccess(@ParameterValueKeyProvider(order = 0) Long feeOfferId,
            @ParameterValueKeyProvider(order = 1) Long userId) {
        try {
            Long feeOfferIdArg = feeOfferId;
            Long userIdArg = userId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, feeOfferIdArg, userIdArg);
            RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
            Object[] closureState = new Object[4];
            closureState[0] = this;
            closureState[1] = feeOfferIdArg;
            closureState[2] = userIdArg;
            closureState[3] = joinPoint;
            AroundClosure closure;
            ProceedingJoinPoint proceedingJoinPoint = (closure = new SharedSecurityAccessDAO$AjcClosure13(closureState))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = advice.cache(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return Conversions.intValue(result);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * This lookup is keyed by a single parameter. Its closure state therefore has three slots: the
     * instance, the id and the join point.
     */
    @RequestCache
    public Long getFeeStructureOwnerEntityId(@ParameterValueKeyProvider Long feeStructureId) {
        try {
            Long feeStructureIdArg = feeStructureId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, feeStructureIdArg);
            RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
            Object[] closureState = new Object[3];
            closureState[0] = this;
            closureState[1] = feeStructureIdArg;
            closureState[2] = joinPoint;
            AroundClosure closure;
            ProceedingJoinPoint proceedingJoinPoint = (closure = new SharedSecurityAccessDAO$AjcClosure17(closureState))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = advice.cache(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            // The result is cast to Long rather than unboxed. A null from the advice passes
            // through as null, and any non-Long value fails here with a ClassCastException.
            return (Long) result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @RequestCache
    public int getMatterReadAccess(@ParameterValueKeyProvider(order = 0) Long matterId,
            @ParameterValueKeyProvider(order = 1) Long userId) {
        try {
            Long matterIdArg = matterId;
            Long userIdArg = userId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this, matterIdArg, userIdArg);
            RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
            Object[] closureState = new Object[4];
            closureState[0] = this;
            closureState[1] = matterIdArg;
            closureState[2] = userIdArg;
            closureState[3] = joinPoint;
            AroundClosure closure;
            ProceedingJoinPoint proceedingJoinPoint = (closure = new SharedSecurityAccessDAO$AjcClosure21(closureState))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = advice.cache(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return Conversions.intValue(result);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @RequestCache
    public int getIntakeReadAccess(@ParameterValueKeyProvider(order = 0) Long matterId,
            @ParameterValueKeyProvider(order = 1) Long userId) {
        try {
            Long matterIdArg = matterId;
            Long userIdArg = userId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this, matterIdArg, userIdArg);
            RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
            Object[] closureState = new Object[4];
            closureState[0] = this;
            closureState[1] = matterIdArg;
            closureState[2] = userIdArg;
            closureState[3] = joinPoint;
            AroundClosure closure;
            ProceedingJoinPoint proceedingJoinPoint = (closure = new SharedSecurityAccessDAO$AjcClosure25(closureState))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = advice.cache(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return Conversions.intValue(result);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Four parameters are passed to the join point, securityType among them, although securityType
     * has no key-provider annotation.
     */
    @RequestCache
    public boolean checkIntakeReadWriteForOwnerAndMatterView(@ParameterValueKeyProvider(order = 0) Long matterId,
            @ParameterValueKeyProvider(order = 1) Long userId, @ParameterValueKeyProvider(order = 1) Long clientId,
            SecurityType securityType) {
        try {
            Long matterIdArg = matterId;
            Long userIdArg = userId;
            Long clientIdArg = clientId;
            SecurityType securityTypeArg = securityType;
            // With more than two arguments, the join point is built from an argument array rather
            // than the two-argument form used elsewhere.
            JoinPoint.StaticPart staticPart = ajc$tjp_15;
            Object[] joinPointArgs = new Object[4];
            joinPointArgs[0] = matterIdArg;
            joinPointArgs[1] = userIdArg;
            joinPointArgs[2] = clientIdArg;
            joinPointArgs[3] = securityTypeArg;
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, joinPointArgs);
            RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
            // Six slots: the instance, the four arguments in order, then the join point.
            Object[] closureState = new Object[6];
            closureState[0] = this;
            closureState[1] = matterIdArg;
            closureState[2] = userIdArg;
            closureState[3] = clientIdArg;
            closureState[4] = securityTypeArg;
            closureState[5] = joinPoint;
            AroundClosure closure;
            ProceedingJoinPoint proceedingJoinPoint = (closure = new SharedSecurityAccessDAO$AjcClosure29(closureState))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = advice.cache(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            // The advice result is converted back to the declared boolean.
            return Conversions.booleanValue(result);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @RequestCache
    public int getMatterAssignAccess(@ParameterValueKeyProvider(order = 0) Long matterId,
            @ParameterValueKeyProvider(order = 1) Long userId) {
        try {
            Long matterIdArg = matterId;
            Long userIdArg = userId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_17, this, this, matterIdArg, userIdArg);
            RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
            Object[] closureState = new Object[4];
            closureState[0] = this;
            closureState[1] = matterIdArg;
            closureState[2] = userIdArg;
            closureState[3] = joinPoint;
            AroundClosure closure;
            ProceedingJoinPoint proceedingJoinPoint = (closure = new SharedSecurityAccessDAO$AjcClosure33(closureState))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = advice.cache(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return Conversions.intValue(result);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * The primitive accessType is part of the key. It has to be boxed before it can sit in the
     * join point arguments or the closure state.
     */
    @RequestCache
    public int getLawFirmAccess(@ParameterValueKeyProvider(order = 0) Long entityId,
            @ParameterValueKeyProvider(order = 1) Long userId, @ParameterValueKeyProvider(order = 2) int accessType) {
        try {
            Long entityIdArg = entityId;
            Long userIdArg = userId;
            int accessTypeArg = accessType;
            JoinPoint.StaticPart staticPart = ajc$tjp_19;
            Object[] joinPointArgs = new Object[3];
            joinPointArgs[0] = entityIdArg;
            joinPointArgs[1] = userIdArg;
            // The int is boxed here for the join point and boxed again separately for the closure
            // state. Both must carry the same value the caller passed.
            joinPointArgs[2] = Conversions.intObject(accessTypeArg);
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, joinPointArgs);
            RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
            // Five slots: the instance, entityId, userId, the boxed accessType, then the join
            // point.
            Object[] closureState = new Object[5];
            closureState[0] = this;
            closureState[1] = entityIdArg;
            closureState[2] = userIdArg;
            closureState[3] = Conversions.intObject(accessTypeArg);
            closureState[4] = joinPoint;
            AroundClosure closure;
            ProceedingJoinPoint proceedingJoinPoint = (closure = new SharedSecurityAccessDAO$AjcClosure37(closureState))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = advice.cache(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return Conversions.intValue(result);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @RequestCache
    public int getInvoiceAccess(@ParameterValueKeyProvider(order = 0) Long invoiceId,
            @ParameterValueKeyProvider(order = 1) Long userId) {
        try {
            Long invoiceIdArg = invoiceId;
            Long userIdArg = userId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_21, this, this, invoiceIdArg, userIdArg);
            RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
            Object[] closureState = new Object[4];
            closureState[0] = this;
            closureState[1] = invoiceIdArg;
            closureState[2] = userIdArg;
            closureState[3] = joinPoint;
            AroundClosure closure;
            ProceedingJoinPoint proceedingJoinPoint = (closure = new SharedSecurityAccessDAO$AjcClosure41(closureState))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = advice.cache(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return Conversions.intValue(result);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * legalRequestId's key provider uses the default order, while userId is given order 1.
     */
    @RequestCache
    public boolean isLegalRequestParticipant(@ParameterValueKeyProvider Long legalRequestId,
            @ParameterValueKeyProvider(order = 1) Long userId) {
        try {
            Long legalRequestIdArg = legalRequestId;
            Long userIdArg = userId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_23, this, this, legalRequestIdArg, userIdArg);
            RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
            Object[] closureState = new Object[4];
            closureState[0] = this;
            closureState[1] = legalRequestIdArg;
            closureState[2] = userIdArg;
            closureState[3] = joinPoint;
            AroundClosure closure;
            ProceedingJoinPoint proceedingJoinPoint = (closure = new SharedSecurityAccessDAO$AjcClosure45(closureState))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = advice.cache(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            // Same closure pattern as the int lookups, but the cached value is converted back to
            // boolean.
            return Conversions.booleanValue(result);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
}
