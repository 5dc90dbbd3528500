/*
 * Gathers what an accrual overview needs into one object. That includes the accrual, its client
 * contact and contact office, configuration, periods and notes. It also holds per-key lists of law
 * firm offices, preformatted threshold amounts, the next period's start date and two structure
 * flags. There is no logic here: each setter stores the reference it is given and each getter
 * returns it, so lists, maps and the Date are shared with whoever supplied or reads them.
 */
package com.lorvoto.shared.modules.accrual.dto;

import com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.note.ObjectNoteDTO;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class AccrualOverviewDTO {

    private AccrualDTO accrual;

    private EntityDTO clientContact;

    private ClientOfficeDTO contactOffice;

    private AccrualConfigDTO config;

    private List<AccrualPeriodDTO> periods;

    private List<ObjectNoteDTO> notes;

    /**
     * Lists of AccrualPeriodLawfirmOfficeDTO grouped under a Long key; the map and its lists are
     * held as given, without copying.
     */
    private Map<Long, List<AccrualPeriodLawfirmOfficeDTO>> accrualLawfirmOfficesMap;
    
    /**
     * Threshold amounts already rendered as strings, looked up by a Long key.
     */
    private Map<Long, String> formattedThresholdAmounts;
    
    // start date of the next period
    private Date nextPeriodStartDate;

    /*
     * Is this accrual structure applicable to a calendar relative structure.
     */
    private boolean isCalendarStructureApplicable;

    /*
     * Is this accrual structure a fiscal structure and also were fiscal calendar intervals edited
     */
    private boolean isFiscalStructureAppliedAndFiscalCalEdited;

    public AccrualDTO getAccrual() {
        return accrual;
    }

    public void setAccrual(AccrualDTO accrual) {
        this.accrual = accrual;
    }

    public EntityDTO getClientContact() {
        return clientContact;
    }

    public void setClientContact(EntityDTO clientContact) {
        this.clientContact = clientContact;
    }

    public ClientOfficeDTO getContactOffice() {
        return contactOffice;
    }

    public void setContactOffice(ClientOfficeDTO contactOffice) {
        this.contactOffice = contactOffice;
    }

    public AccrualConfigDTO getConfig() {
        return config;
    }

    public void setConfig(AccrualConfigDTO config) {
        this.config = config;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this DTO's periods.
     */
    public List<AccrualPeriodDTO> getPeriods() {
        return periods;
    }

    public void setPeriods(List<AccrualPeriodDTO> periods) {
        this.periods = periods;
    }

    public List<ObjectNoteDTO> getNotes() {
        return notes;
    }

    public void setNotes(List<ObjectNoteDTO> notes) {
        this.notes = notes;
    }

    public Map<Long, List<AccrualPeriodLawfirmOfficeDTO>> getAccrualLawfirmOfficesMap() {
        return accrualLawfirmOfficesMap;
    }

    public void setAccrualLawfirmOfficesMap(Map<Long, List<AccrualPeriodLawfirmOfficeDTO>> accrualLawfirmOfficesMap) {
        this.accrualLawfirmOfficesMap = accrualLawfirmOfficesMap;
    }

    public Map<Long, String> getFormattedThresholdAmounts() {
        return formattedThresholdAmounts;
    }

    public void setFormattedThresholdAmounts(Map<Long, String> formattedThresholdAmounts) {
        this.formattedThresholdAmounts = formattedThresholdAmounts;
    }

    /**
     * Date is mutable and stored by reference, so changing the returned object also changes the
     * value this DTO holds.
     */
    public Date getNextPeriodStartDate() {
        return nextPeriodStartDate;
    }

    public void setNextPeriodStartDate(Date nextPeriodStartDate) {
        this.nextPeriodStartDate = nextPeriodStartDate;
    }

    /**
     * The getter and setter drop the is from the field name, so the bean property reads as
     * calendarStructureApplicable.
     */
    public boolean isCalendarStructureApplicable() {
        return isCalendarStructureApplicable;
    }

    public void setCalendarStructureApplicable(boolean isCalendarStructureApplicable) {
        this.isCalendarStructureApplicable = isCalendarStructureApplicable;
    }

    /**
     * Uses the same naming, giving the property fiscalStructureAppliedAndFiscalCalEdited; both
     * flags default to false.
     */
    public boolean isFiscalStructureAppliedAndFiscalCalEdited() {
        return isFiscalStructureAppliedAndFiscalCalEdited;
    }

    public void setFiscalStructureAppliedAndFiscalCalEdited(boolean isFiscalStructureAppliedAndFiscalCalEdited) {
        this.isFiscalStructureAppliedAndFiscalCalEdited = isFiscalStructureAppliedAndFiscalCalEdited;
    }

}
