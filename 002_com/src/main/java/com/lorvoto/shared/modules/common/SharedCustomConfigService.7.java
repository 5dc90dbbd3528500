package com.lorvoto.shared.modules.common;
import com.lorvoto.shared.logging.ServiceLogLevel;
import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.common.config.ClOfferingType;
import com.lorvoto.shared.security.SecurityContext;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Service;

/**
 * No method here computes its result inline. Each one returns whatever logService produces for its
 * closure, converted to the declared return type, so every public method shares the same wrapper
 * shape.
 */
@Service
public class SharedCustomConfigService {
    // Join point descriptors for the methods below; each call is routed through the ServiceLogger around advice.
    private static JoinPoint.StaticPart ajc$tjp_192;
    private static JoinPoint.StaticPart ajc$tjp_193;
    private static JoinPoint.StaticPart ajc$tjp_194;
    private static JoinPoint.StaticPart ajc$tjp_195;
    private static JoinPoint.StaticPart ajc$tjp_196;
    private static JoinPoint.StaticPart ajc$tjp_197;
    private static JoinPoint.StaticPart ajc$tjp_198;
    private static JoinPoint.StaticPart ajc$tjp_199;
    private static JoinPoint.StaticPart ajc$tjp_200;
    private static JoinPoint.StaticPart ajc$tjp_201;
    private static JoinPoint.StaticPart ajc$tjp_202;
    private static JoinPoint.StaticPart ajc$tjp_203;
    private static JoinPoint.StaticPart ajc$tjp_204;
    private static JoinPoint.StaticPart ajc$tjp_205;
    private static JoinPoint.StaticPart ajc$tjp_206;
    private static JoinPoint.StaticPart ajc$tjp_207;
    private static JoinPoint.StaticPart ajc$tjp_208;
    private static JoinPoint.StaticPart ajc$tjp_209;
    private static JoinPoint.StaticPart ajc$tjp_210;
    private static JoinPoint.StaticPart ajc$tjp_211;
    private static JoinPoint.StaticPart ajc$tjp_212;
    private static JoinPoint.StaticPart ajc$tjp_213;
    private static JoinPoint.StaticPart ajc$tjp_214;
    private static JoinPoint.StaticPart ajc$tjp_215;
    private static JoinPoint.StaticPart ajc$tjp_216;
    private static JoinPoint.StaticPart ajc$tjp_217;
    private static JoinPoint.StaticPart ajc$tjp_218;
    private static JoinPoint.StaticPart ajc$tjp_219;

    /**
     * The checks that take a SecurityContext (this one, the start page, mass export and the three
     * Protege checks) receive the whole context rather than a client id. That context is what the
     * join point records as the argument.
     */
    public boolean isNewNavigationMegaMenuEnabled(SecurityContext securityContext) {
        try {
            SecurityContext context = securityContext;
            // The join point carries this method's own descriptor, this instance as both this and
            // target, and the single argument, so the logging advice can report the call. Reusing
            // another method's descriptor would log the call under the wrong method.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_192, this, this, context);
            // The array holds target, argument and join point in that order, and every method
            // passes the same link flag value. Conversions.booleanValue turns a null result into
            // false rather than throwing, and a non-Boolean result fails with ClassCastException.
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure397(new Object[]{this, context, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            // Any Throwable from the logging call is caught, checked or not, and whatever rethrow$
            // returns is thrown in its place. This keeps the method signature free of checked
            // exceptions.
            throw rethrow$(undeclared$);
        }
    }


    public boolean isSetAsStartPageEnabled(SecurityContext securityContext) {
        try {
            SecurityContext context = securityContext;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_193, this, this, context);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure399(new Object[]{this, context, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isContactAdminToMassExportContactsEnabled(SecurityContext securityContext) {
        try {
            SecurityContext context = securityContext;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_194, this, this, context);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure401(new Object[]{this, context, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * The client-id checks from here on take a boxed Long, which may be null. It is handed to the
     * join point and closure exactly as received.
     */
    public boolean isNewCustomFieldAdministrationEnabled(Long clientId) {
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_195, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure403(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isPersonaEnabled(Long clientId) {
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_196, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure405(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isVendorPortalFeatureEnabled(Long clientId) {
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_197, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure407(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isDocumentSharingEnabled(Long clientId) {
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_198, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure409(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isBypassDocumentSharedNotificationEnabled(Long clientId) {
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_199, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure411(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isDocumentSharedEmailBatched(Long clientId) {
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_200, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure413(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public ClOfferingType getCounselLinkOffering(Long clientId) {
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_201, this, this, id);
            // This is a plain cast rather than a Conversions call, so a null result reaches the
            // caller as null. A result of any other type fails with ClassCastException.
            return (ClOfferingType) ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure415(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public Long getClientIdByTenantName(String tenantName) {
        try {
            String name = tenantName;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_202, this, this, name);
            // As with the offering lookup, a null result is returned as is, so callers must be
            // ready for a null client id.
            return (Long) ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure417(new Object[]{this, name, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isLexMachinaLinkFromMatterOverviewEnabled(Long clientId) {
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_203, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure419(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isLexMachinaLinkFromLawFirmSearchEnabled(Long clientId) {
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_204, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure421(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public int getMaximumNumberOfEmailDomainsConfig(Long clientId) {
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_205, this, this, id);
            // Conversions.intValue maps a null result to 0, so a null from the advice reads as a
            // maximum of zero rather than an error.
            return Conversions.intValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure423(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean showInvoiceDescription(Long clientId) {
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_206, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure425(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * This is the only method in this class annotated with ServiceLogLevel, and its level is set
     * to NONE. Every other method carries no level annotation.
     */
    @ServiceLogLevel(
            level = "NONE"
    )
    public boolean isContractAIExtractionEnabled(Long clientId) {
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_207, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure427(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isProtegeSummaryEnabled(SecurityContext securityContext) {
        try {
            SecurityContext context = securityContext;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_208, this, this, context);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure429(new Object[]{this, context, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isProtegeChatEnabled(SecurityContext securityContext) {
        try {
            SecurityContext context = securityContext;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_209, this, this, context);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure431(new Object[]{this, context, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isProtegePortfolioAskEnabled(SecurityContext securityContext) {
        try {
            SecurityContext context = securityContext;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_210, this, this, context);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure433(new Object[]{this, context, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isMatterUCDFInLineEditEnabled(Long clientId) {
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_211, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure435(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isWorkflowNoAssignClientEmailEnabled(Long clientId) {
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_212, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure437(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isManageMatterRulesEnabled(Long clientId) {
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_213, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure439(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isManageInvoiceRulesEnabled(Long clientId) {
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_214, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure441(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isIntakeControlsEnhancementFlagEnabled(Long clientId) {
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_215, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure443(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isRulesPerformanceEnhancementEnabled(Long clientId) {
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_216, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure445(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isSelectivePublishingEnabled(Long clientId) {
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_217, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure447(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isTaskCategoryRequired(Long clientId) {
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_218, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure449(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isMultiMatterBudgetLawFirmOfficeEnabled(Long clientId) {
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_219, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure451(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
