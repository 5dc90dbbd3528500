/*
 * Answers permission questions for the current user, such as whether a document, matter, budget,
 * journal, accrual or subscription may be read or changed, and looks up owner and client ids, by
 * running stored procedures and SQL counts through the inherited jdbcTemplate. Most public checks
 * pack their arguments into an AspectJ join point and a closure and hand them to
 * RequestCacheAdvice.cache, then unbox its Object result to the declared type. Three public
 * methods instead call a DeadLockRetryHandler loop that runs a static body up to three times when
 * a DeadlockLoserDataAccessException is thrown; the rest run their query directly. The static
 * bodies bind named parameters, report each queryForObject call to SqlLogger before and after it
 * runs, and map the single row through a mapper that itself runs under the same retry loop. The
 * join point descriptors are static and are filled once by ajc$preClinit from the static
 * initializer, before any method builds a join point from them.
 */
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
import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveType;
import java.util.Set;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import com.lorvoto.shared.jdbc.SqlLogger;
import org.springframework.dao.DeadlockLoserDataAccessException;
import java.sql.ResultSet;

@Component
public class SharedSecurityAccessDAO extends BaseDAO {

    // Join point descriptors, initialized by ajc$preClinit()
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Filled by ajc$preClinit with the execution descriptor of getDocumentReadAccess, which
     * combines it with documentId and userId into the join point handed to RequestCacheAdvice.
     */
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    /**
     * Execution descriptor of getDocumentWriteAccess; that method builds its cached join point
     * from it and its two Long arguments.
     */
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    /**
     * Execution descriptor of getDocumentOwnersThatShareLFOfficeWithCurrentUser; its join point
     * goes, cast to ProceedingJoinPoint, straight into the deadlock retry advice rather than the
     * request cache.
     */
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    /**
     * Execution descriptor of getFeeOfferReadAccess, paired with feeOfferId and userId when that
     * method builds its join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    /**
     * Execution descriptor of getFeeStructureOwnerEntityId, the one cached check here whose join
     * point carries a single argument.
     */
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    /**
     * Execution descriptor of getMatterReadAccess, combined with matterId and userId in its join
     * point.
     */
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    /**
     * Execution descriptor of getIntakeReadAccess; like the matter read check it carries matterId
     * and userId, but under its own descriptor.
     */
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    /**
     * Execution descriptor of checkIntakeReadWriteForOwnerAndMatterView, whose four arguments, the
     * SecurityType among them, reach its join point through an argument array.
     */
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    /**
     * Execution descriptor of getMatterAssignAccess, used when that method builds the join point
     * for the request cache.
     */
    private static JoinPoint.StaticPart ajc$tjp_17;
    /**
     * Call descriptor for the queryForObject call inside getLawFirmAccess_aroundBody34; that body
     * hands the join point built from it to SqlLogger before and after the query.
     */
    private static JoinPoint.StaticPart ajc$tjp_18;
    /**
     * Execution descriptor of getLawFirmAccess; its join point holds the int accessType boxed next
     * to the two Long ids.
     */
    private static JoinPoint.StaticPart ajc$tjp_19;
    /**
     * Call descriptor for queryForObject inside getInvoiceAccess_aroundBody38, given to SqlLogger
     * around the invoice security procedure.
     */
    private static JoinPoint.StaticPart ajc$tjp_20;
    /**
     * Execution descriptor of getInvoiceAccess, combined with invoiceId and userId.
     */
    private static JoinPoint.StaticPart ajc$tjp_21;
    /**
     * Call descriptor for the participant COUNT query in isLegalRequestParticipant_aroundBody42,
     * reported to SqlLogger.
     */
    private static JoinPoint.StaticPart ajc$tjp_22;
    /**
     * Execution descriptor of isLegalRequestParticipant, used for its cached join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_23;
    /**
     * Call descriptor for the note security procedure call in
     * getChargeNoteWriteAccess_aroundBody46.
     */
    private static JoinPoint.StaticPart ajc$tjp_24;
	/**
	 * Execution descriptor of getChargeNoteWriteAccess; its join point carries the note id set,
	 * the user id and the event id.
	 */
	private static JoinPoint.StaticPart ajc$tjp_25;
    /**
     * Call descriptor for the budget matters check query in canAddMattersToBudget_aroundBody50.
     */
    private static JoinPoint.StaticPart ajc$tjp_26;
    /**
     * Execution descriptor of canAddMattersToBudget, whose join point goes to the deadlock retry
     * advice instead of the request cache.
     */
    private static JoinPoint.StaticPart ajc$tjp_27;
    /**
     * Call descriptor for the budget update check in canUpdateBudget_aroundBody52.
     */
    private static JoinPoint.StaticPart ajc$tjp_28;
    /**
     * Execution descriptor of canUpdateBudget, which returns an int even though the other budget
     * checks return boolean.
     */
    private static JoinPoint.StaticPart ajc$tjp_29;

    /**
     * Call descriptor for the budget read check in canReadBudget_aroundBody56.
     */
    private static JoinPoint.StaticPart ajc$tjp_30;
    /**
     * Execution descriptor of canReadBudget.
     */
    private static JoinPoint.StaticPart ajc$tjp_31;
    /**
     * Call descriptor for the budget comment check in canWriteBudgetComment_aroundBody60.
     */
    private static JoinPoint.StaticPart ajc$tjp_32;
    /**
     * Execution descriptor of canWriteBudgetComment.
     */
    private static JoinPoint.StaticPart ajc$tjp_33;
    /**
     * Call descriptor for the matter reserve check in canAccessReserveOnMatter_aroundBody64.
     */
    private static JoinPoint.StaticPart ajc$tjp_34;
    /**
     * Execution descriptor of canAccessReserveOnMatter.
     */
    private static JoinPoint.StaticPart ajc$tjp_35;
    /**
     * Call descriptor for the reserve update check in canUpdateReserveOnMatter_aroundBody68.
     */
    private static JoinPoint.StaticPart ajc$tjp_36;
    /**
     * Execution descriptor of canUpdateReserveOnMatter, with four arguments including the
     * MatterReserveType.
     */
    private static JoinPoint.StaticPart ajc$tjp_37;
    /**
     * Call descriptor for the indemnity payment update check in
     * canUpdateIndemnityPayment_aroundBody72.
     */
    private static JoinPoint.StaticPart ajc$tjp_38;
    /**
     * Execution descriptor of canUpdateIndemnityPayment.
     */
    private static JoinPoint.StaticPart ajc$tjp_39;
	/**
	 * Call descriptor for the indemnity payment read check in
	 * canReadIndemnityPayment_aroundBody76.
	 */
	private static JoinPoint.StaticPart ajc$tjp_40;
    /**
     * Execution descriptor of canReadIndemnityPayment.
     */
    private static JoinPoint.StaticPart ajc$tjp_41;
    /**
     * Call descriptor for the journal read check in checkJournalRead_aroundBody80.
     */
    private static JoinPoint.StaticPart ajc$tjp_42;
    /**
     * Execution descriptor of checkJournalRead, whose primitive long journalId is boxed before it
     * enters the join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_43;
    /**
     * Call descriptor for the journal write check in checkJournalWrite_aroundBody84.
     */
    private static JoinPoint.StaticPart ajc$tjp_44;
    /**
     * Execution descriptor of checkJournalWrite.
     */
    private static JoinPoint.StaticPart ajc$tjp_45;
    /**
     * Call descriptor for the budget create check in canCreateBudget_aroundBody88.
     */
    private static JoinPoint.StaticPart ajc$tjp_46;
    /**
     * Execution descriptor of canCreateBudget, whose join point is routed to the deadlock retry
     * advice.
     */
    private static JoinPoint.StaticPart ajc$tjp_47;
    /**
     * Call descriptor for the accrual COUNT query in
     * isAccrualClientIdSameAsUserClientId_aroundBody90.
     */
    private static JoinPoint.StaticPart ajc$tjp_48;
    /**
     * Execution descriptor of isAccrualClientIdSameAsUserClientId.
     */
    private static JoinPoint.StaticPart ajc$tjp_49;
    /**
     * Call descriptor for the law firm accrual procedure in canLawfirmAccessAccrual_aroundBody94.
     */
    private static JoinPoint.StaticPart ajc$tjp_50;
    /**
     * Execution descriptor of canLawfirmAccessAccrual.
     */
    private static JoinPoint.StaticPart ajc$tjp_51;
    /**
     * Call descriptor for the budget template check in canAccessBudgetTemplate_aroundBody98.
     */
    private static JoinPoint.StaticPart ajc$tjp_52;
    /**
     * Execution descriptor of canAccessBudgetTemplate.
     */
    private static JoinPoint.StaticPart ajc$tjp_53;
    /**
     * Call descriptor for the custom report COUNT query in canAccessCustomReport_aroundBody102.
     */
    private static JoinPoint.StaticPart ajc$tjp_54;
    /**
     * Execution descriptor of canAccessCustomReport.
     */
    private static JoinPoint.StaticPart ajc$tjp_55;
    /**
     * Call descriptor for the subscription read COUNT query in
     * checkSubscriptionRead_aroundBody106.
     */
    private static JoinPoint.StaticPart ajc$tjp_56;
    /**
     * Execution descriptor of checkSubscriptionRead.
     */
    private static JoinPoint.StaticPart ajc$tjp_57;
    /**
     * Call descriptor for the subscription write COUNT query in
     * checkSubscriptionWrite_aroundBody110.
     */
    private static JoinPoint.StaticPart ajc$tjp_58;
    /**
     * Execution descriptor of checkSubscriptionWrite.
     */
    private static JoinPoint.StaticPart ajc$tjp_59;
    /**
     * Call descriptor for the timekeeper procedure in getTimekeeperAccess_aroundBody114.
     */
    private static JoinPoint.StaticPart ajc$tjp_60;
    /**
     * Execution descriptor of getTimekeeperAccess, carrying invoiceId, timekeeperId and clientId.
     */
    private static JoinPoint.StaticPart ajc$tjp_61;
    /**
     * Call descriptor for the saved view COUNT query in checkSavedViewAccess_aroundBody118.
     */
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    /**
     * Call descriptor for the reserve recovery procedure in
     * canUpdateMatterReserveRecovery_aroundBody122.
     */
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    /**
     * Call descriptor for the client user COUNT query in checkUserBelongsToClient_aroundBody126.
     */
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    /**
     * Call descriptor for the fee offer document read procedure in
     * getFeeOfferDocumentReadAccess_aroundBody130.
     */
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    /**
     * Call descriptor for the fee offer document write procedure in
     * getFeeOfferDocumentWriteAccess_aroundBody134.
     */
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;
    /**
     * Call descriptor for the reserve recovery check in canAccessRecoveryOnMatter_aroundBody138.
     */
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
    /**
     * Execution descriptor of getLawFirmAccess_aroundBody34; its row mapper builds a join point
     * from it for every row, with no this or target and with the result set and row index as
     * arguments.
     */
    private static JoinPoint.StaticPart ajc$tjp_93;
    /**
     * Descriptor for the per-row join point in the mapper of getInvoiceAccess_aroundBody38.
     */
    private static JoinPoint.StaticPart ajc$tjp_94;
    /**
     * Descriptor for the per-row join point in the mapper of
     * isLegalRequestParticipant_aroundBody42.
     */
    private static JoinPoint.StaticPart ajc$tjp_95;
    /**
     * Descriptor for the per-row join point in the mapper of
     * getChargeNoteWriteAccess_aroundBody46.
     */
    private static JoinPoint.StaticPart ajc$tjp_96;
    /**
     * Descriptor for the per-row join point in the mapper of canAddMattersToBudget_aroundBody50.
     */
    private static JoinPoint.StaticPart ajc$tjp_97;
    /**
     * Descriptor for the per-row join point in the mapper of canUpdateBudget_aroundBody52.
     */
    private static JoinPoint.StaticPart ajc$tjp_98;
    /**
     * Descriptor for the per-row join point in the mapper of canReadBudget_aroundBody56.
     */
    private static JoinPoint.StaticPart ajc$tjp_99;
    /**
     * Descriptor for the per-row join point in the mapper of canWriteBudgetComment_aroundBody60.
     */
    private static JoinPoint.StaticPart ajc$tjp_100;
    /**
     * Descriptor for the per-row join point in the mapper of
     * canAccessReserveOnMatter_aroundBody64.
     */
    private static JoinPoint.StaticPart ajc$tjp_101;
    /**
     * Descriptor for the per-row join point in the mapper of
     * canUpdateReserveOnMatter_aroundBody68.
     */
    private static JoinPoint.StaticPart ajc$tjp_102;
    /**
     * Descriptor for the per-row join point in the mapper of
     * canUpdateIndemnityPayment_aroundBody72.
     */
    private static JoinPoint.StaticPart ajc$tjp_103;
    /**
     * Descriptor for the per-row join point in the mapper of canReadIndemnityPayment_aroundBody76.
     */
    private static JoinPoint.StaticPart ajc$tjp_104;
    /**
     * Descriptor for the per-row join point in the mapper of checkJournalRead_aroundBody80.
     */
    private static JoinPoint.StaticPart ajc$tjp_105;
    /**
     * Descriptor for the per-row join point in the mapper of checkJournalWrite_aroundBody84.
     */
    private static JoinPoint.StaticPart ajc$tjp_106;
    /**
     * Descriptor for the per-row join point in the mapper of canCreateBudget_aroundBody88.
     */
    private static JoinPoint.StaticPart ajc$tjp_107;
    /**
     * Descriptor for the per-row join point in the mapper of
     * isAccrualClientIdSameAsUserClientId_aroundBody90.
     */
    private static JoinPoint.StaticPart ajc$tjp_108;
    /**
     * Descriptor for the per-row join point in the mapper of canLawfirmAccessAccrual_aroundBody94.
     */
    private static JoinPoint.StaticPart ajc$tjp_109;
    /**
     * Descriptor for the per-row join point in the mapper of canAccessBudgetTemplate_aroundBody98.
     */
    private static JoinPoint.StaticPart ajc$tjp_110;
    /**
     * Descriptor for the per-row join point in the mapper of canAccessCustomReport_aroundBody102.
     */
    private static JoinPoint.StaticPart ajc$tjp_111;
    /**
     * Descriptor for the per-row join point in the mapper of checkSubscriptionRead_aroundBody106.
     */
    private static JoinPoint.StaticPart ajc$tjp_112;
    /**
     * Descriptor for the per-row join point in the mapper of checkSubscriptionWrite_aroundBody110.
     */
    private static JoinPoint.StaticPart ajc$tjp_113;
    /**
     * Descriptor for the per-row join point in the mapper of getTimekeeperAccess_aroundBody114.
     */
    private static JoinPoint.StaticPart ajc$tjp_114;
    /**
     * Descriptor for the per-row join point in the mapper of checkSavedViewAccess_aroundBody118.
     */
    private static JoinPoint.StaticPart ajc$tjp_115;
    /**
     * Descriptor for the per-row join point in the mapper of
     * canUpdateMatterReserveRecovery_aroundBody122.
     */
    private static JoinPoint.StaticPart ajc$tjp_116;
    /**
     * Descriptor for the per-row join point in the mapper of
     * checkUserBelongsToClient_aroundBody126.
     */
    private static JoinPoint.StaticPart ajc$tjp_117;
    /**
     * Descriptor for the per-row join point in the mapper of
     * getFeeOfferDocumentReadAccess_aroundBody130.
     */
    private static JoinPoint.StaticPart ajc$tjp_118;
    /**
     * Descriptor for the per-row join point in the mapper of
     * getFeeOfferDocumentWriteAccess_aroundBody134.
     */
    private static JoinPoint.StaticPart ajc$tjp_119;
    /**
     * Descriptor for the per-row join point in the mapper of
     * canAccessRecoveryOnMatter_aroundBody138.
     */
    private static JoinPoint.StaticPart ajc$tjp_120;
    private static JoinPoint.StaticPart ajc$tjp_121;
    private static JoinPoint.StaticPart ajc$tjp_122;
    private static JoinPoint.StaticPart ajc$tjp_123;
    private static JoinPoint.StaticPart ajc$tjp_124;
    private static JoinPoint.StaticPart ajc$tjp_125;

    static {
        // Runs once when the class is initialised, before any instance exists, so every descriptor
        // that ajc$preClinit assigns is set before a method passes it to Factory.makeJP.
        ajc$preClinit();
    }

    // Each cached lookup below hands its call to RequestCacheAdvice through a linked around closure
    @RequestCache
    public int getDocumentReadAccess(@ParameterValueKeyProvider(order = 0) Long documentId,
            @ParameterValueKeyProvider(order = 1) Long userId) {
        // The whole body, advice call included, sits in one try so that any Throwable, checked or
        // not, leaves through rethrow$ even though the method declares no exceptions.
        try {
            Long documentIdArg = documentId;
            Long userIdArg = userId;
            // The DAO is both this and target of the join point, and the two ids are its arguments
            // in declaration order, the same order the key annotations give them, 0 then 1.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, documentIdArg, userIdArg);
            RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
            // The array holds the DAO, then documentId and userId, then the join point, and it is
            // the only thing the closure is built from, so its slot order belongs to that closure.
            Object[] closureState = new Object[4];
            closureState[0] = this;
            closureState[1] = documentIdArg;
            closureState[2] = userIdArg;
            closureState[3] = joinPoint;
            AroundClosure closure;
            // The closure is kept in a local so it can be unlinked on both exits;
            // linkStackClosureAndJoinPoint hands back the ProceedingJoinPoint that the advice
            // receives.
            ProceedingJoinPoint proceedingJoinPoint = (closure = new SharedSecurityAccessDAO$AjcClosure3(closureState))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                // The advice's Object return is the only source of the result; this method never
                // runs a query itself.
                result = advice.cache(proceedingJoinPoint);
                // Unlinking comes after the advice returns and before the result is converted, so
                // a conversion failure below cannot leave the closure linked.
                closure.unlink();
            } catch (Throwable e) {
                // The failure path unlinks as well before rethrowing the same exception, so the
                // closure is released whether the advice returns or throws.
                closure.unlink();
                throw e;
            }
            // Conversions.intValue turns the advice's boxed result back into the declared int.
            return Conversions.intValue(result);
        } catch (Throwable undeclared) {
            // rethrow$ throws the caught Throwable unchanged; the throw keyword in front only lets
            // the catch block end in a throw statement, as Java requires for a method with a
            // return value.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Same cached pattern as the read check, with the write descriptor and closure 7; documentId
     * and userId keep declaration order in both the join point and the state array.
     */
    @RequestCache
    public int getDocumentWriteAccess(@ParameterValueKeyProvider(order = 0) Long documentId,
            @ParameterValueKeyProvider(order = 1) Long userId) {
        try {
            Long documentIdArg = documentId;
            Long userIdArg = userId;
            // Only the descriptor differs from the read check, so calls with equal ids still reach
            // the advice under a different method signature.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, documentIdArg, userIdArg);
            RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
            Object[] closureState = new Object[4];
            closureState[0] = this;
            closureState[1] = documentIdArg;
            closureState[2] = userIdArg;
            closureState[3] = joinPoint;
            AroundClosure closure;
            // A separate closure class per method keeps each cached check tied to its own state
            // layout.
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
            // The int comes back only through the advice; an exception from the advice skips this
            // conversion and reaches the outer catch.
            return Conversions.intValue(result);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Runs under the dead-lock retry handler
    public List<Long> getDocumentOwnersThatShareLFOfficeWithCurrentUser(Long userAnchorId, List<Long> documentIds) {
        // The arguments go into a join point with the DAO as this and target; no request cache
        // takes part here, so each call reaches the advice and the database.
        Long userAnchorIdArg = userAnchorId;
        List documentIdsArg = documentIds;
        // Two arguments fit the two-argument form of makeJP, so no argument array is needed.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, userAnchorIdArg, documentIdsArg);
        // The advice is called directly with the join point cast to ProceedingJoinPoint; its
        // Object result is the list from
        // getDocumentOwnersThatShareLFOfficeWithCurrentUser_aroundBody8, cast back to a raw List.
        return (List) getDocumentOwnersThatShareLFOfficeWithCurrentUser_aroundBody9$advice(this, userAnchorIdArg,
                documentIdsArg, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Cached check for fee offers that follows the same closure pattern, with feeOfferId in slot 1
     * and userId in slot 2 of the state array.
     */
    @RequestCache
    public int getFeeOfferReadAccess(@ParameterValueKeyProvider(order = 0) Long feeOfferId,
            @ParameterValueKeyProvider(order = 1) Long userId) {
        try {
            Long feeOfferIdArg = feeOfferId;
            Long userIdArg = userId;
            // The join point carries feeOfferId and userId in the order of the descriptor's
            // parameter list feeOfferId:userId.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, feeOfferIdArg, userIdArg);
            RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
            Object[] closureState = new Object[4];
            closureState[0] = this;
            closureState[1] = feeOfferIdArg;
            closureState[2] = userIdArg;
            closureState[3] = joinPoint;
            AroundClosure closure;
            // Closure 13 is constructed from this four-slot state, and the ProceedingJoinPoint it
            // links is what the advice works on.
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
            // The boxed result becomes the declared int only after the closure has been unlinked.
            return Conversions.intValue(result);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Single-key cached lookup: only feeStructureId is marked as key, and the state array shrinks
     * to three slots, the DAO, the id and the join point.
     */
    @RequestCache
    public Long getFeeStructureOwnerEntityId(@ParameterValueKeyProvider Long feeStructureId) {
        try {
            Long feeStructureIdArg = feeStructureId;
            // The single-argument form of makeJP matches the one-parameter descriptor set in
            // ajc$preClinit.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, feeStructureIdArg);
            RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
            // Three slots because there is one argument; the join point stays in the last slot as
            // in every other closure state here.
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
            // A plain cast, not a Conversions call, so a null from the advice comes back as null
            // instead of failing an unboxing.
            return (Long) result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Cached matter read check; matterId is key 0 and userId key 1, passed the same way as in the
     * document checks.
     */
    @RequestCache
    public int getMatterReadAccess(@ParameterValueKeyProvider(order = 0) Long matterId,
            @ParameterValueKeyProvider(order = 1) Long userId) {
        try {
            Long matterIdArg = matterId;
            Long userIdArg = userId;
            // Built from the descriptor of getMatterReadAccess, so it differs from the intake
            // check below even for the same matterId and userId.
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
            // The advice result is unboxed to int for the caller.
            return Conversions.intValue(result);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Cached intake read check; it takes the same matterId and userId as the matter read check but
     * uses its own descriptor and closure 25.
     */
    @RequestCache
    public int getIntakeReadAccess(@ParameterValueKeyProvider(order = 0) Long matterId,
            @ParameterValueKeyProvider(order = 1) Long userId) {
        try {
            Long matterIdArg = matterId;
            Long userIdArg = userId;
            // The descriptor of getIntakeReadAccess tells this join point apart from the matter
            // read one.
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
            // The int result comes only from the advice's Object return.
            return Conversions.intValue(result);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Four parameters are passed to the join point, securityType among them, and all four take part
     * in the key.
     */
    @RequestCache
    public boolean checkIntakeReadWriteForOwnerAndMatterView(@ParameterValueKeyProvider(order = 0) Long matterId,
            @ParameterValueKeyProvider(order = 1) Long userId, @ParameterValueKeyProvider(order = 2) Long clientId,
            @ParameterValueKeyProvider(order = 3) SecurityType securityType) {
        // Same single-try shape as the two-argument checks, grown to four arguments.
        try {
            Long matterIdArg = matterId;
            Long userIdArg = userId;
            Long clientIdArg = clientId;
            SecurityType securityTypeArg = securityType;
            // With four arguments the join point takes an Object array, so the descriptor is held
            // in a local first.
            JoinPoint.StaticPart staticPart = ajc$tjp_15;
            // The array order must follow the descriptor's parameter list, matterId, userId,
            // clientId, securityType, since the join point reports its arguments in this order.
            Object[] joinPointArgs = new Object[4];
            joinPointArgs[0] = matterIdArg;
            joinPointArgs[1] = userIdArg;
            joinPointArgs[2] = clientIdArg;
            joinPointArgs[3] = securityTypeArg;
            // The array form of makeJP is used whenever a method has more than two arguments.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, joinPointArgs);
            RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
            // Six slots: the DAO, the four arguments and the join point last.
            Object[] closureState = new Object[6];
            closureState[0] = this;
            closureState[1] = matterIdArg;
            closureState[2] = userIdArg;
            closureState[3] = clientIdArg;
            closureState[4] = securityTypeArg;
            closureState[5] = joinPoint;
            AroundClosure closure;
            // Closure 29 is built from the six-slot state; unlinking below follows the same rule
            // as in the smaller checks.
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
            // Conversions.booleanValue turns the advice's boxed result into the declared boolean.
            return Conversions.booleanValue(result);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Cached matter assign check; the state array and key order match the other two-id checks.
     */
    @RequestCache
    public int getMatterAssignAccess(@ParameterValueKeyProvider(order = 0) Long matterId,
            @ParameterValueKeyProvider(order = 1) Long userId) {
        try {
            Long matterIdArg = matterId;
            Long userIdArg = userId;
            // Uses the descriptor of getMatterAssignAccess, which ajc$preClinit sets alongside the
            // other execution descriptors.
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
            // The advice result is unboxed to int.
            return Conversions.intValue(result);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Cached law firm check with an int accessType as key 2; the primitive must be boxed wherever
     * it goes into an Object array.
     */
    @RequestCache
    public int getLawFirmAccess(@ParameterValueKeyProvider(order = 0) Long entityId,
            @ParameterValueKeyProvider(order = 1) Long userId, @ParameterValueKeyProvider(order = 2) int accessType) {
        try {
            Long entityIdArg = entityId;
            Long userIdArg = userId;
            int accessTypeArg = accessType;
            // Three arguments call for the array form of makeJP, so the descriptor is taken into a
            // local.
            JoinPoint.StaticPart staticPart = ajc$tjp_19;
            Object[] joinPointArgs = new Object[3];
            joinPointArgs[0] = entityIdArg;
            joinPointArgs[1] = userIdArg;
            // Conversions.intObject boxes accessType for the join point's argument array.
            joinPointArgs[2] = Conversions.intObject(accessTypeArg);
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, joinPointArgs);
            RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
            Object[] closureState = new Object[5];
            closureState[0] = this;
            closureState[1] = entityIdArg;
            closureState[2] = userIdArg;
            // The state array gets its own boxed copy of accessType; both copies hold the same
            // value.
            closureState[3] = Conversions.intObject(accessTypeArg);
            closureState[4] = joinPoint;
            AroundClosure closure;
            // Closure 37 is built from the five-slot state: DAO, entityId, userId, boxed
            // accessType, join point.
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
            // The result from the advice is unboxed to int.
            return Conversions.intValue(result);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Cached invoice check; invoiceId and userId take slots 1 and 2 of the state array.
     */
    @RequestCache
    public int getInvoiceAccess(@ParameterValueKeyProvider(order = 0) Long invoiceId,
            @ParameterValueKeyProvider(order = 1) Long userId) {
        try {
            Long invoiceIdArg = invoiceId;
            Long userIdArg = userId;
            // Built from the descriptor of getInvoiceAccess with invoiceId and userId as
            // arguments.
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
            // Unboxes the advice's result to int.
            return Conversions.intValue(result);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Cached participant check; the advice's Object result is unboxed to boolean.
     */
    @RequestCache
    public boolean isLegalRequestParticipant(@ParameterValueKeyProvider Long legalRequestId,
            @ParameterValueKeyProvider(order = 1) Long userId) {
        try {
            Long legalRequestIdArg = legalRequestId;
            Long userIdArg = userId;
            // The join point carries legalRequestId and userId in declaration order.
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
            // Conversions.booleanValue turns the boxed result into the declared boolean.
            return Conversions.booleanValue(result);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

	/**
	 * Cached note check taking a Set of note ids and a String event id; the set itself goes into
	 * both the join point and the state array.
	 */
	@RequestCache
	public boolean getChargeNoteWriteAccess(@ParameterValueKeyProvider Set<Long> noteIds,
			@ParameterValueKeyProvider(order = 1) Long userId, @ParameterValueKeyProvider(order = 2) String eventId) {
		try {
			Set<Long> noteIdsArg = noteIds;
			Long userIdArg = userId;
			String eventIdArg = eventId;
			JoinPoint.StaticPart staticPart = ajc$tjp_25;
			// Three arguments, so the join point takes them through an array in declaration order.
			Object[] args = new Object[3];
			args[0] = noteIdsArg;
			args[1] = userIdArg;
			args[2] = eventIdArg;
			// The DAO is this and target, and the array carries noteIds, userId and eventId.
			JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
			RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
			// Five slots: DAO, the three arguments, then the join point.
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
			try {
				// The advice decides the result from the ProceedingJoinPoint linked to closure 49.
				result = advice.cache(proceedingJoinPoint);
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			// The boxed result is turned into the declared boolean.
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Not cached: the arguments go straight to the deadlock retry advice, so every call runs the
	 * budget matters check.
	 */
	public boolean canAddMattersToBudget(Long budgetId, List<Long> matterIdList, SecurityContext securityContext) {
		Long budgetIdArg = budgetId;
		List<Long> matterIdListArg = matterIdList;
		SecurityContext contextArg = securityContext;
		JoinPoint.StaticPart staticPart = ajc$tjp_27;
		// Three arguments fill an array in declaration order: budgetId, matterIdList,
		// securityContext.
		Object[] args = new Object[3];
		args[0] = budgetIdArg;
		args[1] = matterIdListArg;
		args[2] = contextArg;
		// The join point built here is also handed on, cast to ProceedingJoinPoint, as the retry
		// advice's last argument.
		JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
		// canAddMattersToBudget_aroundBody51$advice retries canAddMattersToBudget_aroundBody50 on
		// deadlock, and its Object result is unboxed to boolean here.
		return Conversions.booleanValue(canAddMattersToBudget_aroundBody51$advice(this, budgetIdArg, matterIdListArg,
				contextArg, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
	}

	/**
	 * Cached budget update check keyed on budgetId and the SecurityContext; it returns an int
	 * while the neighbouring budget checks return boolean.
	 */
	@RequestCache
	public int canUpdateBudget(@ParameterValueKeyProvider Long budgetId,
			@ParameterValueKeyProvider(order = 1) SecurityContext securityContext) {
		try {
			Long budgetIdArg = budgetId;
			SecurityContext contextArg = securityContext;
			// The SecurityContext object itself becomes a join point argument next to budgetId.
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_29, this, this, budgetIdArg, contextArg);
			RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
			Object[] closureArgs = new Object[4];
			closureArgs[0] = this;
			closureArgs[1] = budgetIdArg;
			closureArgs[2] = contextArg;
			closureArgs[3] = joinPoint;
			AroundClosure closure;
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
			// Unboxes the advice result to int.
			return Conversions.intValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Cached budget read check with the same argument layout as canUpdateBudget but its own
	 * descriptor and closure 59.
	 */
	@RequestCache
	public boolean canReadBudget(@ParameterValueKeyProvider Long budgetId,
			@ParameterValueKeyProvider(order = 1) SecurityContext securityContext) {
		try {
			Long budgetIdArg = budgetId;
			SecurityContext contextArg = securityContext;
			// Built from the descriptor of canReadBudget, with budgetId and the context as
			// arguments.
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
			// Unboxes the advice result to boolean.
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Cached budget comment check keyed on a fiscal year id rather than a budget id.
	 */
	@RequestCache
	public boolean canWriteBudgetComment(@ParameterValueKeyProvider Long budgetFiscalYearId,
			@ParameterValueKeyProvider(order = 1) SecurityContext securityContext) {
		try {
			Long budgetFiscalYearIdArg = budgetFiscalYearId;
			SecurityContext contextArg = securityContext;
			// The join point carries budgetFiscalYearId and the SecurityContext.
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
			// Unboxes the advice result to boolean.
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Cached reserve check keyed on matterId and the SecurityContext.
	 */
	@RequestCache
	public boolean canAccessReserveOnMatter(@ParameterValueKeyProvider Long matterId,
			@ParameterValueKeyProvider(order = 1) SecurityContext securityContext) {
		try {
			Long matterIdArg = matterId;
			SecurityContext contextArg = securityContext;
			// Built from the descriptor of canAccessReserveOnMatter.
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
			// Unboxes the advice result to boolean.
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Cached reserve update check with four keys in order: matterId, reserveType, reserveId,
	 * securityContext.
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
			JoinPoint.StaticPart staticPart = ajc$tjp_37;
			// Four arguments go into the array in declaration order so the join point matches its
			// descriptor's parameter list.
			Object[] args = new Object[4];
			args[0] = matterIdArg;
			args[1] = reserveTypeArg;
			args[2] = reserveIdArg;
			args[3] = contextArg;
			// The DAO is this and target of the join point built from the array.
			JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
			RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
			// Six slots: the DAO, the four arguments and the join point.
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
			// Unboxes the advice result to boolean.
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Cached indemnity payment update check keyed on matterId and the SecurityContext.
	 */
	@RequestCache
	public boolean canUpdateIndemnityPayment(@ParameterValueKeyProvider Long matterId,
			@ParameterValueKeyProvider(order = 1) SecurityContext securityContext) {
		try {
			Long matterIdArg = matterId;
			SecurityContext contextArg = securityContext;
			// Built from the descriptor of canUpdateIndemnityPayment.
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
			// Unboxes the advice result to boolean.
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Cached indemnity payment read check with the same layout as the update check but its own
	 * descriptor and closure 79.
	 */
	@RequestCache
	public boolean canReadIndemnityPayment(@ParameterValueKeyProvider Long matterId,
			@ParameterValueKeyProvider(order = 1) SecurityContext securityContext) {
		try {
			Long matterIdArg = matterId;
			SecurityContext contextArg = securityContext;
			// Built from the descriptor of canReadIndemnityPayment.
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
			// Unboxes the advice result to boolean.
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Cached journal read check; unlike most checks the SecurityContext comes first and the id is
	 * a primitive long.
	 */
	@RequestCache
	public boolean checkJournalRead(@ParameterValueKeyProvider SecurityContext securityContext,
			@ParameterValueKeyProvider(order = 1) long journalId) {
		try {
			SecurityContext contextArg = securityContext;
			long journalIdArg = journalId;
			// Conversions.longObject boxes journalId so it can be a join point argument.
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_43, this, this, contextArg, Conversions.longObject(journalIdArg));
			RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
			Object[] closureArgs = new Object[4];
			closureArgs[0] = this;
			closureArgs[1] = contextArg;
			// The state array gets its own boxed copy of journalId.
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
			// Unboxes the advice result to boolean.
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Cached journal write check, laid out exactly like the read check with its own descriptor and
	 * closure 87.
	 */
	@RequestCache
	public boolean checkJournalWrite(@ParameterValueKeyProvider SecurityContext securityContext,
			@ParameterValueKeyProvider(order = 1) long journalId) {
		try {
			SecurityContext contextArg = securityContext;
			long journalIdArg = journalId;
			// journalId is boxed for the join point as in the read check.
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
			// Unboxes the advice result to boolean.
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Not cached: canCreateBudget goes straight to the deadlock retry advice, so each call runs
	 * the create check.
	 */
	public boolean canCreateBudget(String budgetType, SecurityContext securityContext, List<Long> matterIds) {
		String budgetTypeArg = budgetType;
		SecurityContext contextArg = securityContext;
		List<Long> matterIdsArg = matterIds;
		JoinPoint.StaticPart staticPart = ajc$tjp_47;
		// Three arguments fill the array in declaration order: budgetType, securityContext,
		// matterIds.
		Object[] args = new Object[3];
		args[0] = budgetTypeArg;
		args[1] = contextArg;
		args[2] = matterIdsArg;
		JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
		// The retry advice runs canCreateBudget_aroundBody88 and its Object result is unboxed to
		// boolean.
		return Conversions.booleanValue(canCreateBudget_aroundBody89$advice(this, budgetTypeArg, contextArg, matterIdsArg,
				joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
	}

	/**
	 * Cached accrual client check; the SecurityContext is key 0 and accrualId key 1.
	 */
	@RequestCache
	public boolean isAccrualClientIdSameAsUserClientId(@ParameterValueKeyProvider SecurityContext securityContext,
			@ParameterValueKeyProvider(order = 1) Long accrualId) {
		try {
			SecurityContext contextArg = securityContext;
			Long accrualIdArg = accrualId;
			// The join point carries the context and accrualId in that order.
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
			// Unboxes the advice result to boolean.
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Cached law firm accrual check; the parameter named user is a SecurityContext and is keyed
	 * like the context in the other checks.
	 */
	@RequestCache
	public boolean canLawfirmAccessAccrual(@ParameterValueKeyProvider SecurityContext user,
			@ParameterValueKeyProvider(order = 1) Long accrualId) {
		try {
			// The context is held under contextArg and travels in slot 1 of the state array.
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
			// Unboxes the advice result to boolean.
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Cached budget template check keyed on budgetTemplateId and the SecurityContext.
	 */
	@RequestCache
	public boolean canAccessBudgetTemplate(@ParameterValueKeyProvider Long budgetTemplateId,
			@ParameterValueKeyProvider(order = 1) SecurityContext securityContext) {
		try {
			Long budgetTemplateIdArg = budgetTemplateId;
			SecurityContext contextArg = securityContext;
			// Built from the descriptor of canAccessBudgetTemplate.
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
			// Unboxes the advice result to boolean.
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Cached custom report check keyed on customReportId and the SecurityContext.
	 */
	@RequestCache
	public boolean canAccessCustomReport(@ParameterValueKeyProvider Long customReportId,
			@ParameterValueKeyProvider(order = 1) SecurityContext securityContext) {
		try {
			Long customReportIdArg = customReportId;
			SecurityContext contextArg = securityContext;
			// Built from the descriptor of canAccessCustomReport.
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
			// Unboxes the advice result to boolean.
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Cached subscription read check keyed on subscriptionId and the SecurityContext.
	 */
	@RequestCache
	public boolean checkSubscriptionRead(@ParameterValueKeyProvider Long subscriptionId,
			@ParameterValueKeyProvider(order = 1) SecurityContext securityContext) {
		try {
			Long subscriptionIdArg = subscriptionId;
			SecurityContext contextArg = securityContext;
			// Built from the descriptor of checkSubscriptionRead.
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
			// Unboxes the advice result to boolean.
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Cached subscription write check, the same layout as the read check with its own descriptor
	 * and closure 113.
	 */
	@RequestCache
	public boolean checkSubscriptionWrite(@ParameterValueKeyProvider Long subscriptionId,
			@ParameterValueKeyProvider(order = 1) SecurityContext securityContext) {
		try {
			Long subscriptionIdArg = subscriptionId;
			SecurityContext contextArg = securityContext;
			// Built from the descriptor of checkSubscriptionWrite.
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
			// Unboxes the advice result to boolean.
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Cached timekeeper check with three Long keys; clientId comes from the caller here, not from
	 * a SecurityContext.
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
			// Three arguments go into the array in declaration order: invoiceId, timekeeperId,
			// clientId.
			Object[] args = new Object[3];
			args[0] = invoiceIdArg;
			args[1] = timekeeperIdArg;
			args[2] = clientIdArg;
			// The DAO is this and target of the join point built from the array.
			JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
			RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
			// Five slots: the DAO, the three ids and the join point.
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
			// Unboxes the advice result to boolean.
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

    /**
     * Runs its procedure directly in the method body; the SecurityContext supplies only the entity
     * id.
     */
    @RequestCache
    public boolean checkSavedViewAccess(@ParameterValueKeyProvider Long savedViewId, @ParameterValueKeyProvider(order = 1) SecurityContext securityContext) {
        // The procedure receives the session id, the saved view id and the caller's entity id as
        // userId.
        final String sql = "b_check_saved_view_access :sessionId, :savedViewId, :userId";

        ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
        // Named parameters are matched by name, so the order of addValue calls does not have to
        // follow the procedure's argument list.
        MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("sessionId", "")
                .addValue("savedViewId", savedViewId)
                .addValue("userId", securityContext.getEntityId());

        // Boolean.TRUE.equals maps a NULL result to false instead of failing an unboxing; a call
        // that returns no row or several rows still fails, since queryForObject expects exactly
        // one.
        return Boolean.TRUE.equals(jdbcTemplate.queryForObject(sql, parameters, Boolean.class));
    }

    /**
     * Runs the reserve recovery update procedure directly; reserveRecoveryId and the
     * SecurityContext are its keys.
     */
    @RequestCache
    public boolean canUpdateMatterReserveRecovery(@ParameterValueKeyProvider Long reserveRecoveryId, @ParameterValueKeyProvider(order = 1) SecurityContext securityContext) {
        // Session id, recovery id and the caller's entity id are passed by name.
        final String sql = "s_reserve_recovery_can_update_matter :sessionId, :reserveRecoveryId, :userId";

        ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
        MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("sessionId", "")
                .addValue("reserveRecoveryId", reserveRecoveryId)
                .addValue("userId", securityContext.getEntityId());

        // A NULL column becomes false through Boolean.TRUE.equals; only a true value grants the
        // update.
        return Boolean.TRUE.equals(jdbcTemplate.queryForObject(sql, parameters, Boolean.class));
    }

    /**
     * Runs the client membership procedure directly; the userId argument is the user being
     * checked, while the SecurityContext supplies the caller.
     */
    @RequestCache
    public boolean checkUserBelongsToClient(@ParameterValueKeyProvider Long userId, @ParameterValueKeyProvider(order = 1) SecurityContext securityContext) {
        // The checked user is bound as targetUserId and the caller's entity id as userId, so the
        // two ids cannot be swapped by accident in the parameter map.
        final String sql = "b_check_user_belongs_to_client :sessionId, :targetUserId, :userId";

        ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
        // targetUserId comes from the method argument, userId from securityContext.getEntityId().
        MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("sessionId", "")
                .addValue("targetUserId", userId)
                .addValue("userId", securityContext.getEntityId());

        // true only when the procedure returns a non-null true value.
        return Boolean.TRUE.equals(jdbcTemplate.queryForObject(sql, parameters, Boolean.class));
    }

    /**
     * Runs the fee offer document read procedure directly and returns the number it reports in the
     * row.
     */
    @RequestCache
    public int getFeeOfferDocumentReadAccess(@ParameterValueKeyProvider(order = 0) Long documentId, @ParameterValueKeyProvider(order = 1) Long userId){
        // The procedure takes no session id, unlike the checks above.
        final String SQL = "b_fee_offer_document_security_check :documentId, :userId";

        ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
        MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("documentId", documentId)
                .addValue("userId", userId);
        
        // Reads the fo_FeeOfferDocumentSharingId2 column; getInt returns 0 for SQL NULL, so a NULL
        // value reads as no access.
        RowMapper<Integer> rowMapper = (rs, rowNum) -> rs.getInt("fo_FeeOfferDocumentSharingId2");
        
        // queryForObject expects exactly one row; none or several raise an exception instead of
        // returning a number, and the Integer is unboxed to int on return.
        return jdbcTemplate.queryForObject(SQL, parameters, rowMapper);
    }

    /**
     * Runs the fee offer document write procedure directly and returns the number it reports.
     */
    @RequestCache
    public int getFeeOfferDocumentWriteAccess(@ParameterValueKeyProvider(order = 0) Long documentId, @ParameterValueKeyProvider(order = 1) Long userId){
        // Takes document id and user id by name, in the same shape as the read procedure.
        final String sql = "b_fee_offer_document_security_write :documentId, :userId";
        
        ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
        MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("documentId", documentId)
                .addValue("userId", userId);
        
        // Reads the DocumentUserPermissionId column; a SQL NULL comes back as 0.
        RowMapper<Integer> rowMapper = (rs, rowNum) -> rs.getInt("DocumentUserPermissionId");
        
        // Exactly one row is expected; the Integer is unboxed to int on return.
        return jdbcTemplate.queryForObject(sql, parameters, rowMapper);
    }
    
    /**
     * Not cached and not retried: runs the reserve recovery access procedure once per call.
     */
    public boolean canAccessRecoveryOnMatter(Long reserveRecoveryId, SecurityContext securityContext) {
        // Session id, recovery id and the caller's entity id are passed by name.
        String sql = "s_reserve_recovery_can_access_matter :sessionId, :reserveRecoveryId, :userId";

        ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
        MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("sessionId", "")
                .addValue("reserveRecoveryId", reserveRecoveryId)
                .addValue("userId", securityContext.getEntityId());

        // NULL or false both give false; only a true value grants access.
        return Boolean.TRUE.equals(jdbcTemplate.queryForObject(sql, parameters, Boolean.class));
    }

    /**
     * Runs the persona procedure directly; the persona id is bound under the name clientId.
     */
    @RequestCache
    public int checkPersonaAccess(@ParameterValueKeyProvider Long personaId, @ParameterValueKeyProvider(order = 1) SecurityContext securityContext) {
        // The procedure is called with the persona id in its clientId slot and the caller as
        // userId.
        final String sql =  "b_check_user_can_access_persona :sessionId, :clientId, :userId";

        ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
        // personaId goes in as clientId and securityContext.getEntityId() as userId.
        MapSqlParameterSource parameters = new MapSqlParameterSource().addValue("sessionId", "")
                .addValue("clientId", personaId)
                .addValue("userId", securityContext.getEntityId());
        
        // Reads the UserId column; a SQL NULL becomes 0.
        RowMapper<Integer> rowMapper = (rs, rowNum) -> rs.getInt("UserId");
        
        // The UserId value is returned as the method's int; zero rows or several rows throw
        // instead.
        return jdbcTemplate.queryForObject(sql, parameters, rowMapper);
    }

	/**
	 * Not cached: asks the calendar template procedure for a UserId and turns it into a yes or no.
	 */
	public boolean calendarTemplateBelongsToCurrentClient(Long calendarTemplateId, SecurityContext user) {
		// Session id, template id and the caller's entity id are passed by name.
		final String sql = "b_check_cal_template_can_access :sessionId, :calendarTemplateId, :userId";
		
		ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
		MapSqlParameterSource parameters = new MapSqlParameterSource()
				.addValue("sessionId", "")
				.addValue("calendarTemplateId", calendarTemplateId)
				.addValue("userId", user.getEntityId());
		
        // Reads UserId with getInt, so a NULL column reads as 0.
        RowMapper<Integer> rowMapper = (rs, rowNum) -> rs.getInt("UserId");
        
		// Any positive UserId means access; for example a row with UserId 42 gives true, while 0
		// or a negative value gives false.
		return jdbcTemplate.queryForObject(sql, parameters, rowMapper) > 0; 
	}
    
	/**
	 * Looks up the client that owns a contact; cached on contactId alone.
	 */
	@RequestCache
    public Long getContactClientId(@ParameterValueKeyProvider Long contactId){
        // Plain SQL on c_contact filtered by the contact's primary id.
        final String sql = "SELECT c_contact.ClientId FROM c_contact where c_contact.ContactId = :contactId";

        ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
        MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("contactId", contactId);
        
        // getLong returns 0 for a NULL ClientId, so a contact without a client yields 0 rather
        // than null.
        RowMapper<Long> rowMapper = (rs, rowNum) -> rs.getLong("ClientId");
        
        // No matching contact makes queryForObject throw, since it expects exactly one row.
        return jdbcTemplate.queryForObject(sql, parameters, rowMapper);
    }

    /**
     * Finds the client of the matter that owns an allocation group; not cached.
     */
    public Long getClientIdFromAllocationGroup(Long objectId){
        // Because the WHERE clause tests c_allocationgroup.AllocationGroupId, only matters joined
        // to that group produce a row.
        final String sql = "SELECT c_matter.ClientId FROM c_matter " +
                "left join c_allocationgroup on c_allocationgroup.MatterId = c_matter.MatterId " +
                "where c_allocationgroup.AllocationGroupId = :allocationGroupId";

        ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
        MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("allocationGroupId", objectId);
        
        // A NULL ClientId comes back as 0 through getLong.
        RowMapper<Long> rowMapper = (rs, rowNum) -> rs.getLong("ClientId");
        
        // An unknown group id gives no row and queryForObject throws; several matching rows throw
        // as well.
        return jdbcTemplate.queryForObject(sql, parameters, rowMapper);
    }
    
    /**
     * Finds the client of the matter behind an allocation contact, going from contact to group to
     * matter.
     */
    public Long getClientIdFromAllocationContact(Long objectId){
        // The WHERE clause on c_allocationContact.AllocationContactId keeps only rows reached
        // through that contact, so the left joins act as inner ones here.
        final String sql = "SELECT c_matter.ClientId FROM c_matter " + 
                "left join c_allocationgroup on c_allocationgroup.MatterId = c_matter.MatterId " +
                "left join c_allocationContact on c_allocationContact.AllocationGroupId = c_allocationgroup.AllocationGroupId " +
                "where c_allocationContact.AllocationContactId =  :allocationContactId";

        ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
        MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("allocationContactId", objectId);
        
        // A NULL ClientId comes back as 0 through getLong.
        RowMapper<Long> rowMapper = (rs, rowNum) -> rs.getLong("ClientId");
        
        // Exactly one row is expected; an unknown contact id makes queryForObject throw.
        return jdbcTemplate.queryForObject(sql, parameters, rowMapper);
    }

    // Retries on a deadlock and gives up after the third failed attempt.
    private static final Object getMatterAssignAccess_aroundBody31$advice(SharedSecurityAccessDAO dao, Long matterId, Long userId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectOf, ProceedingJoinPoint processJoinPoint) {
        // Counts attempts across loop passes; it is raised before each try, so the first query
        // runs with the count at 1.
        int i = 0;
        while (true) {
            i++;
            try {
                // The int from getMatterAssignAccess_aroundBody30 is boxed so the advice can
                // return Object; only DeadlockLoserDataAccessException is caught, so any other
                // failure leaves on the first attempt.
                Object object = Conversions.intObject(getMatterAssignAccess_aroundBody30(dao, matterId, userId, processJoinPoint));
                // A count above 1 means an earlier pass lost a deadlock, so success is logged only
                // after a retry.
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return object;
            } catch (DeadlockLoserDataAccessException e) {
                // Each lost deadlock is logged at error level with its stack trace, even when a
                // later pass succeeds.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
                DeadlockLoserDataAccessException deadlockLoserDataAccessException = e;
                // The pause comes before the limit check, so the third failure still sleeps once
                // before it is thrown: three straight deadlocks give three error logs, three
                // sleeps of 250 and then the exception.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectOf, 250);
                // Trace: pass 1 fails and 1 > 2 is false, so it loops; pass 2 fails and loops;
                // pass 3 fails and 3 > 2 rethrows. At most three queries run.
                if (i > 2) {
                    throw deadlockLoserDataAccessException;
                }
            }
        }
    }

    /**
     * Runs the matter assign body under the retry advice and unboxes the advice's Object to int;
     * the join point it receives is cast to ProceedingJoinPoint, so it must be one.
     */
    static final int getMatterAssignAccess_aroundBody32(SharedSecurityAccessDAO dao, Long matterId, Long userId, JoinPoint optionalJoinPoint) {
        return Conversions.intValue(getMatterAssignAccess_aroundBody31$advice(dao, matterId, userId, optionalJoinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) optionalJoinPoint));
    }

    /**
     * Runs the law firm security procedure once and returns the number in the first column of its
     * single row.
     */
    private static final int getLawFirmAccess_aroundBody34(final SharedSecurityAccessDAO dao, final Long entityId, final Long userId, final int accessType, final JoinPoint processJoinPoint) {
        // All queries in these bodies go through the DAO's jdbcTemplate field, passed in as dao
        // because the body is static.
        final ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // accessType is boxed with Integer.valueOf because the parameter map holds objects.
        final MapSqlParameterSource queryParams = new MapSqlParameterSource().addValue("sessionId", "").addValue("entityId", entityId).addValue("userId", userId).addValue("accessType", Integer.valueOf(accessType));
        // The mapper does no reading itself: for each row it builds a join point and lets the
        // retry advice call the reading method.
        final RowMapper rowMapper = (resultSet, i) -> {
            // The row join point has no this or target; its arguments are the result set and the
            // boxed row index.
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_93, null, null, resultSet, Conversions.intObject(i));
            // The advice's Object result is the Integer read from column 1, cast back here.
            return (Integer) _lambda$9_aroundBody173$advice(resultSet, i, rowJoinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        // The procedure receives entity id, access type and user id, with the session id first.
        final String query = "b_lf_security_check :sessionId, :entityId, :accessType, :userId";
        // The query call is reported to the SQL logger before and after it runs.
        final JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_18, dao, jdbcTemplate, new Object[] { query, queryParams, rowMapper });
        final Object result;
        try {
            // SqlLogger is told about the call before it runs; it sits inside the try so that
            // logAfter still runs if this step throws.
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // queryForObject expects exactly one row; zero or several rows throw instead of
            // returning a value.
            result = jdbcTemplate.queryForObject(query, queryParams, rowMapper);
        } finally {
            // logAfter runs in finally, so it follows failed queries as well as successful ones.
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        // The raw mapper makes the result an Object, so it is cast to Integer and unboxed to the
        // declared int on return.
        return (Integer) result;
    }

    /**
     * Same three-attempt retry as the matter assign advice, wrapped around
     * getLawFirmAccess_aroundBody34.
     */
    private static final Object getLawFirmAccess_aroundBody35$advice(SharedSecurityAccessDAO dao, Long entityId, Long userId, int accessType, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectOf, ProceedingJoinPoint processJoinPoint) {
        int i = 0;
        while (true) {
            i++;
            try {
                // A successful pass boxes the int so the loop can return it as Object.
                Object object = Conversions.intObject(getLawFirmAccess_aroundBody34(dao, entityId, userId, accessType, processJoinPoint));
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return object;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
                DeadlockLoserDataAccessException deadlockLoserDataAccessException = e;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectOf, 250);
                // The third failed attempt ends the loop by rethrowing the last deadlock
                // exception.
                if (i > 2) {
                    throw deadlockLoserDataAccessException;
                }
            }
        }
    }

    /**
     * Runs the law firm body under the retry advice and unboxes the result to int.
     */
    static final int getLawFirmAccess_aroundBody36(SharedSecurityAccessDAO dao, Long entityId, Long userId, int accessType, JoinPoint optionalJoinPoint) {
        return Conversions.intValue(getLawFirmAccess_aroundBody35$advice(dao, entityId, userId, accessType, optionalJoinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) optionalJoinPoint));
    }

    /**
     * Runs the invoice security procedure once and returns the number in the first column.
     */
    private static final int getInvoiceAccess_aroundBody38(final SharedSecurityAccessDAO dao, final Long invoiceId, final Long userId, final JoinPoint processJoinPoint) {
        final ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // Session id, invoice id and user id are bound by name.
        final MapSqlParameterSource queryParams = new MapSqlParameterSource().addValue("sessionId", "").addValue("invoiceId", invoiceId).addValue("userId", userId);
        // Each row goes through the retry advice for _lambda$10, which reads column 1 as an
        // Integer.
        final RowMapper rowMapper = (resultSet, i) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_94, null, null, resultSet, Conversions.intObject(i));
            return (Integer) _lambda$10_aroundBody175$advice(resultSet, i, rowJoinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        // The procedure name starts with p_ unlike the b_ procedures; the parameters are still
        // matched by name.
        final String query = "p_lb_security_check :sessionId, :invoiceId, :userId";
        // The call join point names the DAO as this and the template as target, with the query,
        // parameters and mapper as arguments.
        final JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_20, dao, jdbcTemplate, new Object[] { query, queryParams, rowMapper });
        final Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            result = jdbcTemplate.queryForObject(query, queryParams, rowMapper);
        } finally {
            // logAfter runs whether or not the query succeeded.
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        // The Integer is unboxed to int on return; a NULL column has already become 0 in the
        // mapper.
        return (Integer) result;
    }

    /**
     * Retries getInvoiceAccess_aroundBody38 up to three times on deadlock, sleeping after each
     * loss.
     */
    private static final Object getInvoiceAccess_aroundBody39$advice(SharedSecurityAccessDAO dao, Long invoiceId, Long userId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectOf, ProceedingJoinPoint processJoinPoint) {
        int i = 0;
        while (true) {
            i++;
            try {
                // Boxes the body's int so the loop can return Object.
                Object object = Conversions.intObject(getInvoiceAccess_aroundBody38(dao, invoiceId, userId, processJoinPoint));
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return object;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
                DeadlockLoserDataAccessException deadlockLoserDataAccessException = e;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectOf, 250);
                // On the third deadlock the exception leaves the loop.
                if (i > 2) {
                    throw deadlockLoserDataAccessException;
                }
            }
        }
    }

    /**
     * Runs the invoice body under the retry advice and unboxes the result to int.
     */
    static final int getInvoiceAccess_aroundBody40(SharedSecurityAccessDAO dao, Long invoiceId, Long userId, JoinPoint optionalJoinPoint) {
        return Conversions.intValue(getInvoiceAccess_aroundBody39$advice(dao, invoiceId, userId, optionalJoinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) optionalJoinPoint));
    }

    /**
     * Counts the participant rows matching the request and user and turns the count into a
     * boolean.
     */
    private static final boolean isLegalRequestParticipant_aroundBody42(final SharedSecurityAccessDAO dao, final Long legalRequestId, final Long userId, final JoinPoint processJoinPoint) {
        final ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // No session id here: the query is plain SQL with two named parameters.
        final MapSqlParameterSource queryParams = new MapSqlParameterSource().addValue("legalRequestId", legalRequestId).addValue("userId", userId);
        final RowMapper rowMapper = (resultSet, i) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_95, null, null, resultSet, Conversions.intObject(i));
            // The row advice runs _lambda$11, which reads security_count and compares it with
            // zero.
            return (Boolean) _lambda$11_aroundBody177$advice(resultSet, i, rowJoinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        // COUNT without GROUP BY always yields exactly one row, so queryForObject never sees zero
        // rows here; a user listed twice gives 2 and still true.
        final String query = "SELECT COUNT(*) security_count FROM legal_request_participant WHERE legal_request_id = :legalRequestId AND entity_id = :userId";
        final JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_22, dao, jdbcTemplate, new Object[] { query, queryParams, rowMapper });
        final Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // The count query runs once between the two SqlLogger calls.
            result = jdbcTemplate.queryForObject(query, queryParams, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        // Returns the Boolean from the mapper; 0 maps to false, any positive count to true.
        return (Boolean) result;
    }

    /**
     * Retries the participant count up to three times on deadlock.
     */
    private static final Object isLegalRequestParticipant_aroundBody43$advice(SharedSecurityAccessDAO dao, Long legalRequestId, Long userId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectOf, ProceedingJoinPoint processJoinPoint) {
        int i = 0;
        while (true) {
            i++;
            try {
                // The body's boolean is boxed with Conversions.booleanObject so the loop can
                // return it as Object.
                Object object = Conversions.booleanObject(isLegalRequestParticipant_aroundBody42(dao, legalRequestId, userId, processJoinPoint));
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return object;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
                DeadlockLoserDataAccessException deadlockLoserDataAccessException = e;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectOf, 250);
                // After the third loss the deadlock exception is thrown to the caller.
                if (i > 2) {
                    throw deadlockLoserDataAccessException;
                }
            }
        }
    }

    /**
     * Runs the participant body under the retry advice and unboxes the result to boolean.
     */
    static final boolean isLegalRequestParticipant_aroundBody44(SharedSecurityAccessDAO dao, Long legalRequestId, Long userId, JoinPoint optionalJoinPoint) {
        return Conversions.booleanValue(isLegalRequestParticipant_aroundBody43$advice(dao, legalRequestId, userId, optionalJoinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) optionalJoinPoint));
    }

    /**
     * Runs the note security procedure for a set of notes, one user and one event.
     */
    private static final boolean getChargeNoteWriteAccess_aroundBody46(final SharedSecurityAccessDAO dao, final Set noteIds, final Long userId, final String eventId, final JoinPoint processJoinPoint) {
        final ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // The note id set is turned into a single parameter value by the inherited createIdList
        // before binding.
        final MapSqlParameterSource queryParams = new MapSqlParameterSource().addValue("noteIds", dao.createIdList(noteIds)).addValue("userId", userId).addValue("eventId", eventId);
        final RowMapper rowMapper = (resultSet, i) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_96, null, null, resultSet, Conversions.intObject(i));
            return (Boolean) _lambda$12_aroundBody179$advice(resultSet, i, rowJoinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        // Note ids, user id and event id are passed by name.
        final String query = "p_note_security_check :noteIds, :userId, :eventId";
        final JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_24, dao, jdbcTemplate, new Object[] { query, queryParams, rowMapper });
        final Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            result = jdbcTemplate.queryForObject(query, queryParams, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        // The mapper maps a positive first column to true; 0 or NULL gives false.
        return (Boolean) result;
    }

    /**
     * Retries the note check up to three times on deadlock.
     */
    private static final Object getChargeNoteWriteAccess_aroundBody47$advice(SharedSecurityAccessDAO dao, Set noteIds, Long userId, String eventId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectOf, ProceedingJoinPoint processJoinPoint) {
        int i = 0;
        while (true) {
            i++;
            try {
                // Boxes the body's boolean for the Object return.
                Object object = Conversions.booleanObject(getChargeNoteWriteAccess_aroundBody46(dao, noteIds, userId, eventId, processJoinPoint));
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return object;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
                DeadlockLoserDataAccessException deadlockLoserDataAccessException = e;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectOf, 250);
                // The third deadlock is rethrown after its pause.
                if (i > 2) {
                    throw deadlockLoserDataAccessException;
                }
            }
        }
    }

    /**
     * Runs the note body under the retry advice and unboxes the result to boolean.
     */
    static final boolean getChargeNoteWriteAccess_aroundBody48(SharedSecurityAccessDAO dao, Set noteIds, Long userId, String eventId, JoinPoint optionalJoinPoint) {
        return Conversions.booleanValue(getChargeNoteWriteAccess_aroundBody47$advice(dao, noteIds, userId, eventId, optionalJoinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) optionalJoinPoint));
    }

    /**
     * Asks whether the user may add the listed matters to a budget, using the context's entity and
     * anchor ids.
     */
    private static final boolean canAddMattersToBudget_aroundBody50(final SharedSecurityAccessDAO dao, final Long budgetId, final List matterIdList, final SecurityContext securityContext, final JoinPoint processJoinPoint) {
        final ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // userId is the context's entity id and clientId its anchor id; the matter list goes
        // through createIdList like the note ids.
        final MapSqlParameterSource queryParams = new MapSqlParameterSource("userId", Long.valueOf(securityContext.getEntityId())).addValue("clientId", Long.valueOf(securityContext.getAnchorId())).addValue("budgetId", budgetId).addValue("matterIds", dao.createIdList(matterIdList));
        final RowMapper rowMapper = (resultSet, i) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_97, null, null, resultSet, Conversions.intObject(i));
            return (Boolean) _lambda$13_aroundBody181$advice(resultSet, i, rowJoinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        // The procedure takes user, client, budget and the matter id list, in that order by name.
        final String query = "b_budget_matters_security_check :userId, :clientId, :budgetId, :matterIds";
        final JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_26, dao, jdbcTemplate, new Object[] { query, queryParams, rowMapper });
        final Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            result = jdbcTemplate.queryForObject(query, queryParams, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        // A positive first column becomes true through _lambda$13.
        return (Boolean) result;
    }

    /**
     * Retries the budget matters check up to three times; canAddMattersToBudget calls this advice
     * directly.
     */
    private static final Object canAddMattersToBudget_aroundBody51$advice(SharedSecurityAccessDAO dao, Long budgetId, List matterIdList, SecurityContext securityContext, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectOf, ProceedingJoinPoint processJoinPoint) {
        int i = 0;
        while (true) {
            i++;
            try {
                // Boxes the boolean result for the Object return.
                Object object = Conversions.booleanObject(canAddMattersToBudget_aroundBody50(dao, budgetId, matterIdList, securityContext, processJoinPoint));
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return object;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
                DeadlockLoserDataAccessException deadlockLoserDataAccessException = e;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectOf, 250);
                // Rethrows the deadlock after the third failed attempt.
                if (i > 2) {
                    throw deadlockLoserDataAccessException;
                }
            }
        }
    }

    /**
     * Runs the budget update procedure and returns its first column as an int rather than a
     * boolean.
     */
    private static final int canUpdateBudget_aroundBody52(final SharedSecurityAccessDAO dao, final Long budgetId, final SecurityContext securityContext, final JoinPoint processJoinPoint) {
        final ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // userId is the context's entity id and clientId its anchor id.
        final MapSqlParameterSource queryParams = new MapSqlParameterSource("userId", Long.valueOf(securityContext.getEntityId())).addValue("clientId", Long.valueOf(securityContext.getAnchorId())).addValue("budgetId", budgetId);
        final RowMapper rowMapper = (resultSet, i) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_98, null, null, resultSet, Conversions.intObject(i));
            // The row advice runs _lambda$14, which returns column 1 as an Integer without
            // comparing it with zero.
            return (Integer) _lambda$14_aroundBody183$advice(resultSet, i, rowJoinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        // User, client and budget ids are passed by name.
        final String query = "b_budget_update_security_check :userId, :clientId, :budgetId";
        final JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_28, dao, jdbcTemplate, new Object[] { query, queryParams, rowMapper });
        final Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            result = jdbcTemplate.queryForObject(query, queryParams, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        // The Integer is unboxed to int; callers receive the procedure's number as is.
        return (Integer) result;
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object canUpdateBudget_aroundBody53$advice(SharedSecurityAccessDAO ajc$this, Long budgetId,
            SecurityContext securityContext, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Counts attempts; the loop ends only by returning a value or throwing.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The int from the budget update body is boxed for the Object return.
                Object result = Conversions.intObject(canUpdateBudget_aroundBody52(ajc$this, budgetId, securityContext,
                        joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The sleep comes before the limit test, so a third deadlock is thrown only after
                // its pause.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // With the count at 3 the stored exception leaves the loop.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Runs the budget update body under the retry advice and unboxes the result to int.
     */
    static final int canUpdateBudget_aroundBody54(SharedSecurityAccessDAO dao, Long budgetId,
            SecurityContext securityContext, JoinPoint joinPoint) {
        return Conversions.intValue(canUpdateBudget_aroundBody53$advice(dao, budgetId, securityContext, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * Runs the budget read procedure with the same user, client and budget parameters as the
     * update check.
     */
    private static final boolean canReadBudget_aroundBody56(SharedSecurityAccessDAO ajc$this, Long budgetId,
            SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // userId is the context's entity id and clientId its anchor id.
        MapSqlParameterSource parameters = new MapSqlParameterSource("userId", Long.valueOf(securityContext.getEntityId()))
                .addValue("clientId", Long.valueOf(securityContext.getAnchorId())).addValue("budgetId", budgetId);
        // The lambda copies its arguments into locals and passes them to the row advice for
        // _lambda$15.
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int row = rowNum;
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_99, null, null, resultSet, Conversions.intObject(row));
            return (Boolean) _lambda$15_aroundBody185$advice(resultSet, row, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        // The parameter map is renamed for the call; it is the same object as parameters.
        MapSqlParameterSource queryParameters = parameters;
        // User, client and budget ids are passed by name.
        String sql = "b_budget_read_security_check :userId, :clientId, :budgetId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_30;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParameters;
        args[2] = mapper;
        // The call join point records the query, parameters and mapper as arguments, with the DAO
        // as this and the template as target.
        JoinPoint queryJoinPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        Object queryResult;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // queryForObject expects exactly one row from the procedure.
            queryResult = template.queryForObject(sql, queryParameters, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        // A positive first column gives true.
        return (Boolean) queryResult;
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object canReadBudget_aroundBody57$advice(SharedSecurityAccessDAO ajc$this, Long budgetId,
            SecurityContext securityContext, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Counts attempts for the budget read retry.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Boxes the body's boolean for the Object return.
                Object result = Conversions.booleanObject(canReadBudget_aroundBody56(ajc$this, budgetId,
                        securityContext, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // The third deadlock is thrown to the caller.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Runs the budget read body under the retry advice and unboxes the result to boolean.
     */
    static final boolean canReadBudget_aroundBody58(SharedSecurityAccessDAO dao, Long budgetId,
            SecurityContext securityContext, JoinPoint joinPoint) {
        return Conversions.booleanValue(canReadBudget_aroundBody57$advice(dao, budgetId, securityContext, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * Checks comment write access for a budget fiscal year; unlike the other budget checks,
     * clientId comes from getCurrentClientId.
     */
    private static final boolean canWriteBudgetComment_aroundBody60(SharedSecurityAccessDAO ajc$this,
            Long budgetFiscalYearId, SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // clientId is the context's current client id here, not its anchor id, and is bound
        // without Long.valueOf.
        MapSqlParameterSource parameters = new MapSqlParameterSource("budgetFiscalYearId", budgetFiscalYearId)
                .addValue("userId", Long.valueOf(securityContext.getEntityId()))
                .addValue("clientId", securityContext.getCurrentClientId());
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int row = rowNum;
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_100, null, null, resultSet, Conversions.intObject(row));
            return (Boolean) _lambda$16_aroundBody187$advice(resultSet, row, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        MapSqlParameterSource queryParameters = parameters;
        // Fiscal year, user and client ids are passed by name.
        String sql = "b_budget_comment_write_access_get :budgetFiscalYearId, :userId, :clientId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_32;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParameters;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        Object queryResult;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            queryResult = template.queryForObject(sql, queryParameters, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        // A positive first column gives true through _lambda$16.
        return (Boolean) queryResult;
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object canWriteBudgetComment_aroundBody61$advice(SharedSecurityAccessDAO ajc$this,
            Long budgetFiscalYearId, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts for the budget comment retry.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(canWriteBudgetComment_aroundBody60(ajc$this,
                        budgetFiscalYearId, securityContext, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Stops after the third deadlock by rethrowing it.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Runs the budget comment body under the retry advice and unboxes the result to boolean.
     */
    static final boolean canWriteBudgetComment_aroundBody62(SharedSecurityAccessDAO dao, Long budgetFiscalYearId,
            SecurityContext securityContext, JoinPoint joinPoint) {
        return Conversions.booleanValue(canWriteBudgetComment_aroundBody61$advice(dao, budgetFiscalYearId,
                securityContext, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * Checks reserve access on a matter, with the context's entity id as user and anchor id as
     * client.
     */
    private static final boolean canAccessReserveOnMatter_aroundBody64(SharedSecurityAccessDAO ajc$this, Long matterId,
            SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // userId is the entity id, clientId the anchor id, matterId the argument.
        MapSqlParameterSource parameters = new MapSqlParameterSource("userId", Long.valueOf(securityContext.getEntityId()))
                .addValue("clientId", Long.valueOf(securityContext.getAnchorId())).addValue("matterId", matterId);
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int row = rowNum;
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_101, null, null, resultSet, Conversions.intObject(row));
            return (Boolean) _lambda$17_aroundBody189$advice(resultSet, row, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        MapSqlParameterSource queryParameters = parameters;
        // User, client and matter ids are passed by name.
        String sql = "b_matter_reserve_security_check :userId, :clientId, :matterId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_34;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParameters;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        Object queryResult;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            queryResult = template.queryForObject(sql, queryParameters, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        // A positive first column gives true through _lambda$17.
        return (Boolean) queryResult;
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object canAccessReserveOnMatter_aroundBody65$advice(SharedSecurityAccessDAO ajc$this,
            Long matterId, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts for the reserve access retry.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(canAccessReserveOnMatter_aroundBody64(ajc$this, matterId,
                        securityContext, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Rethrows after the third deadlock.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Runs the reserve access body under the retry advice and unboxes the result to boolean.
     */
    static final boolean canAccessReserveOnMatter_aroundBody66(SharedSecurityAccessDAO dao, Long matterId,
            SecurityContext securityContext, JoinPoint joinPoint) {
        return Conversions.booleanValue(canAccessReserveOnMatter_aroundBody65$advice(dao, matterId, securityContext,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * Checks whether a specific reserve of a given type on a matter may be updated.
     */
    private static final boolean canUpdateReserveOnMatter_aroundBody68(SharedSecurityAccessDAO ajc$this, Long matterId,
            MatterReserveType reserveType, Long reserveId, SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // reserveType is sent as reserveType.getType(), so a null reserveType fails with a
        // NullPointerException before any query runs.
        MapSqlParameterSource parameters = new MapSqlParameterSource("userId", Long.valueOf(securityContext.getEntityId()))
                .addValue("clientId", Long.valueOf(securityContext.getAnchorId())).addValue("matterId", matterId)
                .addValue("reserveType", reserveType.getType()).addValue("reserveId", reserveId);
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int row = rowNum;
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_102, null, null, resultSet, Conversions.intObject(row));
            return (Boolean) _lambda$18_aroundBody191$advice(resultSet, row, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        MapSqlParameterSource queryParameters = parameters;
        // Five named parameters: user, client, matter, reserve type and reserve id.
        String sql = "b_matter_reserve_update_security_check :userId, :clientId, :matterId, :reserveType, :reserveId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_36;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParameters;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        Object queryResult;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            queryResult = template.queryForObject(sql, queryParameters, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        // A positive first column gives true through _lambda$18.
        return (Boolean) queryResult;
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object canUpdateReserveOnMatter_aroundBody69$advice(SharedSecurityAccessDAO ajc$this,
            Long matterId, MatterReserveType reserveType, Long reserveId, SecurityContext securityContext,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts for the reserve update retry.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body receives all four arguments again on each attempt.
                Object result = Conversions.booleanObject(canUpdateReserveOnMatter_aroundBody68(ajc$this, matterId,
                        reserveType, reserveId, securityContext, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Rethrows after the third deadlock.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Runs the reserve update body under the retry advice and unboxes the result to boolean.
     */
    static final boolean canUpdateReserveOnMatter_aroundBody70(SharedSecurityAccessDAO dao, Long matterId,
            MatterReserveType reserveType, Long reserveId, SecurityContext securityContext, JoinPoint joinPoint) {
        return Conversions.booleanValue(canUpdateReserveOnMatter_aroundBody69$advice(dao, matterId, reserveType,
                reserveId, securityContext, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint));
    }

    /**
     * Checks indemnity payment update access with entity id as user and anchor id as client.
     */
    private static final boolean canUpdateIndemnityPayment_aroundBody72(SharedSecurityAccessDAO ajc$this, Long matterId,
            SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // userId is the entity id, clientId the anchor id, matterId the argument.
        MapSqlParameterSource parameters = new MapSqlParameterSource("userId", Long.valueOf(securityContext.getEntityId()))
                .addValue("clientId", Long.valueOf(securityContext.getAnchorId())).addValue("matterId", matterId);
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int row = rowNum;
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_103, null, null, resultSet, Conversions.intObject(row));
            return (Boolean) _lambda$19_aroundBody193$advice(resultSet, row, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        MapSqlParameterSource queryParameters = parameters;
        // User, client and matter ids are passed by name.
        String sql = "b_indemnity_payment_security_check :userId, :clientId, :matterId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_38;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParameters;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        Object queryResult;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            queryResult = template.queryForObject(sql, queryParameters, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (Boolean) queryResult;
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object canUpdateIndemnityPayment_aroundBody73$advice(SharedSecurityAccessDAO ajc$this,
            Long matterId, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts for the indemnity update retry.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(canUpdateIndemnityPayment_aroundBody72(ajc$this, matterId,
                        securityContext, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Rethrows after the third deadlock.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Runs the indemnity update body under the retry advice and unboxes the result to boolean.
     */
    static final boolean canUpdateIndemnityPayment_aroundBody74(SharedSecurityAccessDAO dao, Long matterId,
            SecurityContext securityContext, JoinPoint joinPoint) {
        return Conversions.booleanValue(canUpdateIndemnityPayment_aroundBody73$advice(dao, matterId, securityContext,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

	/**
	 * Checks indemnity payment read access with the same parameters as the update check but a
	 * separate read procedure.
	 */
	private static final boolean canReadIndemnityPayment_aroundBody76(SharedSecurityAccessDAO ajc$this, Long matterId,
			SecurityContext securityContext, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		// userId is the entity id, clientId the anchor id.
		MapSqlParameterSource source = new MapSqlParameterSource("userId", Long.valueOf(securityContext.getEntityId()))
				.addValue("clientId", Long.valueOf(securityContext.getAnchorId())).addValue("matterId", matterId);
		RowMapper mapper = (rs, rowNum) -> {
			ResultSet set = rs;
			int row = rowNum;
			JoinPoint point2 = Factory.makeJP(ajc$tjp_104, null, null, set, Conversions.intObject(row));
			return (Boolean) _lambda$20_aroundBody195$advice(set, row, point2, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) point2);
		};
		MapSqlParameterSource source1 = source;
		// User, client and matter ids are passed by name.
		String sql = "b_indemnity_payment_read_security_check :userId, :clientId, :matterId";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint.StaticPart part = ajc$tjp_40;
		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = source1;
		args[2] = mapper;
		JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
		Object result;
		// The query is wrapped by the SQL logging aspect
		try {
			SqlLogger.aspectOf().initializeSqlInfo(point1);
			// Exactly one row is expected from the procedure.
			result = template.queryForObject(sql, source1, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(point1);
		}
		// A positive first column gives true through _lambda$20.
		return (Boolean) result;
	}

	// Retries the check on deadlock, giving up after the third attempt
	private static final Object canReadIndemnityPayment_aroundBody77$advice(SharedSecurityAccessDAO ajc$this,
			Long matterId, SecurityContext securityContext, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		// Counts attempts for the indemnity read retry.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = Conversions.booleanObject(canReadIndemnityPayment_aroundBody76(ajc$this, matterId,
						securityContext, joinPoint));
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				// After the third deadlock the exception leaves the loop.
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Runs the indemnity read body under the retry advice and unboxes the result to boolean.
	 */
	static final boolean canReadIndemnityPayment_aroundBody78(SharedSecurityAccessDAO dao, Long matterId,
			SecurityContext context, JoinPoint point) {
		return Conversions.booleanValue(canReadIndemnityPayment_aroundBody77$advice(dao, matterId, context, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
	}

	/**
	 * Checks journal read access; the client id comes from getCurrentClientId and the journal id
	 * is a primitive.
	 */
	private static final boolean checkJournalRead_aroundBody80(SharedSecurityAccessDAO ajc$this,
			SecurityContext securityContext, long journalId, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		// clientId is the current client id, userId the entity id, and journalId is boxed with
		// Long.valueOf.
		MapSqlParameterSource source = new MapSqlParameterSource("clientId", securityContext.getCurrentClientId())
				.addValue("userId", Long.valueOf(securityContext.getEntityId()))
				.addValue("journalId", Long.valueOf(journalId));
		RowMapper mapper = (rs, rowNum) -> {
			ResultSet set = rs;
			int row = rowNum;
			JoinPoint point2 = Factory.makeJP(ajc$tjp_105, null, null, set, Conversions.intObject(row));
			return (Boolean) _lambda$21_aroundBody197$advice(set, row, point2, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) point2);
		};
		MapSqlParameterSource source1 = source;
		// Client, user and journal ids are passed by name.
		String sql = "b_journal_security_check :clientId, :userId, :journalId";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint.StaticPart part = ajc$tjp_42;
		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = source1;
		args[2] = mapper;
		JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(point1);
			result = template.queryForObject(sql, source1, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(point1);
		}
		// A positive first column gives true through _lambda$21.
		return (Boolean) result;
	}

	/**
	 * Retries the journal read check on deadlock.
	 */
	private static final Object checkJournalRead_aroundBody81$advice(SharedSecurityAccessDAO ajc$this,
			SecurityContext securityContext, long journalId, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		// Counts attempts; the first query runs with the count at 1.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = Conversions.booleanObject(checkJournalRead_aroundBody80(ajc$this, securityContext,
						journalId, joinPoint));
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				// The third deadlock is rethrown.
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Runs the journal read body under the retry advice and unboxes the result to boolean.
	 */
	static final boolean checkJournalRead_aroundBody82(SharedSecurityAccessDAO dao, SecurityContext context,
			long journalId, JoinPoint point) {
		return Conversions.booleanValue(checkJournalRead_aroundBody81$advice(dao, context, journalId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
	}

	/**
	 * Checks journal write access with the same parameter set as the read check.
	 */
	private static final boolean checkJournalWrite_aroundBody84(SharedSecurityAccessDAO ajc$this,
			SecurityContext securityContext, long journalId, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		// The map is filled in a different order than the read check, which does not matter
		// because parameters are matched by name.
		MapSqlParameterSource source = new MapSqlParameterSource("userId", Long.valueOf(securityContext.getEntityId()))
				.addValue("clientId", securityContext.getCurrentClientId())
				.addValue("journalId", Long.valueOf(journalId));
		RowMapper mapper = (rs, rowNum) -> {
			ResultSet set = rs;
			int row = rowNum;
			JoinPoint point2 = Factory.makeJP(ajc$tjp_106, null, null, set, Conversions.intObject(row));
			return (Boolean) _lambda$22_aroundBody199$advice(set, row, point2, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) point2);
		};
		MapSqlParameterSource source1 = source;
		// Client, user and journal ids are passed by name to the write procedure.
		String sql = "b_journal_write_security_check :clientId, :userId, :journalId";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint.StaticPart part = ajc$tjp_44;
		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = source1;
		args[2] = mapper;
		JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(point1);
			result = template.queryForObject(sql, source1, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(point1);
		}
		return (Boolean) result;
	}

	/**
	 * Retries the journal write check on deadlock.
	 */
	private static final Object checkJournalWrite_aroundBody85$advice(SharedSecurityAccessDAO ajc$this,
			SecurityContext securityContext, long journalId, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = Conversions.booleanObject(checkJournalWrite_aroundBody84(ajc$this, securityContext,
						journalId, joinPoint));
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				// Rethrows after the third deadlock.
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Runs the journal write body under the retry advice and unboxes the result to boolean.
	 */
	static final boolean checkJournalWrite_aroundBody86(SharedSecurityAccessDAO dao, SecurityContext context,
			long journalId, JoinPoint point) {
		return Conversions.booleanValue(checkJournalWrite_aroundBody85$advice(dao, context, journalId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
	}

	/**
	 * Asks whether a budget of the given type may be created for the listed matters.
	 */
	private static final boolean canCreateBudget_aroundBody88(SharedSecurityAccessDAO ajc$this, String budgetType,
			SecurityContext securityContext, List matterIds, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		// userId is the entity id, clientId the current client id, and the matter list goes
		// through createIdList.
		MapSqlParameterSource source = new MapSqlParameterSource("budgetType", budgetType)
				.addValue("userId", Long.valueOf(securityContext.getEntityId()))
				.addValue("clientId", securityContext.getCurrentClientId())
				.addValue("matterIds", ajc$this.createIdList(matterIds));
		RowMapper mapper = (rs, rowNum) -> {
			ResultSet set = rs;
			int row = rowNum;
			JoinPoint point2 = Factory.makeJP(ajc$tjp_107, null, null, set, Conversions.intObject(row));
			return (Boolean) _lambda$23_aroundBody201$advice(set, row, point2, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) point2);
		};
		MapSqlParameterSource source1 = source;
		// Budget type, user, client and matter list are passed by name.
		String sql = "b_budget_create_security_check :budgetType, :userId, :clientId, :matterIds";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint.StaticPart part = ajc$tjp_46;
		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = source1;
		args[2] = mapper;
		JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(point1);
			result = template.queryForObject(sql, source1, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(point1);
		}
		// A positive first column gives true through _lambda$23.
		return (Boolean) result;
	}

	/**
	 * Retry loop that canCreateBudget calls directly.
	 */
	private static final Object canCreateBudget_aroundBody89$advice(SharedSecurityAccessDAO ajc$this, String budgetType,
			SecurityContext securityContext, List matterIds, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		// Counts attempts; each retry runs the create check again from scratch.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = Conversions.booleanObject(canCreateBudget_aroundBody88(ajc$this, budgetType,
						securityContext, matterIds, joinPoint));
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				// Rethrows after the third deadlock.
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Counts accruals that match both the accrual id and the context's current client id.
	 */
	private static final boolean isAccrualClientIdSameAsUserClientId_aroundBody90(SharedSecurityAccessDAO ajc$this,
			SecurityContext securityContext, Long accrualId, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		// Only two parameters: accrualId and the current client id.
		MapSqlParameterSource source = new MapSqlParameterSource().addValue("accrualId", accrualId)
				.addValue("clientId", securityContext.getCurrentClientId());
		RowMapper mapper = (rs, rowNum) -> {
			ResultSet set = rs;
			int row = rowNum;
			JoinPoint point2 = Factory.makeJP(ajc$tjp_108, null, null, set, Conversions.intObject(row));
			return (Boolean) _lambda$24_aroundBody203$advice(set, row, point2, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) point2);
		};
		MapSqlParameterSource source1 = source;
		// COUNT always returns one row; an accrual of another client gives 0 and so false.
		String sql = "SELECT COUNT(1) as accrual_count FROM accrual WHERE accrual_id = :accrualId AND client_id = :clientId";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint.StaticPart part = ajc$tjp_48;
		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = source1;
		args[2] = mapper;
		JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(point1);
			result = template.queryForObject(sql, source1, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(point1);
		}
		// Returns the Boolean from _lambda$24, true when accrual_count is above zero.
		return (Boolean) result;
	}

	/**
	 * Retries the accrual client check on deadlock.
	 */
	private static final Object isAccrualClientIdSameAsUserClientId_aroundBody91$advice(SharedSecurityAccessDAO ajc$this,
			SecurityContext securityContext, Long accrualId, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = Conversions.booleanObject(isAccrualClientIdSameAsUserClientId_aroundBody90(ajc$this,
						securityContext, accrualId, joinPoint));
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				// Rethrows after the third deadlock.
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Runs the accrual client body under the retry advice and unboxes the result to boolean.
	 */
	static final boolean isAccrualClientIdSameAsUserClientId_aroundBody92(SharedSecurityAccessDAO dao,
			SecurityContext context, Long accrualId, JoinPoint point) {
		return Conversions.booleanValue(isAccrualClientIdSameAsUserClientId_aroundBody91$advice(dao, context, accrualId,
				point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
	}

	/**
	 * Checks law firm access to an accrual using all three ids from the context.
	 */
	private static final boolean canLawfirmAccessAccrual_aroundBody94(SharedSecurityAccessDAO ajc$this,
			SecurityContext user, Long accrualId, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		// lawfirmId is the anchor id, clientId the current client id, userId the entity id.
		MapSqlParameterSource source = new MapSqlParameterSource("lawfirmId", Long.valueOf(user.getAnchorId()))
				.addValue("accrualId", accrualId).addValue("clientId", user.getCurrentClientId())
				.addValue("userId", Long.valueOf(user.getEntityId()));
		RowMapper mapper = (rs, rowNum) -> {
			ResultSet set = rs;
			int row = rowNum;
			JoinPoint point2 = Factory.makeJP(ajc$tjp_109, null, null, set, Conversions.intObject(row));
			return (Boolean) _lambda$25_aroundBody205$advice(set, row, point2, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) point2);
		};
		MapSqlParameterSource source1 = source;
		// Law firm, accrual, client and user ids are passed by name.
		String sql = "b_accrual_lawfirm_access_get :lawfirmId, :accrualId, :clientId, :userId";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint.StaticPart part = ajc$tjp_50;
		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = source1;
		args[2] = mapper;
		JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(point1);
			result = template.queryForObject(sql, source1, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(point1);
		}
		// A positive first column gives true through _lambda$25.
		return (Boolean) result;
	}

	/**
	 * Retries the law firm accrual check on deadlock.
	 */
	private static final Object canLawfirmAccessAccrual_aroundBody95$advice(SharedSecurityAccessDAO ajc$this,
			SecurityContext user, Long accrualId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = Conversions.booleanObject(canLawfirmAccessAccrual_aroundBody94(ajc$this, user,
						accrualId, joinPoint));
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				// Rethrows after the third deadlock.
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

    /**
     * Runs the law firm accrual body under the retry advice and unboxes the result to boolean.
     */
    static final boolean canLawfirmAccessAccrual_aroundBody96(SharedSecurityAccessDAO dao, SecurityContext context,
            Long accrualId, JoinPoint point) {
        return Conversions.booleanValue(canLawfirmAccessAccrual_aroundBody95$advice(dao, context, accrualId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    /**
     * Checks budget template access with the entity id as user and the anchor id as client.
     */
    private static final boolean canAccessBudgetTemplate_aroundBody98(SharedSecurityAccessDAO ajc$this,
            Long budgetTemplateId, SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // userId is the entity id, clientId the anchor id, budgetTemplateId the argument.
        MapSqlParameterSource params = new MapSqlParameterSource("userId", Long.valueOf(securityContext.getEntityId()))
                .addValue("clientId", Long.valueOf(securityContext.getAnchorId()))
                .addValue("budgetTemplateId", budgetTemplateId);
        RowMapper rowMapper = (rs, rowNum) -> {
            ResultSet set = rs;
            int row = rowNum;
            JoinPoint mapperPoint = Factory.makeJP(ajc$tjp_110, null, null, set, Conversions.intObject(row));
            return (Boolean) _lambda$26_aroundBody207$advice(set, row, mapperPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) mapperPoint);
        };
        MapSqlParameterSource queryParams = params;
        // User, client and template ids are passed by name.
        String sql = "b_budget_template_access_security_check :userId, :clientId, :budgetTemplateId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_52;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParams;
        args[2] = rowMapper;
        JoinPoint queryPoint = Factory.makeJP(part, ajc$this, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            result = template.queryForObject(sql, queryParams, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return (Boolean) result;
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object canAccessBudgetTemplate_aroundBody99$advice(SharedSecurityAccessDAO ajc$this,
            Long budgetTemplateId, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts for the budget template retry.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(canAccessBudgetTemplate_aroundBody98(ajc$this,
                        budgetTemplateId, securityContext, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Rethrows after the third deadlock.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Runs the budget template body under the retry advice and unboxes the result to boolean.
     */
    static final boolean canAccessBudgetTemplate_aroundBody100(SharedSecurityAccessDAO dao, Long budgetTemplateId,
            SecurityContext context, JoinPoint point) {
        return Conversions.booleanValue(canAccessBudgetTemplate_aroundBody99$advice(dao, budgetTemplateId, context, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    /**
     * Counts custom reports with the given id that belong to the context's anchor id.
     */
    private static final boolean canAccessCustomReport_aroundBody102(SharedSecurityAccessDAO ajc$this,
            Long customReportId, SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // Only the report id and the anchor id as clientId are bound; the user does not take part.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("customReportId", customReportId)
                .addValue("clientId", Long.valueOf(securityContext.getAnchorId()));
        RowMapper rowMapper = (rs, rowNum) -> {
            ResultSet set = rs;
            int row = rowNum;
            JoinPoint mapperPoint = Factory.makeJP(ajc$tjp_111, null, null, set, Conversions.intObject(row));
            return (Boolean) _lambda$27_aroundBody209$advice(set, row, mapperPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) mapperPoint);
        };
        MapSqlParameterSource queryParams = params;
        // COUNT yields one row; a report of another client gives 0 and so false.
        String sql = "SELECT COUNT(1) as custom_report_access FROM dbo.custom_report WHERE custom_report_id = :customReportId AND client_id = :clientId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_54;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParams;
        args[2] = rowMapper;
        JoinPoint queryPoint = Factory.makeJP(part, ajc$this, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            result = template.queryForObject(sql, queryParams, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return (Boolean) result;
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object canAccessCustomReport_aroundBody103$advice(SharedSecurityAccessDAO ajc$this,
            Long customReportId, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts for the custom report retry.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(canAccessCustomReport_aroundBody102(ajc$this, customReportId,
                        securityContext, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Rethrows after the third deadlock.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Runs the custom report body under the retry advice and unboxes the result to boolean.
     */
    static final boolean canAccessCustomReport_aroundBody104(SharedSecurityAccessDAO dao, Long customReportId,
            SecurityContext context, JoinPoint point) {
        return Conversions.booleanValue(canAccessCustomReport_aroundBody103$advice(dao, customReportId, context, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    /**
     * Counts subscriptions the user may read: same client, and either public or owned by the user.
     */
    private static final boolean checkSubscriptionRead_aroundBody106(SharedSecurityAccessDAO ajc$this,
            Long subscriptionId, SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // clientId is the anchor id and ownerId the entity id.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("subscriptionId", subscriptionId)
                .addValue("clientId", Long.valueOf(securityContext.getAnchorId()))
                .addValue("ownerId", Long.valueOf(securityContext.getEntityId()));
        RowMapper rowMapper = (rs, rowNum) -> {
            ResultSet set = rs;
            int row = rowNum;
            JoinPoint mapperPoint = Factory.makeJP(ajc$tjp_112, null, null, set, Conversions.intObject(row));
            return (Boolean) _lambda$28_aroundBody211$advice(set, row, mapperPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) mapperPoint);
        };
        MapSqlParameterSource queryParams = params;
        // Example: a public subscription owned by someone else counts 1 here and so gives true,
        // while the write check below gives false for it.
        String sql = "SELECT COUNT(1) as subscription_read FROM dbo.subscription WHERE subscription_id = :subscriptionId AND client_id = :clientId AND (public_ind = 1 OR owner_entity_id = :ownerId)";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_56;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParams;
        args[2] = rowMapper;
        JoinPoint queryPoint = Factory.makeJP(part, ajc$this, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            result = template.queryForObject(sql, queryParams, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // Returns the Boolean from _lambda$28, true when subscription_read is above zero.
        return (Boolean) result;
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object checkSubscriptionRead_aroundBody107$advice(SharedSecurityAccessDAO ajc$this,
            Long subscriptionId, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts for the subscription read retry.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(checkSubscriptionRead_aroundBody106(ajc$this, subscriptionId,
                        securityContext, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Rethrows after the third deadlock.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Runs the subscription read body under the retry advice and unboxes the result to boolean.
     */
    static final boolean checkSubscriptionRead_aroundBody108(SharedSecurityAccessDAO dao, Long subscriptionId,
            SecurityContext context, JoinPoint point) {
        return Conversions.booleanValue(checkSubscriptionRead_aroundBody107$advice(dao, subscriptionId, context, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    /**
     * Counts subscriptions the user owns within the client; public ones owned by others do not
     * count.
     */
    private static final boolean checkSubscriptionWrite_aroundBody110(SharedSecurityAccessDAO ajc$this,
            Long subscriptionId, SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // The subscription id is bound under the name customReportId, and the SQL below refers to
        // that same name.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("customReportId", subscriptionId)
                .addValue("clientId", Long.valueOf(securityContext.getAnchorId()))
                .addValue("ownerId", Long.valueOf(securityContext.getEntityId()));
        RowMapper rowMapper = (rs, rowNum) -> {
            ResultSet set = rs;
            int row = rowNum;
            JoinPoint mapperPoint = Factory.makeJP(ajc$tjp_113, null, null, set, Conversions.intObject(row));
            return (Boolean) _lambda$29_aroundBody213$advice(set, row, mapperPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) mapperPoint);
        };
        MapSqlParameterSource queryParams = params;
        // Write access needs ownership: owner_entity_id must equal the user's entity id, with no
        // public shortcut.
        String sql = "SELECT COUNT(1) as subscription_write FROM dbo.subscription WHERE subscription_id = :customReportId AND client_id = :clientId AND owner_entity_id = :ownerId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_58;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParams;
        args[2] = rowMapper;
        JoinPoint queryPoint = Factory.makeJP(part, ajc$this, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            result = template.queryForObject(sql, queryParams, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return (Boolean) result;
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object checkSubscriptionWrite_aroundBody111$advice(SharedSecurityAccessDAO ajc$this,
            Long subscriptionId, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts for the subscription write retry.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(checkSubscriptionWrite_aroundBody110(ajc$this, subscriptionId,
                        securityContext, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Rethrows after the third deadlock.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Runs the subscription write body under the retry advice and unboxes the result to boolean.
     */
    static final boolean checkSubscriptionWrite_aroundBody112(SharedSecurityAccessDAO dao, Long subscriptionId,
            SecurityContext context, JoinPoint point) {
        return Conversions.booleanValue(checkSubscriptionWrite_aroundBody111$advice(dao, subscriptionId, context, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    /**
     * Checks whether a timekeeper may be used on an invoice of a given client.
     */
    private static final boolean getTimekeeperAccess_aroundBody114(SharedSecurityAccessDAO ajc$this, Long invoiceId,
            Long timekeeperId, Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // Parameter names use underscores here, and the client id comes from the argument rather
        // than from a context.
        MapSqlParameterSource params = new MapSqlParameterSource("client_id", clientId)
                .addValue("invoice_id", invoiceId).addValue("timekeeper_id", timekeeperId);
        RowMapper rowMapper = (rs, rowNum) -> {
            ResultSet set = rs;
            int row = rowNum;
            JoinPoint mapperPoint = Factory.makeJP(ajc$tjp_114, null, null, set, Conversions.intObject(row));
            return (Boolean) _lambda$30_aroundBody215$advice(set, row, mapperPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) mapperPoint);
        };
        MapSqlParameterSource queryParams = params;
        // Client, invoice and timekeeper ids are passed by name.
        String sql = "b_timekeeper_access_get :client_id, :invoice_id, :timekeeper_id";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_60;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParams;
        args[2] = rowMapper;
        JoinPoint queryPoint = Factory.makeJP(part, ajc$this, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            result = template.queryForObject(sql, queryParams, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // Returns the Boolean from _lambda$30, true when number_of_relationships is above zero.
        return (Boolean) result;
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object getTimekeeperAccess_aroundBody115$advice(SharedSecurityAccessDAO ajc$this,
            Long invoiceId, Long timekeeperId, Long clientId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts for the timekeeper retry.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(getTimekeeperAccess_aroundBody114(ajc$this, invoiceId,
                        timekeeperId, clientId, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Rethrows after the third deadlock.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Runs the timekeeper body under the retry advice and unboxes the result to boolean.
     */
    static final boolean getTimekeeperAccess_aroundBody116(SharedSecurityAccessDAO dao, Long invoiceId,
            Long timekeeperId, Long clientId, JoinPoint point) {
        return Conversions.booleanValue(getTimekeeperAccess_aroundBody115$advice(dao, invoiceId, timekeeperId,
                clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    /**
     * Counts saved views with the given id whose entity is the caller.
     */
    private static final boolean checkSavedViewAccess_aroundBody118(SharedSecurityAccessDAO ajc$this, Long savedViewId,
            SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // Only the view id and the caller's entity id are bound.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("savedViewId", savedViewId)
                .addValue("entityId", Long.valueOf(securityContext.getEntityId()));
        RowMapper rowMapper = (rs, rowNum) -> {
            ResultSet set = rs;
            int row = rowNum;
            JoinPoint mapperPoint = Factory.makeJP(ajc$tjp_115, null, null, set, Conversions.intObject(row));
            return (Boolean) _lambda$31_aroundBody217$advice(set, row, mapperPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) mapperPoint);
        };
        MapSqlParameterSource queryParams = params;
        // COUNT yields one row; a view of another entity gives 0 and so false.
        String sql = "SELECT COUNT(1) AS saved_view_access FROM dbo.saved_view WHERE saved_view_id = :savedViewId AND entity_id = :entityId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_62;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParams;
        args[2] = rowMapper;
        JoinPoint queryPoint = Factory.makeJP(part, ajc$this, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            result = template.queryForObject(sql, queryParams, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // Returns the Boolean from _lambda$31, true when saved_view_access is above zero.
        return (Boolean) result;
    }

    // Runs the query up to three times while it keeps losing a deadlock, sleeping 250 ms after each loss.
    private static final Object checkSavedViewAccess_aroundBody119$advice(SharedSecurityAccessDAO dao,
            Long savedViewId, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts for the saved view retry.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(checkSavedViewAccess_aroundBody118(dao, savedViewId,
                        securityContext, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // The exception is thrown directly from the catch variable once the count passes
                // 2.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs the saved view body under the retry advice and unboxes the result to boolean.
     */
    static final boolean checkSavedViewAccess_aroundBody120(SharedSecurityAccessDAO dao, Long savedViewId,
            SecurityContext securityContext, JoinPoint point) {
        return Conversions.booleanValue(checkSavedViewAccess_aroundBody119$advice(dao, savedViewId, securityContext,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    /**
     * Runs the reserve recovery security procedure for the caller.
     */
    private static final boolean canUpdateMatterReserveRecovery_aroundBody122(SharedSecurityAccessDAO dao,
            Long reserveRecoveryId, SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // The recovery id, the anchor id as clientId and the entity id as userId are bound.
        final MapSqlParameterSource params = new MapSqlParameterSource("reserveRecoveryId", reserveRecoveryId)
                .addValue("clientId", Long.valueOf(securityContext.getAnchorId()))
                .addValue("userId", Long.valueOf(securityContext.getEntityId()));
        RowMapper mapper = (resultSet, i) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_116, null, null, resultSet, Conversions.intObject(i));
            return (Boolean) _lambda$32_aroundBody219$advice(resultSet, i, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        // Recovery, client and user ids are passed by name.
        String sql = "b_matter_reserve_recovery_security_check :reserveRecoveryId, :clientId, :userId";

        // The call join point is built inline from an Object array of query, parameters and
        // mapper.
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_64, dao, jdbcTemplate, new Object[] { sql, params, mapper });
        Object canUpdate;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            canUpdate = jdbcTemplate.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // Returns the Boolean from _lambda$32, true when can_update_recovery is above zero.
        return (Boolean) canUpdate;
    }

    // Runs the query up to three times while it keeps losing a deadlock, sleeping 250 ms after each loss.
    private static final Object canUpdateMatterReserveRecovery_aroundBody123$advice(SharedSecurityAccessDAO dao,
            Long reserveRecoveryId, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts for the reserve recovery retry.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(canUpdateMatterReserveRecovery_aroundBody122(dao,
                        reserveRecoveryId, securityContext, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // Rethrows after the third deadlock.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs the reserve recovery body under the retry advice and unboxes the result to boolean.
     */
    static final boolean canUpdateMatterReserveRecovery_aroundBody124(SharedSecurityAccessDAO dao,
            Long reserveRecoveryId, SecurityContext securityContext, JoinPoint point) {
        return Conversions.booleanValue(canUpdateMatterReserveRecovery_aroundBody123$advice(dao, reserveRecoveryId,
                securityContext, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    /**
     * Counts whether the given user is a client user anchored to the caller's anchor id.
     */
    private static final boolean checkUserBelongsToClient_aroundBody126(SharedSecurityAccessDAO dao, Long userId,
            SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // user_id is the user being checked and anchor_id the caller's anchor id.
        MapSqlParameterSource params = new MapSqlParameterSource("user_id", userId)
                .addValue("anchor_id", Long.valueOf(securityContext.getAnchorId()));
        // Each row goes through the retry advice for _lambda$33, which reads is_client_user.
        RowMapper mapper = (resultSet, index) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_117, null, null, resultSet, Conversions.intObject(index));
            return (Boolean) _lambda$33_aroundBody221$advice(resultSet, index, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };
        // A user counts only with entity type CLIND or CLEXRV and an ANCHOR role whose parent is
        // the caller's anchor; since the WHERE clause tests er.parent_entity_id, users without
        // such a role count 0.
        String sql = "SELECT COUNT(1) AS is_client_user "
                + "FROM dbo.entity AS e "
                + "JOIN dbo.entity_type  AS et ON e.entity_type = et.entity_type "
                + "LEFT OUTER JOIN dbo.entity_role AS er ON e.entity_id = er.child_entity_id AND er.role_type = 'ANCHOR' "
                + "WHERE e.entity_id = :user_id AND et.entity_type IN ('CLIND', 'CLEXRV') AND er.parent_entity_id = :anchor_id";

        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_66, dao, jdbcTemplate, new Object[] { sql, params, mapper });
        Object isClientUser;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            isClientUser = jdbcTemplate.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // Returns true when is_client_user is above zero.
        return (Boolean) isClientUser;
    }

    // Runs the query up to three times while it keeps losing a deadlock, sleeping 250 ms after each loss.
    private static final Object checkUserBelongsToClient_aroundBody127$advice(SharedSecurityAccessDAO dao,
            Long userId, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts for the client user retry.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(checkUserBelongsToClient_aroundBody126(dao, userId,
                        securityContext, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // Rethrows after the third deadlock.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs the client user body under the retry advice and unboxes the result to boolean.
     */
    static final boolean checkUserBelongsToClient_aroundBody128(SharedSecurityAccessDAO dao, Long userId,
            SecurityContext securityContext, JoinPoint point) {
        return Conversions.booleanValue(checkUserBelongsToClient_aroundBody127$advice(dao, userId, securityContext,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    /**
     * Runs the fee offer document read procedure and returns the security_count it reports.
     */
    private static final int getFeeOfferDocumentReadAccess_aroundBody130(SharedSecurityAccessDAO dao,
            Long offerDocumentId, Long userId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // The document id and user id are bound by name, with no session id.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("documentId", offerDocumentId)
                .addValue("userId", userId);
        RowMapper mapper = (resultSet, index) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_118, null, null, resultSet, Conversions.intObject(index));
            return (Integer) _lambda$34_aroundBody223$advice(resultSet, index, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };
        // Same procedure as the direct getFeeOfferDocumentReadAccess, but its row is read as
        // security_count.
        String sql = "b_fee_offer_document_security_check :documentId, :userId";

        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_68, dao, jdbcTemplate, new Object[] { sql, params, mapper });
        Object hasAccess;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            hasAccess = jdbcTemplate.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // The Integer is unboxed to int on return.
        return (Integer) hasAccess;
    }

    // Runs the query up to three times while it keeps losing a deadlock, sleeping 250 ms after each loss.
    private static final Object getFeeOfferDocumentReadAccess_aroundBody131$advice(SharedSecurityAccessDAO dao,
            Long offerDocumentId, Long userId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Counts attempts for the fee offer document read retry.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Boxes the int from the body for the Object return.
                Object result = Conversions.intObject(getFeeOfferDocumentReadAccess_aroundBody130(dao,
                        offerDocumentId, userId, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // Rethrows after the third deadlock.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs the fee offer document read body under the retry advice and unboxes the result to int.
     */
    static final int getFeeOfferDocumentReadAccess_aroundBody132(SharedSecurityAccessDAO dao, Long offerDocumentId,
            Long userId, JoinPoint point) {
        return Conversions.intValue(getFeeOfferDocumentReadAccess_aroundBody131$advice(dao, offerDocumentId, userId,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    /**
     * Runs the fee offer document write procedure and returns the security_count it reports.
     */
    private static final int getFeeOfferDocumentWriteAccess_aroundBody134(SharedSecurityAccessDAO dao,
            Long offerDocumentId, Long userId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("documentId", offerDocumentId)
                .addValue("userId", userId);
        RowMapper mapper = (resultSet, index) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_119, null, null, resultSet, Conversions.intObject(index));
            return (Integer) _lambda$35_aroundBody225$advice(resultSet, index, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };
        // Same procedure as the direct write check, but the row is read as security_count.
        String sql = "b_fee_offer_document_security_write :documentId, :userId";

        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_70, dao, jdbcTemplate, new Object[] { sql, params, mapper });
        Object hasAccess;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            hasAccess = jdbcTemplate.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // The Integer is unboxed to int on return.
        return (Integer) hasAccess;
    }

    // Runs the query up to three times while it keeps losing a deadlock, sleeping 250 ms after each loss.
    private static final Object getFeeOfferDocumentWriteAccess_aroundBody135$advice(SharedSecurityAccessDAO dao,
            Long offerDocumentId, Long userId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Counts attempts for the fee offer document write retry.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.intObject(getFeeOfferDocumentWriteAccess_aroundBody134(dao,
                        offerDocumentId, userId, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // Rethrows after the third deadlock.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs the fee offer document write body under the retry advice and unboxes the result to int.
     */
    static final int getFeeOfferDocumentWriteAccess_aroundBody136(SharedSecurityAccessDAO dao, Long offerDocumentId,
            Long userId, JoinPoint point) {
        return Conversions.intValue(getFeeOfferDocumentWriteAccess_aroundBody135$advice(dao, offerDocumentId, userId,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    /**
     * Runs the reserve recovery security procedure with the recovery id bound as
     * matterReserveRecoveryId.
     */
    private static final boolean canAccessRecoveryOnMatter_aroundBody138(SharedSecurityAccessDAO dao,
            Long reserveRecoveryId, SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // The anchor id is clientId and the entity id is userId.
        final MapSqlParameterSource params = new MapSqlParameterSource("matterReserveRecoveryId", reserveRecoveryId)
                .addValue("clientId", Long.valueOf(securityContext.getAnchorId()))
                .addValue("userId", Long.valueOf(securityContext.getEntityId()));
        RowMapper mapper = (resultSet, i) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_120, null, null, resultSet, Conversions.intObject(i));
            return (Boolean) _lambda$36_aroundBody227$advice(resultSet, i, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        // The same procedure as the update body, but the recovery id is bound under a different
        // parameter name.
        String sql = "b_matter_reserve_recovery_security_check :matterReserveRecoveryId, :clientId, :userId";

        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_72, dao, jdbcTemplate, new Object[] { sql, params, mapper });
        Object hasAccess;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            hasAccess = jdbcTemplate.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // Returns the Boolean from _lambda$36, which reads can_update_recovery with getBoolean
        // rather than comparing an int with zero.
        return (Boolean) hasAccess;
    }

    // Runs the query up to three times while it keeps losing a deadlock, sleeping 250 ms after each loss.
    private static final Object canAccessRecoveryOnMatter_aroundBody139$advice(SharedSecurityAccessDAO dao,
            Long reserveRecoveryId, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts for the recovery access retry.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(canAccessRecoveryOnMatter_aroundBody138(dao,
                        reserveRecoveryId, securityContext, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // Rethrows after the third deadlock.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // Deadlock retry around the row mapper: up to three attempts, 250 ms pause after each deadlock.
    private static final Object _lambda$29_aroundBody213$advice(ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint,
       DeadLockRetryHandler aspectInstance,
       ProceedingJoinPoint joinPoint) {
        // Retrying here repeats only the read of the current row from the open result set; the
        // query itself is not run again.
        int numAttempts = 0;
        for (;;) {
            numAttempts++;
            try {
                // _lambda$29_aroundBody212 returns true when subscription_write is above zero.
                Object ret = _lambda$29_aroundBody212(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info(
                            "Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex
                        .getMessage(), ex);
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                // After three failed reads the last deadlock exception is thrown out of the
                // mapper.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Reads number_of_relationships from the timekeeper row.
     */
    private static final Boolean _lambda$30_aroundBody214(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // getInt returns 0 for SQL NULL, so a NULL count gives false; for example 3
            // relationships give true.
            return rs.getInt("number_of_relationships") > 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$30_aroundBody215$advice(ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint,
       DeadLockRetryHandler aspectInstance,
       ProceedingJoinPoint joinPoint) {
        // Row-level retry for the timekeeper mapper, with the same three-attempt limit.
        int numAttempts = 0;
        for (;;) {
            numAttempts++;
            try {
                Object ret = _lambda$30_aroundBody214(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info(
                            "Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex
                        .getMessage(), ex);
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                // The third failure ends the loop with the caught exception.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Reads saved_view_access from the saved view count row.
     */
    private static final Boolean _lambda$31_aroundBody216(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // The COUNT alias matches the SQL in checkSavedViewAccess_aroundBody118; any count
            // above zero grants access.
            return rs.getInt("saved_view_access") > 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$31_aroundBody217$advice(ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint,
       DeadLockRetryHandler aspectInstance,
       ProceedingJoinPoint joinPoint) {
        // Row-level retry for the saved view mapper.
        int numAttempts = 0;
        for (;;) {
            numAttempts++;
            try {
                Object ret = _lambda$31_aroundBody216(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info(
                            "Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex
                        .getMessage(), ex);
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                // The third failure ends the loop with the caught exception.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Reads can_update_recovery as an int from the reserve recovery row.
     */
    private static final Boolean _lambda$32_aroundBody218(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Any value above zero means true; a NULL column reads as 0 and so false.
            return rs.getInt("can_update_recovery") > 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$32_aroundBody219$advice(ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint,
       DeadLockRetryHandler aspectInstance,
       ProceedingJoinPoint joinPoint) {
        // Row-level retry for the reserve recovery mapper.
        int numAttempts = 0;
        for (;;) {
            numAttempts++;
            try {
                Object ret = _lambda$32_aroundBody218(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info(
                            "Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex
                        .getMessage(), ex);
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                // The third failure ends the loop with the caught exception.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Reads is_client_user from the client user count row.
     */
    private static final Boolean _lambda$33_aroundBody220(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // True when at least one matching entity row was counted.
            return rs.getInt("is_client_user") > 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$33_aroundBody221$advice(ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint,
       DeadLockRetryHandler aspectInstance,
       ProceedingJoinPoint joinPoint) {
        // Row-level retry for the client user mapper.
        int numAttempts = 0;
        for (;;) {
            numAttempts++;
            try {
                Object ret = _lambda$33_aroundBody220(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info(
                            "Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex
                        .getMessage(), ex);
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                // The third failure ends the loop with the caught exception.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Reads security_count from the fee offer document read row as an Integer.
     */
    private static final Integer _lambda$34_aroundBody222(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // The count is returned as is, not compared with zero; a NULL column reads as 0.
            return rs.getInt("security_count");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$34_aroundBody223$advice(ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint,
       DeadLockRetryHandler aspectInstance,
       ProceedingJoinPoint joinPoint) {
        // Row-level retry for the fee offer document read mapper.
        int numAttempts = 0;
        for (;;) {
            numAttempts++;
            try {
                Object ret = _lambda$34_aroundBody222(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info(
                            "Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex
                        .getMessage(), ex);
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                // The third failure ends the loop with the caught exception.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Reads security_count from the fee offer document write row as an Integer.
     */
    private static final Integer _lambda$35_aroundBody224(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Returned without a comparison; callers get the number itself.
            return rs.getInt("security_count");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$35_aroundBody225$advice(ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint,
       DeadLockRetryHandler aspectInstance,
       ProceedingJoinPoint joinPoint) {
        // Row-level retry for the fee offer document write mapper.
        int numAttempts = 0;
        for (;;) {
            numAttempts++;
            try {
                Object ret = _lambda$35_aroundBody224(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info(
                            "Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex
                        .getMessage(), ex);
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                // The third failure ends the loop with the caught exception.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Reads can_update_recovery through getBoolean for the recovery access check.
     */
    private static final Boolean _lambda$36_aroundBody226(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // A SQL NULL reads as false through getBoolean.
            return rs.getBoolean("can_update_recovery");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$36_aroundBody227$advice(ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint,
       DeadLockRetryHandler aspectInstance,
       ProceedingJoinPoint joinPoint) {
        // Row-level retry for the recovery access mapper.
        int numAttempts = 0;
        for (;;) {
            numAttempts++;
            try {
                Object ret = _lambda$36_aroundBody226(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info(
                            "Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex
                        .getMessage(), ex);
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                // The third failure ends the loop with the caught exception.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Reads security_count from a row as an Integer.
     */
    private static final Integer _lambda$37_aroundBody228(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // A SQL NULL reads as 0 through getInt.
            return rs.getInt("security_count");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$37_aroundBody229$advice(ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint,
       DeadLockRetryHandler aspectInstance,
       ProceedingJoinPoint joinPoint) {
        // Row-level retry around _lambda$37_aroundBody228, with the same three-attempt limit.
        int numAttempts = 0;
        for (;;) {
            numAttempts++;
            try {
                Object ret = _lambda$37_aroundBody228(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info(
                            "Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex
                        .getMessage(), ex);
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                // The third failure ends the loop with the caught exception.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Reads security_count from a row as an Integer.
     */
    private static final Integer _lambda$38_aroundBody230(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // A SQL NULL reads as 0 through getInt.
            return rs.getInt("security_count");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$38_aroundBody231$advice(ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint,
       DeadLockRetryHandler aspectInstance,
       ProceedingJoinPoint joinPoint) {
        // Row-level retry around _lambda$38_aroundBody230.
        int numAttempts = 0;
        for (;;) {
            numAttempts++;
            try {
                Object ret = _lambda$38_aroundBody230(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info(
                            "Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex
                        .getMessage(), ex);
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                // The third failure ends the loop with the caught exception.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Reads EXTERNALID through the inherited getLong, which is why this body takes the DAO.
     */
    private static final Long _lambda$39_aroundBody232(SharedSecurityAccessDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            // Any checked exception from getLong leaves through rethrow$ unchanged.
            return dao.getLong(rs, "EXTERNALID");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$39_aroundBody233$advice(SharedSecurityAccessDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint,
       DeadLockRetryHandler aspectInstance,
       ProceedingJoinPoint joinPoint) {
        // Row-level retry around _lambda$39_aroundBody232, passing the DAO through on each
        // attempt.
        int numAttempts = 0;
        for (;;) {
            numAttempts++;
            try {
                Object ret = _lambda$39_aroundBody232(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info(
                            "Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex
                        .getMessage(), ex);
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                // The third failure ends the loop with the caught exception.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Reads owner_entity_id through the inherited getLong.
     */
    private static final Long _lambda$40_aroundBody234(SharedSecurityAccessDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            // Any checked exception from getLong leaves through rethrow$ unchanged.
            return dao.getLong(rs, "owner_entity_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$40_aroundBody235$advice(SharedSecurityAccessDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint,
       DeadLockRetryHandler aspectInstance,
       ProceedingJoinPoint joinPoint) {
        // Row-level retry around _lambda$40_aroundBody234.
        int numAttempts = 0;
        for (;;) {
            numAttempts++;
            try {
                Object ret = _lambda$40_aroundBody234(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info(
                            "Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex
                        .getMessage(), ex);
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                // The third failure ends the loop with the caught exception.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Reads owner_entity_id through the inherited getLong, like _lambda$40.
     */
    private static final Long _lambda$41_aroundBody236(SharedSecurityAccessDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            // Any checked exception from getLong leaves through rethrow$ unchanged.
            return dao.getLong(rs, "owner_entity_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$41_aroundBody237$advice(SharedSecurityAccessDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint,
       DeadLockRetryHandler aspectInstance,
       ProceedingJoinPoint joinPoint) {
        // Row-level retry around _lambda$41_aroundBody236.
        int numAttempts = 0;
        for (;;) {
            numAttempts++;
            try {
                Object ret = _lambda$41_aroundBody236(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info(
                            "Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex
                        .getMessage(), ex);
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                // The third failure ends the loop with the caught exception.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Unchecked cast of a type variable lets checked exceptions escape without a throws clause;
     * the warning is suppressed for that reason.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so the original Throwable is thrown as it is;
        // the RuntimeException return type lets callers write throw rethrow$(e) and the method
        // never actually returns.
        throw (T) thrown;
    }

    /**
     * Calls the public checkPersonaAccess on the given DAO and returns its int; the join point is
     * not used.
     */
    static final int checkPersonaAccess_aroundBody142(SharedSecurityAccessDAO ajc$this, Long personaId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        // Goes through the instance method, so the persona procedure runs exactly as the public
        // method runs it.
        return ajc$this.checkPersonaAccess(personaId, securityContext);
    }

    /**
     * Calls the public getContactClientId on the given DAO and returns its Long.
     */
    static final Long getContactClientId_aroundBody148(SharedSecurityAccessDAO ajc$this, Long contactId, JoinPoint thisJoinPoint) {
        // The contact lookup runs exactly as the public method runs it.
        return ajc$this.getContactClientId(contactId);
    }

    /**
     * Runs the document read security procedure and returns the number in the first column.
     */
    static final int getDocumentReadAccess_aroundBody2(SharedSecurityAccessDAO ajc$this, Long documentId, Long userId, JoinPoint thisJoinPoint) {
        // Session id, document id and user id are passed by name.
        final String sql = "b_document_security_check :sessionId, :documentId, :userId";

        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // The DAO's jdbcTemplate is reached through the ajc$this parameter because the body is
        // static.
        MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("sessionId", "")
                .addValue("documentId", documentId)
                .addValue("userId", userId);

        // Column 1 is read by position; a SQL NULL reads as 0.
        RowMapper<Integer> rowMapper = (rs, rowNum) -> rs.getInt(1);

        // queryForObject needs exactly one row; the Integer is unboxed to int on return.
        return jdbcTemplate.queryForObject(sql, parameters, rowMapper);
    }

    /**
     * Runs the document write security procedure and returns its first column.
     */
    static final int getDocumentWriteAccess_aroundBody6(SharedSecurityAccessDAO ajc$this, Long documentId, Long userId, JoinPoint thisJoinPoint) {
        // Unlike the read procedure, this call lists userId before documentId and has no session
        // id; names, not positions, bind the values.
        final String sql = "b_document_security_write :userId, :documentId";

        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // Both ids are bound by name.
        MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("userId", userId)
                .addValue("documentId", documentId);

        // Column 1 is read by position; a SQL NULL reads as 0.
        RowMapper<Integer> rowMapper = (rs, rowNum) -> rs.getInt(1);

        // Exactly one row is expected; the Integer is unboxed to int.
        return jdbcTemplate.queryForObject(sql, parameters, rowMapper);
    }

    /**
     * Returns the ids of document owners that the procedure reports for the anchor and the
     * document list.
     */
    static final List<Long> getDocumentOwnersThatShareLFOfficeWithCurrentUser_aroundBody8(SharedSecurityAccessDAO ajc$this, Long userAnchorId, List<Long> documentIds, JoinPoint thisJoinPoint) {
		// The procedure takes the anchor id and a single id list parameter.
		final String SQL = "b_document_owners_share_lf_with_user_list "
	            + ":anchorId, "
	            + ":docIdList";
	
	    ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
	    
	    // The document ids are turned into one parameter value by createIdList before binding.
	    MapSqlParameterSource parameters = new MapSqlParameterSource()
	            .addValue("anchorId", userAnchorId)
	            .addValue("docIdList", ajc$this.createIdList(documentIds));
	
	    // Reads UserId from each row; a NULL UserId becomes 0.
	    RowMapper<Long> rowMapper = (rs, rowNum) -> rs.getLong("UserId");
	        
	    // query, unlike queryForObject, returns an empty list when the procedure returns no rows
	    // and one entry per row otherwise, duplicates included.
	    return jdbcTemplate.query(SQL, parameters, rowMapper);
	}

    /**
     * Runs getDocumentOwnersThatShareLFOfficeWithCurrentUser_aroundBody8 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object getDocumentOwnersThatShareLFOfficeWithCurrentUser_aroundBody9$advice(SharedSecurityAccessDAO ajc$this, Long userAnchorId, List<Long> documentIds, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts; the first query runs with the count at 1.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The list is returned as Object without boxing, since it is already an object.
                Object result = getDocumentOwnersThatShareLFOfficeWithCurrentUser_aroundBody8(ajc$this, userAnchorId, documentIds, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                // A third deadlock is thrown after its pause; other exceptions are never caught
                // here.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Maps the security check row: the first column of the row.
     */
    private static final Integer _lambda$9_aroundBody172(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // A SQL NULL in column 1 reads as 0; the law firm check then returns 0.
            return rs.getInt(1);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Maps the security check row: the first column of the row.
     */
    private static final Integer _lambda$10_aroundBody174(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // A SQL NULL in column 1 reads as 0; the invoice check then returns 0.
            return rs.getInt(1);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Maps the security check row: the count column security_count, true when above zero.
     */
    private static final Boolean _lambda$11_aroundBody176(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // The alias matches the COUNT in isLegalRequestParticipant_aroundBody42; a count of 0
            // gives false.
            return rs.getInt("security_count") > 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Maps the security check row: the first column of the row, true when above zero.
     */
    private static final Boolean _lambda$12_aroundBody178(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // For example a first column of 2 gives true, 0 or NULL gives false.
            return rs.getInt(1) > 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Maps the security check row: the first column of the row, true when above zero.
     */
    private static final Boolean _lambda$13_aroundBody180(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Any positive first column lets the matters be added to the budget.
            return rs.getInt(1) > 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Maps the security check row: the first column of the row.
     */
    private static final Integer _lambda$14_aroundBody182(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // The number is returned unchanged; canUpdateBudget hands it to callers as an int.
            return rs.getInt(1);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Maps the security check row: the first column of the row, true when above zero.
     */
    private static final Boolean _lambda$15_aroundBody184(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Any positive first column grants budget read access.
            return rs.getInt(1) > 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Maps the security check row: the first column of the row, true when above zero.
     */
    private static final Boolean _lambda$16_aroundBody186(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Any positive first column grants budget comment write access.
            return rs.getInt(1) > 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Maps the security check row: the first column of the row, true when above zero.
     */
    private static final Boolean _lambda$17_aroundBody188(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Any positive first column grants reserve access on the matter.
            return rs.getInt(1) > 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Maps the security check row: the first column of the row, true when above zero.
     */
    private static final Boolean _lambda$18_aroundBody190(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Any positive first column allows the reserve update.
            return rs.getInt(1) > 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Maps the security check row: the first column of the row, true when above zero.
     */
    private static final Boolean _lambda$19_aroundBody192(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Any positive first column allows the indemnity payment update.
            return rs.getInt(1) > 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Maps the security check row: the first column of the row, true when above zero.
     */
    private static final Boolean _lambda$20_aroundBody194(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Any positive first column allows the indemnity payment read.
            return rs.getInt(1) > 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Maps the security check row: the first column of the row, true when above zero.
     */
    private static final Boolean _lambda$21_aroundBody196(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Any positive first column allows the journal read.
            return rs.getInt(1) > 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Maps the security check row: the first column of the row, true when above zero.
     */
    private static final Boolean _lambda$22_aroundBody198(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Any positive first column allows the journal write.
            return rs.getInt(1) > 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Maps the security check row: the first column of the row, true when above zero.
     */
    private static final Boolean _lambda$23_aroundBody200(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Any positive first column allows the budget to be created.
            return rs.getInt(1) > 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Maps the security check row: the count column accrual_count, true when above zero.
     */
    private static final Boolean _lambda$24_aroundBody202(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // The alias matches the COUNT in isAccrualClientIdSameAsUserClientId_aroundBody90.
            return rs.getInt("accrual_count") > 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Maps the security check row: the first column of the row, true when above zero.
     */
    private static final Boolean _lambda$25_aroundBody204(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Any positive first column grants law firm access to the accrual.
            return rs.getInt(1) > 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Maps the security check row: the first column of the row, true when above zero.
     */
    private static final Boolean _lambda$26_aroundBody206(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Any positive first column grants budget template access.
            return rs.getInt(1) > 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Maps the security check row: the count column custom_report_access, true when above zero.
     */
    private static final Boolean _lambda$27_aroundBody208(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // The alias matches the COUNT in canAccessCustomReport_aroundBody102.
            return rs.getInt("custom_report_access") > 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Maps the security check row: the count column subscription_read, true when above zero.
     */
    private static final Boolean _lambda$28_aroundBody210(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // The alias matches the COUNT in checkSubscriptionRead_aroundBody106.
            return rs.getInt("subscription_read") > 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Maps the security check row: the count column subscription_write, true when above zero.
     */
    private static final Boolean _lambda$29_aroundBody212(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // The alias matches the COUNT in checkSubscriptionWrite_aroundBody110.
            return rs.getInt("subscription_write") > 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Runs _lambda$10_aroundBody174 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object _lambda$10_aroundBody175$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts of reading the invoice row.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$10_aroundBody174(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    // Only the row read is repeated; the invoice procedure itself is not called
                    // again.
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs _lambda$11_aroundBody176 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object _lambda$11_aroundBody177$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts of reading the participant count row.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$11_aroundBody176(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    // Only the row read is repeated; the count query is not run again.
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs _lambda$12_aroundBody178 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object _lambda$12_aroundBody179$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts of reading the note check row.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$12_aroundBody178(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs _lambda$13_aroundBody180 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object _lambda$13_aroundBody181$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts of reading the budget matters row.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$13_aroundBody180(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs _lambda$14_aroundBody182 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object _lambda$14_aroundBody183$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts of reading the budget update row.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$14_aroundBody182(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs _lambda$15_aroundBody184 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object _lambda$15_aroundBody185$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts of reading the budget read row.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$15_aroundBody184(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs _lambda$16_aroundBody186 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object _lambda$16_aroundBody187$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts of reading the budget comment row.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$16_aroundBody186(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs _lambda$17_aroundBody188 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object _lambda$17_aroundBody189$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts of reading the reserve access row.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$17_aroundBody188(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs _lambda$18_aroundBody190 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object _lambda$18_aroundBody191$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts of reading the reserve update row.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$18_aroundBody190(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs _lambda$19_aroundBody192 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object _lambda$19_aroundBody193$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts of reading the indemnity update row.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$19_aroundBody192(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs _lambda$20_aroundBody194 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object _lambda$20_aroundBody195$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts of reading the indemnity read row.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$20_aroundBody194(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs _lambda$21_aroundBody196 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object _lambda$21_aroundBody197$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts of reading the journal read row.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$21_aroundBody196(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs _lambda$22_aroundBody198 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object _lambda$22_aroundBody199$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts of reading the journal write row.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$22_aroundBody198(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs _lambda$23_aroundBody200 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object _lambda$23_aroundBody201$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts of reading the budget create row.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$23_aroundBody200(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs _lambda$24_aroundBody202 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object _lambda$24_aroundBody203$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts of reading the accrual count row.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$24_aroundBody202(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs _lambda$25_aroundBody204 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object _lambda$25_aroundBody205$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts of reading the law firm accrual row.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$25_aroundBody204(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs _lambda$26_aroundBody206 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object _lambda$26_aroundBody207$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts of reading the budget template row.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$26_aroundBody206(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs _lambda$27_aroundBody208 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object _lambda$27_aroundBody209$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts of reading the custom report count row.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$27_aroundBody208(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs _lambda$28_aroundBody210 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object _lambda$28_aroundBody211$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts of reading the subscription read count row.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$28_aroundBody210(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs _lambda$9_aroundBody172 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object _lambda$9_aroundBody173$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts of reading the law firm check row.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$9_aroundBody172(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    // Only the row read is repeated; the law firm procedure is not called again.
                    throw ex;
                }
            }
        }
    }

    /**
     * Fills the join point descriptors that the woven methods pass to Factory.makeJP.
     */
    private static void ajc$preClinit() {
        // The factory records the source file name and the class that every descriptor below
        // reports.
        Factory factory = new Factory("SharedSecurityAccessDAO.java", SharedSecurityAccessDAO.class);
        // Each execution descriptor names the method, its declaring type, its colon-separated
        // parameter types and names, and its return type; the trailing number is stored as given.
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocumentReadAccess", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "java.lang.Long:java.lang.Long", "documentId:userId", "", "int"), 200);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocumentWriteAccess", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "java.lang.Long:java.lang.Long", "documentId:userId", "", "int"), 245);
        // The list-returning method is described with raw java.util.List types, matching its
        // erased signature.
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocumentOwnersThatShareLFOfficeWithCurrentUser", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "java.lang.Long:java.util.List", "userAnchorId:documentIds", "", "java.util.List"), 275);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFeeOfferReadAccess", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "java.lang.Long:java.lang.Long", "feeOfferId:userId", "", "int"), 287);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFeeStructureOwnerEntityId", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "java.lang.Long", "feeStructureId", "", "java.lang.Long"), 321);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterReadAccess", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "java.lang.Long:java.lang.Long", "matterId:userId", "", "int"), 350);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIntakeReadAccess", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "java.lang.Long:java.lang.Long", "matterId:userId", "", "int"), 380);
        // The SecurityType parameter is described with its full class name in
        // com.lorvoto.shared.security.
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkIntakeReadWriteForOwnerAndMatterView", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "java.lang.Long:java.lang.Long:java.lang.Long:com.lorvoto.shared.security.SecurityType", "matterId:userId:clientId:securityType", "", "boolean"), 414);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterAssignAccess", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "java.lang.Long:java.lang.Long", "matterId:userId", "", "int"), 459);
        // Call descriptors name ReadWriteJdbcTemplate.queryForObject with DataAccessException as
        // its declared exception; each body gets its own descriptor even though the signatures are
        // the same.
        ajc$tjp_18 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1485);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLawFirmAccess", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "java.lang.Long:java.lang.Long:int", "entityId:userId:accessType", "", "int"), 493);
        ajc$tjp_20 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1543);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceAccess", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "java.lang.Long:java.lang.Long", "invoiceId:userId", "", "int"), 534);
        ajc$tjp_22 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1597);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isLegalRequestParticipant", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "java.lang.Long:java.lang.Long", "legalRequestId:userId", "", "boolean"), 567);
        ajc$tjp_24 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1653);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChargeNoteWriteAccess", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "java.util.Set:java.lang.Long:java.lang.String", "noteIds:userId:eventId", "", "boolean"), 603);
        ajc$tjp_26 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1707);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canAddMattersToBudget", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "java.lang.Long:java.util.List:com.lorvoto.shared.security.SecurityContext", "budgetId:matterIdList:securityContext", "", "boolean"), 652);
        ajc$tjp_28 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1756);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canUpdateBudget", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "budgetId:securityContext", "", "int"), 674);
        ajc$tjp_30 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1854);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canReadBudget", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "budgetId:securityContext", "", "boolean"), 714);
        ajc$tjp_32 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1927);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canWriteBudgetComment", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "budgetFiscalYearId:securityContext", "", "boolean"), 747);
        ajc$tjp_34 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1996);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canAccessReserveOnMatter", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "matterId:securityContext", "", "boolean"), 780);
        ajc$tjp_36 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 2066);
        // The reserve type is described by its full enum class name from the matters reserve
        // package.
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canUpdateReserveOnMatter", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "java.lang.Long:com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveType:java.lang.Long:com.lorvoto.shared.security.SecurityContext", "matterId:reserveType:reserveId:securityContext", "", "boolean"), 814);
        ajc$tjp_38 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 2140);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canUpdateIndemnityPayment", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "matterId:securityContext", "", "boolean"), 862);
        ajc$tjp_40 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 2212);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canReadIndemnityPayment", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "matterId:securityContext", "", "boolean"), 892);
        ajc$tjp_42 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 2299);
        // The primitive long journalId appears as long in the parameter list, which is why the
        // join point receives it boxed.
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkJournalRead", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "com.lorvoto.shared.security.SecurityContext:long", "securityContext:journalId", "", "boolean"), 926);
        ajc$tjp_44 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 2377);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkJournalWrite", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "com.lorvoto.shared.security.SecurityContext:long", "securityContext:journalId", "", "boolean"), 962);
        ajc$tjp_46 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 2453);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canCreateBudget", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "java.lang.String:com.lorvoto.shared.security.SecurityContext:java.util.List", "budgetType:securityContext:matterIds", "", "boolean"), 995);
        ajc$tjp_48 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 2519);
        ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isAccrualClientIdSameAsUserClientId", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "com.lorvoto.shared.security.SecurityContext:java.lang.Long", "securityContext:accrualId", "", "boolean"), 1015);
        ajc$tjp_50 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 2593);
        ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canLawfirmAccessAccrual", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "com.lorvoto.shared.security.SecurityContext:java.lang.Long", "user:accrualId", "", "boolean"), 1049);
        ajc$tjp_52 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 2674);
        ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canAccessBudgetTemplate", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "budgetTemplateId:securityContext", "", "boolean"), 1082);
        ajc$tjp_54 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 2750);
        ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canAccessCustomReport", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "customReportId:securityContext", "", "boolean"), 1115);
        ajc$tjp_56 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 2823);
        ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkSubscriptionRead", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "subscriptionId:securityContext", "", "boolean"), 1149);
        ajc$tjp_58 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 2896);
        ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkSubscriptionWrite", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "subscriptionId:securityContext", "", "boolean"), 1179);
        ajc$tjp_60 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 2972);
        ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTimekeeperAccess", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "java.lang.Long:java.lang.Long:java.lang.Long", "invoiceId:timekeeperId:clientId", "", "boolean"), 1213);
        ajc$tjp_62 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 3044);
        // From here the call descriptors belong to bodies whose public methods query directly, and
        // only those bodies build join points from them.
        ajc$tjp_64 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 3125);
        ajc$tjp_66 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 3193);
        ajc$tjp_68 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 3256);
        ajc$tjp_70 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 3317);
        ajc$tjp_72 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 3386);
        // Descriptors from here describe the static bodies themselves; their row mappers build a
        // per-row join point from them.
        ajc$tjp_93 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "getLawFirmAccess_aroundBody34", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "com.lorvoto.shared.security.SharedSecurityAccessDAO:java.lang.Long:java.lang.Long:int:org.aspectj.lang.JoinPoint", "dao:entityId:userId:accessType:processJoinPoint", "", "int"), 1466);
        ajc$tjp_94 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "getInvoiceAccess_aroundBody38", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "com.lorvoto.shared.security.SharedSecurityAccessDAO:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "dao:invoiceId:userId:processJoinPoint", "", "int"), 1530);
        ajc$tjp_95 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "isLegalRequestParticipant_aroundBody42", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "com.lorvoto.shared.security.SharedSecurityAccessDAO:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "dao:legalRequestId:userId:processJoinPoint", "", "boolean"), 1582);
        ajc$tjp_96 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "getChargeNoteWriteAccess_aroundBody46", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "com.lorvoto.shared.security.SharedSecurityAccessDAO:java.util.Set:java.lang.Long:java.lang.String:org.aspectj.lang.JoinPoint", "dao:noteIds:userId:eventId:processJoinPoint", "", "boolean"), 1638);
        ajc$tjp_97 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "canAddMattersToBudget_aroundBody50", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "com.lorvoto.shared.security.SharedSecurityAccessDAO:java.lang.Long:java.util.List:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "dao:budgetId:matterIdList:securityContext:processJoinPoint", "", "boolean"), 1692);
        ajc$tjp_98 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "canUpdateBudget_aroundBody52", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "com.lorvoto.shared.security.SharedSecurityAccessDAO:java.lang.Long:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "dao:budgetId:securityContext:processJoinPoint", "", "int"), 1743);
        ajc$tjp_99 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "canReadBudget_aroundBody56", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "com.lorvoto.shared.security.SharedSecurityAccessDAO:java.lang.Long:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "ajc$this:budgetId:securityContext:point", "", "boolean"), 1816);
        ajc$tjp_100 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "canWriteBudgetComment_aroundBody60", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "com.lorvoto.shared.security.SharedSecurityAccessDAO:java.lang.Long:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "ajc$this:budgetFiscalYearId:securityContext:point", "", "boolean"), 1897);
        ajc$tjp_101 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "canAccessReserveOnMatter_aroundBody64", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "com.lorvoto.shared.security.SharedSecurityAccessDAO:java.lang.Long:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "ajc$this:matterId:securityContext:point", "", "boolean"), 1972);
        ajc$tjp_102 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "canUpdateReserveOnMatter_aroundBody68", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "com.lorvoto.shared.security.SharedSecurityAccessDAO:java.lang.Long:com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveType:java.lang.Long:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "ajc$this:matterId:reserveType:reserveId:securityContext:point", "", "boolean"), 2037);
        ajc$tjp_103 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "canUpdateIndemnityPayment_aroundBody72", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "com.lorvoto.shared.security.SharedSecurityAccessDAO:java.lang.Long:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "ajc$this:matterId:securityContext:point", "", "boolean"), 2116);
        ajc$tjp_104 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "canReadIndemnityPayment_aroundBody76", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "com.lorvoto.shared.security.SharedSecurityAccessDAO:java.lang.Long:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "ajc$this:matterId:securityContext:point", "", "boolean"), 2181);
        ajc$tjp_105 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "checkJournalRead_aroundBody80", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "com.lorvoto.shared.security.SharedSecurityAccessDAO:com.lorvoto.shared.security.SecurityContext:long:org.aspectj.lang.JoinPoint", "ajc$this:securityContext:journalId:point", "", "boolean"), 2274);
        ajc$tjp_106 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "checkJournalWrite_aroundBody84", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "com.lorvoto.shared.security.SharedSecurityAccessDAO:com.lorvoto.shared.security.SecurityContext:long:org.aspectj.lang.JoinPoint", "ajc$this:securityContext:journalId:point", "", "boolean"), 2350);
        ajc$tjp_107 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "canCreateBudget_aroundBody88", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "com.lorvoto.shared.security.SharedSecurityAccessDAO:java.lang.String:com.lorvoto.shared.security.SecurityContext:java.util.List:org.aspectj.lang.JoinPoint", "ajc$this:budgetType:securityContext:matterIds:point", "", "boolean"), 2427);
        ajc$tjp_108 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "isAccrualClientIdSameAsUserClientId_aroundBody90", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "com.lorvoto.shared.security.SharedSecurityAccessDAO:com.lorvoto.shared.security.SecurityContext:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:securityContext:accrualId:point", "", "boolean"), 2491);
        ajc$tjp_109 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "canLawfirmAccessAccrual_aroundBody94", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "com.lorvoto.shared.security.SharedSecurityAccessDAO:com.lorvoto.shared.security.SecurityContext:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:user:accrualId:point", "", "boolean"), 2566);
        ajc$tjp_110 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "canAccessBudgetTemplate_aroundBody98", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "com.lorvoto.shared.security.SharedSecurityAccessDAO:java.lang.Long:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "ajc$this:budgetTemplateId:securityContext:point", "", "boolean"), 2641);
        ajc$tjp_111 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "canAccessCustomReport_aroundBody102", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "com.lorvoto.shared.security.SharedSecurityAccessDAO:java.lang.Long:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "ajc$this:customReportId:securityContext:point", "", "boolean"), 2723);
        ajc$tjp_112 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "checkSubscriptionRead_aroundBody106", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "com.lorvoto.shared.security.SharedSecurityAccessDAO:java.lang.Long:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "ajc$this:subscriptionId:securityContext:point", "", "boolean"), 2796);
        ajc$tjp_113 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "checkSubscriptionWrite_aroundBody110", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "com.lorvoto.shared.security.SharedSecurityAccessDAO:java.lang.Long:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "ajc$this:subscriptionId:securityContext:point", "", "boolean"), 2867);
        ajc$tjp_114 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "getTimekeeperAccess_aroundBody114", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "com.lorvoto.shared.security.SharedSecurityAccessDAO:java.lang.Long:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:invoiceId:timekeeperId:clientId:point", "", "boolean"), 2944);
        ajc$tjp_115 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "checkSavedViewAccess_aroundBody118", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "com.lorvoto.shared.security.SharedSecurityAccessDAO:java.lang.Long:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "ajc$this:savedViewId:securityContext:point", "", "boolean"), 3018);
        ajc$tjp_116 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "canUpdateMatterReserveRecovery_aroundBody122", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "com.lorvoto.shared.security.SharedSecurityAccessDAO:java.lang.Long:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "dao:reserveRecoveryId:securityContext:point", "", "boolean"), 3100);
        ajc$tjp_117 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "checkUserBelongsToClient_aroundBody126", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "com.lorvoto.shared.security.SharedSecurityAccessDAO:java.lang.Long:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "dao:userId:securityContext:point", "", "boolean"), 3171);
        ajc$tjp_118 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "getFeeOfferDocumentReadAccess_aroundBody130", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "com.lorvoto.shared.security.SharedSecurityAccessDAO:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "dao:offerDocumentId:userId:point", "", "int"), 3238);
        ajc$tjp_119 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "getFeeOfferDocumentWriteAccess_aroundBody134", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "com.lorvoto.shared.security.SharedSecurityAccessDAO:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "dao:offerDocumentId:userId:point", "", "int"), 3301);
        ajc$tjp_120 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "canAccessRecoveryOnMatter_aroundBody138", "com.lorvoto.shared.security.SharedSecurityAccessDAO", "com.lorvoto.shared.security.SharedSecurityAccessDAO:java.lang.Long:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "dao:reserveRecoveryId:securityContext:point", "", "boolean"), 3364);
    }

    /*
     * Bodies of the cached access checks whose closures exist but whose bodies were not in the
     * sources. Each calls its security procedure the way the document checks do: the count of
     * grants comes back in the first column.
     */
    static final int getFeeOfferReadAccess_aroundBody12(SharedSecurityAccessDAO ajc$this, Long feeOfferId, Long userId, JoinPoint thisJoinPoint) {
        // Counts fee offer grants through the shared countAccess helper, with fee offer id and
        // user id bound by name.
        return ajc$this.countAccess("b_fee_offer_security_check :feeOfferId, :userId",
                new MapSqlParameterSource("feeOfferId", feeOfferId).addValue("userId", userId));
    }

    /**
     * Looks up the owner of a fee structure and returns null when there is none.
     */
    static final Long getFeeStructureOwnerEntityId_aroundBody16(SharedSecurityAccessDAO ajc$this, Long feeStructureId, JoinPoint thisJoinPoint) {
        // query rather than queryForObject, so a missing fee structure gives an empty list instead
        // of an exception.
        List<Long> owners = ajc$this.jdbcTemplate.query("SELECT owner_entity_id FROM dbo.fee_structure WHERE fee_structure_id = :feeStructureId",
                new MapSqlParameterSource("feeStructureId", feeStructureId), (rs, rowNum) -> ajc$this.getLong(rs, "owner_entity_id"));
        // Empty list gives null; with several rows only the first owner is returned, in whatever
        // order the query yields them.
        return owners.isEmpty() ? null : owners.get(0);
    }

    /**
     * Counts matter read grants through countAccess, with session id, matter id and user id bound
     * by name.
     */
    static final int getMatterReadAccess_aroundBody20(SharedSecurityAccessDAO ajc$this, Long matterId, Long userId, JoinPoint thisJoinPoint) {
        return ajc$this.countAccess("b_matter_security_check :sessionId, :matterId, :userId",
                new MapSqlParameterSource("sessionId", "").addValue("matterId", matterId).addValue("userId", userId));
    }

    /**
     * Counts intake read grants through countAccess with the same three parameters as the matter
     * check.
     */
    static final int getIntakeReadAccess_aroundBody24(SharedSecurityAccessDAO ajc$this, Long matterId, Long userId, JoinPoint thisJoinPoint) {
        return ajc$this.countAccess("b_intake_security_check :sessionId, :matterId, :userId",
                new MapSqlParameterSource("sessionId", "").addValue("matterId", matterId).addValue("userId", userId));
    }

    /**
     * The intake owner may read and write the intake; others need matter view access to it.
     */
    static final boolean checkIntakeReadWriteForOwnerAndMatterView_aroundBody28(SharedSecurityAccessDAO ajc$this, Long matterId, Long userId,
            Long clientId, SecurityType securityType, JoinPoint thisJoinPoint) {
        // securityType is sent as its enum name, so a null securityType throws a
        // NullPointerException before the query; any count above zero gives true.
        return ajc$this.countAccess("b_intake_owner_matter_view_check :matterId, :userId, :clientId, :securityType",
                new MapSqlParameterSource("matterId", matterId).addValue("userId", userId).addValue("clientId", clientId)
                        .addValue("securityType", securityType.name())) > 0;
    }

    /**
     * Counts matter assign grants through countAccess; getMatterAssignAccess_aroundBody31$advice
     * runs it under the deadlock retry.
     */
    private static final int getMatterAssignAccess_aroundBody30(SharedSecurityAccessDAO ajc$this, Long matterId, Long userId, JoinPoint thisJoinPoint) {
        return ajc$this.countAccess("b_matter_assign_security_check :matterId, :userId",
                new MapSqlParameterSource("matterId", matterId).addValue("userId", userId));
    }

    /**
     * Shared helper for the count checks: runs the given SQL with the given parameters and returns
     * the first column of its single row.
     */
    private int countAccess(String sql, MapSqlParameterSource parameters) {
        // queryForObject throws when the statement yields no row or several; a NULL first column
        // comes back as 0.
        return jdbcTemplate.queryForObject(sql, parameters, (rs, rowNum) -> rs.getInt(1));
    }
}
