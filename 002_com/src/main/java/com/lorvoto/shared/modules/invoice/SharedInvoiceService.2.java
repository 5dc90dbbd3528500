package com.lorvoto.shared.modules.invoice;
import com.garvonia.lp.currency.Money;
import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.InvalidateCache;
import com.lorvoto.shared.caching.InvalidateCacheAdvice;
import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.fasttrack.EarlyPaymentStatus;
import com.lorvoto.shared.modules.fasttrack.FastTrackConfigDTO;
import com.lorvoto.shared.modules.fasttrack.SharedFastTrackService;
import com.lorvoto.shared.modules.integration.enums.InvoiceMultipleApprovalCycleTagType;
import com.lorvoto.shared.modules.invoice.dto.InvoiceCreateOverview;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceEditConfigDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceEditRequestDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTaxItemDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTotalsDTO;
import com.lorvoto.shared.modules.matters.dto.VendorDTO;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityContext;
import java.util.List;
import java.util.Optional;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SharedInvoiceService {

    @Autowired
    private SharedFastTrackService sharedFastTrackService;
    private final Logger logger = LoggerFactory.getLogger(SharedInvoiceService.class);
    /**
     * Lazily built map from enum ordinal to the case label used in getInvoiceSuffix.
     */
    private static volatile int[] $SWITCH_TABLE$com$lxnx$shared$modules$integration$enums$InvoiceMultipleApprovalCycleTagType;
    /**
     * One static join point descriptor per advised call. Each is passed to Factory.makeJP for the
     * matching method or call.
     */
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
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;

    public String getLawFirmInvoiceIdWithoutCycleTag(String lawFirmInvoiceId,
            InvoiceMultipleApprovalCycleTagType invoiceMultipleApprovalCycleTagType,
            String invoiceMultipleApprovalCycleTagSeparator) {
        try {
            // Arguments are packed for the join point in declaration order.
            Object[] joinPointArgs = new Object[3];
            joinPointArgs[0] = lawFirmInvoiceId;
            joinPointArgs[1] = invoiceMultipleApprovalCycleTagType;
            joinPointArgs[2] = invoiceMultipleApprovalCycleTagSeparator;
            JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, joinPointArgs);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            // The closure array must hold this first, the arguments in order, and the join point
            // last. The matching closure class reads them by position.
            Object[] closureArgs = new Object[5];
            closureArgs[0] = this;
            closureArgs[1] = lawFirmInvoiceId;
            closureArgs[2] = invoiceMultipleApprovalCycleTagType;
            closureArgs[3] = invoiceMultipleApprovalCycleTagSeparator;
            closureArgs[4] = point;
            AroundClosure closure = new SharedInvoiceService$AjcClosure25(closureArgs);
            // The body runs only through ServiceLogger.logService, so every call is logged around
            // the real work. The result is cast back to the declared type.
            return (String) serviceLogger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Long deleteInvoice(Long invoiceId, Long userId, boolean isForceDelete) {
        try {
            Object[] joinPointArgs = new Object[3];
            joinPointArgs[0] = invoiceId;
            joinPointArgs[1] = userId;
            // The primitive flag is boxed for the join point, and boxed again for the closure
            // array below.
            joinPointArgs[2] = Conversions.booleanObject(isForceDelete);
            JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this, joinPointArgs);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[5];
            closureArgs[0] = this;
            closureArgs[1] = invoiceId;
            closureArgs[2] = userId;
            closureArgs[3] = Conversions.booleanObject(isForceDelete);
            closureArgs[4] = point;
            AroundClosure closure = new SharedInvoiceService$AjcClosure27(closureArgs);
            return (Long) serviceLogger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public InvoiceTotalsDTO getInvoiceTotals(Long invoiceId) {
        try {
            // With a single argument, the join point takes invoiceId directly instead of an array.
            JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this, invoiceId);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[3];
            closureArgs[0] = this;
            closureArgs[1] = invoiceId;
            closureArgs[2] = point;
            AroundClosure closure = new SharedInvoiceService$AjcClosure29(closureArgs);
            return (InvoiceTotalsDTO) serviceLogger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public InvoiceTotalsDTO getInvoiceEventTotals(Long invoiceId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_18, this, this, invoiceId);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[3];
            closureArgs[0] = this;
            closureArgs[1] = invoiceId;
            closureArgs[2] = point;
            AroundClosure closure = new SharedInvoiceService$AjcClosure31(closureArgs);
            return (InvoiceTotalsDTO) serviceLogger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This overload narrows the totals to one workflow event. It uses its own join point and
     * closure, separate from the single-id overload.
     */
    public InvoiceTotalsDTO getInvoiceEventTotals(Long invoiceId, Long matterWorkflowInvoiceEventId,
            Long invoiceEventId) {
        try {
            Object[] joinPointArgs = new Object[3];
            joinPointArgs[0] = invoiceId;
            joinPointArgs[1] = matterWorkflowInvoiceEventId;
            joinPointArgs[2] = invoiceEventId;
            JoinPoint point = Factory.makeJP(ajc$tjp_19, this, this, joinPointArgs);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[5];
            closureArgs[0] = this;
            closureArgs[1] = invoiceId;
            closureArgs[2] = matterWorkflowInvoiceEventId;
            closureArgs[3] = invoiceEventId;
            closureArgs[4] = point;
            AroundClosure closure = new SharedInvoiceService$AjcClosure33(closureArgs);
            return (InvoiceTotalsDTO) serviceLogger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void updateInvoiceTotals(InvoiceTotalsDTO invoiceTotal) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_20, this, this, invoiceTotal);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[3];
            closureArgs[0] = this;
            closureArgs[1] = invoiceTotal;
            closureArgs[2] = point;
            AroundClosure closure = new SharedInvoiceService$AjcClosure35(closureArgs);
            serviceLogger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This list overload has its own join point and closure, separate from the single-item
     * overload.
     */
    public void updateInvoiceTotals(List<InvoiceTotalsDTO> invoiceTotals) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this, invoiceTotals);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[3];
            closureArgs[0] = this;
            closureArgs[1] = invoiceTotals;
            closureArgs[2] = point;
            AroundClosure closure = new SharedInvoiceService$AjcClosure37(closureArgs);
            serviceLogger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void updateInvoiceWorkflowEventTotals(InvoiceTotalsDTO invoiceTotal) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_22, this, this, invoiceTotal);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[3];
            closureArgs[0] = this;
            closureArgs[1] = invoiceTotal;
            closureArgs[2] = point;
            AroundClosure closure = new SharedInvoiceService$AjcClosure39(closureArgs);
            serviceLogger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void updateInvoiceWorkflowEventTotals(List<InvoiceTotalsDTO> invoiceTotals) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_23, this, this, invoiceTotals);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[3];
            closureArgs[0] = this;
            closureArgs[1] = invoiceTotals;
            closureArgs[2] = point;
            AroundClosure closure = new SharedInvoiceService$AjcClosure41(closureArgs);
            serviceLogger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void updateInvoiceTaxItemAmounts(Long taxItemId, Money netFeeAmount, Money netExpenseAmount, Money billedFeeAmount, Money billedExpenseAmount) {
        try {
            // Five money amounts are passed in the order net fee, net expense, billed fee, billed
            // expense. The closure below must keep that order.
            Object[] joinPointArgs = new Object[5];
            joinPointArgs[0] = taxItemId;
            joinPointArgs[1] = netFeeAmount;
            joinPointArgs[2] = netExpenseAmount;
            joinPointArgs[3] = billedFeeAmount;
            joinPointArgs[4] = billedExpenseAmount;
            JoinPoint point = Factory.makeJP(ajc$tjp_24, this, this, joinPointArgs);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[7];
            closureArgs[0] = this;
            closureArgs[1] = taxItemId;
            closureArgs[2] = netFeeAmount;
            closureArgs[3] = netExpenseAmount;
            closureArgs[4] = billedFeeAmount;
            closureArgs[5] = billedExpenseAmount;
            closureArgs[6] = point;
            AroundClosure closure = new SharedInvoiceService$AjcClosure43(closureArgs);
            serviceLogger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Builds the cycle tag suffix: a letter starting at 'A' for the second cycle,
     * or the cycle number minus one, depending on the tag type.
     */
    private String getInvoiceSuffix(InvoiceMultipleApprovalCycleTagType type, int cycleNum) {
        // The table is indexed by enum ordinal and yields a case label, so case 2 and case 3 are
        // table values, not ordinals. A null type throws NullPointerException here.
        String suffix = "";
        switch ($SWITCH_TABLE$com$lxnx$shared$modules$integration$enums$InvoiceMultipleApprovalCycleTagType()[type.ordinal()]) {
            case 2:
                // Letter form, where cycle 2 gives 'A' (65 + 2 - 2) and cycle 4 gives 'C' (65 + 4
                // - 2).
                suffix = String.format("%c", Character.valueOf((char) (65 + cycleNum - 2)));
                break;
            case 3:
                // Number form, where cycle 2 gives "1" and cycle 5 gives "4".
                suffix = String.format("%d", Integer.valueOf(cycleNum - 1));
                break;
            // Any other tag type leaves the suffix empty, so the invoice id gets no cycle tag.
            default:
                break;
        }
        return suffix;
    }

    public InvoiceCreateOverview getInitialInvoiceCreateDetails(Long matterId, SecurityContext user) {
        try {
            // Both arguments go straight into the join point, since there are only two.
            JoinPoint point = Factory.makeJP(ajc$tjp_25, this, this, matterId, user);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[4];
            closureArgs[0] = this;
            closureArgs[1] = matterId;
            closureArgs[2] = user;
            closureArgs[3] = point;
            AroundClosure closure = new SharedInvoiceService$AjcClosure45(closureArgs);
            return (InvoiceCreateOverview) serviceLogger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public InvoiceCreateOverview getInvoiceCreateDetails(Long invoiceId, SecurityContext user) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_26, this, this, invoiceId, user);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[4];
            closureArgs[0] = this;
            closureArgs[1] = invoiceId;
            closureArgs[2] = user;
            closureArgs[3] = point;
            AroundClosure closure = new SharedInvoiceService$AjcClosure47(closureArgs);
            return (InvoiceCreateOverview) serviceLogger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The logged call below runs inside this transaction method, so an exception rethrown from it
     * reaches the transactional boundary.
     */
    @Transactional
    public Long editInvoice(InvoiceEditRequestDTO invoiceEditRequest, SecurityContext user, Long officeId) {
        try {
            Object[] joinPointArgs = new Object[3];
            joinPointArgs[0] = invoiceEditRequest;
            joinPointArgs[1] = user;
            joinPointArgs[2] = officeId;
            JoinPoint point = Factory.makeJP(ajc$tjp_28, this, this, joinPointArgs);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[5];
            closureArgs[0] = this;
            closureArgs[1] = invoiceEditRequest;
            closureArgs[2] = user;
            closureArgs[3] = officeId;
            closureArgs[4] = point;
            AroundClosure closure = new SharedInvoiceService$AjcClosure51(closureArgs);
            return (Long) serviceLogger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Invalidates the "invoiceLLMSummary:" cache entry keyed by entity, client and invoice.
     */
    @InvalidateCache(namespace = "invoiceLLMSummary:")
    public void invalidateInvoiceLLMSummaryCache(@ParameterValueKeyProvider(order = 1) Long entityId,
                                                 @ParameterValueKeyProvider(order = 2) Long clientId,
                                                 @ParameterValueKeyProvider(order = 3) Long invoiceId) {
        // The cache key is built from the three ids in the order of their
        // ParameterValueKeyProvider values. Changing an order value changes which entry gets
        // invalidated.
        Object[] joinPointArgs = new Object[3];
        joinPointArgs[0] = entityId;
        joinPointArgs[1] = clientId;
        joinPointArgs[2] = invoiceId;
        JoinPoint point = Factory.makeJP(ajc$tjp_29, this, this, joinPointArgs);
        // This call goes through InvalidateCacheAdvice only, not ServiceLogger. It has no
        // catch-and-rethrow wrapper.
        invalidateInvoiceLLMSummaryCache_aroundBody55$advice(this, entityId, clientId, invoiceId, point,
                InvalidateCacheAdvice.aspectOf(), (ProceedingJoinPoint) point);
    }

    public boolean validateCreateNewTaxItem(Long lawFirmOfficeId, List<InvoiceTaxItemDTO> taxItems, Optional<Long> invoiceId) {
        try {
            Object[] joinPointArgs = new Object[3];
            joinPointArgs[0] = lawFirmOfficeId;
            joinPointArgs[1] = taxItems;
            joinPointArgs[2] = invoiceId;
            JoinPoint point = Factory.makeJP(ajc$tjp_30, this, this, joinPointArgs);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[5];
            closureArgs[0] = this;
            closureArgs[1] = lawFirmOfficeId;
            closureArgs[2] = taxItems;
            closureArgs[3] = invoiceId;
            closureArgs[4] = point;
            AroundClosure closure = new SharedInvoiceService$AjcClosure57(closureArgs);
            // The boxed Boolean from logService is unboxed to the primitive result.
            return Conversions.booleanValue(serviceLogger.logService(closure.linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Preconditions: getConfigs(), getVendors() and getInvoice() return non-null values whenever
     * the user is a law firm user.
     */
    private void setFastTrackEnabled(InvoiceCreateOverview invoiceCreateOverview, SecurityContext securityContext) {
        InvoiceEditConfigDTO configDTO = invoiceCreateOverview.getConfigs();
        // Only law firm users can have fast track enabled here; every other user gets it switched
        // off.
        if (securityContext.isLawfirmUser()) {
            List<VendorDTO> vendors = invoiceCreateOverview.getVendors();
            // Precondition: getVendors() must not be null. With no vendors, fast track is always
            // off.
            if (vendors.isEmpty()) {
                configDTO.setFastTrackEnabled(false);
            } else if (invoiceCreateOverview.getInvoice().getLawfirmOfficeId() != null) {
                FastTrackConfigDTO configs = sharedFastTrackService.getFastTrackConfigs(invoiceCreateOverview.getInvoice().getLawfirmOfficeId(), securityContext);
                configDTO.setFastTrackEnabled(configs.isFastTrackActive());
                configDTO.setUserHasFastTrackAccess(configs.isUserHasFastTrackAccess());
            } else if (vendors.size() == 1) {
                VendorDTO vendorDTO = vendors.get(0);
                FastTrackConfigDTO configs = sharedFastTrackService.getFastTrackConfigs(vendorDTO.getId(), securityContext);
                configDTO.setFastTrackEnabled(configs.isFastTrackActive());
                configDTO.setUserHasFastTrackAccess(configs.isUserHasFastTrackAccess());
            }
        } else {
            configDTO.setFastTrackEnabled(false);
        }
    }

    /**
     * Keeps the fast track mark in line with the invoice's fast track flag, subject to eligibility
     * and the early payment status.
     */
    private void updateFastTrackStatus(InvoiceDTO invoice, SecurityContext securityContext) {
        // Non law firm users never change the fast track mark.
        if (!securityContext.isLawfirmUser()) {
            return;
        }
        // Eligibility is checked for the current client and the invoice's law firm office.
        boolean isFastTrackEnabled = sharedFastTrackService.isFastTrackEligible(securityContext.getCurrentClientId(), invoice.getLawfirmOfficeId());
        // If the invoice is flagged but the office is no longer eligible, the existing mark is
        // left alone rather than removed.
        if (!isFastTrackEnabled && invoice.getFastTrack()) {
            return;
        }
        // Marks only when the invoice is flagged and no early payment has been requested yet. This
        // keeps an existing request from being marked twice.
        if (invoice.getFastTrack() && sharedFastTrackService.getEarlyPaymentStatus(securityContext.getCurrentClientId(), invoice.getId()) == EarlyPaymentStatus.NONE) {
            SharedFastTrackService service = sharedFastTrackService;
            // The id is unboxed here, so a null invoice id throws NullPointerException.
            long invoiceIdValue = invoice.getId();
            JoinPoint point = Factory.makeJP(ajc$tjp_31, this, service, securityContext, Conversions.longObject(invoiceIdValue));
            // The access check must run before markForFastTrack. Moving or dropping it lets the
            // mark go through without that check.
            SecurityAccessAdvice.aspectOf().securityAccess(point);
            service.markForFastTrack(securityContext, invoiceIdValue);
        } else if (!invoice.getFastTrack() && sharedFastTrackService.getEarlyPaymentStatus(securityContext.getCurrentClientId(), invoice.getId()) == EarlyPaymentStatus.REQUESTED) {
            SharedFastTrackService service = sharedFastTrackService;
            long invoiceIdValue = invoice.getId();
            JoinPoint point = Factory.makeJP(ajc$tjp_32, this, service, securityContext, Conversions.longObject(invoiceIdValue));
            // The access check guards unmarkForFastTrack the same way it guards the mark above.
            SecurityAccessAdvice.aspectOf().securityAccess(point);
            service.unmarkForFastTrack(securityContext, invoiceIdValue);
        }
    }
}
