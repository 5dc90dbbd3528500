package com.lorvoto.shared.modules.customfields;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.customfields.core.revision.RevisionService;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import com.lorvoto.shared.modules.customfields.dto.Revision;
import com.lorvoto.shared.modules.customfields.service.CustomDataAttributeAuditService;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedCustomFieldUpdateDAO extends BaseCustomFieldDAO {

	/**
	 * The client id scopes the delete, so a field id belonging to another client removes nothing.
	 */
	public static final String DELETE_FROM_V_CDFIELD = "DELETE FROM V_CDFIELD WHERE CLIENT_ID = :lhClientId AND ID = :cdFieldId";

	@Autowired
	private SharedEntityService sharedEntityService;
	@Autowired
	private CustomDataAttributeAuditService customDataAttributeAuditService;
	@Autowired
	private RevisionService revisionService;

	
	public void deleteCdField(SecurityContext securityContext, CustomFieldDTO customFieldDTO) {

		Long lhClientId = getLHClientId(securityContext.getCurrentClientId());

		jdbcTemplate.update(DELETE_FROM_V_CDFIELD, new MapSqlParameterSource()
				.addValue("lhClientId", lhClientId)
				.addValue("cdFieldId", customFieldDTO.getFieldId())
		);
	}

	public ChangeLogQueue createChangeLogQueue(DataClass dataClass, Long selectedObjectId, SecurityContext securityContext) {

		// The true user's id is recorded only when aliasing and a true user id are both present,
		// so the log names the real actor rather than the aliased one. Otherwise the id comes from
		// the security context.
		boolean isAliasing = securityContext.isAliasing() && Objects.nonNull(securityContext.getTrueUserId());
		Long lhClientId = getLHClientId(securityContext.getCurrentClientId());
		ChangeLogQueue changeLogQueue = new ChangeLogQueue();
		changeLogQueue.setDataClass(dataClass);
		changeLogQueue.setLhClientId(lhClientId);
		changeLogQueue.setLhObjectId(getLHObjectId(securityContext, dataClass, selectedObjectId));
		changeLogQueue.setLhUserId(isAliasing ? sharedEntityService.getLHUserId(securityContext.getTrueUserId(), lhClientId) : sharedEntityService.getLhUserId(securityContext));

		return changeLogQueue;
	}

	public void updateChangeLog(ChangeLogQueue changeLogQueue) {
		// An empty queue returns before a revision is created, so no revision, log rows or
		// last-update change are written.
		if (changeLogQueue.getChangeLogList().isEmpty()) {
			return;
		}

		String changeLogSql = "INSERT INTO V_CHANGE_LOG ("
				+ "CLIENT_ID, CHANGELOGTYPE, "
				+ "DATATYPE, "
				+ "DT, DESTID, "
				+ "NEWVALUE, NEWVALUELEN, "
				+ "OLDVALUE, OLDVALUELEN, "
				+ "PROPERTYKEY, REVISIONTYPE, "
				+ "TXID, USER_ID, "
				+ "FIELDTYPE, "
				+ "ATTRID) VALUES ("
				+ ":lhClientId, :changeLogType, "
				+ ":dataType, "
				+ "GETDATE(), :lhObjectId, "
				+ ":newValue, :newValueLen, "
				+ ":oldValue, :oldValueLen, "
				+ ":propertyKey, :revisionType, "
				+ ":txId, :lhUserId, "
				+ ":fieldType, "
				+ ":attrId)";

		List<MapSqlParameterSource> batchValues = new ArrayList<>();
		// One revision per call: every row in this batch shares it as TXID, bound as VARCHAR.
		long revisionId = revisionService.createRevision(changeLogQueue.getLhClientId(), changeLogQueue.getLhUserId());

		changeLogQueue.getChangeLogList().forEach(changeLogDTO -> {
			// The SQL data type depends on both the data class and the change type of each entry.
			String sqlDataType = mapChangeLogDataTypeToMsSql(changeLogQueue.getDataClass().name(), changeLogDTO.getChangeLogType().name());

			batchValues.add(new MapSqlParameterSource()
					.addValue("lhClientId", changeLogQueue.getLhClientId())
					.addValue("changeLogType", changeLogDTO.getChangeLogType().getName())
					.addValue("dataType", sqlDataType, Types.VARCHAR)
					.addValue("lhObjectId", changeLogQueue.getLhObjectId())
					.addValue("newValue", changeLogDTO.getNewValue(), Types.VARCHAR)
					.addValue("newValueLen", changeLogDTO.getNewValueLen(), Types.INTEGER)
					.addValue("oldValue", changeLogDTO.getOldValue(), Types.VARCHAR)
					.addValue("oldValueLen", changeLogDTO.getOldValueLen(), Types.INTEGER)
					.addValue("propertyKey", changeLogDTO.getPropertyKey(), Types.VARCHAR)
					.addValue("revisionType", changeLogDTO.getRevisionType().getName())
					.addValue("txId", revisionId, Types.VARCHAR)
					.addValue("lhUserId", changeLogQueue.getLhUserId())
					.addValue("fieldType", changeLogDTO.getFieldType().name(), Types.VARCHAR)
					.addValue("attrId", changeLogDTO.getAttrId(), Types.BIGINT)
			);
		});

		log.debug(changeLogSql);

		// All rows go in a single JDBC batch. GETDATE() is evaluated by the server for each row.
		jdbcTemplate.batchUpdate(changeLogSql, batchValues.toArray(new MapSqlParameterSource[0]));

		if (changeLogQueue.getDataClass() != null) {
			// Update the lastUpdate field on the associated lhObject
			getDataClassDao(changeLogQueue.getDataClass()).updateLhObjectUpdateDate(changeLogQueue.getLhObjectId());
		}
	}

	public void updateFieldDefinitionForClearChanges(SecurityContext securityContext, CustomFieldDTO customFieldDTO, Long revisionId) {

		// The associations and the field definition are updated under this one MOD revision, so
		// they share the caller's revision id.
		Revision rev = new Revision(revisionId, RevisionType.MOD);

		// The dirty flag is cleared before the type-specific beforeUpdate hook runs.
		customFieldDTO.setDirty(false);
		getFieldTypeDao(customFieldDTO).beforeUpdate(customFieldDTO);
		updateCommonAttributes(securityContext, customFieldDTO.getAttrId(), customFieldDTO);
		// Clearing changes always leaves the field associations unpublished.
		updateFieldAssociations(securityContext, customFieldDTO, PublishState.UNPUBLISHED, rev);
		getFieldTypeDao(customFieldDTO).updateFieldDefinition(securityContext, customFieldDTO.getAttrId(), customFieldDTO, revisionId);
	}

}
