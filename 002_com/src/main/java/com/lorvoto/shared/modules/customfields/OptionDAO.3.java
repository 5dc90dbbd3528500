package com.lorvoto.shared.modules.customfields;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.security.SecurityContext;
import java.util.List;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Repository;

@Repository
public class OptionDAO extends BaseDAO {

    /**
     * A new holder is made on each call because a holder keeps the keys of the one statement it
     * was passed to.
     */
    private KeyHolder getKeyHolder() {
        return new GeneratedKeyHolder();
    }

    private MapSqlParameterSource getParameters(SecurityContext user, OptionListDTO optionList) {
        // The list type is stored by its enum name. A null list type or publish state throws
        // NullPointerException here, before any SQL runs.
        return new MapSqlParameterSource("lhClientId", getLHClientId(user)).addValue("optionListId",
                                                                                     optionList.getOptionListId())
                                                                           .addValue("guid", optionList.getGuid())
                                                                           .addValue("active", optionList.isActive())
                                                                           .addValue("name", optionList.getName())
                                                                           .addValue("description",
                                                                                     optionList.getDescription())
                                                                           .addValue("label", optionList.getLabel())
                                                                           .addValue("dirty", optionList.isDirty())
                                                                           .addValue("listType",
                                                                                     optionList.getOptionListType()
                                                                                               .name())
                                                                           .addValue("supportsSequence",
                                                                                     optionList.isSupportsSequence())
                                                                           .addValue("supportsValue",
                                                                                     optionList.isSupportsValue())
                                                                           .addValue("configId",
                                                                                     optionList.getPublishState()
                                                                                               .getConfigId())
                                                                           .addValue("partnerId",
                                                                                     optionList.getPartnerId());
    }

    private void updateExistingOptionValues(SecurityContext user, Long optionListId,
                                            List<OptionValueDTO> optionValues) {
        // Rows are matched by client and value id only; a value with no matching row updates
        // nothing and raises no error, since the returned counts are not checked.
        final String sql = "UPDATE V_CDOPTIONVALUE SET ACTIVE = :active, DEF = :default, DEFAULTLABEL = :defaultLabel, "
                + "DIRTY = :dirty, SORTSEQ = :sortSeq, VALUE = :value  WHERE CLIENT_ID = :lhClientId AND ID = :optionValueId";

        var sources = getOptionValueParameterSources(getLHClientId(user), optionListId, optionValues);

        // All values go in one batch call, one statement per value.
        jdbcTemplate.batchUpdate(sql, sources.toArray(new MapSqlParameterSource[0]));
    }

    private void insertOptionValues(SecurityContext user, Long optionListId, List<OptionValueDTO> optionValues) {
        // Every inserted row starts at VERSION 0. The named parameters must match the keys that
        // getOptionValueParameterSources puts in each source.
        final String sql = "INSERT INTO V_CDOPTIONVALUE (CLIENT_ID, GUID, VERSION, "
                + "ACTIVE, DEF, DEFAULTLABEL, DIRTY, SORTSEQ, VALUE, CONFIGID, "
                + "OPTION_LIST_ID, PARTNERID )  "
                + "VALUES (:lhClientId, :guid, 0, :active, :default, :defaultLabel, :dirty, :sortSeq, :value, :configId, "
                + ":optionListId, :partnerId) ";

        var sources = getOptionValueParameterSources(getLHClientId(user), optionListId, optionValues);

        jdbcTemplate.batchUpdate(sql, sources.toArray(new MapSqlParameterSource[0]));
    }

    // Values of the list without a partner id take the id of the value that references them as partner
    private void updateOptionValuePartnerIds(SecurityContext user, Long optionListId) {
        // Only rows whose PARTNERID is still null are changed, so running this again leaves
        // already-paired values as they are.
        final String sql = "UPDATE ov "
                + " SET ov.PARTNERID = ov2.ID "
                + "FROM V_CDOPTIONVALUE ov "
                + "JOIN V_CDOPTIONVALUE ov2 on ov2.PARTNERID = ov.ID "
                + "WHERE ov.CLIENT_ID = :lhClientId "
                + "AND ov.OPTION_LIST_ID = :optionListId "
                + "AND ov.PARTNERID IS NULL";

        jdbcTemplate.update(sql, new MapSqlParameterSource("lhClientId", getLHClientId(user))
                .addValue("optionListId", optionListId));
    }

    public OptionListDTO getOptionList(SecurityContext user, Long optionListId) {
        final String sql = "SELECT ID,ACTIVE_OR_NULL,CONFIGID,DESCRIPTION,DIRTY,LABEL,GUID,NAME,LISTTYPE,"
                + "PARTNERID,SUPPORTSSEQUENCE,SUPPORTSVALUE FROM V_CDOPTIONLIST "
                + "WHERE CLIENT_ID = :lhClientId "
                + "AND ID = :optionListId";

        // The client id is part of the WHERE clause, so an id belonging to another client finds no
        // row.
        MapSqlParameterSource source = new MapSqlParameterSource("lhClientId", getLHClientId(user)).addValue(
                "optionListId", optionListId);

        // With no row for this client and id, queryForObject throws EmptyResultDataAccessException
        // instead of returning null.
        return jdbcTemplate.queryForObject(sql, source, (rs, i) -> this.mapOptionList(rs, i));
    }
}
