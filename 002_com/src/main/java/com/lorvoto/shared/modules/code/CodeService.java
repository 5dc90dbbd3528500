package com.lorvoto.shared.modules.code;

import com.lorvoto.shared.modules.code.dto.CodeValueDTO;
import com.lorvoto.shared.modules.code.dto.CountryDTO;
import com.lorvoto.shared.modules.code.dto.CountyDTO;
import com.lorvoto.shared.modules.code.dto.EntityTypeCategoryDTO;
import com.lorvoto.shared.modules.code.dto.LocationDTO;
import com.lorvoto.shared.modules.code.dto.MatterTypeCategoryDTO;
import com.lorvoto.shared.modules.code.dto.StateDTO;
import com.lorvoto.shared.modules.code.dto.SystemStatusDTO;
import com.lorvoto.shared.modules.code.dto.TimekeeperLevelDTO;
import com.lorvoto.shared.modules.code.dto.ZipCodeDTO;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The CodeService class is responsible for handling code-related business logic
 * like fetching country, state, entity type, etc.
 */
@Service
public class CodeService {

    @Autowired
    private CodeDAO codeDAO;

    /**
     * Fetch all countries.
     *
     * @return {@link List} of {@link CountryDTO}
     */
    public List<CountryDTO> getCountryList() {
        return codeDAO.getCountryList("CodeDAO.getCountryList");
    }

    /**
     * Fetch only U.S. states.
     *
     * @return {@link List} of {@link StateDTO}
     */
    public List<StateDTO> getStateList() {
        // The country is fixed to "US" here, and getState without a country passes null instead.
        return getStateList("US");
    }

    /**
     * Fetch states for a specific country.
     *
     * @param countryCode country code
     * @return {@link List} of {@link StateDTO}
     */
    public List<StateDTO> getStateList(String countryCode) {
        return codeDAO.getStateList(countryCode);
    }

    /**
     * Fetch all entity types.
     *
     * @return {@link List} of {@link EntityTypeCategoryDTO}
     */
    public List<EntityTypeCategoryDTO> getEntityTypeList() {
        return codeDAO.getEntityTypeList("CodeDAO.getEntityTypeList");
    }

    /**
     * Fetch matter types based on AOL, entity and active flag.
     *
     * @param aolId AOL ID
     * @param entityId entity ID
     * @param active active flag passed to the lookup
     * @return {@link List} of {@link MatterTypeCategoryDTO}
     */
    public List<MatterTypeCategoryDTO> getMatterTypeList(String aolId, String entityId, boolean active) {
        return codeDAO.getMatterTypeList(aolId, entityId, active);
    }

    /**
     * Get the entity type category ID from its description.
     *
     * @param categoryDescription the category description
     * @return category ID or null if not found
     */
    public String getEntityTypeCategoryId(String categoryDescription) {
        // The list is fetched again on every call. If several categories share a description, the
        // first one in list order wins. A null argument matches nothing, but a category whose own
        // description is null throws NullPointerException, because equals is called on the DTO's
        // value.
        return getEntityTypeList().stream()
                .filter(x -> x.getEntityTypeCategoryDescription().equals(categoryDescription))
                .findFirst()
                .map(EntityTypeCategoryDTO::getEntityTypeCategoryId)
                .orElse(null);
    }

    /**
     * Fetch all active timekeeper levels.
     *
     * @return {@link List} of {@link TimekeeperLevelDTO}
     */
    public List<TimekeeperLevelDTO> getActiveTimekeeperLevelList() {
        return codeDAO.getActiveTimekeeperLevelList("CodeDAO.getActiveTimekeeperLevelList");
    }

    /**
     * Fetch a state by code.
     *
     * @param stateCode state code
     * @return {@link StateDTO}
     */
    public StateDTO getState(String stateCode) {
        return codeDAO.getState(stateCode, null);
    }

    /**
     * Fetch a state by code and country.
     *
     * @param stateCode state code
     * @param countryCode country code
     * @return {@link StateDTO}
     */
    public StateDTO getState(String stateCode, String countryCode) {
        return codeDAO.getState(stateCode, countryCode);
    }

    /**
     * Fetch counties for a state.
     *
     * @param stateCode state code
     * @return {@link List} of {@link CountyDTO}
     */
    public List<CountyDTO> getCountyList(String stateCode) {
        return codeDAO.getCountyList(stateCode);
    }

    /**
     * Fetch both state and county by ZIP code.
     *
     * @param zipCode ZIP code
     * @return {@link Optional} {@link ZipCodeDTO}
     */
    public Optional<ZipCodeDTO> getStateAndCountyByZip(String zipCode) {
        return codeDAO.getStateAndCountyByZip(zipCode);
    }

    /**
     * Fetch location details using ZIP, state and county, or city, etc.
     *
     * @param zipCode ZIP code
     * @param state state code
     * @param county county name
     * @param city city name
     * @return {@link Optional} {@link LocationDTO}
     */
    public Optional<LocationDTO> lookupLocation(String zipCode, String state, String county, String city) {

        // 1. If ZIP code is provided, search based on ZIP
        if (StringUtils.isNotBlank(zipCode)) {
            LocationDTO locationDTO = null;
            // A non-blank ZIP decides the outcome by itself. If the ZIP lookup finds nothing, the
            // result is empty and state, county and city are not tried. A whitespace-only ZIP
            // counts as blank and falls through to the later branches.
            Optional<ZipCodeDTO> zipCodeDTOOptional = this.getStateAndCountyByZip(zipCode);
            if (zipCodeDTOOptional.isPresent()) {
                ZipCodeDTO zipCodeDTO = zipCodeDTOOptional.get();

                locationDTO = new LocationDTO();
                // Arrays.asList gives fixed-size lists, so callers cannot add to or remove from
                // these.
                locationDTO.setZipCodeModelList(Arrays.asList(zipCodeDTO));
                // Each list holds exactly one element. If the ZIP record has no state or county
                // model, that list holds a single null rather than being empty.
                locationDTO.setStateModelList(Arrays.asList(zipCodeDTO.getStateModel()));
                locationDTO.setCountyModelList(Arrays.asList(zipCodeDTO.getCountyModel()));
            }
            return Optional.ofNullable(locationDTO);
        }
        // 2. Else If both state and county are provided, no location is looked up.
        else if (StringUtils.isNotBlank(state) && StringUtils.isNotBlank(county)) {
            // This branch must stay ahead of the state-only branch. With both state and county
            // given, the result is always empty, even though the same state alone would return its
            // counties.
            return Optional.empty();
        }
        // 3. Else If only state is provided
        else if (StringUtils.isNotBlank(state)) {
            LocationDTO locationDTO = null;
            List<CountyDTO> countyDTOList = this.codeDAO.getCountyList(state);
            // A state with no counties yields an empty Optional rather than a LocationDTO with an
            // empty county list. Only the county list is set on this path; the ZIP and state lists
            // stay unset.
            if (CollectionUtils.isNotEmpty(countyDTOList)) {
                locationDTO = new LocationDTO();
                locationDTO.setCountyModelList(countyDTOList);
            }
            return Optional.ofNullable(locationDTO);
        }
        // 4. Else If only city is provided
        else if (StringUtils.isNotBlank(city)) {
            // City alone gives the same empty result as the default, so no city lookup happens.
            return Optional.empty();
        }

        // Default: return empty optional
        return Optional.empty();
    }

    /**
     * Fetch a county by its ID.
     *
     * @param countyId county ID
     * @return {@link CountyDTO}
     */
    public CountyDTO getCounty(Long countyId) {
        return codeDAO.getCounty(countyId);
    }

    /**
     * Get country name from code.
     *
     * @param countryCode country code
     * @return country name
     */
    public String getCountryName(String countryCode) {
        return codeDAO.getCountryName(countryCode);
    }

    /**
     * Get system status for a specific data class.
     *
     * @param dataClassId data class identifier
     * @return {@link List} of {@link SystemStatusDTO}
     */
    public List<SystemStatusDTO> getSystemStatus(String dataClassId) {
        return codeDAO.getSystemStatus(dataClassId);
    }

    /**
     * Check if a country exists.
     *
     * @param countryCode country code
     * @return true if found; false otherwise
     */
    public boolean containsCountry(String countryCode) {
        // The comparison runs as the list value's equals against the argument. A null countryCode
        // therefore returns false, but a country with a null code throws.
        return getCountryList()
                .stream()
                .anyMatch(x -> x.getCountryCode().equals(countryCode));
    }

    /**
     * Check if a state exists under a given country.
     *
     * @param countryCode country code
     * @param stateCode state code
     * @return true if found; false otherwise
     */
    public boolean containsState(String countryCode, String stateCode) {
        // The full state list for the country is loaded for each check, and the same null rules as
        // containsCountry apply.
        return getStateList(countryCode)
                .stream()
                .anyMatch(x -> x.getStateCode().equals(stateCode));
    }

    /**
     * Check if an entity type category exists.
     *
     * @param categoryDescription the category description
     * @return true if found; false otherwise
     */
    public boolean containsEntityType(String categoryDescription) {
        // This applies the same description match as getEntityTypeCategoryId, so the two agree on
        // what counts as present.
        return getEntityTypeList()
                .stream()
                .anyMatch(x -> x.getEntityTypeCategoryDescription().equals(categoryDescription));
    }

    /**
     * Fetch states using a filter ID and entity ID.
     *
     * @param filterId filter name or ID
     * @param entityId entity ID
     * @return {@link List} of {@link StateDTO}
     */
    public List<StateDTO> getStateList(String filterId, Long entityId) {
        return codeDAO.getStateList(filterId, entityId);
    }

    /**
     * Convert a list of a specific code model to a generic {@link CodeValueDTO} list.
     *
     * @param values list of concrete code models
     * @return list of {@link CodeValueDTO}
     */
    public List<CodeValueDTO> toCodeValueList(List<? extends CodeValue> values) {
        // An empty input gives an empty list. A null input throws. Output order follows input
        // order.
        return values.stream()
                .map(CodeValueDTO::new)
                .collect(Collectors.toList());
    }
}
