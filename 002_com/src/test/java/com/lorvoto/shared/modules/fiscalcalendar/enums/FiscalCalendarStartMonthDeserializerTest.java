/*
 * Serializes the APRIL fiscal start month with Jackson, puts that object inside budget JSON, and
 * reads the budget back.
 */
package com.lorvoto.shared.modules.fiscalcalendar.enums;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.lorvoto.shared.modules.budget.dto.BudgetCreationDTO;

import org.junit.Test;

/**
 * Reading a budget's fiscal year start month in the object shape the enum is written in.
 */
public class FiscalCalendarStartMonthDeserializerTest {

    @Test
    public void theWholeMonthObjectIsReadAndTheFieldsAfterItToo() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        String month = mapper.writeValueAsString(FiscalCalendarStartMonth.APRIL);
        // The title comes after the month object, so reading the month must leave the parser just
        // past that object for the title to parse.
        BudgetCreationDTO budget = mapper.readValue("{\"fiscalYearStartMonth\":" + month + ",\"title\":\"FY plan\"}", BudgetCreationDTO.class);
        assertEquals(FiscalCalendarStartMonth.APRIL, budget.getFiscalYearStartMonth());
        assertEquals("FY plan", budget.getTitle());
    }
}
