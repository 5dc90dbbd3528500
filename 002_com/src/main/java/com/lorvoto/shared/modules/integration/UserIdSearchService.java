/*
 * Resolves a user id from a search string in four contexts: matter, invoice, journal and general.
 * Each context has a map from UserSearchType to a lookup strategy. Each public find method packs
 * its arguments into a join point and a context-specific closure, passes that to
 * ServiceLogger.logService and casts the result to Long. When the closure runs, the matching
 * static body takes the strategy for the search type from its map and calls it. LOGIN_ID and
 * SSO_ID use the same two lambdas in all four maps, so only NAME differs. Matter and invoice use
 * office-scoped lookups; journal and general look up client-individual entities by client.
 */
package com.lorvoto.shared.modules.integration;

import com.google.common.collect.ImmutableMap;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.security.SharedSecurityService;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserIdSearchService {
    @Autowired
    private SharedCustomConfigService customConfigService;

    @Autowired
    private SharedSecurityService securityService;

    @Autowired
    private DataLookupService dataLookupService;

    /**
     * The lambda reads securityService when it is called, not when it is built, so it works even
     * though field initializers run before Spring injects the autowired fields. The officeId
     * argument is ignored and null is passed as getUserId's middle argument.
     */
    private UserIdSearch loginIdSearch = (clientId, officeId, loginId) -> securityService.getUserId(loginId, null, clientId);
    /**
     * Looks up the client's SSO_ID_CASE_SENSITIVE setting on each call and passes it to the SSO
     * lookup; officeId is ignored.
     */
    private UserIdSearch ssoIdSearch = (clientId, officeId, ssoId) -> {
        boolean ssoIdCaseSensitive = customConfigService.getConfigBoolean(clientId, ClientConfig.SSO_ID_CASE_SENSITIVE);
        return securityService.getUserIdForSsoId(ssoId, clientId, ssoIdCaseSensitive);
    };

    /**
     * Must stay declared after loginIdSearch and ssoIdSearch, because field initializers run top
     * to bottom. Placed above them, the map would receive null values, and ImmutableMap.of rejects
     * nulls with a NullPointerException during construction. NAME here searches matter contacts by
     * office and ignores clientId.
     */
    private ImmutableMap<UserSearchType, UserIdSearch> matterUserIdSearchs = ImmutableMap.of(
            UserSearchType.NAME, (clientId, officeId, userName) -> dataLookupService.getMatterContactIdByName(officeId, userName),
            UserSearchType.LOGIN_ID, loginIdSearch,
            UserSearchType.SSO_ID, ssoIdSearch);

    /**
     * NAME uses the cached invoice contact lookup, scoped by office rather than by client.
     */
    private ImmutableMap<UserSearchType, UserIdSearch> invoiceUserIdSearchs = ImmutableMap.of(
            UserSearchType.NAME, (clientId, officeId, userName) -> dataLookupService.getInvoiceContactIdByNameCached(officeId, userName),
            UserSearchType.LOGIN_ID, loginIdSearch,
            UserSearchType.SSO_ID, ssoIdSearch);

    /**
     * NAME ignores officeId and searches client-individual entities within the client.
     */
    private ImmutableMap<UserSearchType, UserIdSearch> journalUserIdSearchs = ImmutableMap.of(
            UserSearchType.NAME, (clientId, officeId, username) -> dataLookupService.getEntityId(clientId, username, EntityType.CLIENT_INDIVIDUAL.getEntityType()),
            UserSearchType.LOGIN_ID, loginIdSearch,
            UserSearchType.SSO_ID, ssoIdSearch);

    /**
     * Holds the same three strategies as journalUserIdSearchs.
     */
    private ImmutableMap<UserSearchType, UserIdSearch> userIdSearchs = ImmutableMap.of(
            UserSearchType.NAME, (clientId, officeId, username) -> dataLookupService.getEntityId(clientId, username, EntityType.CLIENT_INDIVIDUAL.getEntityType()),
            UserSearchType.LOGIN_ID, loginIdSearch,
            UserSearchType.SSO_ID, ssoIdSearch);

    /**
     * Static parts for the four public find methods, filled once by initJoinPoints at class load.
     */
    private static JoinPoint.StaticPart findMatterUserIdJoinPoint;
    private static JoinPoint.StaticPart findInvoiceUserIdJoinPoint;
    private static JoinPoint.StaticPart findJournalUserIdJoinPoint;
    private static JoinPoint.StaticPart findUserIdJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * args describes the call for the join point. state carries this, the same four values and the
     * join point, in the exact order FindMatterUserIdClosure.run reads them. Example:
     * findMatterUserId(LOGIN_ID, 7L, 3L, "abc") ends in securityService.getUserId("abc", null,
     * 7L), and office 3 plays no part.
     */
    public Long findMatterUserId(UserSearchType userSearchType, Long clientId, Long officeId, String searchString) {
        try {
            Object[] args = new Object[] {userSearchType, clientId, officeId, searchString};
            JoinPoint joinPoint = Factory.makeJP(findMatterUserIdJoinPoint, this, this, args);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, userSearchType, clientId, officeId, searchString, joinPoint};
            // 69648 are the AspectJ closure flags for this join point
            return (Long) logger.logService(new FindMatterUserIdClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Throwables from the logging advice or the lookup reach the caller unchanged and
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Same flow as findMatterUserId; a NAME search here ends in
     * getInvoiceContactIdByNameCached(officeId, searchString).
     */
    public Long findInvoiceUserId(UserSearchType userSearchType, Long clientId, Long officeId, String searchString) {
        try {
            Object[] args = new Object[] {userSearchType, clientId, officeId, searchString};
            JoinPoint joinPoint = Factory.makeJP(findInvoiceUserIdJoinPoint, this, this, args);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, userSearchType, clientId, officeId, searchString, joinPoint};
            return (Long) logger.logService(new FindInvoiceUserIdClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same flow as findMatterUserId; a NAME search here ends in getEntityId(clientId,
     * searchString, the client-individual entity type).
     */
    public Long findJournalUserId(UserSearchType userSearchType, Long clientId, Long officeId, String searchString) {
        try {
            Object[] args = new Object[] {userSearchType, clientId, officeId, searchString};
            JoinPoint joinPoint = Factory.makeJP(findJournalUserIdJoinPoint, this, this, args);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, userSearchType, clientId, officeId, searchString, joinPoint};
            return (Long) logger.logService(new FindJournalUserIdClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same flow as findJournalUserId, with its own closure and map, which holds the same
     * strategies.
     */
    public Long findUserId(UserSearchType userSearchType, Long clientId, Long officeId, String searchString) {
        try {
            Object[] args = new Object[] {userSearchType, clientId, officeId, searchString};
            JoinPoint joinPoint = Factory.makeJP(findUserIdJoinPoint, this, this, args);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, userSearchType, clientId, officeId, searchString, joinPoint};
            return (Long) logger.logService(new FindUserIdClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Every UserSearchType constant has an entry, so any non-null type finds a strategy. A null
     * type makes ImmutableMap.get return null, and the findUserId call then throws
     * NullPointerException. The join point argument is not used.
     */
    static final Long findMatterUserId_aroundBody0(UserIdSearchService service, UserSearchType userSearchType,
            Long clientId, Long officeId, String searchString, JoinPoint joinPoint) {
        return service.matterUserIdSearchs.get(userSearchType).findUserId(clientId, officeId, searchString);
    }

    static final Long findInvoiceUserId_aroundBody2(UserIdSearchService service, UserSearchType userSearchType,
            Long clientId, Long officeId, String searchString, JoinPoint joinPoint) {
        return service.invoiceUserIdSearchs.get(userSearchType).findUserId(clientId, officeId, searchString);
    }

    static final Long findJournalUserId_aroundBody4(UserIdSearchService service, UserSearchType userSearchType,
            Long clientId, Long officeId, String searchString, JoinPoint joinPoint) {
        return service.journalUserIdSearchs.get(userSearchType).findUserId(clientId, officeId, searchString);
    }

    static final Long findUserId_aroundBody6(UserIdSearchService service, UserSearchType userSearchType,
            Long clientId, Long officeId, String searchString, JoinPoint joinPoint) {
        return service.userIdSearchs.get(userSearchType).findUserId(clientId, officeId, searchString);
    }

    /**
     * Builds one method-execution static part per public find method, recording its name, this
     * class, the four parameter types and names joined by colons, and a Long return.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("UserIdSearchService.java", UserIdSearchService.class);
        findMatterUserIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findMatterUserId",
                "com.lorvoto.shared.modules.integration.UserIdSearchService",
                "com.lorvoto.shared.modules.integration.UserSearchType:java.lang.Long:java.lang.Long:java.lang.String",
                "userSearchType:clientId:officeId:searchString", "", "java.lang.Long"), 54);
        findInvoiceUserIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findInvoiceUserId",
                "com.lorvoto.shared.modules.integration.UserIdSearchService",
                "com.lorvoto.shared.modules.integration.UserSearchType:java.lang.Long:java.lang.Long:java.lang.String",
                "userSearchType:clientId:officeId:searchString", "", "java.lang.Long"), 58);
        findJournalUserIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findJournalUserId",
                "com.lorvoto.shared.modules.integration.UserIdSearchService",
                "com.lorvoto.shared.modules.integration.UserSearchType:java.lang.Long:java.lang.Long:java.lang.String",
                "userSearchType:clientId:officeId:searchString", "", "java.lang.Long"), 62);
        findUserIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findUserId", "com.lorvoto.shared.modules.integration.UserIdSearchService",
                "com.lorvoto.shared.modules.integration.UserSearchType:java.lang.Long:java.lang.Long:java.lang.String",
                "userSearchType:clientId:officeId:searchString", "", "java.lang.Long"), 66);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is; the
        // return type only lets callers write throw rethrow(thrown).
        throw (T) thrown;
    }

    /**
     * Shared shape of every strategy in the maps; an implementation may ignore clientId or
     * officeId, as loginIdSearch ignores officeId.
     */
    @FunctionalInterface
    interface UserIdSearch {
        Long findUserId(Long clientId, Long officeId, String searchString);
    }
}
