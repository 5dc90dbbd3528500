package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.enums.AddressType;
import com.lorvoto.shared.enums.AnchorType;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.entity.dto.EntityAddressDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityTitleDTO;
import com.lorvoto.shared.modules.common.entity.dto.PersonDTO;

import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

@Repository
public class SharedEntityDAO extends BaseDAO {

    /**
     * Maps a parent/child link row: the child becomes the entity and the parent becomes its
     * anchor. rs.getLong returns 0 when the column is SQL NULL, so a missing parent shows up as
     * anchor 0, not null.
     */
    private static final RowMapper<EntityDTO> ENTITY_ROW_MAPPER =
            (resultSet, i) -> {
                EntityDTO entityModel = new EntityDTO();
                entityModel.setEntityId(resultSet.getLong("child_entity_id"));
                entityModel.setAnchorId(resultSet.getLong("parent_entity_id"));
                entityModel.setEntityName(resultSet.getString("entity_name"));
                entityModel.setAnchorType(AnchorType.toAnchorType(resultSet.getString("entity_type")));
                return entityModel;
            };

    // Instance mapper: phone and fax numbers go through formatPhoneNumber
    private final RowMapper<Optional<EntityAddressDTO>> ENTITY_INFO_MAPPER =
            (rs, rowNum) -> {
                // Text columns are stored exactly as read, with no trimming, so blank strings pass
                // through. The Optional is never empty.
                EntityAddressDTO entityAddress = new EntityAddressDTO();
                entityAddress.setEntityId(rs.getLong("entity_id"));
                entityAddress.setEntityName(rs.getString("entity_name"));
                entityAddress.setEntityType(EntityType.fromString(rs.getString("entity_type")));
                entityAddress.setAddress1(rs.getString("addr_1"));
                entityAddress.setAddress2(rs.getString("addr_2"));
                entityAddress.setAddress3(rs.getString("addr_3"));
                entityAddress.setCity(rs.getString("city"));
                entityAddress.setStateCode(rs.getString("state_code"));
                entityAddress.setStateName(rs.getString("state_name"));
                entityAddress.setCountryCode(rs.getString("country_code"));
                entityAddress.setCountryName(rs.getString("country_name"));
                entityAddress.setZipCode(rs.getString("zip_code"));
                entityAddress.setPhone(formatPhoneNumber(rs.getString("phone_num")));
                entityAddress.setMobilePhone(formatPhoneNumber(rs.getString("mobile_num")));
                entityAddress.setMobileDialCode(rs.getString("mobile_dial_code"));
                entityAddress.setMobileIso2Code(rs.getString("mobile_iso2_code"));
                entityAddress.setPhoneExtension(rs.getString("phone_ext"));
                entityAddress.setFax(formatPhoneNumber(rs.getString("fax_num")));
                entityAddress.setAddressType(AddressType.from(rs.getString("address_type")));
                return Optional.of(entityAddress);
            };

    /**
     * Static variant: blank text columns become null through trimToNull. Phone and fax numbers
     * keep their stored form instead of going through formatPhoneNumber.
     */
    private static final RowMapper<Optional<EntityAddressDTO>> ENT_INFO_MAPPER =
            (rs, rowNum) -> {
                EntityAddressDTO entityAddress = new EntityAddressDTO();
                entityAddress.setEntityId(rs.getLong("entity_id"));
                entityAddress.setAddress1(StringUtils.trimToNull(rs.getString("addr_1")));
                entityAddress.setAddress2(StringUtils.trimToNull(rs.getString("addr_2")));
                entityAddress.setAddress3(StringUtils.trimToNull(rs.getString("addr_3")));
                entityAddress.setCity(StringUtils.trimToNull(rs.getString("city")));
                entityAddress.setStateCode(StringUtils.trimToNull(rs.getString("state_code")));
                entityAddress.setStateName(StringUtils.trimToNull(rs.getString("state_name")));
                entityAddress.setCountryCode(StringUtils.trimToNull(rs.getString("country_code")));
                entityAddress.setCountryName(rs.getString("country_name"));
                entityAddress.setZipCode(StringUtils.trimToNull(rs.getString("zip_code")));
                entityAddress.setPhone(StringUtils.trimToNull(rs.getString("phone_num")));
                entityAddress.setMobilePhone(StringUtils.trimToNull(rs.getString("mobile_num")));
                entityAddress.setMobileDialCode(StringUtils.trimToNull(rs.getString("mobile_dial_code")));
                // The ISO2 code is never null. Blank or null becomes "". Other values are
                // upper-cased but not trimmed, so "us" becomes "US" and " us" becomes " US".
                entityAddress.setMobileIso2Code(StringUtils.defaultIfBlank(rs.getString("mobile_iso2_code"), "").toUpperCase());
                entityAddress.setPhoneExtension(StringUtils.trimToNull(rs.getString("phone_ext")));
                entityAddress.setFax(StringUtils.trimToNull(rs.getString("fax_num")));
                entityAddress.setAddressType(AddressType.from(rs.getString("address_type")));
                // Always a present Optional. An empty result comes only from a query that returns
                // no row.
                return Optional.of(entityAddress);
            };

    private static final RowMapper<Long> INDIVIDUAL_ROW_MAPPER =
            (rs, rowNum) -> rs.getLong("ind_id");

    /**
     * JDBC getBoolean yields false for a NULL column, so NULL reads as "not bookmarked".
     */
    private static final RowMapper<Boolean> BOOKMARK_EXISTS =
            (rs, rowNum) ->  rs.getBoolean("is_bookmarked");

    /**
     * A NULL column also reads as false here.
     */
    private static final RowMapper<Boolean> EMAIL_SENT =
            (rs, rowNum) ->  rs.getBoolean("is_email_sent");

    private final RowMapper<PersonDTO> INDIVIDUAL_PROFILE_ROW_MAPPER =
            (rs, rowNumber) -> {
                PersonDTO personModel = new PersonDTO();
                personModel.setEmailAddress(rs.getString("email_address"));
                // First and last names are never null. A blank value becomes "", and a non-blank
                // value is kept untrimmed.
                personModel.setFirstName(StringUtils.defaultIfBlank(rs.getString("first_name"),""));
                personModel.setLastName(StringUtils.defaultIfBlank(rs.getString("last_name"),""));
                personModel.setEntityId(rs.getLong("entity_id"));
                personModel.setMiddleName(rs.getString("middle_name"));
                personModel.setSuffixName(rs.getString("name_suffix"));
                // getDate returns null for a NULL column. There is no default here.
                personModel.setBirthDate(rs.getDate("birth_date"));
                personModel.setTaxId(rs.getString("ssn_green_num"));
                // rs.getLong turns a NULL title into 0, while gender and race go through the
                // getInteger helper instead.
                personModel.setTitleId(rs.getLong("title_id"));
                personModel.setGenderId(getInteger(rs,"gender_id"));
                personModel.setRaceId(getInteger(rs,"race_id"));
                personModel.setVeteranInd(rs.getString("veteran_ind"));
                personModel.setDisabledInd(rs.getString("disabled_ind"));
                personModel.setLgbtInd(rs.getString("lgbt_ind"));
                // A missing ISLN also reads as 0.
                personModel.setLawyerISLNNumber(rs.getLong("isln"));
                personModel.setSsoId(rs.getString("external_uid"));
                personModel.setWamUserPermId(rs.getString("wam_user_perm_id"));
                personModel.setWamUserLoginId(rs.getString("wam_user_login_id"));
                personModel.setOrgCustomerPGUID(rs.getString("ecm_oc_pguid"));
                return personModel;
            };

    private final RowMapper<EntityTitleDTO> TITLE_ROW_MAPPER =
            (rs, rowNum) -> {
                EntityTitleDTO entityTitle = new EntityTitleDTO();
                // Reads the title through the getLong helper rather than rs.getLong, unlike the
                // profile mapper's title_id.
                entityTitle.setTitleId(getLong(rs,"title_id"));
                entityTitle.setTitleDescription(rs.getString("title_desc"));
                return entityTitle;
            };

    private static final RowMapper<String> RACE_QUERY_MAPPER =
            (rs, rowNum) -> rs.getString("race_desc");

    private static final RowMapper<String> GENDER_QUERY_MAPPER =
            (rs, rowNum) -> rs.getString("gender_desc");
}
