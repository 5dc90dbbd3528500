/*
 * Checks how CodeService turns a ZIP, state, county or city into a location, and how
 * CodeValidationService checks state and country codes. Only CodeDAO is mocked; the validator gets
 * a real CodeService, so each lookup it makes reaches the DAO mock. The tests check both what the
 * lookup returns and whether the DAO is called at all.
 */
package com.lorvoto.shared.modules.code;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoInteractions;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.modules.code.dto.CountryDTO;
import com.lorvoto.shared.modules.code.dto.CountyDTO;
import com.lorvoto.shared.modules.code.dto.LocationDTO;
import com.lorvoto.shared.modules.code.dto.StateDTO;
import com.lorvoto.shared.modules.code.dto.ZipCodeDTO;
import com.lorvoto.shared.modules.invoice.InvoiceFields;
import com.lorvoto.shared.validation.ValidationErrorDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.junit.Before;
import org.junit.Test;

/**
 * Location lookup of CodeService, and the state and country checks of CodeValidationService
 * (through its woven logging advice) on top of it.
 */
public class CodeServiceTest {

    /**
     * The invoice tax fields the validator is told to check; the errors below report them as
     * countryCode and stateCode.
     */
    private static final InvoiceFields COUNTRY = InvoiceFields.TAX_COUNTRY_CODE;
    private static final InvoiceFields STATE = InvoiceFields.TAX_STATE_CODE;

    private final CodeDAO dao = mock(CodeDAO.class);
    private final CodeService codes = new CodeService();
    private final CodeValidationService validation = new CodeValidationService();
    private final CountyDTO county = new CountyDTO();
    private final StateDTO state = new StateDTO();

    /**
     * The wiring order matters only for the objects: codes needs the DAO, and validation needs
     * codes.
     */
    @Before
    public void setUp() throws Exception {
        set(codes, "codeDAO", dao);
        set(validation, "codeService", codes);
    }

    @Test
    public void zipDecidesTheLocationByItself() {
        ZipCodeDTO zip = new ZipCodeDTO();
        zip.setStateModel(state);
        zip.setCountyModel(county);
        when(dao.getStateAndCountyByZip("10001")).thenReturn(Optional.of(zip));
        // A ZIP that is found fills all three lists from the ZIP record alone; the "NY" passed in
        // is not used.
        LocationDTO location = codes.lookupLocation("10001", "NY", null, null).get();
        assertEquals(Collections.singletonList(zip), location.getZipCodeModelList());
        assertEquals(Collections.singletonList(state), location.getStateModelList());
        assertEquals(Collections.singletonList(county), location.getCountyModelList());

        // An unknown ZIP gives nothing, and the state is not tried instead.
        when(dao.getStateAndCountyByZip("99999")).thenReturn(Optional.empty());
        assertFalse(codes.lookupLocation("99999", "NY", null, null).isPresent());
        // An unknown ZIP gives an empty Optional and no county lookup for the state.
        verify(dao, never()).getCountyList(any());
    }

    @Test
    public void stateAloneGivesItsCounties() {
        // State with county, or a city alone, looks nothing up.
        assertFalse(codes.lookupLocation(null, "NY", "Kings", null).isPresent());
        assertFalse(codes.lookupLocation(null, null, null, "Albany").isPresent());
        // Neither state with county nor city alone makes any DAO call.
        verifyNoInteractions(dao);

        when(dao.getCountyList("NY")).thenReturn(Collections.singletonList(county));
        // A blank ZIP counts as absent, so the state alone gives its counties, and the ZIP list
        // stays null.
        LocationDTO location = codes.lookupLocation(" ", "NY", null, null).get();
        assertEquals(Collections.singletonList(county), location.getCountyModelList());
        assertNull(location.getZipCodeModelList());

        when(dao.getCountyList("WY")).thenReturn(Collections.emptyList());
        // A state with no counties gives an empty Optional rather than an empty location.
        assertFalse(codes.lookupLocation(null, "WY", null, null).isPresent());
    }

    @Test
    public void stateAndCountryCodesAreCheckedAgainstTheLists() {
        List<ValidationErrorDTO> errors = new ArrayList<>();
        // Blank or "N/A" codes are not looked up.
        validation.validateCountryCode("N/A", COUNTRY, errors);
        validation.validateStateCode(" ", "US", STATE, errors);
        validation.validateStateCode("N/A", "US", STATE, errors);
        // None of these three checks reaches the DAO, and since the list is still empty at the
        // next assertion, none of them adds an error.
        verifyNoInteractions(dao);

        CountryDTO us = new CountryDTO();
        us.setCountryCode("US");
        // The country list is stubbed for any argument and holds only "US".
        when(dao.getCountryList(any())).thenReturn(Arrays.asList(us));
        when(dao.getState("NY", "US")).thenReturn(state);
        validation.validateCountryCode("US", COUNTRY, errors);
        validation.validateStateCode("NY", "US", STATE, errors);
        // "US" matches the list, and "NY" is found under "US".
        assertTrue(errors.isEmpty());

        // The country match is case-sensitive; the state is looked up under the given country.
        validation.validateCountryCode("us", COUNTRY, errors);
        validation.validateStateCode("NY", "CA", STATE, errors);
        // "us" does not match "US", and getState("NY", "CA") is not stubbed, so it returns null;
        // each call adds one error.
        assertEquals(2, errors.size());
        assertEquals("countryCode", errors.get(0).getErrorField());
        assertEquals("Invalid country code.", errors.get(0).getErrorMessage());
        // The error keeps the value as it was given, in lower case.
        assertEquals("us", errors.get(0).getValue());
        assertEquals("stateCode", errors.get(1).getErrorField());
        assertEquals("Invalid state code.", errors.get(1).getErrorMessage());
    }
}
