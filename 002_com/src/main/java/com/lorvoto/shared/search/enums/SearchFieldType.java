/*
 * Registers each family of search fields by its SearchField implementation class and, for some
 * families, a SearchFieldFactory class. The class tokens are only stored and returned, so callers
 * decide how to use them. Six constants use the two-argument constructor and carry a factory. The
 * other ten use the one-argument constructor, which leaves the factory null.
 */
package com.lorvoto.shared.search.enums;

import com.lorvoto.shared.modules.accrual.search.AccrualSearchField;
import com.lorvoto.shared.modules.allocation.search.AllocationContactSearchField;
import com.lorvoto.shared.modules.budget.search.BudgetSearchField;
import com.lorvoto.shared.modules.calendar.search.CalendarSearchField;
import com.lorvoto.shared.modules.common.task.search.TaskSearchField;
import com.lorvoto.shared.modules.contacts.search.ContactSearchField;
import com.lorvoto.shared.modules.contacts.search.ContactSearchFieldFactory;
import com.lorvoto.shared.modules.contract.enums.ContractSearchField;
import com.lorvoto.shared.modules.documents.search.DocumentSearchField;
import com.lorvoto.shared.modules.documents.search.DocumentSearchFieldFactory;
import com.lorvoto.shared.modules.fees.search.FeeSearchField;
import com.lorvoto.shared.modules.invoice.search.InvoiceSearchField;
import com.lorvoto.shared.modules.invoice.search.InvoiceSearchFieldFactory;
import com.lorvoto.shared.modules.lawfirm.search.LawFirmSearchField;
import com.lorvoto.shared.modules.lawfirm.search.LawFirmSearchFieldFactory;
import com.lorvoto.shared.modules.legalhold.search.LegalHoldSearchField;
import com.lorvoto.shared.modules.legalrequest.search.LegalRequestSearchField;
import com.lorvoto.shared.modules.legalrequest.search.LegalRequestSearchFieldFactory;
import com.lorvoto.shared.modules.matters.search.MatterSearchField;
import com.lorvoto.shared.modules.matters.search.MatterSearchFieldFactory;
import com.lorvoto.shared.modules.profiles.search.UserSearchField;
import com.lorvoto.shared.modules.reporting.benchmark.TimekeeperRateSearchField;
import com.lorvoto.shared.search.SearchFieldFactory;

public enum SearchFieldType {

    DOCUMENT(DocumentSearchField.class, DocumentSearchFieldFactory.class),
    MATTER(MatterSearchField.class, MatterSearchFieldFactory.class),
    LEGAL_REQUEST(LegalRequestSearchField.class, LegalRequestSearchFieldFactory.class),
    /**
     * From here on, entries without a second class get a null factory type.
     */
    USER(UserSearchField.class),
    CONTACT(ContactSearchField.class, ContactSearchFieldFactory.class),
    INVOICE(InvoiceSearchField.class, InvoiceSearchFieldFactory.class),
    LAW_FIRM(LawFirmSearchField.class, LawFirmSearchFieldFactory.class),
    FEE(FeeSearchField.class),
    LEGAL_HOLD(LegalHoldSearchField.class),
    CALENDAR(CalendarSearchField.class),
    ALLOCATION_CONTACT(AllocationContactSearchField.class),
    WORK_TASK(TaskSearchField.class),
    BUDGET(BudgetSearchField.class),
    ACCRUALS(AccrualSearchField.class),
    CONTRACT(ContractSearchField.class),
    /**
     * This WORK_TASK and the WORK_TASK in SavedViewType are separate constants of different enums.
     */
    TIMEKEEPER_RATE(TimekeeperRateSearchField.class);

    /**
     * The bound Class<? extends SearchField> lets only SearchField implementations be registered.
     */
    private Class<? extends SearchField> searchFieldEnum;
    /**
     * Stays null for entries built through the one-argument constructor.
     */
    private Class<? extends SearchFieldFactory> searchFieldFactoryType;

    private SearchFieldType(Class<? extends SearchField> searchFieldEnum,
                            Class<? extends SearchFieldFactory> searchFieldFactoryType) {
        this.searchFieldEnum = searchFieldEnum;
        this.searchFieldFactoryType = searchFieldFactoryType;
    }

    private SearchFieldType(Class<? extends SearchField> searchFieldEnum) {
        this.searchFieldEnum = searchFieldEnum;
    }

    /**
     * Never null, because every constant passes a SearchField class to either constructor.
     */
    public Class<? extends SearchField> getSearchFieldEnum() {
        return searchFieldEnum;
    }

    /**
     * Returns null for USER, FEE, LEGAL_HOLD, CALENDAR, ALLOCATION_CONTACT, WORK_TASK, BUDGET,
     * ACCRUALS, CONTRACT and TIMEKEEPER_RATE, so a caller that works with the factory class has to
     * handle that case first.
     */
    public Class<? extends SearchFieldFactory> getSearchFieldFactoryType() {
        return searchFieldFactoryType;
    }
}
