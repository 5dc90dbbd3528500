/*
 * getClients never queries directly. It builds a join point from the static part prepared when the
 * class loads and passes a closure to CacheAdvice, and the list the advice returns is its result.
 * The query itself, b_client_list, lives in getClients_aroundBody10. getDivisionOfficeTreeList
 * calls its procedure through jdbcTemplate without caching.
 */
package com.lorvoto.shared.modules.common.client;

import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.caching.CacheAdvice;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.customfields.DivisionOfficeDTO;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Reads clients and the division/office tree of a client.
 */
@Repository
public class ClientDAO extends BaseDAO {

	/**
	 * Filled once in the static block and reused by every join point that getClients creates.
	 */
	private static JoinPoint.StaticPart ajc$tjp_5;

	static {
		Factory factory = new Factory("ClientDAO.java", ClientDAO.class);
		ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClients",
				"com.lorvoto.shared.modules.common.client.ClientDAO", "java.lang.Long", "clientId", "", "java.util.List"), 30);
	}

	/**
	 * The client with this id, or every client when the id is null; cached through CacheAdvice,
	 * whose closure runs getClients_aroundBody10 on a miss.
	 */
	@SuppressWarnings("unchecked")
	@Cache
	public List<ClientDTO> getClients(Long clientId) {
		// Anything the advice throws, checked or not, leaves through rethrow$ without being
		// wrapped.
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, clientId);
			return (List<ClientDTO>) CacheAdvice.aspectOf().cache(
					new ClientDAO$AjcClosure11(new Object[] {this, clientId, point}).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * The client's divisions and offices, each row naming its parent, in tree order.
	 */
	public List<DivisionOfficeDTO> getDivisionOfficeTreeList(Long clientId) {
		return jdbcTemplate.query("b_client_division_office_tree_get :clientId",
				new MapSqlParameterSource("clientId", clientId), (rs, rowNum) -> {
					DivisionOfficeDTO dto = new DivisionOfficeDTO();
					dto.setId(getLong(rs, "entity_id"));
					dto.setParentId(getLong(rs, "parent_entity_id"));
					dto.setParentName(rs.getString("parent_entity_name"));
					// entity_id fills both id and childId, so each row stands as the child under
					// parent_entity_id.
					dto.setChildId(getLong(rs, "entity_id"));
					dto.setChildName(rs.getString("entity_name"));
					dto.setParentRole(rs.getString("parent_role"));
					dto.setDisplayName(rs.getString("entity_name"));
					// rowNum counts from 0, so the first row gets sequence 0 and the procedure's
					// row order is kept.
					dto.setSortSequenceNumber((long) rowNum);
					dto.setGuid(rs.getString("entity_guid"));
					return dto;
				});
	}

	static final List<ClientDTO> getClients_aroundBody10(ClientDAO dao, Long clientId, JoinPoint point) {
		return dao.jdbcTemplate.query("b_client_list :clientId", new MapSqlParameterSource("clientId", clientId),
				(rs, rowNum) -> {
					// getLong yields 0 for a NULL client_id.
					ClientDTO client = new ClientDTO(rs.getLong("client_id"), rs.getString("client_name"));
					client.setClientGuid(rs.getString("client_guid"));
					// Clients flagged here are the ones ClientService.getActiveClients drops.
					client.setInDeleteQueue(dao.getBooleanFromCharFlag(rs.getString("delete_queue_ind")));
					return client;
				});
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
