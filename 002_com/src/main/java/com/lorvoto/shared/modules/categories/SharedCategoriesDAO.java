/*
 * Reads and writes category rows through the jdbcTemplate inherited from BaseDAO, using named
 * parameters throughout. Plain SQL handles the duplicate-name count and the ownership check.
 * Changes go through stored procedures instead: one updates a single category and one sets the
 * active flag on many at once.
 */
package com.lorvoto.shared.modules.categories;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.modules.common.entity.dto.CategoryDTO;

import java.util.List;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.stereotype.Component;

// Deadlock retries and SQL logging are woven in by the DeadLockRetryHandler and SqlLogger aspects.
@Component
public class SharedCategoriesDAO extends BaseDAO{

	/**
	 * Counts other categories with the same name, ignoring case, under the same owner and data
	 * class. A nonzero result means the name is already used elsewhere; the category being edited
	 * is excluded by its id.
	 */
	public Long getCategoryWithNameCount(String categoryName, Long entityId, String dataClassId, Long categoryId) {
		String query = "SELECT count(*) AS cnt FROM dbo.category  AS cat " +
				"WHERE upper(cat.category_name) = upper(:categoryName) " +
				"AND cat.owner_entity_id = :entityId " +
				"AND cat.data_class_id = :dataClassId " +
				"AND cat.category_id != :categoryId";
		SqlParameterSource paramSource = new MapSqlParameterSource("categoryName", categoryName)
				.addValue("entityId", entityId)
				.addValue("dataClassId", dataClassId)
				.addValue("categoryId", categoryId);
		RowMapper<Long> mapper = (rs, rowNum) -> getLong(rs, "cnt");
		return jdbcTemplate.queryForObject(query, paramSource, mapper);
	}

	public void updateCategory(CategoryDTO category, Long ownerEntityId, Long userId) {
		// The procedure takes its arguments by position, so the placeholder order here must match
		// the procedure's parameter order.
		String query = "b_category_upd :categoryId, :ownerEntityId, :categoryName, :dataClassId, :categoryDescription, :activeInd, :userId, :roleType";
		SqlParameterSource params = new MapSqlParameterSource("categoryId", category.getCategoryId())
				.addValue("ownerEntityId", ownerEntityId)
				.addValue("categoryName", category.getName())
				.addValue("dataClassId", category.getDataClass())
				.addValue("categoryDescription", category.getDescription())
				.addValue("activeInd", BooleanUtil.toString(category.isActive()))
				.addValue("userId", userId)
				.addValue("roleType", category.getRoleType());
		jdbcTemplate.update(query, params);
	}

	public int massUpdateCategoryStatus(List<Long> categoryIds, boolean isActive, Long anchorId) {
		String query = "b_category_status_batch_upd :categoryIds, :activeInd, :anchorId";
		// All ids are bound as one parameter built by createIdList, so the procedure receives the
		// whole list in a single call.
		SqlParameterSource params = new MapSqlParameterSource("categoryIds", createIdList(categoryIds))
				.addValue("activeInd", BooleanUtil.toString(isActive))
				.addValue("anchorId", anchorId);
		// Returns the update count reported for the procedure call.
		return jdbcTemplate.update(query, params);
	}

	public boolean validateCategoryForAnchor(Long categoryId, Long ownerEntityId) {
		String query = "SELECT COUNT(1) AS match_count " +
				"FROM dbo.category " +
				"WHERE category_id = :categoryId " +
				"AND owner_entity_id = :ownerEntityId ";
		Boolean result = Boolean.TRUE;
		// COUNT always yields exactly one row, so the mapper turns 0 into false and any positive
		// count into true.
		RowMapper<Boolean> mapper = (resultSet, rowNum) -> resultSet.getInt("match_count") > 0;
		SqlParameterSource params = new MapSqlParameterSource("categoryId", categoryId)
				.addValue("ownerEntityId", ownerEntityId);
		return result.equals(jdbcTemplate.queryForObject(query, params, mapper));
	}

}
