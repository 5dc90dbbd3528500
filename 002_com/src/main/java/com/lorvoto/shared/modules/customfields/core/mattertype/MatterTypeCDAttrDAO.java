/*
 * Reads and records which matter types, identified by GUID strings, are linked to a custom
 * attribute for one client. Reads go through a view; writes call stored procedures in JDBC
 * batches, tagging each row with a revision id and a revision type so the change is kept as an
 * audited revision.
 */
package com.lorvoto.shared.modules.customfields.core.mattertype;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.customfields.RevisionType;
import com.lorvoto.shared.modules.customfields.interfaces.AuditedDAO;

import java.util.Collection;
import java.util.List;
import java.util.stream.Stream;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Component;

@Component
public class MatterTypeCDAttrDAO extends BaseDAO implements AuditedDAO<String> {

	public Stream<String> getMatterTypeGuidsByAttrId(Long attrId, Long lhClientId) {
		final String sql = "SELECT MATTERTYPEGUID FROM V_MATTERTYPECDATTR WHERE ATTRID = :attrId AND CLIENT_ID = :lhClientId";
		final var params = new MapSqlParameterSource("attrId", attrId).addValue("lhClientId", lhClientId);
		// The returned stream holds the JDBC result set open until it is closed, so callers should
		// close it, for example with try-with-resources.
		return jdbcTemplate.queryForStream(sql, params, (rs, rowNum) -> rs.getString("MATTERTYPEGUID"));
	}

	@Override
	public void insert(Long attrId, Collection<String> matterTypes, Long revisionId, Long lhClientId) {
		// The revision type is sent as the enum ordinal, so reordering the RevisionType constants
		// changes the value the procedure receives.
		final String sql = "b_matter_type_cd_attr_ins :lhClientId, :rev, :revType, :guid, :attrId";
		// Builds one parameter set per GUID, so three GUIDs produce three procedure calls sent
		// together in one batch, all sharing the same revision id.
		List<MapSqlParameterSource> parameterSources = matterTypes.stream()
				.map(matterType ->
						new MapSqlParameterSource("lhClientId", lhClientId)
								.addValue("rev", revisionId)
								.addValue("revType", RevisionType.ADD.ordinal())
								.addValue("guid", matterType)
								.addValue("attrId", attrId))
				.toList();
		jdbcTemplate.batchUpdate(sql, parameterSources.toArray(new MapSqlParameterSource[0]));
	}

	@Override
	public void delete(Long attrId, Collection<String> matterTypes, Long revisionId, Long lhClientId) {
		// Mirrors insert but sends the DEL ordinal and calls the delete procedure, so a removal is
		// recorded under the given revision.
		final String sql = "b_matter_type_cd_attr_del :lhClientId, :rev, :revType, :guid, :attrId";
		List<MapSqlParameterSource> parameterSources = matterTypes.stream()
				.map(matterType ->
						new MapSqlParameterSource("lhClientId", lhClientId)
								.addValue("rev", revisionId)
								.addValue("revType", RevisionType.DEL.ordinal())
								.addValue("guid", matterType)
								.addValue("attrId", attrId))
				.toList();
		jdbcTemplate.batchUpdate(sql, parameterSources.toArray(new MapSqlParameterSource[0]));
	}
}
