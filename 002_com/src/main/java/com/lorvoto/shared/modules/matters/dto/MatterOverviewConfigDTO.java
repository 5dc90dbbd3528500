/*
 * Holds the flags and settings that decide what a matter or intake overview shows and which
 * actions it offers, as a serializable bean whose accessors each read or write one field. Every
 * setter but one assigns its field directly. setClientMatterIdLabel instead builds a join point
 * and packs itself, the label and that join point into a SetClientMatterIdLabelClosure. It then
 * hands the closure and the label to the SanitizeHtmlAdvice instance, and the field is written
 * only when the closure's run calls applyClientMatterIdLabel. A static initializer prepares the
 * join point description before any instance can call that setter, and sneakyThrow lets any
 * throwable from the advice leave the setter unchanged.
 */
package com.lorvoto.shared.modules.matters.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Every boolean starts false and every reference starts null, so an unset flag reads false, and
 * the label and the three nested configs read null until assigned. No member derives one flag from
 * another or checks that flags agree, so each caller must set every flag it relies on. Java
 * serialization writes the nested config objects along with the flags, so their classes must be
 * serializable whenever they are non-null. The static join point field is not part of any
 * instance's serialized state.
 */
public class MatterOverviewConfigDTO implements Serializable {
    private boolean showAssigningOffice;
    private boolean showContactState;
    private boolean showInvoiceContact;
    private boolean showMatterValue;
    private boolean showStateCounty;
    private boolean canEdit;
    private boolean canEditCustomData;
    private boolean canAssignLawfirm;
    private boolean canRemoveLawfirm;
    private boolean canCopy;
    private boolean canCreate;
    private boolean canDelete;
    private boolean canClose;
    private boolean canReopen;
    private boolean canReactivate;
    private boolean canAccept;
    private boolean canDecline;
    private boolean canCreateBudget;
    private boolean canCreateAdvancedBudget;
    private boolean canSubmitChangeRequest;
    private boolean canWithdrawFromMatter;
    private boolean canCreateAccrual;
    private boolean canUseNewInvoiceImport;
    private boolean isCalendarTemplatingEnabled;
    private boolean hasApplicableCalendarTemplates;
    private boolean showAllocationsTab;
    private boolean showDocumentsTab;
    private boolean showStaffTab;
    private boolean showCalendar;
    private boolean canEditCalendar;
    private boolean showLegalHoldTab;
    private boolean showRelatedMattersTab;
    private boolean hasMatterChangeReport;
    private boolean showCurrencyToggle;
    private boolean staffingListActionRequired;
    private boolean staffingListActive;
    private boolean staffingListApprovalOrRuleBasedApprovalRequired;
    private boolean showBudgetRequiredMessage;
    private boolean showVolumeDiscountExpiredMessage;
    private boolean showVolumeDiscountReviewRequiredMessage;
    private boolean showVolumeDiscounts;
    private boolean showMatterContact;
    private boolean showExternalReviewers;
    private boolean canEditParticipants;
    private boolean isDocumentAdmin;
    /**
     * This is the only String field and the only field that its own setter never assigns; it is
     * written only in applyClientMatterIdLabel, which runs when the advice runs the closure built
     * in setClientMatterIdLabel.
     */
    private String clientMatterIdLabel;
    private boolean showReserve;
    private boolean showHistoricalFeeAndExpenses;
    private boolean isBudgetAggregationInProgress;
    private boolean canEditContingency;
    private boolean isModifyFeeEventExist;
    private boolean isDocumentVersioningFeatureEnabled;
    private boolean isSingleMatterBudgetsLimitReached;
    private boolean isMultipleSingleMatterBudgetsConfigEnabled;
    private boolean isBudgetConfigEnabled;
    private boolean canViewOnIntakeOverview;
    private boolean canCloseIntake;
    private boolean canConvertIntake;
    private boolean canReassignIntake;
    private boolean canDeleteIntake;
    private boolean isIntakeConvertedEventExist;
    private boolean canViewMatter;
    private boolean canViewIntake;
    private boolean canRequestMoreInfo;
    private boolean canReassignToOwner;
    private boolean showContractTab;
    private boolean isLexMachinaLinkFromMatterEnabled;
    private boolean isAllTaskDone;
    private boolean isHideConvertMatterEnabled;
    private boolean isHideCloseIntakeEnabled;
    private boolean isCloseIntakeHiddenByRule;
    private boolean isConvertToMatterHiddenByRule;
    private boolean isIntakeAdmin;
    private boolean isExternalUserViewingConvertedIntake;
    private boolean isIntakeConvertedToMatter;
    private boolean taskCategoryRequired;
    /**
     * These three nested configs are held by reference: their setters store the given object and
     * their getters return that same object. Changes made to a returned config therefore show
     * through this DTO, and a null argument is stored as null.
     */
    private MatterBillingGuidelinesConfigDTO billingGuidelinesConfig;
    private MatterSpendPerformanceConfigDTO matterSpendPerformanceConfig;
    private MatterParticipantConfigDTO matterParticipantConfig;
    private boolean canEditIntake;
    private boolean canEditMatterUCDF;
    // Join point describing the execution of setClientMatterIdLabel, used by the HTML sanitizing advice
    private static JoinPoint.StaticPart setClientMatterIdLabelPart;

    static {
        // Static initializers run in textual order, once when the class is initialized, so the
        // join point part is ready before setClientMatterIdLabel can run on any instance;
        // setClientMatterIdLabelPart has no initializer of its own that could later overwrite it.
        initJoinPoints();
    }

    public boolean isCanEditIntake() {
        return this.canEditIntake;
    }

    public void setCanEditIntake(boolean canEditIntake){
        this.canEditIntake = canEditIntake;
    }

    /**
     * From here on the boolean accessors are plain pass-throughs: each setter stores its argument
     * with no check, and each reader returns the last value stored, or false if none was.
     */
    public boolean isShowAssigningOffice() {
        return showAssigningOffice;
    }

    public void setShowAssigningOffice(boolean showAssigningOffice) {
        this.showAssigningOffice = showAssigningOffice;
    }

    public boolean isShowContactState() {
        return showContactState;
    }

    public void setShowContactState(boolean showContactState) {
        this.showContactState = showContactState;
    }

    public boolean isShowInvoiceContact() {
        return showInvoiceContact;
    }

    public void setShowInvoiceContact(boolean showInvoiceContact) {
        this.showInvoiceContact = showInvoiceContact;
    }

    public boolean isShowMatterValue() {
        return showMatterValue;
    }

    public void setShowMatterValue(boolean showMatterValue) {
        this.showMatterValue = showMatterValue;
    }

    public boolean isShowStateCounty() {
        return showStateCounty;
    }

    public void setShowStateCounty(boolean showStateCounty) {
        this.showStateCounty = showStateCounty;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public boolean isCanEditCustomData() {
        return canEditCustomData;
    }

    public void setCanEditCustomData(boolean canEditCustomData) {
        this.canEditCustomData = canEditCustomData;
    }

    public boolean isCanAssignLawfirm() {
        return canAssignLawfirm;
    }

    public void setCanAssignLawfirm(boolean canAssignLawfirm) {
        this.canAssignLawfirm = canAssignLawfirm;
    }

    public boolean isCanRemoveLawfirm() {
        return canRemoveLawfirm;
    }

    public void setCanRemoveLawfirm(boolean canRemoveLawfirm) {
        this.canRemoveLawfirm = canRemoveLawfirm;
    }

    public boolean isCanCopy() {
        return canCopy;
    }

    public void setCanCopy(boolean canCopy) {
        this.canCopy = canCopy;
    }

    public boolean isCanCreate() {
        return canCreate;
    }

    public void setCanCreate(boolean canCreate) {
        this.canCreate = canCreate;
    }

    public boolean isCanDelete() { return canDelete; }

    public void setCanDelete(boolean canDelete) { this.canDelete = canDelete; }


    public boolean isCanClose() {
        return canClose;
    }

    public void setCanClose(boolean canClose) {
        this.canClose = canClose;
    }

    public boolean isCanReopen() {
        return canReopen;
    }

    public void setCanReopen(boolean canReopen) {
        this.canReopen = canReopen;
    }

    public boolean isCanReactivate() {
        return canReactivate;
    }

    public void setCanReactivate(boolean canReactivate) {
        this.canReactivate = canReactivate;
    }

    public boolean isShowAllocationsTab() {
        return showAllocationsTab;
    }

    public void setShowAllocationsTab(boolean showAllocationsTab) {
        this.showAllocationsTab = showAllocationsTab;
    }

    public boolean isShowDocumentsTab() {
        return showDocumentsTab;
    }

    public void setShowDocumentsTab(boolean showDocumentsTab) {
        this.showDocumentsTab = showDocumentsTab;
    }

    public boolean isShowCalendar() {
        return showCalendar;
    }

    public void setShowCalendar(boolean showCalendar) {
        this.showCalendar = showCalendar;
    }

    public boolean isShowStaffTab() {
        return showStaffTab;
    }

    public void setShowStaffTab(boolean showStaffTab) {
        this.showStaffTab = showStaffTab;
    }

    public boolean isShowMatterContact() {
        return showMatterContact;
    }

    public void setShowMatterContact(boolean showMatterContact) {
        this.showMatterContact = showMatterContact;
    }

    /**
     * Returns the stored instance or null, because nothing in this class creates a default, so
     * callers that read sub-settings through it must handle null.
     */
    public MatterBillingGuidelinesConfigDTO getBillingGuidelinesConfig() {
        return billingGuidelinesConfig;
    }

    public void setBillingGuidelinesConfig(MatterBillingGuidelinesConfigDTO billingGuidelinesConfig) {
        this.billingGuidelinesConfig = billingGuidelinesConfig;
    }

    public boolean isShowLegalHoldTab() {
        return showLegalHoldTab;
    }

    public void setShowLegalHoldTab(boolean showLegalHoldTab) {
        this.showLegalHoldTab = showLegalHoldTab;
    }

    public boolean isShowRelatedMattersTab() {
        return showRelatedMattersTab;
    }

    public void setShowRelatedMattersTab(boolean showRelatedMattersTab) {
        this.showRelatedMattersTab = showRelatedMattersTab;
    }

    public MatterSpendPerformanceConfigDTO getMatterSpendPerformanceConfig() {
        return matterSpendPerformanceConfig;
    }

    public void setMatterSpendPerformanceConfig(MatterSpendPerformanceConfigDTO matterSpendPerformanceConfig) {
        this.matterSpendPerformanceConfig = matterSpendPerformanceConfig;
    }

    public boolean isHasMatterChangeReport() {
        return hasMatterChangeReport;
    }

    public void setHasMatterChangeReport(boolean hasMatterChangeReport) {
        this.hasMatterChangeReport = hasMatterChangeReport;
    }

    public boolean isCanAccept() {
        return canAccept;
    }

    public void setCanAccept(boolean canAccept) {
        this.canAccept = canAccept;
    }

    public boolean isCanDecline() {
        return canDecline;
    }

    public void setCanDecline(boolean canDecline) {
        this.canDecline = canDecline;
    }

    public boolean isShowCurrencyToggle() {
        return showCurrencyToggle;
    }

    public void setShowCurrencyToggle(boolean showCurrencyToggle) {
        this.showCurrencyToggle = showCurrencyToggle;
    }

    public boolean isCanSubmitChangeRequest() {
        return canSubmitChangeRequest;
    }

    public void setCanSubmitChangeRequest(boolean canSubmitChangeRequest) {
        this.canSubmitChangeRequest = canSubmitChangeRequest;
    }

    public boolean isCanWithdrawFromMatter() {
        return canWithdrawFromMatter;
    }

    public void setCanWithdrawFromMatter(boolean canWithdrawFromMatter) {
        this.canWithdrawFromMatter = canWithdrawFromMatter;
    }

    public boolean isStaffingListActionRequired() {
        return staffingListActionRequired;
    }

    public void setStaffingListActionRequired(boolean staffingListActionRequired) {
        this.staffingListActionRequired = staffingListActionRequired;
    }

    public boolean isStaffingListActive() {
        return staffingListActive;
    }

    public void setStaffingListActive(boolean staffingListActive) {
        this.staffingListActive = staffingListActive;
    }

    public boolean isStaffingListApprovalOrRuleBasedApprovalRequired() {
        return staffingListApprovalOrRuleBasedApprovalRequired;
    }

    public void setStaffingListApprovalOrRuleBasedApprovalRequired(boolean staffingListApprovalOrRuleBasedApprovalRequired) {
        this.staffingListApprovalOrRuleBasedApprovalRequired = staffingListApprovalOrRuleBasedApprovalRequired;
    }

    public boolean isShowBudgetRequiredMessage() {
        return showBudgetRequiredMessage;
    }

    public boolean isShowVolumeDiscountExpiredMessage() {
        return showVolumeDiscountExpiredMessage;
    }

    public boolean isShowVolumeDiscountReviewRequiredMessage() {
        return showVolumeDiscountReviewRequiredMessage;
    }

    public void setShowVolumeDiscountReviewRequiredMessage(boolean showVolumeDiscountReviewRequiredMessage) {
        this.showVolumeDiscountReviewRequiredMessage = showVolumeDiscountReviewRequiredMessage;
    }
    public void setShowVolumeDiscountExpiredMessage(boolean showVolumeDiscountExpiredMessage) {
        this.showVolumeDiscountExpiredMessage = showVolumeDiscountExpiredMessage;
    }

    public void setShowBudgetRequiredMessage(boolean showBudgetRequiredMessage) {
        this.showBudgetRequiredMessage = showBudgetRequiredMessage;
    }

    public MatterParticipantConfigDTO getMatterParticipantConfig() {
        return matterParticipantConfig;
    }

    public void setMatterParticipantConfig(MatterParticipantConfigDTO matterParticipantConfig) {
        this.matterParticipantConfig = matterParticipantConfig;
    }

    public boolean isShowHistoricalFeeAndExpenses() {
        return showHistoricalFeeAndExpenses;
    }

    public void setShowHistoricalFeeAndExpenses(boolean showHistoricalFeeAndExpenses) {
        this.showHistoricalFeeAndExpenses = showHistoricalFeeAndExpenses;
    }

    public boolean isShowExternalReviewers() {
        return showExternalReviewers;
    }

    public void setShowExternalReviewers(boolean showExternalReviewers) {
        this.showExternalReviewers = showExternalReviewers;
    }


    public boolean isCanEditParticipants() {
        return canEditParticipants;
    }

    public void setCanEditParticipants(boolean canEditParticipants) {
        this.canEditParticipants = canEditParticipants;
    }

    /**
     * The accessor pair names the bean property documentAdmin although the field is
     * isDocumentAdmin, so accessor-based mapping shows it under the shorter name. The other
     * is-prefixed fields whose accessors drop the prefix, such as isBudgetAggregationInProgress or
     * isModifyFeeEventExist, follow the same pattern.
     */
    public boolean isDocumentAdmin() {
        return isDocumentAdmin;
    }

    public void setDocumentAdmin(boolean documentAdmin) {
        isDocumentAdmin = documentAdmin;
    }

    public boolean isCanCreateBudget() {
        return canCreateBudget;
    }

    public void setCanCreateBudget(boolean canCreateBudget) {
        this.canCreateBudget = canCreateBudget;
    }

    public boolean isCanCreateAdvancedBudget() {
        return canCreateAdvancedBudget;
    }

    public void setCanCreateAdvancedBudget(boolean canCreateAdvancedBudget) {
        this.canCreateAdvancedBudget = canCreateAdvancedBudget;
    }

    /**
     * Returns null before any set. Because the setter writes the field only through the closure, a
     * call in which the advice does not run the closure leaves the earlier value in place.
     */
    public String getClientMatterIdLabel() {
        return clientMatterIdLabel;
    }

    // The label is passed through the HTML sanitizing advice before it is stored
    public void setClientMatterIdLabel(String clientMatterIdLabel) {
        // Any Throwable from building the join point, from the advice or from the closure is
        // caught and rethrown unchanged through sneakyThrow, which lets checked exceptions pass
        // even though this setter declares none.
        try {
            // The join point records this object as both the executing object and the target, with
            // the label exactly as received as its only argument.
            JoinPoint joinPoint = Factory.makeJP(setClientMatterIdLabelPart, this, this, clientMatterIdLabel);
            // aspectOf supplies the advice instance that handles this call.
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The index order, with the target at 0, the label at 1 and the join point at 2, must
            // match the casts in SetClientMatterIdLabelClosure.run; if two entries were swapped,
            // run would fail with a ClassCastException.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = clientMatterIdLabel;
            state[2] = joinPoint;
            SetClientMatterIdLabelClosure closure = new SetClientMatterIdLabelClosure(state);
            // The advice receives the closure, linked to the join point, together with the label
            // as received. The field changes only if the advice invokes the closure, so whether
            // the label is stored is decided inside the advice. The number is passed as given.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), clientMatterIdLabel);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this outer throw is never reached; it only lets the
            // catch block end without a normal return path.
            throw sneakyThrow(thrown);
        }
    }

    public boolean isCanCreateAccrual() {
        return canCreateAccrual;
    }

    public void setCanCreateAccrual(boolean canCreateAccrual) {
        this.canCreateAccrual = canCreateAccrual;
    }

    public boolean isShowReserve() {
        return showReserve;
    }

    public void setShowReserve(boolean showReserve) {
        this.showReserve = showReserve;
    }

    public boolean isShowVolumeDiscounts() {
        return showVolumeDiscounts;
    }

    public void setShowVolumeDiscounts(boolean showVolumeDiscounts) {
        this.showVolumeDiscounts = showVolumeDiscounts;
    }

    public boolean isBudgetAggregationInProgress() {
        return isBudgetAggregationInProgress;
    }

    /**
     * Assigning without this. works here because the parameter name drops the is prefix and so
     * does not shadow the field.
     */
    public void setBudgetAggregationInProgress(boolean budgetAggregationInProgress) {
        isBudgetAggregationInProgress = budgetAggregationInProgress;
    }

    public boolean isCanEditContingency() {
        return canEditContingency;
    }

    public void setCanEditContingency(boolean canEditContingency) {
        this.canEditContingency = canEditContingency;
    }

    public boolean isModifyFeeEventExist() {
        return isModifyFeeEventExist;
    }

    public void setModifyFeeEventExist(boolean modifyFeeEventExist) {
        isModifyFeeEventExist = modifyFeeEventExist;
    }

    public boolean isDocumentVersioningFeatureEnabled() { return isDocumentVersioningFeatureEnabled; }

    public void setDocumentVersioningFeatureEnabled(boolean documentVersioningFeatureEnabled) { isDocumentVersioningFeatureEnabled = documentVersioningFeatureEnabled;}

    public boolean isSingleMatterBudgetsLimitReached() {
        return isSingleMatterBudgetsLimitReached;
    }

    public void setSingleMatterBudgetsLimitReached(boolean singleMatterBudgetsLimitReached) {
        isSingleMatterBudgetsLimitReached = singleMatterBudgetsLimitReached;
    }

    public boolean isMultipleSingleMatterBudgetsConfigEnabled() {
        return isMultipleSingleMatterBudgetsConfigEnabled;
    }

    public void setMultipleSingleMatterBudgetsConfigEnabled(boolean multipleSingleMatterBudgetsConfigEnabled) {
        isMultipleSingleMatterBudgetsConfigEnabled = multipleSingleMatterBudgetsConfigEnabled;
    }

    public boolean isCanUseNewInvoiceImport() { return canUseNewInvoiceImport; }

    public void setCanUseNewInvoiceImport(boolean canUseNewInvoiceImport) { this.canUseNewInvoiceImport = canUseNewInvoiceImport; }

    public boolean isBudgetConfigEnabled() {
        return isBudgetConfigEnabled;
    }

    public void setBudgetConfigEnabled(boolean budgetConfigEnabled) {
        isBudgetConfigEnabled = budgetConfigEnabled;
    }

    public void setCanViewOnIntakeOverview(boolean canViewOnIntakeOverview) {
        this.canViewOnIntakeOverview = canViewOnIntakeOverview;
    }

    /**
     * Several intake accessors read a boolean through a get prefix. Bean introspection accepts get
     * for booleans as well as is, so the property is still canViewOnIntakeOverview.
     */
    public boolean getCanViewOnIntakeOverview() {
        return this.canViewOnIntakeOverview;
    }

    public void setCanCloseIntake(boolean canCloseIntake) {
        this.canCloseIntake = canCloseIntake;
    }

    public boolean getCanCloseIntake() {
        return this.canCloseIntake;
    }

    public void setCanConvertIntake(boolean canConvertIntake) {
        this.canConvertIntake = canConvertIntake;
    }

    public boolean getCanConvertIntake() {
        return this.canConvertIntake;
    }

    public boolean isCanReassignIntake() {
        return canReassignIntake;
    }

    public void setCanReassignIntake(boolean canReassignIntake) {
        this.canReassignIntake = canReassignIntake;
    }

    public boolean getCanDeleteIntake() {
        return this.canDeleteIntake;
    }

    public void setCanDeleteIntake(boolean canDeleteIntake) {
        this.canDeleteIntake = canDeleteIntake;
    }

    public boolean isIntakeConvertedEventExist() {
        return isIntakeConvertedEventExist;
    }

    public void setIntakeConvertedEventExist(boolean intakeConvertedEventExist) {
        isIntakeConvertedEventExist = intakeConvertedEventExist;
    }

    public boolean getCanViewMatter() {
        return this.canViewMatter;
    }

    public void setCanViewMatter(boolean canViewMatter) {
        this.canViewMatter = canViewMatter;
    }

    public boolean getCanViewIntake() {
        return this.canViewIntake;
    }

    public void setCanViewIntake(boolean canViewIntake) {
        this.canViewIntake = canViewIntake;
    }

    /**
     * These accessors name the property calendarTemplatingEnabled, while the field keeps its is
     * prefix.
     */
    public boolean getCalendarTemplatingEnabled() { return isCalendarTemplatingEnabled; }

    public void setCalendarTemplatingEnabled(boolean calendarTemplatingEnabled) { isCalendarTemplatingEnabled = calendarTemplatingEnabled; }

    public boolean isCanRequestMoreInfo() {
        return canRequestMoreInfo;
    }

    public void setCanRequestMoreInfo(boolean canRequestMoreInfo) {
        this.canRequestMoreInfo = canRequestMoreInfo;
    }

    public boolean isCanReassignToOwner() {
        return this.canReassignToOwner;
    }

    public void setCanReassignToOwner(boolean canReassignToOwner) {
        this.canReassignToOwner = canReassignToOwner;
    }

    public boolean isHasApplicableCalendarTemplates() {
        return hasApplicableCalendarTemplates;
    }

    public void setHasApplicableCalendarTemplates(boolean hasApplicableCalendarTemplates) {
        this.hasApplicableCalendarTemplates = hasApplicableCalendarTemplates;
    }

    public boolean isCanEditCalendar() {
        return canEditCalendar;
    }

    public void setCanEditCalendar(boolean canEditCalendar) {
        this.canEditCalendar = canEditCalendar;
    }

    public boolean isShowContractTab() {
        return showContractTab;
    }

    public void setShowContractTab(boolean showContractTab) {
        this.showContractTab = showContractTab;
    }

    /**
     * The reader names the property lexMachinaLinkFromMatterEnabled, but the setter keeps Is in
     * its name, which gives the property isLexMachinaLinkFromMatterEnabled, so accessor-based
     * tools see two names for this one field.
     */
    public boolean isLexMachinaLinkFromMatterEnabled() {
        return this.isLexMachinaLinkFromMatterEnabled;
    }

    public void setIsLexMachinaLinkFromMatterEnabled(boolean isLexMachinaLinkFromMatterEnabled) {
        this.isLexMachinaLinkFromMatterEnabled = isLexMachinaLinkFromMatterEnabled;
    }

    public boolean isAllTaskDone() {
        return isAllTaskDone;
    }

    public void setAllTaskDone(boolean allTaskDone) {
        isAllTaskDone = allTaskDone;
    }

    public boolean isHideConvertMatterEnabled() {
        return isHideConvertMatterEnabled;
    }

    public void setHideConvertMatterEnabled(boolean hideConvertMatterEnabled) {
        isHideConvertMatterEnabled = hideConvertMatterEnabled;
    }

    public boolean isHideCloseIntakeEnabled() {
        return isHideCloseIntakeEnabled;
    }

    public void setHideCloseIntakeEnabled(boolean hideCloseIntakeEnabled) {
        isHideCloseIntakeEnabled = hideCloseIntakeEnabled;
    }

    /**
     * The two HiddenByRule flags are stored apart from the isHideCloseIntakeEnabled and
     * isHideConvertMatterEnabled switches above; this class keeps all four independent and
     * combines none of them.
     */
    public boolean isCloseIntakeHiddenByRule() {
        return isCloseIntakeHiddenByRule;
    }

    public void setCloseIntakeHiddenByRule(boolean closeIntakeHiddenByRule) {
        isCloseIntakeHiddenByRule = closeIntakeHiddenByRule;
    }

    public boolean isConvertToMatterHiddenByRule() {
        return isConvertToMatterHiddenByRule;
    }

    public void setConvertToMatterHiddenByRule(boolean convertToMatterHiddenByRule) {
        isConvertToMatterHiddenByRule = convertToMatterHiddenByRule;
    }

    public boolean isCanEditMatterUCDF() {
        return canEditMatterUCDF;
    }

    public void setCanEditMatterUCDF(boolean canEditMatterUCDF) {
        this.canEditMatterUCDF = canEditMatterUCDF;
    }

    public boolean isIntakeAdmin() {
        return isIntakeAdmin;
    }

    /**
     * The setter name gives the property isIntakeAdmin and the reader gives intakeAdmin, so
     * accessor-based tools see them under different names.
     */
    public void setIsIntakeAdmin(boolean intakeAdmin) {
        isIntakeAdmin = intakeAdmin;
    }

    public boolean isExternalUserViewingConvertedIntake() {
        return this.isExternalUserViewingConvertedIntake;
    }

    public void setExternalUserViewingConvertedIntake(boolean externalUserViewingConvertedIntake) {
        isExternalUserViewingConvertedIntake = externalUserViewingConvertedIntake;
    }

    public boolean isIntakeConvertedToMatter() {
        return this.isIntakeConvertedToMatter;
    }

    /**
     * As with setIsIntakeAdmin, the setter's property is isIntakeConvertedToMatter while the
     * reader's is intakeConvertedToMatter.
     */
    public void setIsIntakeConvertedToMatter(boolean isIntakeConvertedToMatter){
        this.isIntakeConvertedToMatter = isIntakeConvertedToMatter;
    }

    public boolean isTaskCategoryRequired() {
        return taskCategoryRequired;
    }

    public void setTaskCategoryRequired(boolean taskCategoryRequired) {
        this.taskCategoryRequired = taskCategoryRequired;
    }

    // Body of setClientMatterIdLabel, run by the advice through SetClientMatterIdLabelClosure
    static final void applyClientMatterIdLabel(MatterOverviewConfigDTO target, String clientMatterIdLabel,
            JoinPoint joinPoint) {
        // Writes the field directly rather than calling setClientMatterIdLabel, which would build
        // a new join point and enter the advice again each time.
        target.clientMatterIdLabel = clientMatterIdLabel;
    }

    /**
     * Builds once the fixed description of the setter's execution, made up of its kind, name,
     * declaring type, parameter type and name, and void return. makeJP later combines it with the
     * per-call object and argument. The file name and the final number are passed as given.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MatterOverviewConfigDTO.java", MatterOverviewConfigDTO.class);
        setClientMatterIdLabelPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientMatterIdLabel",
                "com.lorvoto.shared.modules.matters.dto.MatterOverviewConfigDTO", "java.lang.String",
                "clientMatterIdLabel", "", "void"), 443);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T has no effect at run time, so the original throwable, checked or
        // not, is thrown as it is. At the call site T is inferred as RuntimeException, so the
        // caller needs no throws clause.
        throw (T) thrown;
    }
}
