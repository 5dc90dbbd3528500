/*
 * Serves a client's confidentiality statement: reading it by the caller's security context or by
 * an explicit client id, and saving edits. Each public method builds an AspectJ JoinPoint from a
 * prebuilt static part, packs itself, its arguments and that point into a numbered closure, and
 * returns whatever ServiceLogger's logService gives back for that closure; the closures call the
 * static body methods below. The two SecurityCheck methods first pass the point to
 * SecurityAccessAdvice, which the client-id lookup skips. Checked throwables leave through rethrow
 * unchanged.
 */
package com.lorvoto.shared.modules.common.client;

import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;

import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ConfidentialityStatementService {

    @Autowired
    private ConfidentialityStatementDAO confidentialityStatementDAO;

    /**
     * Prebuilt descriptions of the three public methods; each call pairs one with its target and
     * arguments to form a fresh JoinPoint.
     */
    private static final JoinPoint.StaticPart GET_BY_CONTEXT_EXECUTION;
    private static final JoinPoint.StaticPart GET_BY_CLIENT_EXECUTION;
    private static final JoinPoint.StaticPart UPDATE_EXECUTION;

    static {
        // The signature strings give declaring type, colon-separated parameter types and names,
        // and return type, and must match the real methods if those change.
        Factory factory = new Factory("ConfidentialityStatementService.java", ConfidentialityStatementService.class);
        GET_BY_CONTEXT_EXECUTION = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getConfidentialityStatement",
                        "com.lorvoto.shared.modules.common.client.ConfidentialityStatementService",
                        "com.lorvoto.shared.security.SecurityContext", "securityContext", "", "java.util.Optional"), 27);
        GET_BY_CLIENT_EXECUTION = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getConfidentialityStatement",
                        "com.lorvoto.shared.modules.common.client.ConfidentialityStatementService", "long", "clientId", "",
                        "java.util.Optional"), 36);
        UPDATE_EXECUTION = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateConfidentialityStatement",
                        "com.lorvoto.shared.modules.common.client.ConfidentialityStatementService",
                        "com.lorvoto.shared.modules.common.client.ConfidentialityStatementDTO:com.lorvoto.shared.security.SecurityContext",
                        "confidentialityStatement:securityContext", "", "void"), 45);
    }

    @SecurityCheck(type = SecurityType.CONFIDENTIALITY_NOTICE_ADMIN_ACCESS)
    public Optional<ConfidentialityStatementDTO> getConfidentialityStatement(final SecurityContext securityContext) {
        try {
            // This object is both the executing object and the target; the security context is the
            // only argument recorded.
            JoinPoint point = Factory.makeJP(GET_BY_CONTEXT_EXECUTION, this, this, securityContext);
            // Access advice runs before the closure exists, so anything it throws skips both the
            // logging and the body.
            SecurityAccessAdvice.aspectOf().securityAccess(point);
            // Array order must match the indexes Closure1's run reads: service, context, join
            // point.
            AroundClosure closure = new ConfidentialityStatementService$AjcClosure1(
                    new Object[] {this, securityContext, point});
            return (Optional<ConfidentialityStatementDTO>) ServiceLogger.aspectOf()
                    .logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only tells Java's flow analysis that this
            // path ends here.
            throw rethrow(thrown);
        }
    }

    public Optional<ConfidentialityStatementDTO> getConfidentialityStatement(final long clientId) {
        try {
            // The primitive id is boxed with Conversions.longObject both here and in the closure
            // state, where Closure3 unboxes it.
            JoinPoint point = Factory.makeJP(GET_BY_CLIENT_EXECUTION, this, this, Conversions.longObject(clientId));
            AroundClosure closure = new ConfidentialityStatementService$AjcClosure3(
                    new Object[] {this, Conversions.longObject(clientId), point});
            return (Optional<ConfidentialityStatementDTO>) ServiceLogger.aspectOf()
                    .logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SecurityCheck(type = SecurityType.CONFIDENTIALITY_NOTICE_ADMIN_ACCESS)
    public void updateConfidentialityStatement(final ConfidentialityStatementDTO confidentialityStatement,
                                               final SecurityContext securityContext) {
        try {
            JoinPoint point = Factory.makeJP(UPDATE_EXECUTION, this, this, confidentialityStatement, securityContext);
            SecurityAccessAdvice.aspectOf().securityAccess(point);
            AroundClosure closure = new ConfidentialityStatementService$AjcClosure5(
                    new Object[] {this, confidentialityStatement, securityContext, point});
            // No result is used; Closure5's run yields null only to satisfy its Object return
            // type.
            ServiceLogger.aspectOf().logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final Optional<ConfidentialityStatementDTO> getStatementForContext(final ConfidentialityStatementService service,
                                                                             final SecurityContext securityContext,
                                                                             final JoinPoint point) {
        // Resolves the current client from the context and calls the public client-id method, so
        // that lookup goes through its own join point and logging a second time.
        return service.getConfidentialityStatement(securityContext.getCurrentClientId());
    }

    static final Optional<ConfidentialityStatementDTO> getStatementForClient(final ConfidentialityStatementService service,
                                                                            final long clientId,
                                                                            final JoinPoint point) {
        final Optional<ConfidentialityStatementDTO> confidentialityStatement =
                service.confidentialityStatementDAO.getConfidentialityStatement(clientId);
        // Blank labels, including null or whitespace, are replaced on the returned DTO itself;
        // e.g. label "  " with default "Notice" becomes "Notice", while a non-blank label is kept.
        // An empty Optional passes through untouched.
        confidentialityStatement.ifPresent(statement -> statement.setLabel(
                StringUtils.defaultIfBlank(statement.getLabel(), statement.getDefaultLabel())));
        return confidentialityStatement;
    }

    static final void updateStatementBody(final ConfidentialityStatementService service,
                                          final ConfidentialityStatementDTO confidentialityStatement,
                                          final SecurityContext securityContext,
                                          final JoinPoint point) {
        // A null statement counts as blank too, so it fails here before anything reaches the DAO.
        final boolean isStatementBlank = StringUtils.isBlank(confidentialityStatement.getStatement());
        if (isStatementBlank) {
            throw new ValidationException(new ValidationErrorDTO("Confidentiality Statement",
                    "Confidentiality Statement is required"));
        }
        service.confidentialityStatementDAO.postConfidentialityStatement(confidentialityStatement, securityContext);
    }

    // Rethrows any throwable without wrapping it or declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is to a type variable, so it is erased and never checked at runtime; callers
        // infer T as RuntimeException, letting checked exceptions escape without a throws clause.
        throw (T) thrown;
    }
}
