package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.security.SecurityContext;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Service;

/*
 * Client and user configuration flags and SSO settings. Each method builds its join point
 * and runs its body through the ServiceLogger around advice.
 */
@Service
public class SharedCustomConfigService {
    /**
     * One static part per advised method, in declaration order: _113 belongs to isSsoUser and _140
     * to setSSOIDPReceivingType. The static part passed to makeJP decides which method the logger
     * sees, so a new method needs its own field rather than a reused one.
     */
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
    private static JoinPoint.StaticPart ajc$tjp_126;
    private static JoinPoint.StaticPart ajc$tjp_127;
    private static JoinPoint.StaticPart ajc$tjp_128;
    private static JoinPoint.StaticPart ajc$tjp_129;
    private static JoinPoint.StaticPart ajc$tjp_130;
    private static JoinPoint.StaticPart ajc$tjp_131;
    private static JoinPoint.StaticPart ajc$tjp_132;
    private static JoinPoint.StaticPart ajc$tjp_133;
    private static JoinPoint.StaticPart ajc$tjp_134;
    private static JoinPoint.StaticPart ajc$tjp_135;
    private static JoinPoint.StaticPart ajc$tjp_136;
    private static JoinPoint.StaticPart ajc$tjp_137;
    private static JoinPoint.StaticPart ajc$tjp_138;
    private static JoinPoint.StaticPart ajc$tjp_139;
    private static JoinPoint.StaticPart ajc$tjp_140;

    /**
     * The instance is passed to makeJP as both this and target, with the user id as the only
     * argument. The boolean comes back from the around advice as an object and is unboxed here.
     */
    public boolean isSsoUser(Long userId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_113, this, this, userId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            // The closure reads this array by position: the instance first, then the parameters in
            // declaration order, then the join point last. Its length and order must match what
            // the paired closure expects, or the body gets the wrong argument or the wrong join
            // point.
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = userId;
            args[2] = point;
            // Each method builds its own numbered closure class, from 235 up to 289 in steps of
            // two, and that class runs this method's body. Pointing a method at another method's
            // closure would run the wrong body behind the same log entry. The flag passed to
            // linkClosureAndJoinPoint is the same in every method of this class, so keep a new
            // method in step with the others.
            return Conversions.booleanValue(logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure235(args))
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            // Everything thrown by the advice or the body is caught here, checked or not, so no
            // method needs a throws clause. What actually reaches the caller is whatever rethrow$
            // returns.
            throw rethrow$(undeclared$);
        }
    }

    public boolean isSSOActive(Long clientId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_114, this, this, clientId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = clientId;
            args[2] = point;
            return Conversions.booleanValue(logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure237(args))
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean isWAMActive(Long clientId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_115, this, this, clientId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = clientId;
            args[2] = point;
            return Conversions.booleanValue(logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure239(args))
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean isBudgetEnabled(Long userId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_116, this, this, userId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = userId;
            args[2] = point;
            // The flag comes from the advice result, so whatever the logger returns is what the
            // caller sees.
            return Conversions.booleanValue(logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure241(args))
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean isBudgetRequired(Long userId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_117, this, this, userId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = userId;
            args[2] = point;
            return Conversions.booleanValue(logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure243(args))
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean allowStandardLoginAccess(Long clientId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_118, this, this, clientId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = clientId;
            args[2] = point;
            return Conversions.booleanValue(logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure245(args))
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This method takes a user id like isSsoUser, but it returns a nullable Boolean.
     */
    public Boolean canChangeLoginId(Long userId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_119, this, this, userId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = userId;
            args[2] = point;
            // This result is cast to Boolean and not unboxed, unlike the other flag getters. A
            // null from the advice therefore reaches the caller as null, and callers must not
            // auto-unbox it without a check.
            return (Boolean) logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure247(args))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean isLawfirmAssignmentViaParticipantsEnabled(Long clientId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_120, this, this, clientId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = clientId;
            args[2] = point;
            return Conversions.booleanValue(logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure249(args))
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean getMattersISetupConfig(Long clientId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_121, this, this, clientId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = clientId;
            args[2] = point;
            return Conversions.booleanValue(logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure251(args))
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean isClientSSOEnabled(Long clientId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_122, this, this, clientId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = clientId;
            args[2] = point;
            return Conversions.booleanValue(logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure253(args))
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The whole SecurityContext is handed to the join point and the body, not a user or client id.
     * The logger therefore receives the context object itself as the argument.
     */
    public boolean isMFAEnabled(SecurityContext user) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_123, this, this, user);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = user;
            args[2] = point;
            return Conversions.booleanValue(logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure255(args))
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This has the same shape as isMFAEnabled: the context goes in whole and a boolean comes back
     * through the advice.
     */
    public boolean isLegalRequestEnabled(SecurityContext user) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_124, this, this, user);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = user;
            args[2] = point;
            return Conversions.booleanValue(logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure257(args))
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This method has its own static part and closure, separate from isLegalRequestEnabled, so the
     * two are logged as distinct calls even though both take the same context.
     */
    public boolean isLegalRequestEnabledForLawFirms(SecurityContext user) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_125, this, this, user);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = user;
            args[2] = point;
            return Conversions.booleanValue(logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure259(args))
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The primitive flag is boxed for the join point, because makeJP only takes objects.
     */
    public void setSSOActive(Long clientId, boolean active) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_126, this, this, clientId, Conversions.booleanObject(active));
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[4];
            args[0] = this;
            args[1] = clientId;
            // The same flag is boxed a second time for the closure. Both boxings come from the
            // same parameter, so the logged value and the value the body receives always agree.
            args[2] = Conversions.booleanObject(active);
            args[3] = point;
            // The advice result is discarded, so a setter reports failure only by throwing.
            logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure261(args))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void setWAMActive(Long clientId, boolean active) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_127, this, this, clientId, Conversions.booleanObject(active));
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[4];
            args[0] = this;
            args[1] = clientId;
            args[2] = Conversions.booleanObject(active);
            args[3] = point;
            logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure263(args))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Like the other string setters here, the value is passed through unchanged. Null or empty
     * input goes straight to the body.
     */
    public void setSSORedirectUrl(Long clientId, String url) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_128, this, this, clientId, url);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[4];
            args[0] = this;
            args[1] = clientId;
            args[2] = url;
            args[3] = point;
            logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure265(args))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This returns whatever the advice yields for this client, which may be null.
     */
    public String getSSORedirectUrl(Long clientId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_129, this, this, clientId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = clientId;
            args[2] = point;
            // A plain cast of the advice result. Null passes through to the caller, and a
            // non-String result fails here with ClassCastException instead of inside the body.
            return (String) logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure267(args))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void setSSOXPath(Long clientId, String xpath) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_130, this, this, clientId, xpath);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[4];
            args[0] = this;
            args[1] = clientId;
            args[2] = xpath;
            args[3] = point;
            logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure269(args))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getSSOXPath(Long clientId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_131, this, this, clientId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = clientId;
            args[2] = point;
            return (String) logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure271(args))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void setSSOProfile(Long clientId, String profile) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_132, this, this, clientId, profile);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[4];
            args[0] = this;
            args[1] = clientId;
            args[2] = profile;
            args[3] = point;
            logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure273(args))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getSSOProfile(Long clientId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_133, this, this, clientId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = clientId;
            args[2] = point;
            return (String) logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure275(args))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void setSSOUID(Long clientId, String uid) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_134, this, this, clientId, uid);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[4];
            args[0] = this;
            args[1] = clientId;
            args[2] = uid;
            args[3] = point;
            logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure277(args))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getSSOUID(Long clientId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_135, this, this, clientId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = clientId;
            args[2] = point;
            return (String) logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure279(args))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void setSSOIDLabel(Long clientId, String idLabel) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_136, this, this, clientId, idLabel);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[4];
            args[0] = this;
            args[1] = clientId;
            args[2] = idLabel;
            args[3] = point;
            logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure281(args))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getSSOIDLabel(Long clientId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_137, this, this, clientId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = clientId;
            args[2] = point;
            return (String) logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure283(args))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void setSSOIDPUrl(Long clientId, String idpUrl) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_138, this, this, clientId, idpUrl);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[4];
            args[0] = this;
            args[1] = clientId;
            args[2] = idpUrl;
            args[3] = point;
            logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure285(args))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getSSOIDPUrl(Long clientId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_139, this, this, clientId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = clientId;
            args[2] = point;
            return (String) logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure287(args))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Unlike the other SSO settings, this one has a setter but no matching getter in this class.
     */
    public void setSSOIDPReceivingType(Long clientId, String idpReceivingType) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_140, this, this, clientId, idpReceivingType);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[4];
            args[0] = this;
            args[1] = clientId;
            args[2] = idpReceivingType;
            args[3] = point;
            logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure289(args))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
