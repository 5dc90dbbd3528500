package com.lorvoto.shared.modules.invoice;
import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.caching.CacheAdvice;
import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.common.BaseTaxItemDTO;
import com.lorvoto.shared.modules.invoice.dto.FilteredInvoiceTaxItemsRequestDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTaxItemDTO;
import com.lorvoto.shared.modules.invoice.enums.ChargeType;
import com.lorvoto.shared.modules.lawfirm.SharedLawFirmService;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeTaxItemDTO;
import com.lorvoto.shared.modules.tax.group.TaxGroupItemDTO;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Invoice tax item operations shared across modules. The public entry points run their bodies
 * through the cache or service logging advice, while the private helpers here are called directly
 * and get no advice.
 */
@Service
public class SharedInvoiceService {

    @Autowired
    private SharedInvoiceDAO sharedInvoiceDAO;

    @Autowired
    private SharedLawFirmService sharedLawFirmService;

    private final Logger logger = LoggerFactory.getLogger(SharedInvoiceService.class);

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

    /**
     * Results are cached per law firm office id with expiration 300. The id is the only part of
     * the key.
     */
    @Cache(namespace = "getLawFirmOfficeTaxItemsForInvoiceEdit", expiration = 300)
    public List<InvoiceTaxItemDTO> getLawFirmOfficeTaxItemsForInvoiceEdit(
            @ParameterValueKeyProvider(order = 0) Long lawFirmOfficeId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_60, this, this, lawFirmOfficeId);
            CacheAdvice cacheAdvice = CacheAdvice.aspectOf();
            Object[] closureState = new Object[3];
            closureState[0] = this;
            closureState[1] = lawFirmOfficeId;
            closureState[2] = joinPoint;
            // The method body runs through the cache advice
            AroundClosure closure;
            ProceedingJoinPoint proceedingJoinPoint = (closure = new SharedInvoiceService$AjcClosure101(closureState))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            // The closure is unlinked on both the normal and the failing path, so it never stays
            // linked after the call.
            try {
                result = cacheAdvice.cache(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (List) result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public List<InvoiceTaxItemDTO> getTaxItemsForInvoiceEdit(Long lawFirmOfficeId, Long invoiceId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_61, this, this, lawFirmOfficeId, invoiceId);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureState = new Object[4];
            closureState[0] = this;
            closureState[1] = lawFirmOfficeId;
            closureState[2] = invoiceId;
            closureState[3] = joinPoint;
            // The method body runs through the service logging advice
            SharedInvoiceService$AjcClosure103 closure;
            return (List) serviceLogger.logService(((AroundClosure) (closure = new SharedInvoiceService$AjcClosure103(closureState)))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public List<InvoiceTaxItemDTO> getTaxItemsForChargeCreation(
            Long invoiceId, Long lawFirmOfficeId, ChargeType chargeType) {
        try {
            JoinPoint.StaticPart staticPart = ajc$tjp_62;
            Object[] arguments = new Object[3];
            arguments[0] = invoiceId;
            arguments[1] = lawFirmOfficeId;
            arguments[2] = chargeType;
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, arguments);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureState = new Object[5];
            closureState[0] = this;
            closureState[1] = invoiceId;
            closureState[2] = lawFirmOfficeId;
            closureState[3] = chargeType;
            closureState[4] = joinPoint;
            SharedInvoiceService$AjcClosure105 closure;
            return (List) serviceLogger.logService(((AroundClosure) (closure = new SharedInvoiceService$AjcClosure105(closureState)))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public List<InvoiceTaxItemDTO> getAvailableTaxItemsForInvoiceEdit(FilteredInvoiceTaxItemsRequestDTO taxItemsRequest) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_63, this, this, taxItemsRequest);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureState = new Object[3];
            closureState[0] = this;
            closureState[1] = taxItemsRequest;
            closureState[2] = joinPoint;
            SharedInvoiceService$AjcClosure107 closure;
            return (List) serviceLogger.logService(((AroundClosure) (closure = new SharedInvoiceService$AjcClosure107(closureState)))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private List<InvoiceTaxItemDTO> removeInvoiceAppliedTaxItemsFromLawFirmOfficeTaxItems(Long lawFirmOfficeId, Long invoiceId) {
        List<InvoiceTaxItemDTO> invoiceTaxItems = getTaxItemsForInvoice(invoiceId, true);

        // The cache routing lives inside that method's own body, so caching applies even though
        // the call is made on this object. The office list may therefore lag the stored data until
        // the cache entry expires.
        List<InvoiceTaxItemDTO> lawFirmOfficeTaxItems = getLawFirmOfficeTaxItemsForInvoiceEdit(lawFirmOfficeId);

        List<InvoiceTaxItemDTO> availableTaxItems =
                filterAvailableTaxItemsForInvoiceEdit(lawFirmOfficeTaxItems, invoiceTaxItems);

        return availableTaxItems;
    }

    /**
     * Keeps the office items that are not found among the applied items. Membership is decided
     * entirely by InvoiceTaxItemDTO.equals. The cost grows with the product of the two list sizes.
     */
    private List<InvoiceTaxItemDTO> filterAvailableTaxItemsForInvoiceEdit(
            List<InvoiceTaxItemDTO> lawFirmOfficeTaxItems,
            List<InvoiceTaxItemDTO> appliedTaxItems) {
        return lawFirmOfficeTaxItems.stream()
                .filter(lawFirmOfficeTaxItem ->
                        !isLawFirmOfficeTaxItemAlreadyAppliedToInvoice(appliedTaxItems, lawFirmOfficeTaxItem))
                .collect(Collectors.toList());
    }

    private boolean isLawFirmOfficeTaxItemAlreadyAppliedToInvoice(
            List<InvoiceTaxItemDTO> invoiceTaxItems,
            InvoiceTaxItemDTO lawFirmTaxItem) {
        return invoiceTaxItems.contains(lawFirmTaxItem);
    }

    public Map<Long, Long> createOrUpdateInvoiceTaxItems(Long invoiceId, List<InvoiceTaxItemDTO> invoiceTaxItems) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_64, this, this, invoiceId, invoiceTaxItems);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureState = new Object[4];
            closureState[0] = this;
            closureState[1] = invoiceId;
            closureState[2] = invoiceTaxItems;
            closureState[3] = joinPoint;
            SharedInvoiceService$AjcClosure109 closure;
            return (Map) serviceLogger.logService(((AroundClosure) (closure = new SharedInvoiceService$AjcClosure109(closureState)))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Map<Long, Long> createOrUpdateInvoiceTaxItems(
            Long invoiceId, List<InvoiceTaxItemDTO> invoiceTaxItems,
            boolean updateTotals) {
        try {
            JoinPoint.StaticPart staticPart = ajc$tjp_65;
            Object[] arguments = new Object[3];
            arguments[0] = invoiceId;
            arguments[1] = invoiceTaxItems;
            // The flag is boxed because the join point arguments and the closure state are Object
            // arrays.
            arguments[2] = Conversions.booleanObject(updateTotals);
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, arguments);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureState = new Object[5];
            closureState[0] = this;
            closureState[1] = invoiceId;
            closureState[2] = invoiceTaxItems;
            closureState[3] = Conversions.booleanObject(updateTotals);
            closureState[4] = joinPoint;
            SharedInvoiceService$AjcClosure111 closure;
            return (Map) serviceLogger.logService(((AroundClosure) (closure = new SharedInvoiceService$AjcClosure111(closureState)))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Moves every item that carries a law firm tax item id onto that id, then repoints each item
     * whose tax-on-tax reference named the old id. Example: an item with tax item id 5 and law
     * firm tax item id 42 becomes 42, and an item taxed on 5 now points at 42.
     */
    private void updateLawFirmTaxIds(List<InvoiceTaxItemDTO> invoiceTaxItems, List<InvoiceTaxItemDTO> lawFirmTaxItems) {
        // The grouping is built once, before any id is rewritten, so the lookups below match the
        // original references. Items without a tax-on-tax reference are left out because
        // groupingBy rejects null keys.
        Map<Long, List<InvoiceTaxItemDTO>> parentTaxItemMap = invoiceTaxItems.stream()
                .filter(tax -> tax.getTaxOnTaxItemId() != null)
                .collect(Collectors.groupingBy(BaseTaxItemDTO::getTaxOnTaxItemId));

        for (InvoiceTaxItemDTO lawFirmTaxItem : lawFirmTaxItems) {
            if (lawFirmTaxItem.getLawFirmTaxItemId() != null) {
                Long oldTaxItemId = lawFirmTaxItem.getTaxItemId();
                lawFirmTaxItem.setTaxItemId(lawFirmTaxItem.getLawFirmTaxItemId());
                // The lookup uses the id read before the rewrite. An item whose old id is null
                // finds nothing here, since the map holds no null key.
                if (parentTaxItemMap.containsKey(oldTaxItemId)) {
                    List<InvoiceTaxItemDTO> parentTaxItems = parentTaxItemMap.get(oldTaxItemId);
                    for (InvoiceTaxItemDTO parentTaxItem : parentTaxItems) {
                        parentTaxItem.setTaxOnTaxItemId(lawFirmTaxItem.getTaxItemId());
                    }
                }
            }
        }
    }

    /**
     * Saves one invoice tax item. If it is taxed on a new parent, the parent is saved first so the
     * child can store the parent's saved id. Returns the id reported by the DAO.
     */
    private Long updateTaxItems(InvoiceTaxItemDTO invoiceTaxItem, List<InvoiceTaxItemDTO> invoiceTaxItems) {
        Long invoiceTaxOnTaxItemId = invoiceTaxItem.getTaxOnTaxItemId();
        if (invoiceTaxOnTaxItemId != null) {
            // Every item in the list needs a non-null tax item id, or this search throws
            // NullPointerException. Only the first match is used.
            Optional<InvoiceTaxItemDTO> optionalParentTaxItem = invoiceTaxItems.stream()
                    .filter(taxItem -> taxItem.getTaxItemId().equals(invoiceTaxOnTaxItemId))
                    .findFirst();

            // When no item in the list has the referenced id, the child is saved with its
            // reference unchanged.
            if (optionalParentTaxItem.isPresent()) {
                InvoiceTaxItemDTO parentTaxItem = optionalParentTaxItem.get();
                Long taxOnTaxItemId;
                // A parent that is already stored keeps its id. A new parent is saved through this
                // same method, which also walks up through its own parent, so references among new
                // items must not form a loop or the recursion never ends.
                if (!parentTaxItem.isNewTaxItem()) {
                    taxOnTaxItemId = parentTaxItem.getTaxItemId();
                } else {
                    // A new parent that has no invoice takes the child's invoice, so both are
                    // saved against the same invoice.
                    if (invoiceTaxItem.getInvoiceId() != null && parentTaxItem.getInvoiceId() == null) {
                        parentTaxItem.setInvoiceId(invoiceTaxItem.getInvoiceId());
                    }
                    taxOnTaxItemId = updateTaxItems(parentTaxItem, invoiceTaxItems);
                }
                invoiceTaxItem.setTaxOnTaxItemId(taxOnTaxItemId);
            }
        }
        Long taxItemId = sharedInvoiceDAO.updateInvoiceTaxItem(invoiceTaxItem);
        // Only tax groups get the saved id written back, because their group items are saved
        // against it.
        if (invoiceTaxItem.isTaxGroup()) {
            invoiceTaxItem.setTaxItemId(taxItemId);
            updateTaxGroupItems(invoiceTaxItem);
        }
        return taxItemId;
    }

    public Long updateTaxItem(InvoiceTaxItemDTO invoiceTaxItem) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_66, this, this, invoiceTaxItem);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureState = new Object[3];
            closureState[0] = this;
            closureState[1] = invoiceTaxItem;
            closureState[2] = joinPoint;
            SharedInvoiceService$AjcClosure113 closure;
            return (Long) serviceLogger.logService(((AroundClosure) (closure = new SharedInvoiceService$AjcClosure113(closureState)))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void updateTaxGroupItem(TaxGroupItemDTO taxGroupItemDTO, Long taxItemId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_67, this, this, taxGroupItemDTO, taxItemId);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureState = new Object[4];
            closureState[0] = this;
            closureState[1] = taxGroupItemDTO;
            closureState[2] = taxItemId;
            closureState[3] = joinPoint;
            SharedInvoiceService$AjcClosure115 closure;
            serviceLogger.logService(((AroundClosure) (closure = new SharedInvoiceService$AjcClosure115(closureState)))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void updateTaxItemInvoiceDefault(Long invoiceTaxItemId, boolean isInvoiceDefault) {
        sharedInvoiceDAO.updateTaxItemInvoiceDefault(invoiceTaxItemId, isInvoiceDefault);
    }

    private void deleteInvoiceTaxItems(List<Long> invoiceTaxItemIdsToDelete) {
        getDAO().deleteInvoiceTaxItems(invoiceTaxItemIdsToDelete);
    }

    /**
     * Makes sure an office tax item exists on the invoice and returns its invoice tax item id. An
     * item that is already applied is reused. Otherwise the parent it is taxed on is handled
     * first, recursively, so the new row can point at the parent's invoice-level id.
     */
    private Long updateInvoiceTaxItemFromLawFirmOfficeTaxItem(Long invoiceId, Long lawFirmOfficeTaxId,
                                                              List<InvoiceTaxItemDTO> appliedInvoiceTaxItems, boolean updateTotals) {
        LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem = sharedLawFirmService.getLawFirmOfficeTaxItem(lawFirmOfficeTaxId);

        Optional<InvoiceTaxItemDTO> matchingAppliedTaxItem = appliedInvoiceTaxItems.stream()
                .filter(appliedInvoiceTaxItem ->
                        isInvoiceTaxItemBasedOnLawFirmTaxItem(lawFirmOfficeTaxItem, appliedInvoiceTaxItem))
                .findFirst();

        if (matchingAppliedTaxItem.isPresent()) {
            return matchingAppliedTaxItem.get().getTaxItemId();
        } else {
            // The fetched office item's tax-on-tax id is overwritten with the invoice-level parent
            // id before the item is copied below.
            if (lawFirmOfficeTaxItem.getTaxOnTaxItemId() != null) {
                Long parentInvoiceTaxItemId = updateInvoiceTaxItemFromLawFirmOfficeTaxItem(invoiceId, lawFirmOfficeTaxItem.getTaxOnTaxItemId(),
                        appliedInvoiceTaxItems, updateTotals);
                lawFirmOfficeTaxItem.setTaxOnTaxItemId(parentInvoiceTaxItemId);
            }

            // This entry is recorded before saving, so a later request for the same office item in
            // this run matches above instead of inserting a second row. The list passed in must
            // therefore accept additions.
            appliedInvoiceTaxItems.add(cloneLawFirmTaxItemForComparison(lawFirmOfficeTaxItem));

            InvoiceTaxItemDTO invoiceTaxItemDTO =
                    updateInvoiceTaxItemFromLawFirmOfficeTaxItem(lawFirmOfficeTaxItem, invoiceId);
            Long taxItemId = sharedInvoiceDAO.updateInvoiceTaxItem(invoiceTaxItemDTO, updateTotals);

            // Group members are copied only for a newly created group row, and only once its id is
            // known.
            if (lawFirmOfficeTaxItem.isTaxGroup()) {
                copyTaxGroupTaxItemsOnInvoice(lawFirmOfficeTaxId, taxItemId);
            }

            return taxItemId;
        }
    }

    public void copyTaxGroupTaxItemsOnInvoice(Long lawFirmOfficeTaxId, Long taxItemId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_68, this, this, lawFirmOfficeTaxId, taxItemId);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureState = new Object[4];
            closureState[0] = this;
            closureState[1] = lawFirmOfficeTaxId;
            closureState[2] = taxItemId;
            closureState[3] = joinPoint;
            SharedInvoiceService$AjcClosure117 closure;
            serviceLogger.logService(((AroundClosure) (closure = new SharedInvoiceService$AjcClosure117(closureState)))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Builds an unsaved invoice row. The id 0 and the new-item flag mark it as not yet stored, and
     * it is never the invoice default, whatever the office setting.
     */
    private InvoiceTaxItemDTO updateInvoiceTaxItemFromLawFirmOfficeTaxItem(LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItemDTO,
                                                                           Long invoiceId) {
        InvoiceTaxItemDTO invoiceTaxItemDTO = new InvoiceTaxItemDTO();
        invoiceTaxItemDTO.setTaxItemId(0L);
        invoiceTaxItemDTO.setName(lawFirmOfficeTaxItemDTO.getName());
        invoiceTaxItemDTO.setInvoiceId(invoiceId);
        invoiceTaxItemDTO.setTaxType(lawFirmOfficeTaxItemDTO.getTaxType());
        invoiceTaxItemDTO.setChargeType(lawFirmOfficeTaxItemDTO.getChargeType());
        invoiceTaxItemDTO.setCountryCode(lawFirmOfficeTaxItemDTO.getCountryCode());
        invoiceTaxItemDTO.setStateCode(lawFirmOfficeTaxItemDTO.getStateCode());
        invoiceTaxItemDTO.setTaxRate(lawFirmOfficeTaxItemDTO.getTaxRate());
        invoiceTaxItemDTO.setLawFirmTaxPayerId(lawFirmOfficeTaxItemDTO.getLawFirmTaxPayerId());
        invoiceTaxItemDTO.setTaxOnTaxItemId(lawFirmOfficeTaxItemDTO.getTaxOnTaxItemId());
        invoiceTaxItemDTO.setWithholding(lawFirmOfficeTaxItemDTO.isWithholding());
        invoiceTaxItemDTO.setDefault(false);
        invoiceTaxItemDTO.setDescription(lawFirmOfficeTaxItemDTO.getDescription());
        invoiceTaxItemDTO.setNewTaxItem(true);
        invoiceTaxItemDTO.setLawFirmOfficeTaxPayerId(lawFirmOfficeTaxItemDTO.getLawFirmOfficeTaxPayerId());
        invoiceTaxItemDTO.setTaxAlias(lawFirmOfficeTaxItemDTO.getTaxAlias());
        return invoiceTaxItemDTO;
    }

    /**
     * Copies only the fields this list entry needs for later matching. Name, codes and payer ids
     * stay unset.
     */
    private InvoiceTaxItemDTO cloneLawFirmTaxItemForComparison(LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem) {
        InvoiceTaxItemDTO invoiceTaxItem = new InvoiceTaxItemDTO();
        invoiceTaxItem.setTaxItemId(lawFirmOfficeTaxItem.getTaxItemId());
        invoiceTaxItem.setWithholding(lawFirmOfficeTaxItem.isWithholding());
        invoiceTaxItem.setChargeType(lawFirmOfficeTaxItem.getChargeType());
        invoiceTaxItem.setTaxRate(lawFirmOfficeTaxItem.getTaxRate());
        invoiceTaxItem.setTaxType(lawFirmOfficeTaxItem.getTaxType());
        invoiceTaxItem.setDefault(lawFirmOfficeTaxItem.isDefault());
        return invoiceTaxItem;
    }

    public boolean isInvoiceTaxItemBasedOnLawFirmTaxItem(LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem,
                                                         InvoiceTaxItemDTO invoiceTaxItem) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_69, this, this, lawFirmOfficeTaxItem, invoiceTaxItem);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureState = new Object[4];
            closureState[0] = this;
            closureState[1] = lawFirmOfficeTaxItem;
            closureState[2] = invoiceTaxItem;
            closureState[3] = joinPoint;
            SharedInvoiceService$AjcClosure119 closure;
            return Conversions.booleanValue(serviceLogger.logService(((AroundClosure) (closure = new SharedInvoiceService$AjcClosure119(closureState)))
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
