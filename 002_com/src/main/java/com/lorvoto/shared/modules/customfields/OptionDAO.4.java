package com.lorvoto.shared.modules.customfields;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.security.SecurityContext;
import java.util.List;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class OptionDAO extends BaseDAO {

    @DeadlockLoserRetry
    public List<OptionListDTO> getOptionLists(Long clientId) {
        // Verify if the current client has an LH client mapping
        clientId = getLHClientId(clientId);

        final String sql =
                "SELECT ID,ACTIVE_OR_NULL,CONFIGID,DESCRIPTION,DIRTY,LABEL,GUID,NAME,LISTTYPE,PARTNERID,SUPPORTSSEQUENCE,SUPPORTSVALUE " +
                "FROM V_CDOPTIONLIST " +
                "WHERE CLIENT_ID = :lhClientId";

        // Returns an empty list when the client has no option lists.
        return jdbcTemplate.query(
                sql,
                new MapSqlParameterSource()
                        .addValue("lhClientId", clientId),
                (rs, rowNum) -> mapOptionList(rs, rowNum));
    }


    @DeadlockLoserRetry
    public List<OptionListDTO> getOptionListsWithoutCache(Long clientId) {
        // Verify if the current client has an LH client mapping
        clientId = getLHClientId(clientId);

        final String sql =
                "SELECT ID,ACTIVE_OR_NULL,CONFIGID,DESCRIPTION,DIRTY,LABEL,GUID,NAME,LISTTYPE,PARTNERID,SUPPORTSSEQUENCE,SUPPORTSVALUE " +
                "FROM V_CDOPTIONLIST " +
                "WHERE CLIENT_ID = :lhClientId";

        return jdbcTemplate.query(
                sql,
                new MapSqlParameterSource()
                        .addValue("lhClientId", clientId),
                (rs, rowNum) -> mapOptionList(rs, rowNum));
    }

    @DeadlockLoserRetry
    public List<OptionValueDTO> getOptionValues(SecurityContext user, Long optionListId, boolean includeInactive) {
        // The procedure arguments are positional, so the placeholder order must match the
        // procedure's parameter order. The client id is the user's current one, passed without the
        // LH mapping the view queries apply.
        return jdbcTemplate.query(
                "b_ucdf_option_value_list :clientId, :optionListId, :includeInactive",
                new MapSqlParameterSource()
                        .addValue("clientId", user.getCurrentClientId())
                        .addValue("optionListId", optionListId)
                        .addValue("includeInactive", includeInactive),
                (rs, rowNum) -> _lambda$5(rs, rowNum));
    }

    @DeadlockLoserRetry
    public List<OptionValueDTO> getOptionValues(Long clientId) {
        // Active values only, for every option list of the client
        return jdbcTemplate.query(
                "b_ucdf_option_value_by_client_id_list :clientId, :includeInactive",
                new MapSqlParameterSource()
                        .addValue("clientId", clientId)
                        .addValue("includeInactive", false),
                (rs, rowNum) -> _lambda$6(rs, rowNum));
    }

    @DeadlockLoserRetry
    public OptionListDTO getOptionList(Long clientId, String optionListName) {
        // The view is filtered on the mapped id, so the caller's id must be mapped first.
        clientId = getLHClientId(clientId);
        final String sql =
                "SELECT ID,ACTIVE_OR_NULL,CONFIGID,DESCRIPTION,DIRTY,LABEL,GUID,NAME,LISTTYPE,PARTNERID,SUPPORTSSEQUENCE,SUPPORTSVALUE " +
                "  FROM dbo.V_CDOPTIONLIST ol " +
                " WHERE CLIENT_ID = :lhClientId " +
                " AND CONFIGID = 1 " +
                " AND NAME = :optionListName ";

        // queryForObject needs exactly one row: no match raises EmptyResultDataAccessException and
        // duplicate names raise IncorrectResultSizeDataAccessException. Only lists with CONFIGID 1
        // are searched.
        return jdbcTemplate.queryForObject(
                sql,
                new MapSqlParameterSource()
                        .addValue("lhClientId", clientId)
                        .addValue("optionListName", optionListName),
                (rs, rowNum) -> mapOptionList(rs, rowNum));
    }

    @DeadlockLoserRetry
    public OptionValueDTO getOptionValueByGuid(SecurityContext user, Long optionListId, String guid) {
        // The LH mapping is resolved from the security context, so the lookup is limited to that
        // client's values.
        Long lhClientId = getLHClientId(user);
        final String sql =
                "SELECT ID, PARTNERID, GUID, ACTIVE, DEF, DEFAULTLABEL, DIRTY, SORTSEQ, VALUE" +
                "   FROM dbo.V_CDOPTIONVALUE " +
                " WHERE CLIENT_ID = :lhClientId "+
                "   AND OPTION_LIST_ID = :optionListId " +
                "   AND GUID = :guid";

        // The extractor receives the whole result set, so how zero or several matching rows turn
        // into the returned value is decided there, not by Spring.
        return jdbcTemplate.query(
                sql,
                new MapSqlParameterSource()
                        .addValue("lhClientId", lhClientId)
                        .addValue("optionListId", optionListId)
                        .addValue("guid", guid),
                (ResultSetExtractor<OptionValueDTO>) (rs) -> _lambda$8(rs)
        );
    }


}
