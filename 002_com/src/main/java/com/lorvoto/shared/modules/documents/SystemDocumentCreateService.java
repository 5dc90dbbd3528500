/*
 * Creates a document on behalf of a system user and records it as a matter event, with both
 * ownership checks reduced to a system-user test. Each public method builds a JoinPoint from a
 * static part that the static initializer prepared, packs this, its arguments and that join point
 * into a state array, and gives a closure over that array to the ServiceLogger advice. The
 * closure's run method calls the matching static body method. Any throwable from the advice is
 * passed on unchanged through rethrow.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.exception.SecurityAccessException;
import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.customattributes.CustomAttribute;
import com.lorvoto.shared.modules.customattributes.CustomAttributeService;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Optional;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service bean. customAttributeService is injected by field; sharedMatterService, getDAO
 * and createBasicDocument are used here but declared in SharedDocumentService.
 */
@Service
public class SystemDocumentCreateService extends SharedDocumentService {

    // Flags used when linking an around closure to its join point
    private static final int CLOSURE_FLAGS = 69648;

    /**
     * Used only by the creation body, to look up the id of the JOURNAL_LINK custom attribute.
     */
    @Autowired
    private CustomAttributeService customAttributeService;

    /**
     * Filled once by initJoinPoints during class initialization and shared by every instance; each
     * describes one method execution or call site that is handed to an advice.
     */
    private static JoinPoint.StaticPart addDocumentMatterEventCall;
    private static JoinPoint.StaticPart systemCreateDocumentExecution;
    private static JoinPoint.StaticPart validateOwnerExecution;
    private static JoinPoint.StaticPart validateRelatedExecution;

    static {
        initJoinPoints();
    }

    /**
     * Returns whatever the logging advice returns, cast to DocumentDTO; when the advice proceeds,
     * that is the result of systemCreateDocumentBody.
     */
    public DocumentDTO systemCreateDocument(DocumentDTO document, SecurityContext user) {
        try {
            JoinPoint joinPoint = Factory.makeJP(systemCreateDocumentExecution, this, this, document, user);
            ServiceLogger logger = ServiceLogger.aspectOf();
            // The order this, document, user, joinPoint must match the indices that
            // SystemDocumentCreateServiceClosure1 reads.
            Object[] state = new Object[] {this, document, user, joinPoint};
            AroundClosure closure = new SystemDocumentCreateServiceClosure1(state);
            // Runs the method body through the service logging advice
            return (DocumentDTO) logger.logService(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS));
        } catch (Throwable throwable) {
            // Checked throwables are passed on without wrapping, because rethrow's type parameter
            // is inferred as an unchecked type here.
            throw rethrow(throwable);
        }
    }

    /**
     * Both validate bodies call this; a null user fails with a NullPointerException before the
     * check.
     */
    private void checkSystemUser(SecurityContext user) {
        if (!user.isSystemUser()) {
            throw new SecurityAccessException("Provided Owner does not match the users anchor");
        }
    }

    /**
     * Overrides the inherited owner check so that only a system user passes; the document itself
     * is not examined. The closure returns null, so the advice's result is ignored.
     */
    @Override
    public void validateDocumentSecurityForDocumentOwner(DocumentDTO document, SecurityContext user) {
        try {
            JoinPoint joinPoint = Factory.makeJP(validateOwnerExecution, this, this, document, user);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, document, user, joinPoint};
            AroundClosure closure = new SystemDocumentCreateServiceClosure3(state);
            logger.logService(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Same rule as the owner check: a non-system user gets a SecurityAccessException, and no
     * property of the document is examined.
     */
    @Override
    public void validateDocumentSecurityForRelatedObject(DocumentDTO document, SecurityContext user) {
        try {
            JoinPoint joinPoint = Factory.makeJP(validateRelatedExecution, this, this, document, user);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, document, user, joinPoint};
            AroundClosure closure = new SystemDocumentCreateServiceClosure5(state);
            logger.logService(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Steps run in order: the basic document is created, then a matter event is added for the
     * document's matter, then the event may be linked to the document. The returned value is
     * always the created document; the event and attribute only add side records.
     */
    static final DocumentDTO systemCreateDocumentBody(SystemDocumentCreateService service, DocumentDTO document,
            SecurityContext user, JoinPoint joinPoint) {
        DocumentDTO retVal = service.createBasicDocument(document, user);

        SharedDocumentDAO dao = service.getDAO();
        Long matterId = document.getMatterId();
        // The DAO call is checked by the security access advice first
        JoinPoint callPoint = Factory.makeJP(addDocumentMatterEventCall, service, dao,
                new Object[] {user, matterId, document});
        // Runs before the DAO call, with the user, matter id and document as join point arguments;
        // if it throws, no matter event is added.
        SecurityAccessAdvice.aspectOf().securityAccess(callPoint);
        Optional<Long> eventId = dao.addDocumentMatterEvent(user, matterId, document);
        Optional<Long> journalLinkId = service.customAttributeService.getCustomAttributeId(CustomAttribute.JOURNAL_LINK);
        // Both ids are needed. For example, event id 5 and attribute id 9 lead to
        // updateMatterEventAttributeValue(5, 9, null, documentId); if either Optional is empty, no
        // attribute is written and the document is still returned.
        if (journalLinkId.isPresent() && eventId.isPresent()) {
            service.sharedMatterService.updateMatterEventAttributeValue(
                    eventId.get(), journalLinkId.get(), null, document.getId());
        }
        return retVal;
    }

    /**
     * Only the user decides the outcome of the owner check.
     */
    static final void validateOwnerBody(SystemDocumentCreateService service, DocumentDTO document,
            SecurityContext user, JoinPoint joinPoint) {
        service.checkSystemUser(user);
    }

    static final void validateRelatedBody(SystemDocumentCreateService service, DocumentDTO document,
            SecurityContext user, JoinPoint joinPoint) {
        service.checkSystemUser(user);
    }

    /**
     * Must run before any public method is called, because each one builds its join point from
     * these fields. Each static part records the kind, the declaring type, the parameter types and
     * names, and the return type.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SystemDocumentCreateService.java", SystemDocumentCreateService.class);
        addDocumentMatterEventCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addDocumentMatterEvent",
                "com.lorvoto.shared.modules.documents.SharedDocumentDAO",
                "com.lorvoto.shared.security.SecurityContext:java.lang.Long:com.lorvoto.shared.modules.documents.DocumentDTO",
                "securityContext:matterId:document", "", "java.util.Optional"), 23);
        systemCreateDocumentExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "systemCreateDocument",
                "com.lorvoto.shared.modules.documents.SystemDocumentCreateService",
                "com.lorvoto.shared.modules.documents.DocumentDTO:com.lorvoto.shared.security.SecurityContext",
                "document:user", "", "com.lorvoto.shared.modules.documents.DocumentDTO"), 21);
        validateOwnerExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "validateDocumentSecurityForDocumentOwner",
                "com.lorvoto.shared.modules.documents.SystemDocumentCreateService",
                "com.lorvoto.shared.modules.documents.DocumentDTO:com.lorvoto.shared.security.SecurityContext",
                "document:user", "", "void"), 37);
        validateRelatedExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "validateDocumentSecurityForRelatedObject",
                "com.lorvoto.shared.modules.documents.SystemDocumentCreateService",
                "com.lorvoto.shared.modules.documents.DocumentDTO:com.lorvoto.shared.security.SecurityContext",
                "document:user", "", "void"), 42);
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The return type lets callers write throw rethrow(t). The unchecked cast means the throw
        // always exits first, so nothing is ever returned.
        throw (T) thrown;
    }
}
